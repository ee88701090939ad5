/*
 * Binds one row of the completed_cl_defect_child_each_row layout, whose ConstraintLayout root
 * holds three image views, six LinearLayouts and seven text views, all exposed as public final
 * fields. Both inflate overloads inflate that layout and pass the root to bind. bind resolves the
 * sixteen children in a fixed sequence, stops at the first one not found and throws with its name,
 * and otherwise hands all of them to the private constructor. A binding therefore exists only when
 * every child view is present, and its fields never change after construction.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class CompletedClDefectChildEachRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowDetails;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView ivBrief;

  @NonNull
  public final ImageView ivSelfIndicate;

  @NonNull
  public final LinearLayout lytDefectExpand;

  @NonNull
  public final LinearLayout lytDefectNcr;

  @NonNull
  public final LinearLayout lytDescription;

  @NonNull
  public final LinearLayout lytReference;

  @NonNull
  public final LinearLayout lytResponsibility;

  @NonNull
  public final LinearLayout lytStatus;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvNameIndicateDefect;

  @NonNull
  public final TextView tvRefNo;

  @NonNull
  public final TextView tvRefNumber;

  @NonNull
  public final TextView tvResponsibility;

  @NonNull
  public final TextView tvStatus;

  /**
   * Parameter order must match the argument order in bind: several parameters share a type, so a
   * swap would compile but bind the wrong view.
   */
  private CompletedClDefectChildEachRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowDetails, @NonNull TextView descriptionText,
      @NonNull ImageView ivBrief, @NonNull ImageView ivSelfIndicate,
      @NonNull LinearLayout lytDefectExpand, @NonNull LinearLayout lytDefectNcr,
      @NonNull LinearLayout lytDescription, @NonNull LinearLayout lytReference,
      @NonNull LinearLayout lytResponsibility, @NonNull LinearLayout lytStatus,
      @NonNull TextView tvDescription, @NonNull TextView tvNameIndicateDefect,
      @NonNull TextView tvRefNo, @NonNull TextView tvRefNumber, @NonNull TextView tvResponsibility,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.arrowDetails = arrowDetails;
    this.descriptionText = descriptionText;
    this.ivBrief = ivBrief;
    this.ivSelfIndicate = ivSelfIndicate;
    this.lytDefectExpand = lytDefectExpand;
    this.lytDefectNcr = lytDefectNcr;
    this.lytDescription = lytDescription;
    this.lytReference = lytReference;
    this.lytResponsibility = lytResponsibility;
    this.lytStatus = lytStatus;
    this.tvDescription = tvDescription;
    this.tvNameIndicateDefect = tvNameIndicateDefect;
    this.tvRefNo = tvRefNo;
    this.tvRefNumber = tvRefNumber;
    this.tvResponsibility = tvResponsibility;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root, narrowing the View return type of ViewBinding.getRoot.
    return rootView;
  }

  @NonNull
  public static CompletedClDefectChildEachRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so layout_ attributes on the root are not turned into LayoutParams
    // until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompletedClDefectChildEachRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns this layout's root, which bind needs; a
    // parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.completed_cl_defect_child_each_row, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompletedClDefectChildEachRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Each lookup searches the descendants of rootView, so if no child carries the id the result
      // is null and the block ends.
      id = R.id.arrow_details;
      ImageView arrowDetails = ViewBindings.findChildViewById(rootView, id);
      if (arrowDetails == null) {
        break missingId;
      }

      // descriptionText and tvDescription are separate views with separate ids, and both must be
      // present.
      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.iv_brief;
      ImageView ivBrief = ViewBindings.findChildViewById(rootView, id);
      if (ivBrief == null) {
        break missingId;
      }

      id = R.id.iv_self_indicate;
      ImageView ivSelfIndicate = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfIndicate == null) {
        break missingId;
      }

      id = R.id.lyt_defect_expand;
      LinearLayout lytDefectExpand = ViewBindings.findChildViewById(rootView, id);
      if (lytDefectExpand == null) {
        break missingId;
      }

      id = R.id.lyt_defect_ncr;
      LinearLayout lytDefectNcr = ViewBindings.findChildViewById(rootView, id);
      if (lytDefectNcr == null) {
        break missingId;
      }

      id = R.id.lyt_description;
      LinearLayout lytDescription = ViewBindings.findChildViewById(rootView, id);
      if (lytDescription == null) {
        break missingId;
      }

      id = R.id.lyt_reference;
      LinearLayout lytReference = ViewBindings.findChildViewById(rootView, id);
      if (lytReference == null) {
        break missingId;
      }

      id = R.id.lyt_responsibility;
      LinearLayout lytResponsibility = ViewBindings.findChildViewById(rootView, id);
      if (lytResponsibility == null) {
        break missingId;
      }

      id = R.id.lyt_status;
      LinearLayout lytStatus = ViewBindings.findChildViewById(rootView, id);
      if (lytStatus == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_name_indicate_defect;
      TextView tvNameIndicateDefect = ViewBindings.findChildViewById(rootView, id);
      if (tvNameIndicateDefect == null) {
        break missingId;
      }

      // tv_refNo and tv_ref_number are distinct ids and each is required; a layout lacking either
      // one fails here or at the next step.
      id = R.id.tv_refNo;
      TextView tvRefNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRefNo == null) {
        break missingId;
      }

      id = R.id.tv_ref_number;
      TextView tvRefNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRefNumber == null) {
        break missingId;
      }

      id = R.id.tv_responsibility;
      TextView tvResponsibility = ViewBindings.findChildViewById(rootView, id);
      if (tvResponsibility == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Only reachable after all sixteen lookups succeed; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new CompletedClDefectChildEachRowBinding((ConstraintLayout) rootView, arrowDetails,
          descriptionText, ivBrief, ivSelfIndicate, lytDefectExpand, lytDefectNcr, lytDescription,
          lytReference, lytResponsibility, lytStatus, tvDescription, tvNameIndicateDefect, tvRefNo,
          tvRefNumber, tvResponsibility, tvStatus);
    }
    // Example: if tv_status is the only absent view, all fifteen earlier lookups pass, id holds
    // R.id.tv_status at the break, and its resource name ends the message.
    String missingId2 = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown rather than null returned, so callers never receive a binding
    // with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
