/*
 * Wraps the activity_operation_status_legends_dialog layout in an object that exposes its
 * RelativeLayout root and one OK button. inflate builds the layout and passes its root to bind.
 * bind either returns an instance holding the button or throws with the missing id's name.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class ActivityOperationStatusLegendsDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button okOperation;

  private ActivityOperationStatusLegendsDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button okOperation) {
    this.rootView = rootView;
    this.okOperation = okOperation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOperationStatusLegendsDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOperationStatusLegendsDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind gets the layout root; attaching afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_operation_status_legends_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOperationStatusLegendsDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.ok_operation;
      // The button is searched for below the root only; if it is absent, id still holds
      // R.id.ok_operation and the error names it.
      Button okOperation = ViewBindings.findChildViewById(rootView, id);
      if (okOperation == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new ActivityOperationStatusLegendsDialogBinding((RelativeLayout) rootView,
          okOperation);
    }
    // getResourceName gives a readable package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
