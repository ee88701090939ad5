/*
 * Binds the revision_dialog_row layout, a RelativeLayout whose only required child is the TextView
 * revision_number. Either inflate overload, or bind on an existing view, yields the holder. bind
 * throws a NullPointerException naming revision_number when that child is absent.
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

public final class RevisionDialogRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView revisionNumber;

  private RevisionDialogRowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView revisionNumber) {
    this.rootView = rootView;
    this.revisionNumber = revisionNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RevisionDialogRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RevisionDialogRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to the parent only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.revision_dialog_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RevisionDialogRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.revision_number;
      TextView revisionNumber = ViewBindings.findChildViewById(rootView, id);
      if (revisionNumber == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after the child
      // lookup has already succeeded.
      return new RevisionDialogRowBinding((RelativeLayout) rootView, revisionNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
