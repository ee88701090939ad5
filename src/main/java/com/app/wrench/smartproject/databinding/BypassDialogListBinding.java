/*
 * Binds the bypass_dialog_list layout by finding eleven views below a RelativeLayout root and
 * holding them as final fields: four buttons, four linear containers, a RecyclerView and two text
 * views. inflate builds the view tree and passes it to bind, and bind can also be called on an
 * existing tree. bind returns an instance only when every lookup succeeds; otherwise it throws,
 * naming the first missing id.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class BypassDialogListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBypassCancel;

  @NonNull
  public final Button btnBypassOk;

  @NonNull
  public final Button btnRow1;

  @NonNull
  public final Button btnRow2;

  @NonNull
  public final LinearLayout linearBypassButton;

  @NonNull
  public final LinearLayout linearCommon;

  @NonNull
  public final LinearLayout linearInfoRow1;

  @NonNull
  public final LinearLayout linearInfoRow2;

  /**
   * bind only locates this view and sets no adapter on it, so the caller must attach one before
   * any rows appear.
   */
  @NonNull
  public final RecyclerView recyclerViewBypass;

  @NonNull
  public final TextView txtBypaasHead;

  @NonNull
  public final TextView txtBypassNotAvailable;

  /**
   * Reached only through bind, after every argument has been checked as non-null.
   */
  private BypassDialogListBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnBypassCancel, @NonNull Button btnBypassOk, @NonNull Button btnRow1,
      @NonNull Button btnRow2, @NonNull LinearLayout linearBypassButton,
      @NonNull LinearLayout linearCommon, @NonNull LinearLayout linearInfoRow1,
      @NonNull LinearLayout linearInfoRow2, @NonNull RecyclerView recyclerViewBypass,
      @NonNull TextView txtBypaasHead, @NonNull TextView txtBypassNotAvailable) {
    this.rootView = rootView;
    this.btnBypassCancel = btnBypassCancel;
    this.btnBypassOk = btnBypassOk;
    this.btnRow1 = btnRow1;
    this.btnRow2 = btnRow2;
    this.linearBypassButton = linearBypassButton;
    this.linearCommon = linearCommon;
    this.linearInfoRow1 = linearInfoRow1;
    this.linearInfoRow2 = linearInfoRow2;
    this.recyclerViewBypass = recyclerViewBypass;
    this.txtBypaasHead = txtBypaasHead;
    this.txtBypassNotAvailable = txtBypassNotAvailable;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BypassDialogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent for its LayoutParams but never attached by the inflater.
   * It is added by hand only when attachToParent is true, and a null parent then throws at
   * addView.
   */
  @NonNull
  public static BypassDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bypass_dialog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches below rootView and fills a typed local. A view with a matching id but the
   * wrong class throws ClassCastException at that assignment.
   */
  @NonNull
  public static BypassDialogListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and lands on the error path, so the code after
    // the block runs only for a missing view.
    missingId: {
      id = R.id.btn_bypass_cancel;
      Button btnBypassCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnBypassCancel == null) {
        break missingId;
      }

      id = R.id.btn_bypass_ok;
      Button btnBypassOk = ViewBindings.findChildViewById(rootView, id);
      if (btnBypassOk == null) {
        break missingId;
      }

      id = R.id.btn_row1;
      Button btnRow1 = ViewBindings.findChildViewById(rootView, id);
      if (btnRow1 == null) {
        break missingId;
      }

      id = R.id.btn_row2;
      Button btnRow2 = ViewBindings.findChildViewById(rootView, id);
      if (btnRow2 == null) {
        break missingId;
      }

      id = R.id.linear_bypass_button;
      LinearLayout linearBypassButton = ViewBindings.findChildViewById(rootView, id);
      if (linearBypassButton == null) {
        break missingId;
      }

      id = R.id.linear_common;
      LinearLayout linearCommon = ViewBindings.findChildViewById(rootView, id);
      if (linearCommon == null) {
        break missingId;
      }

      id = R.id.linear_info_row1;
      LinearLayout linearInfoRow1 = ViewBindings.findChildViewById(rootView, id);
      if (linearInfoRow1 == null) {
        break missingId;
      }

      id = R.id.linear_info_row2;
      LinearLayout linearInfoRow2 = ViewBindings.findChildViewById(rootView, id);
      if (linearInfoRow2 == null) {
        break missingId;
      }

      id = R.id.recycler_view_bypass;
      RecyclerView recyclerViewBypass = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBypass == null) {
        break missingId;
      }

      id = R.id.txt_bypaas_head;
      TextView txtBypaasHead = ViewBindings.findChildViewById(rootView, id);
      if (txtBypaasHead == null) {
        break missingId;
      }

      id = R.id.txt_bypass_not_available;
      TextView txtBypassNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (txtBypassNotAvailable == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, matching getRoot's return type.
      return new BypassDialogListBinding((RelativeLayout) rootView, btnBypassCancel, btnBypassOk,
          btnRow1, btnRow2, linearBypassButton, linearCommon, linearInfoRow1, linearInfoRow2,
          recyclerViewBypass, txtBypaasHead, txtBypassNotAvailable);
    }
    // Example: if linear_common is missing, the four button ids and linear_bypass_button have
    // already passed, id holds R.id.linear_common, and that is the resource name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
