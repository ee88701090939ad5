/*
 * Gives typed access to the views of the internal_approval_status_dialog layout, whose root is a
 * RelativeLayout. inflate builds the tree and hands the root to bind. bind looks up ten
 * descendants by id in a fixed order and either returns a binding holding all of them or throws,
 * naming the first id it could not find. None of the public fields is the root itself; each must
 * be a descendant with the matching id.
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

public final class InternalApprovalStatusDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancelDialog;

  @NonNull
  public final Button btnOkDialog;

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
   * Called only from bind after all ten lookups returned non-null views, which is what makes the
   * NonNull annotations hold.
   */
  private InternalApprovalStatusDialogBinding(@NonNull RelativeLayout rootView,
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
  public static InternalApprovalStatusDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add the returned root to a window
    // or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalApprovalStatusDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that a container's LayoutParams are applied without
    // attaching; attaching is done explicitly below, only when asked.
    View root = inflater.inflate(R.layout.internal_approval_status_dialog, parent, false);
    // Requires parent to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalApprovalStatusDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Lookups run in this order, so if both btn_cancel_dialog and search were absent the exception
    // would name btn_cancel_dialog; reordering the blocks changes which id gets reported.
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
      RecyclerView recyclerInternalApprovalStatusCode = ViewBindings.findChildViewById(rootView, id);
      if (recyclerInternalApprovalStatusCode == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.single_selection_two_section_linear;
      LinearLayout singleSelectionTwoSectionLinear = ViewBindings.findChildViewById(rootView, id);
      if (singleSelectionTwoSectionLinear == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded; the cast requires the root to be a
      // RelativeLayout, otherwise ClassCastException is thrown after all lookups have passed.
      return new InternalApprovalStatusDialogBinding((RelativeLayout) rootView, btnCancelDialog,
          btnOkDialog, codeTv, descTv, headingTv, linearSingleSelctionButtonTwoSection, lnHeading,
          recyclerInternalApprovalStatusCode, search, singleSelectionTwoSectionLinear);
    }
    // id holds the value set just before the failing lookup, which getResourceName turns into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
