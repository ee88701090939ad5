/*
 * Binds the checklist remarks dialog layout to typed fields for a button and two text views.
 * Callers use inflate to build R.layout.checklist_remarks_dialog, or call bind on an existing
 * root. Either way, bind resolves each child by ID and throws NullPointerException naming the
 * first one missing, so a returned instance has all three references set. The root must be a
 * RelativeLayout, because bind casts it to that type.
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

public final class ChecklistRemarksDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button dialogMsgButton;

  @NonNull
  public final TextView headingTv;

  @NonNull
  public final TextView txtDialogMsg;

  private ChecklistRemarksDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button dialogMsgButton, @NonNull TextView headingTv,
      @NonNull TextView txtDialogMsg) {
    this.rootView = rootView;
    this.dialogMsgButton = dialogMsgButton;
    this.headingTv = headingTv;
    this.txtDialogMsg = txtDialogMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChecklistRemarksDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root's layout_ attributes produce no layout parameters, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChecklistRemarksDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.checklist_remarks_dialog, parent, false);
    if (attachToParent) {
      // The view is added only after being inflated detached, so bind still receives the dialog
      // root and not the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChecklistRemarksDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view, whose ID is then reported.
    int id;
    missingId: {
      id = R.id.dialog_msg_button;
      Button dialogMsgButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogMsgButton == null) {
        break missingId;
      }

      id = R.id.heading_tv;
      TextView headingTv = ViewBindings.findChildViewById(rootView, id);
      if (headingTv == null) {
        break missingId;
      }

      id = R.id.txt_dialog_msg;
      TextView txtDialogMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogMsg == null) {
        break missingId;
      }

      return new ChecklistRemarksDialogBinding((RelativeLayout) rootView, dialogMsgButton,
          headingTv, txtDialogMsg);
    }
    // Runs only after a break, when id still holds the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
