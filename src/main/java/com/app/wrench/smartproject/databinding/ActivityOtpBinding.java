/*
 * Binds the views of the activity_otp layout to final fields, so callers reach them without their
 * own lookups. Both inflate overloads build the view tree from that layout and pass its root to
 * bind. bind looks up each of the eleven required children by id in a fixed order. It either
 * stores them with the root in a new instance or throws on the first one that is absent, and
 * getRoot then returns that root.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.otp.PinEntryEditText;

public final class ActivityOtpBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind casts it to ConstraintLayout, and getRoot is the only way
   * to read it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnResend;

  @NonNull
  public final LinearLayout linearEmail;

  @NonNull
  public final RadioButton otpEmail;

  @NonNull
  public final RadioButton otpMobile;

  @NonNull
  public final RadioGroup otpOption;

  @NonNull
  public final RadioButton otpSms;

  /**
   * Declared as the app's own PinEntryEditText, so the view at pin_entry_text must be that class
   * or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final PinEntryEditText pinEntryText;

  @NonNull
  public final Toolbar toolbarOtp;

  @NonNull
  public final TextView tvMoveLogin;

  @NonNull
  public final TextView txtVerificationCode;

  @NonNull
  public final TextView txtVerificationMessage;

  /**
   * Private, so every instance comes from bind after all eleven children were found non-null; the
   * three RadioButton arguments share a type, so swapping them in the call would still compile.
   */
  private ActivityOtpBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnResend,
      @NonNull LinearLayout linearEmail, @NonNull RadioButton otpEmail,
      @NonNull RadioButton otpMobile, @NonNull RadioGroup otpOption,
      @NonNull RadioButton otpSms, @NonNull PinEntryEditText pinEntryText,
      @NonNull Toolbar toolbarOtp, @NonNull TextView tvMoveLogin,
      @NonNull TextView txtVerificationCode, @NonNull TextView txtVerificationMessage) {
    this.rootView = rootView;
    this.btnResend = btnResend;
    this.linearEmail = linearEmail;
    this.otpEmail = otpEmail;
    this.otpMobile = otpMobile;
    this.otpOption = otpOption;
    this.otpSms = otpSms;
    this.pinEntryText = pinEntryText;
    this.toolbarOtp = toolbarOtp;
    this.tvMoveLogin = tvMoveLogin;
    this.txtVerificationCode = txtVerificationCode;
    this.txtVerificationMessage = txtVerificationMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because true would make LayoutInflater return the
    // parent instead of the layout's own root, which bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_otp, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below, with id still
    // holding the id just searched; only a full pass reaches the return.
    missingId: {
      id = R.id.btn_resend;
      Button btnResend = ViewBindings.findChildViewById(rootView, id);
      if (btnResend == null) {
        break missingId;
      }

      id = R.id.linear_email;
      LinearLayout linearEmail = ViewBindings.findChildViewById(rootView, id);
      if (linearEmail == null) {
        break missingId;
      }

      id = R.id.otpEmail;
      RadioButton otpEmail = ViewBindings.findChildViewById(rootView, id);
      if (otpEmail == null) {
        break missingId;
      }

      id = R.id.otpMobile;
      RadioButton otpMobile = ViewBindings.findChildViewById(rootView, id);
      if (otpMobile == null) {
        break missingId;
      }

      id = R.id.otpOption;
      RadioGroup otpOption = ViewBindings.findChildViewById(rootView, id);
      if (otpOption == null) {
        break missingId;
      }

      id = R.id.otpSms;
      RadioButton otpSms = ViewBindings.findChildViewById(rootView, id);
      if (otpSms == null) {
        break missingId;
      }

      id = R.id.pin_entry_text;
      PinEntryEditText pinEntryText = ViewBindings.findChildViewById(rootView, id);
      if (pinEntryText == null) {
        break missingId;
      }

      id = R.id.toolbar_otp;
      Toolbar toolbarOtp = ViewBindings.findChildViewById(rootView, id);
      if (toolbarOtp == null) {
        break missingId;
      }

      id = R.id.tv_move_login;
      TextView tvMoveLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvMoveLogin == null) {
        break missingId;
      }

      id = R.id.txt_verification_code;
      TextView txtVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (txtVerificationCode == null) {
        break missingId;
      }

      id = R.id.txt_verification_message;
      TextView txtVerificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtVerificationMessage == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityOtpBinding((ConstraintLayout) rootView, btnResend, linearEmail, otpEmail,
          otpMobile, otpOption, otpSms, pinEntryText, toolbarOtp, tvMoveLogin,
          txtVerificationCode, txtVerificationMessage);
    }
    // getResourceName gives the package:type/entry name, so a missing otpSms yields a message
    // ending in id/otpSms; when several views are absent, only the first in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
