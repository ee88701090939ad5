/*
 * Wraps the activity_dialog layout so callers reach its seven child views through typed final
 * fields instead of repeated id lookups. Either inflate overload builds the view tree and passes
 * the new root to bind. bind resolves every child by id, stops at the first one that is missing
 * and throws a NullPointerException that names it. If all are found, it constructs the binding
 * around the RelativeLayout root. The object keeps no other state, and getRoot returns that root.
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

public final class ActivityDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the inflated view to RelativeLayout, so a layout whose root
   * element is another class fails with ClassCastException before this field is ever set.
   */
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
  public final RecyclerView recyclerActivity;

  @NonNull
  public final LinearLayout searchCriteriaDialogButton;

  @NonNull
  public final EditText searchEt;

  /**
   * Passes no parent, so layout params declared on the XML root element are dropped; a container
   * that later adds the view supplies its own defaults.
   */
  @NonNull
  public static ActivityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is wanted. The parent then only supplies
    // layout params, and inflate returns the layout's own root rather than the parent, which is
    // the view bind must receive.
    View root = inflater.inflate(R.layout.activity_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private ActivityDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancelDialog,
      @NonNull Button btnOkDialog, @NonNull TextView headingTv,
      @NonNull LinearLayout linearSearchCriteriaDialogHead, @NonNull RecyclerView recyclerActivity,
      @NonNull LinearLayout searchCriteriaDialogButton, @NonNull EditText searchEt) {
    this.rootView = rootView;
    this.btnCancelDialog = btnCancelDialog;
    this.btnOkDialog = btnOkDialog;
    this.headingTv = headingTv;
    this.linearSearchCriteriaDialogHead = linearSearchCriteriaDialogHead;
    this.recyclerActivity = recyclerActivity;
    this.searchCriteriaDialogButton = searchCriteriaDialogButton;
    this.searchEt = searchEt;
  }

  /**
   * Checks the seven children in a fixed order, and id always holds the id being checked, so after
   * a break it names the first view not found. Example: if btn_ok_dialog is absent, the cancel
   * button is found, id becomes btn_ok_dialog, the lookup returns null, and the exception reports
   * that name.
   */
  @NonNull
  public static ActivityDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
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

      id = R.id.recycler_activity;
      RecyclerView recyclerActivity = ViewBindings.findChildViewById(rootView, id);
      if (recyclerActivity == null) {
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

      // Reached only when all seven lookups succeeded, so a partly bound object is never built;
      // the cast still requires a RelativeLayout root.
      return new ActivityDialogBinding((RelativeLayout) rootView, btnCancelDialog, btnOkDialog,
          headingTv, linearSearchCriteriaDialogHead, recyclerActivity, searchCriteriaDialogButton,
          searchEt);
    }
    // Turns the numeric id into its full resource name so the message shows a readable identifier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
