/*
 * Inflates the sub_activity_dialog_row layout and wraps its RelativeLayout root with the single
 * TextView sub_activity_name. Both inflate overloads funnel into bind, which looks up that
 * TextView and builds the binding.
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

public final class SubActivityDialogRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView subActivityName;

  private SubActivityDialogRowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView subActivityName) {
    this.rootView = rootView;
    this.subActivityName = subActivityName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubActivityDialogRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubActivityDialogRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater, so a true value
    // needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.sub_activity_dialog_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubActivityDialogRowBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // With one lookup, the block exits only when sub_activity_name is absent, and the message then
    // names that ID. A root that is not a RelativeLayout fails at the cast below with
    // ClassCastException.
    missingId: {
      id = R.id.sub_activity_name;
      TextView subActivityName = ViewBindings.findChildViewById(rootView, id);
      if (subActivityName == null) {
        break missingId;
      }

      return new SubActivityDialogRowBinding((RelativeLayout) rootView, subActivityName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
