/*
 * Wraps the common_dialog_jms layout, a RelativeLayout holding a message TextView and a Button,
 * and gives typed access to them. Callers either call inflate, which builds the view tree and then
 * hands it to bind, or call bind directly on a tree that is already built. bind looks up each
 * required child by id and fails fast with a NullPointerException naming the first one absent, so
 * a returned binding always holds non-null views.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class CommonDialogJmsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button dialogMsgButton;

  @NonNull
  public final TextView txtDialogMsg;

  private CommonDialogJmsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button dialogMsgButton, @NonNull TextView txtDialogMsg) {
    this.rootView = rootView;
    this.dialogMsgButton = dialogMsgButton;
    this.txtDialogMsg = txtDialogMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogJmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogJmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that match it. Attaching
    // is left to the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.common_dialog_jms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogJmsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.dialog_msg_button;
      Button dialogMsgButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogMsgButton == null) {
        break missingId;
      }

      id = R.id.txt_dialog_msg;
      TextView txtDialogMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogMsg == null) {
        break missingId;
      }

      return new CommonDialogJmsBinding((RelativeLayout) rootView, dialogMsgButton, txtDialogMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
