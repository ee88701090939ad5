/*
 * Binds the views of the defect_child_each_row layout to typed final fields, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds each of seventeen child views by id, casts the root to ConstraintLayout and
 * passes everything to the private constructor. If any id is absent, bind throws
 * NullPointerException naming the first missing id, so a returned binding always holds every
 * listed view. The fields keep the references found at bind time and do not follow later changes
 * to the tree.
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

public final class DefectChildEachRowBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot can return that type through a covariant override; it is
   * private, so getRoot is its only accessor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowDetails;

  @NonNull
  public final ImageView associatedCheckpoint;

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

  private DefectChildEachRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowDetails, @NonNull ImageView associatedCheckpoint,
      @NonNull TextView descriptionText, @NonNull ImageView ivBrief,
      @NonNull ImageView ivSelfIndicate, @NonNull LinearLayout lytDefectExpand,
      @NonNull LinearLayout lytDefectNcr, @NonNull LinearLayout lytDescription,
      @NonNull LinearLayout lytReference, @NonNull LinearLayout lytResponsibility,
      @NonNull LinearLayout lytStatus, @NonNull TextView tvDescription,
      @NonNull TextView tvNameIndicateDefect, @NonNull TextView tvRefNo,
      @NonNull TextView tvRefNumber, @NonNull TextView tvResponsibility,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.arrowDetails = arrowDetails;
    this.associatedCheckpoint = associatedCheckpoint;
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
    return rootView;
  }

  /**
   * With a null parent, the layout root's layout_ attributes have no parent to build LayoutParams
   * from, so the caller's container decides the size when the returned root is added.
   */
  @NonNull
  public static DefectChildEachRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefectChildEachRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the LayoutParams match it, but attachToRoot stays false so inflate
    // returns the layout root instead of parent; any attaching is done on the next lines.
    View root = inflater.inflate(R.layout.defect_child_each_row, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already inside parent at this point, so if bind throws for a missing view, the
    // inflated root stays attached.
    return bind(root);
  }

  @NonNull
  public static DefectChildEachRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming exactly the
    // view that failed. For example, if both arrow_details and tv_status are absent, the first
    // check breaks and only arrow_details is reported.
    missingId: {
      id = R.id.arrow_details;
      // findChildViewById searches inside rootView's children, not rootView itself. The result
      // type is inferred from the variable, so a view that has this id but is not an ImageView
      // throws ClassCastException rather than yielding null.
      ImageView arrowDetails = ViewBindings.findChildViewById(rootView, id);
      if (arrowDetails == null) {
        break missingId;
      }

      id = R.id.associated_checkpoint;
      ImageView associatedCheckpoint = ViewBindings.findChildViewById(rootView, id);
      if (associatedCheckpoint == null) {
        break missingId;
      }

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

      // rootView must be a ConstraintLayout; any other root type throws ClassCastException at this
      // cast, after all lookups have passed.
      return new DefectChildEachRowBinding((ConstraintLayout) rootView, arrowDetails,
          associatedCheckpoint, descriptionText, ivBrief, ivSelfIndicate, lytDefectExpand,
          lytDefectNcr, lytDescription, lytReference, lytResponsibility, lytStatus, tvDescription,
          tvNameIndicateDefect, tvRefNo, tvRefNumber, tvResponsibility, tvStatus);
    }
    // Reached only through a break. getResourceName turns the numeric id into the
    // package:type/entry form for the message, such as com.app.wrench.smartproject:id/tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here instead of returning null keeps the @NonNull promise on bind's return value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
