/*
 * Gives typed access to the views of the bottom_sheet_snag_fragment2 layout: three ImageViews,
 * three RelativeLayouts and the root LinearLayout. Inflating through either inflate overload or
 * wrapping an existing view through bind produces the same result, since inflate ends by calling
 * bind. bind checks each of the six children in declaration order and throws on the first one it
 * cannot find. A returned binding therefore never has a null field.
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

public final class BottomSheetSnagFragment2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All six child fields are required; bind refuses to construct the binding if any lookup returns
   * null.
   */
  @NonNull
  public final ImageView documentDetailsTab2Delete1;

  @NonNull
  public final ImageView documentDetailsTab2Download;

  @NonNull
  public final ImageView documentDetailsTab2View;

  @NonNull
  public final RelativeLayout snagDetailsFragment2Delete;

  @NonNull
  public final RelativeLayout snagDetailsFragment2Download;

  @NonNull
  public final RelativeLayout snagDetailsFragment2View;

  /**
   * Holds the root view itself, the same instance getRoot returns, rather than a nested view.
   */
  @NonNull
  public final LinearLayout snagDetailsTab2Bottomsheeet;

  private BottomSheetSnagFragment2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView documentDetailsTab2Delete1, @NonNull ImageView documentDetailsTab2Download,
      @NonNull ImageView documentDetailsTab2View, @NonNull RelativeLayout snagDetailsFragment2Delete,
      @NonNull RelativeLayout snagDetailsFragment2Download,
      @NonNull RelativeLayout snagDetailsFragment2View,
      @NonNull LinearLayout snagDetailsTab2Bottomsheeet) {
    this.rootView = rootView;
    this.documentDetailsTab2Delete1 = documentDetailsTab2Delete1;
    this.documentDetailsTab2Download = documentDetailsTab2Download;
    this.documentDetailsTab2View = documentDetailsTab2View;
    this.snagDetailsFragment2Delete = snagDetailsFragment2Delete;
    this.snagDetailsFragment2Download = snagDetailsFragment2Download;
    this.snagDetailsFragment2View = snagDetailsFragment2View;
    this.snagDetailsTab2Bottomsheeet = snagDetailsTab2Bottomsheeet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSnagFragment2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and without parent layout params; use the three-argument overload to
    // give a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSnagFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the new view rather than parent; when
    // attachToParent is true the view is then added with addView.
    View root = inflater.inflate(R.layout.bottom_sheet_snag_fragment2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSnagFragment2Binding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set.
    int id;
    missingId: {
      // id is set before each lookup so that a break carries the id of the failing view out of the
      // block; e.g. if only snag_details_fragment2_download is missing, the first four lookups
      // succeed and id holds that id at the break.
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

      // findChildViewById searches among the descendants of rootView, so these containers need not
      // be direct children of the root.
      id = R.id.snag_details_fragment2_delete;
      RelativeLayout snagDetailsFragment2Delete = ViewBindings.findChildViewById(rootView, id);
      if (snagDetailsFragment2Delete == null) {
        break missingId;
      }

      id = R.id.snag_details_fragment2_download;
      RelativeLayout snagDetailsFragment2Download = ViewBindings.findChildViewById(rootView, id);
      if (snagDetailsFragment2Download == null) {
        break missingId;
      }

      id = R.id.snag_details_fragment2_view;
      RelativeLayout snagDetailsFragment2View = ViewBindings.findChildViewById(rootView, id);
      if (snagDetailsFragment2View == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; another root type throws ClassCastException here rather
      // than the missing-view exception.
      LinearLayout snagDetailsTab2Bottomsheeet = (LinearLayout) rootView;

      return new BottomSheetSnagFragment2Binding((LinearLayout) rootView, documentDetailsTab2Delete1,
          documentDetailsTab2Download, documentDetailsTab2View, snagDetailsFragment2Delete,
          snagDetailsFragment2Download, snagDetailsFragment2View, snagDetailsTab2Bottomsheeet);
    }
    // The resource name of the failing id is appended so the exception message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
