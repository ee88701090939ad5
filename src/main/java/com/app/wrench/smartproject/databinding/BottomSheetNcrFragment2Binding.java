/*
 * Binds the views of the bottom_sheet_ncr_fragment2 layout to final fields: a root LinearLayout
 * holding three ImageViews and three RelativeLayouts. Both inflate overloads funnel into bind.
 * bind finds each child by id below the root and passes the results to the private constructor, so
 * a binding only exists once all six children have been found. If any child is missing, bind
 * throws a NullPointerException naming that child instead of leaving a null field.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class BottomSheetNcrFragment2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView documentDetailsTab2Delete1;

  @NonNull
  public final ImageView documentDetailsTab2Download;

  @NonNull
  public final ImageView documentDetailsTab2View;

  @NonNull
  public final RelativeLayout ncrDetailsFragment2Delete;

  @NonNull
  public final RelativeLayout ncrDetailsFragment2Download;

  @NonNull
  public final RelativeLayout ncrDetailsFragment2View;

  /**
   * Points at the root itself, not a child, so it and getRoot return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout ncrDetailsTab2Bottomsheeet;

  private BottomSheetNcrFragment2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView documentDetailsTab2Delete1, @NonNull ImageView documentDetailsTab2Download,
      @NonNull ImageView documentDetailsTab2View, @NonNull RelativeLayout ncrDetailsFragment2Delete,
      @NonNull RelativeLayout ncrDetailsFragment2Download,
      @NonNull RelativeLayout ncrDetailsFragment2View,
      @NonNull LinearLayout ncrDetailsTab2Bottomsheeet) {
    this.rootView = rootView;
    this.documentDetailsTab2Delete1 = documentDetailsTab2Delete1;
    this.documentDetailsTab2Download = documentDetailsTab2Download;
    this.documentDetailsTab2View = documentDetailsTab2View;
    this.ncrDetailsFragment2Delete = ncrDetailsFragment2Delete;
    this.ncrDetailsFragment2Download = ncrDetailsFragment2Download;
    this.ncrDetailsFragment2View = ncrDetailsFragment2View;
    this.ncrDetailsTab2Bottomsheeet = ncrDetailsTab2Bottomsheeet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetNcrFragment2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller must add the root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetNcrFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the view is added below instead, so the method returns the
    // inflated root even when attaching, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_ncr_fragment2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetNcrFragment2Binding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set.
    int id;
    missingId: {
      // Each required lookup first stores its id, so after a break id names the view that was
      // absent; when all six are present the block returns and the code after it never runs.
      id = R.id.document_details_tab2_delete1;
      ImageView documentDetailsTab2Delete1 = ViewBindings.findChildViewById(rootView, id);
      if (documentDetailsTab2Delete1 == null) {
        break missingId;
      }

      id = R.id.document_details_tab2_download;
      ImageView documentDetailsTab2Download = ViewBindings.findChildViewById(rootView, id);
      if (documentDetailsTab2Download == null) {
        break missingId;
      }

      id = R.id.document_details_tab2_view;
      ImageView documentDetailsTab2View = ViewBindings.findChildViewById(rootView, id);
      if (documentDetailsTab2View == null) {
        break missingId;
      }

      id = R.id.ncr_details_fragment2_delete;
      RelativeLayout ncrDetailsFragment2Delete = ViewBindings.findChildViewById(rootView, id);
      if (ncrDetailsFragment2Delete == null) {
        break missingId;
      }

      id = R.id.ncr_details_fragment2_download;
      RelativeLayout ncrDetailsFragment2Download = ViewBindings.findChildViewById(rootView, id);
      if (ncrDetailsFragment2Download == null) {
        break missingId;
      }

      id = R.id.ncr_details_fragment2_view;
      RelativeLayout ncrDetailsFragment2View = ViewBindings.findChildViewById(rootView, id);
      if (ncrDetailsFragment2View == null) {
        break missingId;
      }

      // Throws ClassCastException before any binding is built if bind was handed a root that is
      // not a LinearLayout.
      LinearLayout ncrDetailsTab2Bottomsheeet = (LinearLayout) rootView;

      return new BottomSheetNcrFragment2Binding((LinearLayout) rootView, documentDetailsTab2Delete1,
          documentDetailsTab2Download, documentDetailsTab2View, ncrDetailsFragment2Delete,
          ncrDetailsFragment2Download, ncrDetailsFragment2View, ncrDetailsTab2Bottomsheeet);
    }
    // Reached only through a break; e.g. when the view container is absent, id is
    // R.id.ncr_details_fragment2_view and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
