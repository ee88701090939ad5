/*
 * Binds the time-log submit confirmation layout to typed fields: a check box, an OK and a cancel
 * button, a message and the layout holding the buttons. Callers inflate through either inflate
 * method or wrap an existing root with bind. Only bind creates instances, through the private
 * constructor, and it refuses to return one unless every child was found.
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

public final class ConfirmSubmitTimelogDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbDoNotShowAgain;

  @NonNull
  public final Button submiTimelogOkBtn;

  @NonNull
  public final Button submitTimelogCancelBtn;

  @NonNull
  public final TextView tvConfirmationMessage;

  @NonNull
  public final LinearLayout userSelectButtonsLayout;

  @NonNull
  public static ConfirmSubmitTimelogDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and stays detached until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmSubmitTimelogDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true the root is added afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.confirm_submit_timelog_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmSubmitTimelogDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a single failure exit. Any missing child jumps past the return to
    // the code below, with id still set to that child's id, because each assignment happens before
    // its lookup.
    missingId: {
      id = R.id.cb_do_not_show_again;
      CheckBox cbDoNotShowAgain = ViewBindings.findChildViewById(rootView, id);
      if (cbDoNotShowAgain == null) {
        break missingId;
      }

      id = R.id.submi_timelog_ok_btn;
      Button submiTimelogOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (submiTimelogOkBtn == null) {
        break missingId;
      }

      id = R.id.submit_timelog_cancel_btn;
      Button submitTimelogCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitTimelogCancelBtn == null) {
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

      // The unchecked cast means a root that is not a LinearLayout raises ClassCastException
      // instead of the missing-view error.
      return new ConfirmSubmitTimelogDialogBinding((LinearLayout) rootView, cbDoNotShowAgain,
          submiTimelogOkBtn, submitTimelogCancelBtn, tvConfirmationMessage, userSelectButtonsLayout);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    // The message names the first absent view in lookup order. For example, if the check box is
    // missing, the buttons are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  private ConfirmSubmitTimelogDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbDoNotShowAgain, @NonNull Button submiTimelogOkBtn,
      @NonNull Button submitTimelogCancelBtn, @NonNull TextView tvConfirmationMessage,
      @NonNull LinearLayout userSelectButtonsLayout) {
    this.rootView = rootView;
    this.cbDoNotShowAgain = cbDoNotShowAgain;
    this.submiTimelogOkBtn = submiTimelogOkBtn;
    this.submitTimelogCancelBtn = submitTimelogCancelBtn;
    this.tvConfirmationMessage = tvConfirmationMessage;
    this.userSelectButtonsLayout = userSelectButtonsLayout;
  }
}
