/*
 * Inflates the submit_defect_dialog_layout layout and holds typed references to its RelativeLayout
 * root and eight views: two buttons, three LinearLayouts, a RecyclerView, a TextView and
 * relativeCover. The inflate overloads pass the new view to bind, which resolves each child by ID
 * in field order and hands them to the constructor. relativeCover is not a separate child but the
 * root itself, so it and getRoot refer to the same object.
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

public final class SubmitDefectDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final LinearLayout llListView;

  @NonNull
  public final LinearLayout llParentLinear;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final RelativeLayout relativeCover;

  @NonNull
  public final RecyclerView rvDefect;

  @NonNull
  public final TextView txtHeading;

  private SubmitDefectDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button cancelBtn, @NonNull LinearLayout llLayout, @NonNull LinearLayout llListView,
      @NonNull LinearLayout llParentLinear, @NonNull Button okBtn,
      @NonNull RelativeLayout relativeCover, @NonNull RecyclerView rvDefect,
      @NonNull TextView txtHeading) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.llLayout = llLayout;
    this.llListView = llListView;
    this.llParentLinear = llParentLinear;
    this.okBtn = okBtn;
    this.relativeCover = relativeCover;
    this.rvDefect = rvDefect;
    this.txtHeading = txtHeading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubmitDefectDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and has no parent layout parameters, so the caller
    // attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubmitDefectDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A true attachToParent is honoured by the addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.submit_defect_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubmitDefectDialogLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is reassigned before every search, so a break leaves it on the first missing view. If
    // ll_list_view is absent, cancel_btn and ll_layout are discarded and the message names
    // ll_list_view.
    missingId: {
      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.ll_list_view;
      LinearLayout llListView = ViewBindings.findChildViewById(rootView, id);
      if (llListView == null) {
        break missingId;
      }

      id = R.id.ll_parent_linear;
      LinearLayout llParentLinear = ViewBindings.findChildViewById(rootView, id);
      if (llParentLinear == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      // relativeCover is the root itself, cast instead of searched for, so it adds no missing-view
      // check. A root that is not a RelativeLayout throws ClassCastException here, before
      // rv_defect and txt_heading are looked up.
      RelativeLayout relativeCover = (RelativeLayout) rootView;

      id = R.id.rv_defect;
      RecyclerView rvDefect = ViewBindings.findChildViewById(rootView, id);
      if (rvDefect == null) {
        break missingId;
      }

      id = R.id.txt_heading;
      TextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      // The rootView and relativeCover passed here are the same object, cast twice.
      return new SubmitDefectDialogLayoutBinding((RelativeLayout) rootView, cancelBtn, llLayout,
          llListView, llParentLinear, okBtn, relativeCover, rvDefect, txtHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
