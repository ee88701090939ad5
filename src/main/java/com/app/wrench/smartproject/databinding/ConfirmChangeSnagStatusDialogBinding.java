/*
 * Holds typed references to the views of the change-snag-status confirmation layout, so callers
 * reach the message, the check box and both buttons without repeated lookups. Both inflate methods
 * end in bind, and bind is the only path to the private constructor, so every instance has all
 * five child views set or was never created.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class ConfirmChangeSnagStatusDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final CheckBox cbDoNotShowAgain;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final TextView tvConfirmationMessage;

  @NonNull
  public final LinearLayout userSelectButtonsLayout;

  @NonNull
  public static ConfirmChangeSnagStatusDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmChangeSnagStatusDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching layout parameters. Attaching is
    // done separately below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.confirm_change_snag_status_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmChangeSnagStatusDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the view that was not
    // found. The checks run in field order, and only the first missing view is reported.
    missingId: {
      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.cb_do_not_show_again;
      CheckBox cbDoNotShowAgain = ViewBindings.findChildViewById(rootView, id);
      if (cbDoNotShowAgain == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.tv_confirmation_message;
      TextView tvConfirmationMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmationMessage == null) {
        break missingId;
      }

      id = R.id.user_select_buttons_layout;
      LinearLayout userSelectButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (userSelectButtonsLayout == null) {
        break missingId;
      }

      return new ConfirmChangeSnagStatusDialogBinding((LinearLayout) rootView, cancelBtn,
          cbDoNotShowAgain, okBtn, tvConfirmationMessage, userSelectButtonsLayout);
    }
    // getResourceName turns the numeric id into its resource name, so a missing OK button yields a
    // message ending in id/ok_btn.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  private ConfirmChangeSnagStatusDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelBtn, @NonNull CheckBox cbDoNotShowAgain, @NonNull Button okBtn,
      @NonNull TextView tvConfirmationMessage, @NonNull LinearLayout userSelectButtonsLayout) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.cbDoNotShowAgain = cbDoNotShowAgain;
    this.okBtn = okBtn;
    this.tvConfirmationMessage = tvConfirmationMessage;
    this.userSelectButtonsLayout = userSelectButtonsLayout;
  }
}
