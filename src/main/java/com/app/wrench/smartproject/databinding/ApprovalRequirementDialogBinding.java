/*
 * Wraps the views of the approval_requirement_dialog layout in typed final fields so callers reach
 * them without their own lookups. An instance comes from inflate, which builds the layout and
 * hands the new root to bind, or from bind called directly on an existing view tree. bind looks up
 * seven child views by id and constructs the object only once all of them are found. The root must
 * be a RelativeLayout, and every field is set once in the constructor and never changes.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class ApprovalRequirementDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancelDialog;

  @NonNull
  public final Button btnOkDialog;

  @NonNull
  public final TextView headingTv;

  @NonNull
  public final LinearLayout linearSearchCriteriaDialogHead;

  @NonNull
  public final RecyclerView recyclerApprovalRequirementCodes;

  @NonNull
  public final LinearLayout searchCriteriaDialogButton;

  @NonNull
  public final EditText searchEt;

  /**
   * Private so instances come only from bind, which checks every view before calling here, so no
   * field is ever null.
   */
  private ApprovalRequirementDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancelDialog, @NonNull Button btnOkDialog, @NonNull TextView headingTv,
      @NonNull LinearLayout linearSearchCriteriaDialogHead,
      @NonNull RecyclerView recyclerApprovalRequirementCodes,
      @NonNull LinearLayout searchCriteriaDialogButton, @NonNull EditText searchEt) {
    this.rootView = rootView;
    this.btnCancelDialog = btnCancelDialog;
    this.btnOkDialog = btnOkDialog;
    this.headingTv = headingTv;
    this.linearSearchCriteriaDialogHead = linearSearchCriteriaDialogHead;
    this.recyclerApprovalRequirementCodes = recyclerApprovalRequirementCodes;
    this.searchCriteriaDialogButton = searchCriteriaDialogButton;
    this.searchEt = searchEt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApprovalRequirementDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's own layout_ attributes get no parent to resolve
    // against and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApprovalRequirementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false, so it returns the layout's own root rather than
    // the parent. A non-null parent then only supplies matching layout params, and the explicit
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.approval_requirement_dialog, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApprovalRequirementDialogBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_cancel_dialog;
      // findChildViewById searches below rootView for the id and yields null when it is absent,
      // which the check turns into a break.
      Button btnCancelDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelDialog == null) {
        break missingId;
      }

      id = R.id.btn_ok_dialog;
      Button btnOkDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnOkDialog == null) {
        break missingId;
      }

      id = R.id.heading_tv;
      TextView headingTv = ViewBindings.findChildViewById(rootView, id);
      if (headingTv == null) {
        break missingId;
      }

      id = R.id.linear_search_criteria_dialog_head;
      LinearLayout linearSearchCriteriaDialogHead = ViewBindings.findChildViewById(rootView, id);
      if (linearSearchCriteriaDialogHead == null) {
        break missingId;
      }

      id = R.id.recycler_approval_requirement_codes;
      RecyclerView recyclerApprovalRequirementCodes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerApprovalRequirementCodes == null) {
        break missingId;
      }

      id = R.id.search_criteria_dialog_button;
      LinearLayout searchCriteriaDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (searchCriteriaDialogButton == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException rather than a missing-view message.
      return new ApprovalRequirementDialogBinding((RelativeLayout) rootView, btnCancelDialog,
          btnOkDialog, headingTv, linearSearchCriteriaDialogHead,
          recyclerApprovalRequirementCodes, searchCriteriaDialogButton, searchEt);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // view rather than a bare number. Lookups run in alphabetical id order: if both heading_tv and
    // search_et are absent, only heading_tv is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
