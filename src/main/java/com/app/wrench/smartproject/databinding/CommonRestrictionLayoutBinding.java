/*
 * Wraps one inflated common_restriction_layout tree, holding its RelativeLayout root plus a button
 * and a text view found by id. Callers either inflate the layout through one of the inflate
 * overloads or pass an existing tree to bind. Both paths end in bind, which resolves each required
 * child and only then builds the instance, so a returned binding never has a null field.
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

public final class CommonRestrictionLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button dialogMsgButton;

  @NonNull
  public final TextView txtDialogMsg;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after both lookups
   * succeed.
   */
  private CommonRestrictionLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static CommonRestrictionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonRestrictionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes get LayoutParams; attaching is
    // done below, and a true flag needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.common_restriction_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonRestrictionLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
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

      return new CommonRestrictionLayoutBinding((RelativeLayout) rootView, dialogMsgButton,
          txtDialogMsg);
    }
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
