/*
 * Inflates the system_dialog layout and holds typed references to its RelativeLayout root and ten
 * children: two buttons, three TextViews, three LinearLayouts, a RecyclerView and an EditText.
 * Both inflate overloads end in bind, which looks up the children by ID in field order and passes
 * them to the constructor, so a binding is built only once all ten are found. Fields are final and
 * set once, so callers read them directly. getRoot returns the view that bind received.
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

public final class SystemDialogBinding implements ViewBinding {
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
  public final LinearLayout linearSearchCriteriaDialogHead;

  @NonNull
  public final LinearLayout lnHeading;

  @NonNull
  public final RecyclerView recyclerSystem;

  @NonNull
  public final LinearLayout searchCriteriaDialogButton;

  @NonNull
  public final EditText searchEt;

  private SystemDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancelDialog,
      @NonNull Button btnOkDialog, @NonNull TextView codeTv, @NonNull TextView descTv,
      @NonNull TextView headingTv, @NonNull LinearLayout linearSearchCriteriaDialogHead,
      @NonNull LinearLayout lnHeading, @NonNull RecyclerView recyclerSystem,
      @NonNull LinearLayout searchCriteriaDialogButton, @NonNull EditText searchEt) {
    this.rootView = rootView;
    this.btnCancelDialog = btnCancelDialog;
    this.btnOkDialog = btnOkDialog;
    this.codeTv = codeTv;
    this.descTv = descTv;
    this.headingTv = headingTv;
    this.linearSearchCriteriaDialogHead = linearSearchCriteriaDialogHead;
    this.lnHeading = lnHeading;
    this.recyclerSystem = recyclerSystem;
    this.searchCriteriaDialogButton = searchCriteriaDialogButton;
    this.searchEt = searchEt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SystemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent gives the root no parent layout parameters and leaves it detached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false, so it never attaches. When attachToParent is true, the addView
    // below attaches the root once, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.system_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Every lookup first stores its ID in id, so a break carries the failing ID to the message
    // after the block. For example, if code_tv and search_et are both absent, the error names
    // code_tv because it is searched first.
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

      id = R.id.recycler_system;
      // The declared type acts as the cast, so a view at recycler_system that is not a
      // RecyclerView throws ClassCastException here rather than the missing-view error.
      RecyclerView recyclerSystem = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSystem == null) {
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

      // All ten children are non-null at this point, and the root cast throws ClassCastException
      // if the layout's root is not a RelativeLayout.
      return new SystemDialogBinding((RelativeLayout) rootView, btnCancelDialog, btnOkDialog,
          codeTv, descTv, headingTv, linearSearchCriteriaDialogHead, lnHeading, recyclerSystem,
          searchCriteriaDialogButton, searchEt);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    // The exception thrown is NullPointerException, not an inflation error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
