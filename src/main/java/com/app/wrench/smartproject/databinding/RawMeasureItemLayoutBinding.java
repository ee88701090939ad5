/*
 * Wraps one inflated raw_measure_item_layout view tree and holds its ConstraintLayout root plus
 * thirty child views: sixteen text fields, two images, six linear layouts and six text views. The
 * two inflate methods inflate the layout detached and then pass the root to bind. bind can also be
 * called directly on a view already inflated from this layout. bind resolves each child by id in a
 * fixed order and builds the instance through the private constructor only when all thirty are
 * found; the first absent id aborts the build with an exception that names it.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;
import com.google.android.material.textfield.TextInputEditText;

public final class RawMeasureItemLayoutBinding implements ViewBinding {
  /**
   * The same object that bind received, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Most numeric fields come in pairs named ...Approved and ...Claimed and use the plain EditText
   * type. All fields are final, assigned once, and non-null on any instance that bind returns.
   */
  @NonNull
  public final EditText etAmtApproved;

  @NonNull
  public final EditText etAmtClaimed;

  @NonNull
  public final EditText etBredthApproved;

  @NonNull
  public final EditText etBredthClaimed;

  @NonNull
  public final EditText etHeightApproved;

  @NonNull
  public final EditText etHeightClaimed;

  /**
   * Typed as TextInputEditText, which extends EditText, so the view at et_jms_referenceNo must be
   * that class or a subclass, or the assignment in bind fails its cast.
   */
  @NonNull
  public final TextInputEditText etJmsReferenceNo;

  @NonNull
  public final EditText etLengthApproved;

  @NonNull
  public final EditText etLengthClaimed;

  @NonNull
  public final EditText etNoApproved;

  @NonNull
  public final EditText etNoClaimed;

  @NonNull
  public final EditText etQtyApproved;

  @NonNull
  public final EditText etQtyClaimed;

  /**
   * Both remark inputs use TextInputEditText, while their numeric counterparts use plain EditText,
   * so bind applies a different cast to each group.
   */
  @NonNull
  public final TextInputEditText etRmarksApproved;

  @NonNull
  public final TextInputEditText etRmarksClaim;

  @NonNull
  public final TextInputEditText etWorkDescription;

  @NonNull
  public final ImageView ivMeasureError;

  @NonNull
  public final ImageView ivMeasureExpand;

  @NonNull
  public final LinearLayout lytApproved;

  @NonNull
  public final LinearLayout lytBasicMeasures;

  @NonNull
  public final LinearLayout lytClaimed;

  @NonNull
  public final LinearLayout lytMeasureMainData;

  @NonNull
  public final LinearLayout lytRmarksApproved;

  @NonNull
  public final LinearLayout lytRmarksClaim;

  @NonNull
  public final TextView tvApproved;

  @NonNull
  public final TextView tvClaim;

  @NonNull
  public final TextView tvMeasureAmt;

  @NonNull
  public final TextView tvMeasureDesc;

  @NonNull
  public final TextView tvMeasureQty;

  @NonNull
  public final TextView tvRmarksApproved;

  /**
   * Private, so the only way to get an instance is through bind's checks. There are twelve
   * EditText parameters in this list, so swapping two of them here or in the call in bind would
   * compile but bind the wrong field to the wrong view. Keep both orders identical whenever a
   * field is added or removed.
   */
  private RawMeasureItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etAmtApproved, @NonNull EditText etAmtClaimed,
      @NonNull EditText etBredthApproved, @NonNull EditText etBredthClaimed,
      @NonNull EditText etHeightApproved, @NonNull EditText etHeightClaimed,
      @NonNull TextInputEditText etJmsReferenceNo, @NonNull EditText etLengthApproved,
      @NonNull EditText etLengthClaimed, @NonNull EditText etNoApproved,
      @NonNull EditText etNoClaimed, @NonNull EditText etQtyApproved,
      @NonNull EditText etQtyClaimed, @NonNull TextInputEditText etRmarksApproved,
      @NonNull TextInputEditText etRmarksClaim, @NonNull TextInputEditText etWorkDescription,
      @NonNull ImageView ivMeasureError, @NonNull ImageView ivMeasureExpand,
      @NonNull LinearLayout lytApproved, @NonNull LinearLayout lytBasicMeasures,
      @NonNull LinearLayout lytClaimed, @NonNull LinearLayout lytMeasureMainData,
      @NonNull LinearLayout lytRmarksApproved, @NonNull LinearLayout lytRmarksClaim,
      @NonNull TextView tvApproved, @NonNull TextView tvClaim, @NonNull TextView tvMeasureAmt,
      @NonNull TextView tvMeasureDesc, @NonNull TextView tvMeasureQty,
      @NonNull TextView tvRmarksApproved) {
    this.rootView = rootView;
    this.etAmtApproved = etAmtApproved;
    this.etAmtClaimed = etAmtClaimed;
    this.etBredthApproved = etBredthApproved;
    this.etBredthClaimed = etBredthClaimed;
    this.etHeightApproved = etHeightApproved;
    this.etHeightClaimed = etHeightClaimed;
    this.etJmsReferenceNo = etJmsReferenceNo;
    this.etLengthApproved = etLengthApproved;
    this.etLengthClaimed = etLengthClaimed;
    this.etNoApproved = etNoApproved;
    this.etNoClaimed = etNoClaimed;
    this.etQtyApproved = etQtyApproved;
    this.etQtyClaimed = etQtyClaimed;
    this.etRmarksApproved = etRmarksApproved;
    this.etRmarksClaim = etRmarksClaim;
    this.etWorkDescription = etWorkDescription;
    this.ivMeasureError = ivMeasureError;
    this.ivMeasureExpand = ivMeasureExpand;
    this.lytApproved = lytApproved;
    this.lytBasicMeasures = lytBasicMeasures;
    this.lytClaimed = lytClaimed;
    this.lytMeasureMainData = lytMeasureMainData;
    this.lytRmarksApproved = lytRmarksApproved;
    this.lytRmarksClaim = lytRmarksClaim;
    this.tvApproved = tvApproved;
    this.tvClaim = tvClaim;
    this.tvMeasureAmt = tvMeasureAmt;
    this.tvMeasureDesc = tvMeasureDesc;
    this.tvMeasureQty = tvMeasureQty;
    this.tvRmarksApproved = tvRmarksApproved;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers need no cast to use the
   * root as that layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is inflated with no parent layout params and left
   * detached for the caller to place.
   */
  @NonNull
  public static RawMeasureItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds root separately, so bind always gets the layout's
   * own root and never the parent. parent still supplies layout params for the root during
   * inflation. Passing attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static RawMeasureItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.raw_measure_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast in the constructor call throws
   * ClassCastException, and only after all thirty lookups have passed.
   */
  @NonNull
  public static RawMeasureItemLayoutBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out to the error thrown after the block.
    int id;
    // id is updated before every lookup so that after a break it names the view that was absent.
    // Lookups follow this order, not the layout's order: if et_qty_claimed and tv_claim are both
    // absent, only et_qty_claimed is reported.
    missingId: {
      id = R.id.et_amt_approved;
      // findChildViewById returns null when no descendant of rootView has the id. Its generic
      // result is cast on assignment, so a view of a different class under this id fails with
      // ClassCastException instead of breaking out of the block.
      EditText etAmtApproved = ViewBindings.findChildViewById(rootView, id);
      if (etAmtApproved == null) {
        break missingId;
      }

      id = R.id.et_amt_claimed;
      EditText etAmtClaimed = ViewBindings.findChildViewById(rootView, id);
      if (etAmtClaimed == null) {
        break missingId;
      }

      id = R.id.et_bredth_approved;
      EditText etBredthApproved = ViewBindings.findChildViewById(rootView, id);
      if (etBredthApproved == null) {
        break missingId;
      }

      id = R.id.et_bredth_claimed;
      EditText etBredthClaimed = ViewBindings.findChildViewById(rootView, id);
      if (etBredthClaimed == null) {
        break missingId;
      }

      id = R.id.et_height_approved;
      EditText etHeightApproved = ViewBindings.findChildViewById(rootView, id);
      if (etHeightApproved == null) {
        break missingId;
      }

      id = R.id.et_height_claimed;
      EditText etHeightClaimed = ViewBindings.findChildViewById(rootView, id);
      if (etHeightClaimed == null) {
        break missingId;
      }

      // This lookup and the three remark and description lookups below are checked against
      // TextInputEditText instead of EditText.
      id = R.id.et_jms_referenceNo;
      TextInputEditText etJmsReferenceNo = ViewBindings.findChildViewById(rootView, id);
      if (etJmsReferenceNo == null) {
        break missingId;
      }

      id = R.id.et_length_approved;
      EditText etLengthApproved = ViewBindings.findChildViewById(rootView, id);
      if (etLengthApproved == null) {
        break missingId;
      }

      id = R.id.et_length_claimed;
      EditText etLengthClaimed = ViewBindings.findChildViewById(rootView, id);
      if (etLengthClaimed == null) {
        break missingId;
      }

      id = R.id.et_no_approved;
      EditText etNoApproved = ViewBindings.findChildViewById(rootView, id);
      if (etNoApproved == null) {
        break missingId;
      }

      id = R.id.et_no_claimed;
      EditText etNoClaimed = ViewBindings.findChildViewById(rootView, id);
      if (etNoClaimed == null) {
        break missingId;
      }

      id = R.id.et_qty_approved;
      EditText etQtyApproved = ViewBindings.findChildViewById(rootView, id);
      if (etQtyApproved == null) {
        break missingId;
      }

      id = R.id.et_qty_claimed;
      EditText etQtyClaimed = ViewBindings.findChildViewById(rootView, id);
      if (etQtyClaimed == null) {
        break missingId;
      }

      id = R.id.et_rmarks_approved;
      TextInputEditText etRmarksApproved = ViewBindings.findChildViewById(rootView, id);
      if (etRmarksApproved == null) {
        break missingId;
      }

      id = R.id.et_rmarks_claim;
      TextInputEditText etRmarksClaim = ViewBindings.findChildViewById(rootView, id);
      if (etRmarksClaim == null) {
        break missingId;
      }

      id = R.id.et_workDescription;
      TextInputEditText etWorkDescription = ViewBindings.findChildViewById(rootView, id);
      if (etWorkDescription == null) {
        break missingId;
      }

      id = R.id.iv_measure_error;
      ImageView ivMeasureError = ViewBindings.findChildViewById(rootView, id);
      if (ivMeasureError == null) {
        break missingId;
      }

      id = R.id.iv_measure_expand;
      ImageView ivMeasureExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivMeasureExpand == null) {
        break missingId;
      }

      id = R.id.lyt_approved;
      LinearLayout lytApproved = ViewBindings.findChildViewById(rootView, id);
      if (lytApproved == null) {
        break missingId;
      }

      id = R.id.lyt_basic_measures;
      LinearLayout lytBasicMeasures = ViewBindings.findChildViewById(rootView, id);
      if (lytBasicMeasures == null) {
        break missingId;
      }

      id = R.id.lyt_claimed;
      LinearLayout lytClaimed = ViewBindings.findChildViewById(rootView, id);
      if (lytClaimed == null) {
        break missingId;
      }

      id = R.id.lyt_measure_main_data;
      LinearLayout lytMeasureMainData = ViewBindings.findChildViewById(rootView, id);
      if (lytMeasureMainData == null) {
        break missingId;
      }

      id = R.id.lyt_rmarks_approved;
      LinearLayout lytRmarksApproved = ViewBindings.findChildViewById(rootView, id);
      if (lytRmarksApproved == null) {
        break missingId;
      }

      id = R.id.lyt_rmarks_claim;
      LinearLayout lytRmarksClaim = ViewBindings.findChildViewById(rootView, id);
      if (lytRmarksClaim == null) {
        break missingId;
      }

      id = R.id.tv_approved;
      TextView tvApproved = ViewBindings.findChildViewById(rootView, id);
      if (tvApproved == null) {
        break missingId;
      }

      id = R.id.tv_claim;
      TextView tvClaim = ViewBindings.findChildViewById(rootView, id);
      if (tvClaim == null) {
        break missingId;
      }

      id = R.id.tv_measure_amt;
      TextView tvMeasureAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasureAmt == null) {
        break missingId;
      }

      id = R.id.tv_measure_desc;
      TextView tvMeasureDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasureDesc == null) {
        break missingId;
      }

      id = R.id.tv_measure_qty;
      TextView tvMeasureQty = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasureQty == null) {
        break missingId;
      }

      id = R.id.tv_rmarks_approved;
      TextView tvRmarksApproved = ViewBindings.findChildViewById(rootView, id);
      if (tvRmarksApproved == null) {
        break missingId;
      }

      // Reached only when all thirty lookups returned non-null views.
      return new RawMeasureItemLayoutBinding((ConstraintLayout) rootView, etAmtApproved, etAmtClaimed,
          etBredthApproved, etBredthClaimed, etHeightApproved, etHeightClaimed,
          etJmsReferenceNo, etLengthApproved, etLengthClaimed, etNoApproved, etNoClaimed,
          etQtyApproved, etQtyClaimed, etRmarksApproved, etRmarksClaim, etWorkDescription,
          ivMeasureError, ivMeasureExpand, lytApproved, lytBasicMeasures, lytClaimed,
          lytMeasureMainData, lytRmarksApproved, lytRmarksClaim, tvApproved, tvClaim,
          tvMeasureAmt, tvMeasureDesc, tvMeasureQty, tvRmarksApproved);
    }
    // getResourceName returns the package:type/entry form, so a missing et_amt_approved gives a
    // message ending in id/et_amt_approved. This local and the block label share the name
    // missingId, which Java allows because labels live in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
