/*
 * Binds the approval_status_code_internal layout, holding ten child views under a RelativeLayout
 * root, to typed final fields. inflate creates the layout, adds it to a parent only on request,
 * and passes the new root to bind. bind resolves each child by id in alphabetical id order and
 * constructs the binding only when all ten are present. Otherwise it throws with the resource name
 * of the first absent id. Ids such as btn_cancel_dialog and heading_tv also appear in other dialog
 * layouts, but each lookup searches only under the root passed in.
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

public final class ApprovalStatusCodeInternalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancelDialog;

  @NonNull
  public final Button btnOkDialog;

  /**
   * Uses the same id, code_tv, as a label in ApprovalStatusDialogRowInternalBinding. Each binding
   * searches only its own root, so the two never resolve to the same view unless a caller binds
   * the same tree twice.
   */
  @NonNull
  public final TextView codeTv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView headingTv;

  @NonNull
  public final LinearLayout linearSingleSelctionButtonTwoSection;

  @NonNull
  public final LinearLayout lnHeading;

  @NonNull
  public final RecyclerView recyclerInternalApprovalStatusCode;

  @NonNull
  public final EditText search;

  @NonNull
  public final LinearLayout singleSelectionTwoSectionLinear;

  /**
   * Parameter order matches the argument order in bind's return statement. Adding a view means
   * updating the field, this signature and that call together.
   */
  private ApprovalStatusCodeInternalBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancelDialog, @NonNull Button btnOkDialog, @NonNull TextView codeTv,
      @NonNull TextView descTv, @NonNull TextView headingTv,
      @NonNull LinearLayout linearSingleSelctionButtonTwoSection,
      @NonNull LinearLayout lnHeading, @NonNull RecyclerView recyclerInternalApprovalStatusCode,
      @NonNull EditText search, @NonNull LinearLayout singleSelectionTwoSectionLinear) {
    this.rootView = rootView;
    this.btnCancelDialog = btnCancelDialog;
    this.btnOkDialog = btnOkDialog;
    this.codeTv = codeTv;
    this.descTv = descTv;
    this.headingTv = headingTv;
    this.linearSingleSelctionButtonTwoSection = linearSingleSelctionButtonTwoSection;
    this.lnHeading = lnHeading;
    this.recyclerInternalApprovalStatusCode = recyclerInternalApprovalStatusCode;
    this.search = search;
    this.singleSelectionTwoSectionLinear = singleSelectionTwoSectionLinear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApprovalStatusCodeInternalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApprovalStatusCodeInternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root and not the parent. A
    // parent only contributes layout params here.
    View root = inflater.inflate(R.layout.approval_status_code_internal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApprovalStatusCodeInternalBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_cancel_dialog;
      // The first lookup. A view that is missing from here onward stops the search and skips the
      // remaining lookups.
      Button btnCancelDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelDialog == null) {
        break missingId;
      }

      id = R.id.btn_ok_dialog;
      Button btnOkDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnOkDialog == null) {
        break missingId;
      }

      id = R.id.code_tv;
      TextView codeTv = ViewBindings.findChildViewById(rootView, id);
      if (codeTv == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.heading_tv;
      TextView headingTv = ViewBindings.findChildViewById(rootView, id);
      if (headingTv == null) {
        break missingId;
      }

      id = R.id.linear_single_selction_button_two_section;
      LinearLayout linearSingleSelctionButtonTwoSection = ViewBindings.findChildViewById(rootView, id);
      if (linearSingleSelctionButtonTwoSection == null) {
        break missingId;
      }

      id = R.id.ln_heading;
      LinearLayout lnHeading = ViewBindings.findChildViewById(rootView, id);
      if (lnHeading == null) {
        break missingId;
      }

      id = R.id.recycler_internal_approval_status_code;
      // Only the RecyclerView itself is bound; this code attaches no adapter or layout manager to
      // it.
      RecyclerView recyclerInternalApprovalStatusCode = ViewBindings.findChildViewById(rootView, id);
      if (recyclerInternalApprovalStatusCode == null) {
        break missingId;
      }

      id = R.id.search;
      // The EditText field is named plainly search, following its id.
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.single_selection_two_section_linear;
      LinearLayout singleSelectionTwoSectionLinear = ViewBindings.findChildViewById(rootView, id);
      if (singleSelectionTwoSectionLinear == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. A different root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ApprovalStatusCodeInternalBinding((RelativeLayout) rootView, btnCancelDialog,
          btnOkDialog, codeTv, descTv, headingTv, linearSingleSelctionButtonTwoSection, lnHeading,
          recyclerInternalApprovalStatusCode, search, singleSelectionTwoSectionLinear);
    }
    // If only single_selection_two_section_linear were absent, all nine earlier lookups would pass
    // and the message would name that id. If btn_ok_dialog were also absent, it would be named
    // instead because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
