/*
 * Gives typed access to the views of the activity_login_page layout. inflate builds the tree and
 * calls bind, which resolves each required view by ID in a fixed order and hands all of them, with
 * the root, to the private constructor. One entry, linearLogin, is not looked up; it is the root
 * itself. bind is the only way an instance is made, so each public field is set once and is
 * non-null. The first view that cannot be found ends binding with an exception that names its
 * resource.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityLoginPageBinding implements ViewBinding {
  /**
   * The root LinearLayout returned by getRoot; it is the same object as the public linearLogin
   * field.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public name starts with a capital letter because it matches the layout ID LoginCheckBox
   * exactly.
   */
  @NonNull
  public final CheckBox LoginCheckBox;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final RelativeLayout captchaRelative;

  @NonNull
  public final TextView captchaText;

  /**
   * Holds the root view rather than a descendant, so changes made through this field and through
   * getRoot affect the same view.
   */
  @NonNull
  public final LinearLayout linearLogin;

  @NonNull
  public final ImageView loginIconSite;

  @NonNull
  public final CheckBox loginNameRemeberCheckBox;

  @NonNull
  public final ImageView mainLogo;

  @NonNull
  public final RelativeLayout refreshCaptcha;

  @NonNull
  public final RelativeLayout relativeCaptchaText;

  @NonNull
  public final TextInputLayout textInputCaptcha;

  @NonNull
  public final TextInputLayout textInputLayoutUserName;

  @NonNull
  public final TextInputLayout textInputPassword;

  @NonNull
  public final TextView tvConnectionChange;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvOtpOption;

  @NonNull
  public final EditText txtCaptcha;

  @NonNull
  public final EditText txtlogin;

  @NonNull
  public final EditText txtpassword;

  /**
   * Private so that every instance passes through bind's checks; the argument order here must
   * match the order used in the call at the end of bind.
   */
  private ActivityLoginPageBinding(@NonNull LinearLayout rootView, @NonNull CheckBox LoginCheckBox,
      @NonNull Button btnLogin, @NonNull RelativeLayout captchaRelative,
      @NonNull TextView captchaText, @NonNull LinearLayout linearLogin,
      @NonNull ImageView loginIconSite, @NonNull CheckBox loginNameRemeberCheckBox,
      @NonNull ImageView mainLogo, @NonNull RelativeLayout refreshCaptcha,
      @NonNull RelativeLayout relativeCaptchaText, @NonNull TextInputLayout textInputCaptcha,
      @NonNull TextInputLayout textInputLayoutUserName, @NonNull TextInputLayout textInputPassword,
      @NonNull TextView tvConnectionChange, @NonNull TextView tvForgetPwd,
      @NonNull TextView tvOtpOption, @NonNull EditText txtCaptcha, @NonNull EditText txtlogin,
      @NonNull EditText txtpassword) {
    this.rootView = rootView;
    this.LoginCheckBox = LoginCheckBox;
    this.btnLogin = btnLogin;
    this.captchaRelative = captchaRelative;
    this.captchaText = captchaText;
    this.linearLogin = linearLogin;
    this.loginIconSite = loginIconSite;
    this.loginNameRemeberCheckBox = loginNameRemeberCheckBox;
    this.mainLogo = mainLogo;
    this.refreshCaptcha = refreshCaptcha;
    this.relativeCaptchaText = relativeCaptchaText;
    this.textInputCaptcha = textInputCaptcha;
    this.textInputLayoutUserName = textInputLayoutUserName;
    this.textInputPassword = textInputPassword;
    this.tvConnectionChange = tvConnectionChange;
    this.tvForgetPwd = tvForgetPwd;
    this.tvOtpOption = tvOtpOption;
    this.txtCaptcha = txtCaptcha;
    this.txtlogin = txtlogin;
    this.txtpassword = txtpassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the inflater only uses parent for layout params; the addView
    // below does the attaching, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPageBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before the lookup, so a break out of this labeled block
    // leaves id set to the view that was missing and skips the remaining steps.
    missingId: {
      id = R.id.LoginCheckBox;
      // A null result means no view with this ID was found under rootView.
      CheckBox LoginCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (LoginCheckBox == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.captcha_relative;
      RelativeLayout captchaRelative = ViewBindings.findChildViewById(rootView, id);
      if (captchaRelative == null) {
        break missingId;
      }

      id = R.id.captcha_text;
      TextView captchaText = ViewBindings.findChildViewById(rootView, id);
      if (captchaText == null) {
        break missingId;
      }

      // No lookup is done here: the root itself is this view, so the cast throws
      // ClassCastException if rootView is not a LinearLayout, and id still holds captcha_text's
      // ID, which was found.
      LinearLayout linearLogin = (LinearLayout) rootView;

      id = R.id.login_icon_site;
      ImageView loginIconSite = ViewBindings.findChildViewById(rootView, id);
      if (loginIconSite == null) {
        break missingId;
      }

      id = R.id.loginNameRemeberCheckBox;
      CheckBox loginNameRemeberCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (loginNameRemeberCheckBox == null) {
        break missingId;
      }

      id = R.id.main_logo;
      ImageView mainLogo = ViewBindings.findChildViewById(rootView, id);
      if (mainLogo == null) {
        break missingId;
      }

      id = R.id.refresh_captcha;
      RelativeLayout refreshCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (refreshCaptcha == null) {
        break missingId;
      }

      id = R.id.relative_captcha_text;
      RelativeLayout relativeCaptchaText = ViewBindings.findChildViewById(rootView, id);
      if (relativeCaptchaText == null) {
        break missingId;
      }

      id = R.id.textInputCaptcha;
      TextInputLayout textInputCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (textInputCaptcha == null) {
        break missingId;
      }

      id = R.id.textInputLayoutUserName;
      TextInputLayout textInputLayoutUserName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutUserName == null) {
        break missingId;
      }

      id = R.id.textInputPassword;
      TextInputLayout textInputPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputPassword == null) {
        break missingId;
      }

      id = R.id.tv_connection_change;
      TextView tvConnectionChange = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectionChange == null) {
        break missingId;
      }

      id = R.id.tv_forget_pwd;
      TextView tvForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tv_otp_option;
      TextView tvOtpOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpOption == null) {
        break missingId;
      }

      id = R.id.txt_captcha;
      // Lookups run in a fixed order, so when several views are absent only the first is reported;
      // if both txt_captcha and txtlogin are missing, the message names txt_captcha.
      EditText txtCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (txtCaptcha == null) {
        break missingId;
      }

      id = R.id.txtlogin;
      EditText txtlogin = ViewBindings.findChildViewById(rootView, id);
      if (txtlogin == null) {
        break missingId;
      }

      id = R.id.txtpassword;
      EditText txtpassword = ViewBindings.findChildViewById(rootView, id);
      if (txtpassword == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout a second time here; the cast at the linearLogin step has
      // already succeeded by this point, so this one cannot fail.
      return new ActivityLoginPageBinding((LinearLayout) rootView, LoginCheckBox, btnLogin,
          captchaRelative, captchaText, linearLogin, loginIconSite, loginNameRemeberCheckBox,
          mainLogo, refreshCaptcha, relativeCaptchaText, textInputCaptcha, textInputLayoutUserName,
          textInputPassword, tvConnectionChange, tvForgetPwd, tvOtpOption, txtCaptcha, txtlogin,
          txtpassword);
    }
    // getResourceName turns the saved numeric ID into its full resource name, so a missing login
    // button produces a message ending in id/btn_login.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
