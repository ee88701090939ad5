/*
 * Binds the common_user_selection_dialog tree: a RelativeLayout root holding two buttons, a
 * heading text view, three LinearLayouts, a RecyclerView and an EditText. Callers inflate through
 * either inflate overload or hand an existing view to bind. Both routes end in bind, which
 * resolves the eight children one by one and returns a binding only after all are found. Every
 * field is final and set once in the private constructor, so the views a binding exposes stay
 * fixed for its lifetime, and no field of a returned binding is null.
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

public final class CommonUserSelectionDialogBinding implements ViewBinding {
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
  public final LinearLayout lnHeading;

  @NonNull
  public final RecyclerView recyclerCommonUser;

  @NonNull
  public final LinearLayout searchCriteriaDialogButton;

  @NonNull
  public final EditText searchFixedByEt;

  /**
   * Takes the views bind already resolved and stores them unchanged; nothing else calls it.
   */
  private CommonUserSelectionDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancelDialog, @NonNull Button btnOkDialog, @NonNull TextView headingTv,
      @NonNull LinearLayout linearSearchCriteriaDialogHead, @NonNull LinearLayout lnHeading,
      @NonNull RecyclerView recyclerCommonUser, @NonNull LinearLayout searchCriteriaDialogButton,
      @NonNull EditText searchFixedByEt) {
    this.rootView = rootView;
    this.btnCancelDialog = btnCancelDialog;
    this.btnOkDialog = btnOkDialog;
    this.headingTv = headingTv;
    this.linearSearchCriteriaDialogHead = linearSearchCriteriaDialogHead;
    this.lnHeading = lnHeading;
    this.recyclerCommonUser = recyclerCommonUser;
    this.searchCriteriaDialogButton = searchCriteriaDialogButton;
    this.searchFixedByEt = searchFixedByEt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, narrowed to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static CommonUserSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonUserSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted only for LayoutParams; passing false keeps the return value the
    // layout root, so bind receives the right tree.
    View root = inflater.inflate(R.layout.common_user_selection_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonUserSelectionDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Lookups stop at the first absent view, so with btn_ok_dialog and heading_tv both absent,
      // only btn_ok_dialog is reported.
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

      id = R.id.ln_heading;
      LinearLayout lnHeading = ViewBindings.findChildViewById(rootView, id);
      if (lnHeading == null) {
        break missingId;
      }

      id = R.id.recycler_common_user;
      RecyclerView recyclerCommonUser = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCommonUser == null) {
        break missingId;
      }

      id = R.id.search_criteria_dialog_button;
      LinearLayout searchCriteriaDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (searchCriteriaDialogButton == null) {
        break missingId;
      }

      id = R.id.search_fixed_by_et;
      // The EditText lookup is last, so it is reached only after the seven earlier views were all
      // found.
      EditText searchFixedByEt = ViewBindings.findChildViewById(rootView, id);
      if (searchFixedByEt == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout fails this cast with ClassCastException
      // instead of the missing-view exception below.
      return new CommonUserSelectionDialogBinding((RelativeLayout) rootView, btnCancelDialog,
          btnOkDialog, headingTv, linearSearchCriteriaDialogHead, lnHeading, recyclerCommonUser,
          searchCriteriaDialogButton, searchFixedByEt);
    }
    // Reached only through a break, where id still holds the resource id of the view that was not
    // found.
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
