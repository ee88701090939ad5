/*
 * Gives typed access to the nine views of the layout_view_change_dialog layout under a
 * RelativeLayout root. These are two buttons, two heading text views, three LinearLayout
 * containers, a RecyclerView and an EditText. The inflate overloads build the tree and pass it to
 * bind. bind resolves each id in field order and throws a NullPointerException naming the first
 * absent one. A missing view therefore surfaces when the binding is created, not later when a
 * field is first used, and every field of a returned binding is non-null.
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

/**
 * View Binding ViewBinding for {@link R.layout#layout_view_change_dialog}.
 */
public final class LayoutViewChangeDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancelDialog;

  @NonNull
  public final Button btnOkDialog;

  @NonNull
  public final TextView headerRight;

  @NonNull
  public final TextView headingTv;

  @NonNull
  public final LinearLayout linearSearchCriteriaDialogHead;

  @NonNull
  public final LinearLayout lnHeading;

  /**
   * Only a reference: nothing here sets an adapter or layout manager on it. The caller must supply
   * both before any rows appear.
   */
  @NonNull
  public final RecyclerView rvViewList;

  @NonNull
  public final LinearLayout searchCriteriaDialogButton;

  /**
   * No text watcher or listener is attached here; any search behaviour must be wired by the
   * caller.
   */
  @NonNull
  public final EditText searchEt;

  private LayoutViewChangeDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancelDialog, @NonNull Button btnOkDialog, @NonNull TextView headerRight,
      @NonNull TextView headingTv, @NonNull LinearLayout linearSearchCriteriaDialogHead,
      @NonNull LinearLayout lnHeading, @NonNull RecyclerView rvViewList,
      @NonNull LinearLayout searchCriteriaDialogButton, @NonNull EditText searchEt) {
    this.rootView = rootView;
    this.btnCancelDialog = btnCancelDialog;
    this.btnOkDialog = btnOkDialog;
    this.headerRight = headerRight;
    this.headingTv = headingTv;
    this.linearSearchCriteriaDialogHead = linearSearchCriteriaDialogHead;
    this.lnHeading = lnHeading;
    this.rvViewList = rvViewList;
    this.searchCriteriaDialogButton = searchCriteriaDialogButton;
    this.searchEt = searchEt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewChangeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with no attaching, so the caller controls where the root is added, for example
    // as a dialog's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewChangeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout params from it, while false defers attaching to
    // the explicit addView below.
    View root = inflater.inflate(R.layout.layout_view_change_dialog, parent, false);
    // Calling with attachToParent true and a null parent reaches addView on null, so a parent is
    // required then.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewChangeDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Nine checks run in sequence. Example: if btn_ok_dialog and search_et are both absent, the
      // exception names btn_ok_dialog, since the break skips the seven later lookups.
      Button btnCancelDialog = ViewBindings.findChildViewById(rootView, R.id.btn_cancel_dialog);
      if (btnCancelDialog == null) {
        id = R.id.btn_cancel_dialog;
        break missingId;
      }

      Button btnOkDialog = ViewBindings.findChildViewById(rootView, R.id.btn_ok_dialog);
      if (btnOkDialog == null) {
        id = R.id.btn_ok_dialog;
        break missingId;
      }

      TextView headerRight = ViewBindings.findChildViewById(rootView, R.id.header_right);
      if (headerRight == null) {
        id = R.id.header_right;
        break missingId;
      }

      TextView headingTv = ViewBindings.findChildViewById(rootView, R.id.heading_tv);
      if (headingTv == null) {
        id = R.id.heading_tv;
        break missingId;
      }

      // Each container is found by its own id, so none of these LinearLayouts is the root returned
      // by getRoot().
      LinearLayout linearSearchCriteriaDialogHead = ViewBindings.findChildViewById(rootView, R.id.linear_search_criteria_dialog_head);
      if (linearSearchCriteriaDialogHead == null) {
        id = R.id.linear_search_criteria_dialog_head;
        break missingId;
      }

      LinearLayout lnHeading = ViewBindings.findChildViewById(rootView, R.id.ln_heading);
      if (lnHeading == null) {
        id = R.id.ln_heading;
        break missingId;
      }

      RecyclerView rvViewList = ViewBindings.findChildViewById(rootView, R.id.rv_view_list);
      if (rvViewList == null) {
        id = R.id.rv_view_list;
        break missingId;
      }

      LinearLayout searchCriteriaDialogButton = ViewBindings.findChildViewById(rootView, R.id.search_criteria_dialog_button);
      if (searchCriteriaDialogButton == null) {
        id = R.id.search_criteria_dialog_button;
        break missingId;
      }

      EditText searchEt = ViewBindings.findChildViewById(rootView, R.id.search_et);
      if (searchEt == null) {
        id = R.id.search_et;
        break missingId;
      }

      // Reached only when all nine lookups succeed. A root that is not a RelativeLayout throws
      // ClassCastException here instead of the missing-view error.
      return new LayoutViewChangeDialogBinding((RelativeLayout) rootView, btnCancelDialog,
          btnOkDialog, headerRight, headingTv, linearSearchCriteriaDialogHead, lnHeading, rvViewList,
          searchCriteriaDialogButton, searchEt);
    }
    // getResourceName converts the int id into its package:type/entry name so the exception text
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
