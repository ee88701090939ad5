/*
 * Binds the views of budget_dialog_layout to final fields: two Buttons, three TextViews, three
 * LinearLayouts, a RecyclerView and an EditText under a RelativeLayout root. Callers inflate the
 * layout with one of the inflate overloads or wrap an existing view with bind; inflate always
 * finishes through bind. bind resolves every child by id in declaration order and passes them to
 * the private constructor. If any of the ten is absent, bind throws before a binding exists, so
 * callers can use each field without null checks.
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

public final class BudgetDialogLayoutBinding implements ViewBinding {
  /**
   * Root of the dialog layout; this binding has no public field that aliases it, so getRoot is the
   * only way to reach it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancelDialog;

  @NonNull
  public final Button btnOkDialog;

  @NonNull
  public final TextView headerLeft;

  @NonNull
  public final TextView headerRight;

  @NonNull
  public final TextView headingTv;

  @NonNull
  public final LinearLayout linearSearchCriteriaDialogHead;

  @NonNull
  public final LinearLayout lnHeading;

  /**
   * Only the reference is held; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerSnagDiscipline;

  @NonNull
  public final LinearLayout searchCriteriaDialogButton;

  @NonNull
  public final EditText searchEt;

  private BudgetDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancelDialog, @NonNull Button btnOkDialog, @NonNull TextView headerLeft,
      @NonNull TextView headerRight, @NonNull TextView headingTv,
      @NonNull LinearLayout linearSearchCriteriaDialogHead, @NonNull LinearLayout lnHeading,
      @NonNull RecyclerView recyclerSnagDiscipline,
      @NonNull LinearLayout searchCriteriaDialogButton, @NonNull EditText searchEt) {
    this.rootView = rootView;
    this.btnCancelDialog = btnCancelDialog;
    this.btnOkDialog = btnOkDialog;
    this.headerLeft = headerLeft;
    this.headerRight = headerRight;
    this.headingTv = headingTv;
    this.linearSearchCriteriaDialogHead = linearSearchCriteriaDialogHead;
    this.lnHeading = lnHeading;
    this.recyclerSnagDiscipline = recyclerSnagDiscipline;
    this.searchCriteriaDialogButton = searchCriteriaDialogButton;
    this.searchEt = searchEt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BudgetDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BudgetDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view by hand means the return value is always the
    // inflated RelativeLayout, never parent, whether or not it is attached.
    View root = inflater.inflate(R.layout.budget_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BudgetDialogLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set.
    int id;
    missingId: {
      // Each of the ten required lookups assigns id first, so the id left in place at a break
      // belongs to the first view that was missing; e.g. a layout lacking only header_right passes
      // the two button checks and header_left, then breaks with id set to R.id.header_right.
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

      id = R.id.header_left;
      TextView headerLeft = ViewBindings.findChildViewById(rootView, id);
      if (headerLeft == null) {
        break missingId;
      }

      id = R.id.header_right;
      TextView headerRight = ViewBindings.findChildViewById(rootView, id);
      if (headerRight == null) {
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

      id = R.id.recycler_snag_discipline;
      RecyclerView recyclerSnagDiscipline = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSnagDiscipline == null) {
        break missingId;
      }

      id = R.id.search_criteria_dialog_button;
      LinearLayout searchCriteriaDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (searchCriteriaDialogButton == null) {
        break missingId;
      }

      // Last required lookup; once it passes, every field is known to be non-null and the binding
      // is built.
      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout, which only happens when
      // bind is given a view that was not inflated from this layout's root.
      return new BudgetDialogLayoutBinding((RelativeLayout) rootView, btnCancelDialog, btnOkDialog,
          headerLeft, headerRight, headingTv, linearSearchCriteriaDialogHead, lnHeading,
          recyclerSnagDiscipline, searchCriteriaDialogButton, searchEt);
    }
    // Reached only after a break; getResourceName turns the numeric id into its full name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
