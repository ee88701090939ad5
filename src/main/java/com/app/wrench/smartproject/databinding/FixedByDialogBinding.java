/*
 * Binds the views of the fixed_by_dialog layout, whose root is a RelativeLayout, to final fields.
 * These are two buttons, two checkboxes, a heading text view, a search EditText, a RecyclerView
 * and five LinearLayout containers. Both inflate overloads create the tree and hand it to bind,
 * which finds all twelve children by id in a fixed order. Only after that does bind build the
 * instance through the private constructor. Every field is required and final, so code holding a
 * binding can use each one without null checks. The first child bind cannot find stops the search
 * and is reported by resource name in a NullPointerException.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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

public final class FixedByDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancelDialog;

  @NonNull
  public final Button btnOkDialog;

  @NonNull
  public final CheckBox chkFilterVendorSpecialisation;

  @NonNull
  public final TextView headingTv;

  @NonNull
  public final LinearLayout linearSearchCriteriaDialogHead;

  @NonNull
  public final LinearLayout lnCheckBox;

  @NonNull
  public final LinearLayout lnFilterResourcesVendor;

  @NonNull
  public final LinearLayout lnHeading;

  /**
   * Only the view itself is bound here; no adapter is set, so the caller has to supply one before
   * any rows appear.
   */
  @NonNull
  public final RecyclerView recyclerSnagFixedby;

  @NonNull
  public final LinearLayout searchCriteriaDialogButton;

  @NonNull
  public final EditText searchFixedByEt;

  @NonNull
  public final CheckBox usersProjectCheckBox;

  /**
   * Private, so instances come only from bind, which has already confirmed every argument is a
   * non-null view found under rootView.
   */
  private FixedByDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancelDialog, @NonNull Button btnOkDialog,
      @NonNull CheckBox chkFilterVendorSpecialisation, @NonNull TextView headingTv,
      @NonNull LinearLayout linearSearchCriteriaDialogHead, @NonNull LinearLayout lnCheckBox,
      @NonNull LinearLayout lnFilterResourcesVendor, @NonNull LinearLayout lnHeading,
      @NonNull RecyclerView recyclerSnagFixedby,
      @NonNull LinearLayout searchCriteriaDialogButton, @NonNull EditText searchFixedByEt,
      @NonNull CheckBox usersProjectCheckBox) {
    this.rootView = rootView;
    this.btnCancelDialog = btnCancelDialog;
    this.btnOkDialog = btnOkDialog;
    this.chkFilterVendorSpecialisation = chkFilterVendorSpecialisation;
    this.headingTv = headingTv;
    this.linearSearchCriteriaDialogHead = linearSearchCriteriaDialogHead;
    this.lnCheckBox = lnCheckBox;
    this.lnFilterResourcesVendor = lnFilterResourcesVendor;
    this.lnHeading = lnHeading;
    this.recyclerSnagFixedby = recyclerSnagFixedby;
    this.searchCriteriaDialogButton = searchCriteriaDialogButton;
    this.searchFixedByEt = searchFixedByEt;
    this.usersProjectCheckBox = usersProjectCheckBox;
  }

  /**
   * Returns the same RelativeLayout on every call; it is the view to place in a window or
   * container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the tree with no parent; the caller must add or set getRoot itself.
   */
  @NonNull
  public static FixedByDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FixedByDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView does it when asked and needs parent to be non-null, or it
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fixed_by_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs twelve lookups in field order. An id whose view has a different class than expected fails
   * with ClassCastException at the assignment, not with the missing-view message.
   */
  @NonNull
  public static FixedByDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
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

      id = R.id.chk_filter_vendor_specialisation;
      CheckBox chkFilterVendorSpecialisation = ViewBindings.findChildViewById(rootView, id);
      if (chkFilterVendorSpecialisation == null) {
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

      id = R.id.ln_check_box;
      LinearLayout lnCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (lnCheckBox == null) {
        break missingId;
      }

      id = R.id.ln_filter_resources_vendor;
      LinearLayout lnFilterResourcesVendor = ViewBindings.findChildViewById(rootView, id);
      if (lnFilterResourcesVendor == null) {
        break missingId;
      }

      id = R.id.ln_heading;
      LinearLayout lnHeading = ViewBindings.findChildViewById(rootView, id);
      if (lnHeading == null) {
        break missingId;
      }

      id = R.id.recycler_snag_fixedby;
      RecyclerView recyclerSnagFixedby = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSnagFixedby == null) {
        break missingId;
      }

      id = R.id.search_criteria_dialog_button;
      LinearLayout searchCriteriaDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (searchCriteriaDialogButton == null) {
        break missingId;
      }

      id = R.id.search_fixed_by_et;
      EditText searchFixedByEt = ViewBindings.findChildViewById(rootView, id);
      if (searchFixedByEt == null) {
        break missingId;
      }

      id = R.id.usersProjectCheckBox;
      CheckBox usersProjectCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (usersProjectCheckBox == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new FixedByDialogBinding((RelativeLayout) rootView, btnCancelDialog, btnOkDialog,
          chkFilterVendorSpecialisation, headingTv, linearSearchCriteriaDialogHead, lnCheckBox,
          lnFilterResourcesVendor, lnHeading, recyclerSnagFixedby, searchCriteriaDialogButton,
          searchFixedByEt, usersProjectCheckBox);
    }
    // With heading_tv missing, the search breaks at the fourth lookup and reports
    // package:id/heading_tv. This holds even if later ids such as search_fixed_by_et are missing
    // too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
