/*
 * Binds the custom_dialog_change_pwd layout: a RelativeLayout root holding a button, two text
 * views and one plain view, all of them required. inflate builds the tree and hands its root to
 * bind, which looks up the four children in order and returns a binding only when all are found.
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

public final class CustomDialogChangePwdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button popupBtn;

  @NonNull
  public final TextView popupMsg;

  @NonNull
  public final TextView popupMsgHeading;

  /**
   * Typed only as View, so bind accepts any view class under underline1.
   */
  @NonNull
  public final View underline1;

  private CustomDialogChangePwdBinding(@NonNull RelativeLayout rootView, @NonNull Button popupBtn,
      @NonNull TextView popupMsg, @NonNull TextView popupMsgHeading, @NonNull View underline1) {
    this.rootView = rootView;
    this.popupBtn = popupBtn;
    this.popupMsg = popupMsg;
    this.popupMsgHeading = popupMsgHeading;
    this.underline1 = underline1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the result stays the layout root, then adds it to parent by
   * hand; attachToParent true requires a non-null parent.
   */
  @NonNull
  public static CustomDialogChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_dialog_change_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogChangePwdBinding bind(@NonNull View rootView) {
    // After a failed lookup, id still names the missing view. For example, if popup_btn is found
    // but popup_msg is not, the break leaves id equal to R.id.popup_msg, and that name is reported
    // below.
    int id;
    missingId: {
      id = R.id.popup_btn;
      Button popupBtn = ViewBindings.findChildViewById(rootView, id);
      if (popupBtn == null) {
        break missingId;
      }

      id = R.id.popup_msg;
      TextView popupMsg = ViewBindings.findChildViewById(rootView, id);
      if (popupMsg == null) {
        break missingId;
      }

      id = R.id.popup_msg_heading;
      TextView popupMsgHeading = ViewBindings.findChildViewById(rootView, id);
      if (popupMsgHeading == null) {
        break missingId;
      }

      id = R.id.underline1;
      View underline1 = ViewBindings.findChildViewById(rootView, id);
      if (underline1 == null) {
        break missingId;
      }

      return new CustomDialogChangePwdBinding((RelativeLayout) rootView, popupBtn, popupMsg,
          popupMsgHeading, underline1);
    }
    // Reached only through a break; the numeric ID is converted to its resource name so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
