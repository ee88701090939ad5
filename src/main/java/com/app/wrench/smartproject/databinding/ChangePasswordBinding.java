/*
 * Inflates the change_password layout and hands out its current, new and confirm password fields,
 * the inner lnMain layout and the reset button as final fields, with the LinearLayout root
 * returned by getRoot. Both inflate overloads end in bind, which looks up each child by resource
 * ID and then calls the private constructor. If any child cannot be found, bind throws instead, so
 * a built instance never holds a null view.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class ChangePasswordBinding implements ViewBinding {
  /**
   * Bind casts the view it receives to LinearLayout, so a root of any other type fails with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText confirmPwd;

  @NonNull
  public final EditText currentPwd;

  @NonNull
  public final LinearLayout lnMain;

  @NonNull
  public final EditText newPwd;

  @NonNull
  public final AppCompatButton resetBtn;

  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout params from, so the root's layout
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given attachToRoot false even when attachToParent is true, so it returns the
    // new root rather than the parent. The parent is still passed so the root gets layout params
    // from it. If attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private ChangePasswordBinding(@NonNull LinearLayout rootView, @NonNull EditText confirmPwd,
      @NonNull EditText currentPwd, @NonNull LinearLayout lnMain, @NonNull EditText newPwd,
      @NonNull AppCompatButton resetBtn) {
    this.rootView = rootView;
    this.confirmPwd = confirmPwd;
    this.currentPwd = currentPwd;
    this.lnMain = lnMain;
    this.newPwd = newPwd;
    this.resetBtn = resetBtn;
  }

  @NonNull
  public static ChangePasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step sets id before its lookup, so after a break id names the view that was missing.
      // Only the first missing view is reported.
      id = R.id.confirm_pwd;
      EditText confirmPwd = ViewBindings.findChildViewById(rootView, id);
      if (confirmPwd == null) {
        break missingId;
      }

      id = R.id.current_pwd;
      EditText currentPwd = ViewBindings.findChildViewById(rootView, id);
      if (currentPwd == null) {
        break missingId;
      }

      id = R.id.ln_main;
      LinearLayout lnMain = ViewBindings.findChildViewById(rootView, id);
      if (lnMain == null) {
        break missingId;
      }

      id = R.id.new_pwd;
      EditText newPwd = ViewBindings.findChildViewById(rootView, id);
      if (newPwd == null) {
        break missingId;
      }

      id = R.id.reset_btn;
      AppCompatButton resetBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetBtn == null) {
        break missingId;
      }

      return new ChangePasswordBinding((LinearLayout) rootView, confirmPwd, currentPwd, lnMain,
          newPwd, resetBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a root without the reset button gets as far as the last lookup and throws with
    // the full resource name of reset_btn appended to this message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
