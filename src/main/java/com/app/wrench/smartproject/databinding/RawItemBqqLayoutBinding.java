/*
 * Wraps one inflated raw_item_bqq_layout view tree and keeps direct references to its
 * ConstraintLayout root and twenty of its child views. Both inflate methods inflate the layout
 * without attaching it and pass the root to bind. bind can also be called directly on a view that
 * was already inflated from this layout. bind looks up each required child by id in a fixed order
 * and calls the private constructor only when every lookup succeeds; otherwise it throws, naming
 * the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;
import com.google.android.material.textfield.TextInputEditText;

public final class RawItemBqqLayoutBinding implements ViewBinding {
  /**
   * Holds the same object that was passed to bind, cast to ConstraintLayout, and getRoot returns
   * it so callers can attach the whole tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and set once by the constructor, and bind reaches the constructor
   * only after a non-null lookup for each one, so none of these fields is null on a built
   * instance.
   */
  @NonNull
  public final TextInputEditText etBoqBudgetLine;

  @NonNull
  public final TextInputEditText etBoqCommitmentQty;

  @NonNull
  public final TextInputEditText etBoqDescription;

  @NonNull
  public final TextInputEditText etBoqShortDescription;

  @NonNull
  public final TextInputEditText etBoqType;

  @NonNull
  public final TextInputEditText etBoqcode;

  @NonNull
  public final TextInputEditText etCumQty;

  @NonNull
  public final TextInputEditText etMaterialCode;

  @NonNull
  public final TextInputEditText etRate;

  @NonNull
  public final TextInputEditText etUom;

  @NonNull
  public final ImageView ivBoqExpand;

  @NonNull
  public final ImageView ivNewMeasureDetail;

  @NonNull
  public final LinearLayout lytBasic;

  @NonNull
  public final LinearLayout lytMeasurement;

  @NonNull
  public final LinearLayout lytNewMeasure;

  @NonNull
  public final RecyclerView rvMeasurements;

  @NonNull
  public final TextView tvAddBoq;

  @NonNull
  public final TextView tvBoqDescription;

  @NonNull
  public final TextView tvBoqId;

  @NonNull
  public final TextView tvBoqItemIndicator;

  /**
   * Private, so instances come only from bind, which has already checked every argument. The
   * argument order here must match the call in bind: ten parameters share the type
   * TextInputEditText, so swapping two of them would still compile but would wire the wrong view
   * to a field.
   */
  private RawItemBqqLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etBoqBudgetLine, @NonNull TextInputEditText etBoqCommitmentQty,
      @NonNull TextInputEditText etBoqDescription,
      @NonNull TextInputEditText etBoqShortDescription, @NonNull TextInputEditText etBoqType,
      @NonNull TextInputEditText etBoqcode, @NonNull TextInputEditText etCumQty,
      @NonNull TextInputEditText etMaterialCode, @NonNull TextInputEditText etRate,
      @NonNull TextInputEditText etUom, @NonNull ImageView ivBoqExpand,
      @NonNull ImageView ivNewMeasureDetail, @NonNull LinearLayout lytBasic,
      @NonNull LinearLayout lytMeasurement, @NonNull LinearLayout lytNewMeasure,
      @NonNull RecyclerView rvMeasurements, @NonNull TextView tvAddBoq,
      @NonNull TextView tvBoqDescription, @NonNull TextView tvBoqId,
      @NonNull TextView tvBoqItemIndicator) {
    this.rootView = rootView;
    this.etBoqBudgetLine = etBoqBudgetLine;
    this.etBoqCommitmentQty = etBoqCommitmentQty;
    this.etBoqDescription = etBoqDescription;
    this.etBoqShortDescription = etBoqShortDescription;
    this.etBoqType = etBoqType;
    this.etBoqcode = etBoqcode;
    this.etCumQty = etCumQty;
    this.etMaterialCode = etMaterialCode;
    this.etRate = etRate;
    this.etUom = etUom;
    this.ivBoqExpand = ivBoqExpand;
    this.ivNewMeasureDetail = ivNewMeasureDetail;
    this.lytBasic = lytBasic;
    this.lytMeasurement = lytMeasurement;
    this.lytNewMeasure = lytNewMeasure;
    this.rvMeasurements = rvMeasurements;
    this.tvAddBoq = tvAddBoq;
    this.tvBoqDescription = tvBoqDescription;
    this.tvBoqId = tvBoqId;
    this.tvBoqItemIndicator = tvBoqItemIndicator;
  }

  /**
   * Declares ConstraintLayout instead of the plain View from ViewBinding, so callers can use the
   * root's layout type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * For callers with no parent: passes null and false, so the root gets no layout params from a
   * parent and stays unattached.
   */
  @NonNull
  public static RawItemBqqLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and then adds root itself, so bind gets the layout's
   * own root rather than the parent. parent still supplies layout params for the root during
   * inflation. When attachToParent is true, parent must be non-null because addView is called on
   * it.
   */
  @NonNull
  public static RawItemBqqLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.raw_item_bqq_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. Otherwise the cast in the constructor call throws
   * ClassCastException, and it does so only after all twenty lookups have succeeded.
   */
  @NonNull
  public static RawItemBqqLayoutBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out to the error thrown after the block.
    int id;
    // id is assigned before each lookup so that after a break it still holds the id that failed.
    // The lookups run in this fixed order, so if both et_rate and tv_boq_id are absent, only
    // et_rate is reported.
    missingId: {
      id = R.id.et_boqBudgetLine;
      // findChildViewById searches rootView's descendants and returns null when none has the id.
      // Its generic result is cast to the declared type on assignment, so a view of another class
      // under this id fails with ClassCastException instead of the missing-view error.
      TextInputEditText etBoqBudgetLine = ViewBindings.findChildViewById(rootView, id);
      if (etBoqBudgetLine == null) {
        break missingId;
      }

      id = R.id.et_boqCommitmentQty;
      TextInputEditText etBoqCommitmentQty = ViewBindings.findChildViewById(rootView, id);
      if (etBoqCommitmentQty == null) {
        break missingId;
      }

      id = R.id.et_boqDescription;
      TextInputEditText etBoqDescription = ViewBindings.findChildViewById(rootView, id);
      if (etBoqDescription == null) {
        break missingId;
      }

      id = R.id.et_boq_short_description;
      TextInputEditText etBoqShortDescription = ViewBindings.findChildViewById(rootView, id);
      if (etBoqShortDescription == null) {
        break missingId;
      }

      id = R.id.et_boq_type;
      TextInputEditText etBoqType = ViewBindings.findChildViewById(rootView, id);
      if (etBoqType == null) {
        break missingId;
      }

      id = R.id.et_boqcode;
      TextInputEditText etBoqcode = ViewBindings.findChildViewById(rootView, id);
      if (etBoqcode == null) {
        break missingId;
      }

      id = R.id.et_cum_qty;
      TextInputEditText etCumQty = ViewBindings.findChildViewById(rootView, id);
      if (etCumQty == null) {
        break missingId;
      }

      id = R.id.et_material_code;
      TextInputEditText etMaterialCode = ViewBindings.findChildViewById(rootView, id);
      if (etMaterialCode == null) {
        break missingId;
      }

      id = R.id.et_rate;
      TextInputEditText etRate = ViewBindings.findChildViewById(rootView, id);
      if (etRate == null) {
        break missingId;
      }

      id = R.id.et_uom;
      TextInputEditText etUom = ViewBindings.findChildViewById(rootView, id);
      if (etUom == null) {
        break missingId;
      }

      id = R.id.iv_boq_expand;
      ImageView ivBoqExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivBoqExpand == null) {
        break missingId;
      }

      id = R.id.iv_new_measure_detail;
      ImageView ivNewMeasureDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivNewMeasureDetail == null) {
        break missingId;
      }

      id = R.id.lyt_basic;
      LinearLayout lytBasic = ViewBindings.findChildViewById(rootView, id);
      if (lytBasic == null) {
        break missingId;
      }

      id = R.id.lyt_measurement;
      LinearLayout lytMeasurement = ViewBindings.findChildViewById(rootView, id);
      if (lytMeasurement == null) {
        break missingId;
      }

      id = R.id.lyt_new_measure;
      LinearLayout lytNewMeasure = ViewBindings.findChildViewById(rootView, id);
      if (lytNewMeasure == null) {
        break missingId;
      }

      id = R.id.rv_measurements;
      RecyclerView rvMeasurements = ViewBindings.findChildViewById(rootView, id);
      if (rvMeasurements == null) {
        break missingId;
      }

      id = R.id.tv_add_boq;
      TextView tvAddBoq = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBoq == null) {
        break missingId;
      }

      id = R.id.tv_boq_description;
      TextView tvBoqDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvBoqDescription == null) {
        break missingId;
      }

      id = R.id.tv_boq_id;
      TextView tvBoqId = ViewBindings.findChildViewById(rootView, id);
      if (tvBoqId == null) {
        break missingId;
      }

      id = R.id.tv_boq_item_indicator;
      TextView tvBoqItemIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvBoqItemIndicator == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null views.
      return new RawItemBqqLayoutBinding((ConstraintLayout) rootView, etBoqBudgetLine,
          etBoqCommitmentQty, etBoqDescription, etBoqShortDescription, etBoqType, etBoqcode,
          etCumQty, etMaterialCode, etRate, etUom, ivBoqExpand, ivNewMeasureDetail, lytBasic,
          lytMeasurement, lytNewMeasure, rvMeasurements, tvAddBoq, tvBoqDescription, tvBoqId,
          tvBoqItemIndicator);
    }
    // getResourceName returns the full package:type/entry name, so a missing et_rate yields a
    // message ending in id/et_rate. The label and this local share the name missingId without
    // clashing, because Java keeps statement labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
