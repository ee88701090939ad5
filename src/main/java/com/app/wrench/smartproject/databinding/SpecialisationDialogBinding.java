/*
 * Wraps the specialisation_dialog layout. inflate builds the view tree and hands its root to bind.
 * bind looks up seven child views by ID and stores them in final public fields, so callers reach
 * each widget without their own findViewById calls. The binding holds no state beyond these
 * references into one view tree. bind fails fast with a NullPointerException naming the first
 * required ID it cannot find, so a layout edit that drops one of these views surfaces as soon as
 * the layout is bound.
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

public final class SpecialisationDialogBinding implements ViewBinding {
  /**
   * Outer view of the layout, returned by getRoot. bind casts the view it receives to
   * RelativeLayout, so a root of any other class fails there with ClassCastException.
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
  public final RecyclerView recyclerSpecialisation;

  @NonNull
  public final LinearLayout searchCriteriaDialogButton;

  @NonNull
  public final EditText searchEt;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private SpecialisationDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancelDialog, @NonNull Button btnOkDialog,
      @NonNull TextView headingTv, @NonNull LinearLayout linearSearchCriteriaDialogHead,
      @NonNull RecyclerView recyclerSpecialisation,
      @NonNull LinearLayout searchCriteriaDialogButton, @NonNull EditText searchEt) {
    this.rootView = rootView;
    this.btnCancelDialog = btnCancelDialog;
    this.btnOkDialog = btnOkDialog;
    this.headingTv = headingTv;
    this.linearSearchCriteriaDialogHead = linearSearchCriteriaDialogHead;
    this.recyclerSpecialisation = recyclerSpecialisation;
    this.searchCriteriaDialogButton = searchCriteriaDialogButton;
    this.searchEt = searchEt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach; with a null parent, LayoutInflater has no parent to
   * build LayoutParams from the root's layout attributes.
   */
  @NonNull
  public static SpecialisationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialisationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies LayoutParams; attaching, when
    // asked for, is done by the explicit addView below.
    View root = inflater.inflate(R.layout.specialisation_dialog, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialisationDialogBinding bind(@NonNull View rootView) {
    // id always holds the ID searched for last, so after a break it names the view that was not
    // found.
    int id;
    // Each lookup breaks out of this labelled block on null, skipping the remaining lookups and
    // the return; the lookups run in the fixed order below.
    missingId: {
      id = R.id.btn_cancel_dialog;
      Button btnCancelDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelDialog == null) {
        break missingId;
      }

      // Example: if btn_cancel_dialog is present but btn_ok_dialog is absent, id is
      // R.id.btn_ok_dialog when the break runs, the exception names that resource, and heading_tv
      // and later IDs are never searched.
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

      id = R.id.recycler_specialisation;
      RecyclerView recyclerSpecialisation = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSpecialisation == null) {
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

      // Reached only when all seven lookups returned views; the root cast happens last.
      return new SpecialisationDialogBinding((RelativeLayout) rootView, btnCancelDialog,
          btnOkDialog, headingTv, linearSearchCriteriaDialogHead, recyclerSpecialisation,
          searchCriteriaDialogButton, searchEt);
    }
    // getResourceName turns the integer ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
