/*
 * Wraps the origin_dialog_row layout, a RelativeLayout holding one TextView, originName. inflate
 * creates the tree and passes it to bind. bind throws a NullPointerException naming origin_name
 * when that child is absent, and otherwise returns a binding with both fields set.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class OriginDialogRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView originName;

  private OriginDialogRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView originName) {
    this.rootView = rootView;
    this.originName = originName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OriginDialogRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OriginDialogRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens next only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.origin_dialog_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OriginDialogRowBinding bind(@NonNull View rootView) {
    int id;
    // With a single required lookup, a break can only mean origin_name is missing, so id equals
    // R.id.origin_name at the throw.
    missingId: {
      id = R.id.origin_name;
      TextView originName = ViewBindings.findChildViewById(rootView, id);
      if (originName == null) {
        break missingId;
      }

      return new OriginDialogRowBinding((RelativeLayout) rootView, originName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
