/*
 * Binds the activity_hold_resume_stage_select layout, exposing its ConstraintLayout root, cancel
 * and OK buttons, a button row and a RecyclerView. inflate builds the tree and delegates to bind,
 * which resolves the children by ID and, if any is absent, throws naming the first missing one.
 * constraintCheckList and the private root field hold the same ConstraintLayout, taken from the
 * root rather than looked up.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class ActivityHoldResumeStageSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancelDialog;

  @NonNull
  public final Button btnOkDialog;

  /**
   * Set to the root view itself, so it is never looked up and can never be reported as missing.
   */
  @NonNull
  public final ConstraintLayout constraintCheckList;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final RecyclerView rvStageSelect;

  private ActivityHoldResumeStageSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancelDialog, @NonNull Button btnOkDialog,
      @NonNull ConstraintLayout constraintCheckList, @NonNull LinearLayout llButton,
      @NonNull RecyclerView rvStageSelect) {
    this.rootView = rootView;
    this.btnCancelDialog = btnCancelDialog;
    this.btnOkDialog = btnOkDialog;
    this.constraintCheckList = constraintCheckList;
    this.llButton = llButton;
    this.rvStageSelect = rvStageSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHoldResumeStageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHoldResumeStageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps the returned view equal to the layout's
    // root, which bind expects; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_hold_resume_stage_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHoldResumeStageSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_cancel_dialog;
      Button btnCancelDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelDialog == null) {
        break missingId;
      }

      id = R.id.btn_ok_dialog;
      Button btnOkDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnOkDialog == null) {
        break missingId;
      }

      // Taken from the root with no ID check, so it sits between the button and ll_button lookups
      // without changing id; a root that is not a ConstraintLayout fails this cast.
      ConstraintLayout constraintCheckList = (ConstraintLayout) rootView;

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.rv_stage_select;
      RecyclerView rvStageSelect = ViewBindings.findChildViewById(rootView, id);
      if (rvStageSelect == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as constraintCheckList.
      return new ActivityHoldResumeStageSelectBinding((ConstraintLayout) rootView, btnCancelDialog,
          btnOkDialog, constraintCheckList, llButton, rvStageSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
