/*
 * Inflates or wraps the vendor_dialog layout and exposes its RelativeLayout root and twelve child
 * views as typed final fields. Both inflate overloads inflate the layout and pass the root to
 * bind. bind then finds the twelve views by id, from btn_cancel_dialog through search_et, and
 * constructs the binding only if all are present. The first absent id stops the search and becomes
 * part of a NullPointerException message. A root of any type other than RelativeLayout ends in a
 * ClassCastException instead. The object holds only these references and has no mutable state.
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

public final class VendorDialogBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancelDialog;

  @NonNull
  public final Button btnOkDialog;

  @NonNull
  public final CheckBox checkSpecialisation;

  @NonNull
  public final TextView headerLeft;

  @NonNull
  public final TextView headerRight;

  @NonNull
  public final TextView headingTv;

  @NonNull
  public final LinearLayout linearCheck;

  @NonNull
  public final LinearLayout linearSearchCriteriaDialogHead;

  @NonNull
  public final LinearLayout lnHeading;

  @NonNull
  public final RecyclerView recyclerVendor;

  @NonNull
  public final LinearLayout searchCriteriaDialogButton;

  @NonNull
  public final EditText searchEt;

  /**
   * Private, so instances come only from bind. All thirteen arguments are non-null by the time
   * this runs, because bind stops at the first null.
   */
  private VendorDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancelDialog,
      @NonNull Button btnOkDialog, @NonNull CheckBox checkSpecialisation,
      @NonNull TextView headerLeft, @NonNull TextView headerRight, @NonNull TextView headingTv,
      @NonNull LinearLayout linearCheck, @NonNull LinearLayout linearSearchCriteriaDialogHead,
      @NonNull LinearLayout lnHeading, @NonNull RecyclerView recyclerVendor,
      @NonNull LinearLayout searchCriteriaDialogButton, @NonNull EditText searchEt) {
    this.rootView = rootView;
    this.btnCancelDialog = btnCancelDialog;
    this.btnOkDialog = btnOkDialog;
    this.checkSpecialisation = checkSpecialisation;
    this.headerLeft = headerLeft;
    this.headerRight = headerRight;
    this.headingTv = headingTv;
    this.linearCheck = linearCheck;
    this.linearSearchCriteriaDialogHead = linearSearchCriteriaDialogHead;
    this.lnHeading = lnHeading;
    this.recyclerVendor = recyclerVendor;
    this.searchCriteriaDialogButton = searchCriteriaDialogButton;
    this.searchEt = searchEt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VendorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to build LayoutParams from, and
    // the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VendorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so it can supply LayoutParams. attachToRoot is false so that the returned
    // View is the layout root, which is what bind needs to search.
    View root = inflater.inflate(R.layout.vendor_dialog, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    return VendorDialogBinding.bind(root);
  }

  @NonNull
  public static VendorDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each lookup is followed by a break on null. A layout missing, say, header_left is reported
    // as header_left even if later ids such as search_et are missing too.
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

      id = R.id.check_specialisation;
      CheckBox checkSpecialisation = ViewBindings.findChildViewById(rootView, id);
      if (checkSpecialisation == null) {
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

      id = R.id.linear_check;
      LinearLayout linearCheck = ViewBindings.findChildViewById(rootView, id);
      if (linearCheck == null) {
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

      id = R.id.recycler_vendor;
      RecyclerView recyclerVendor = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVendor == null) {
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

      // Runs only when all twelve lookups succeeded. The cast then throws ClassCastException if
      // the root element is not a RelativeLayout.
      return new VendorDialogBinding((RelativeLayout) rootView, btnCancelDialog, btnOkDialog,
          checkSpecialisation, headerLeft, headerRight, headingTv, linearCheck,
          linearSearchCriteriaDialogHead, lnHeading, recyclerVendor, searchCriteriaDialogButton,
          searchEt);
    }
    // Only a break reaches here. id still holds the failed lookup's id, and getResourceName turns
    // it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
