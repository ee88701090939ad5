/*
 * Binds one row of the quantity_schedule_row layout: 31 view references, mostly TextViews and
 * LinearLayouts, plus ImageViews, RelativeLayouts, an ExpandableLinearLayout and one plain View,
 * all under a RelativeLayout root. inflate builds the row and hands its root to bind, which can
 * also wrap a row inflated elsewhere. bind checks 30 child IDs one by one and takes the root
 * itself as the remaining reference. It constructs the binding only when none is missing;
 * otherwise it throws, naming the first ID that failed.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;
import com.github.aakira.expandablelayout.ExpandableLinearLayout;

/**
 * Holding an instance lets callers reach any of the row's views through a final field instead of
 * searching the tree again.
 */
public final class QuantityScheduleRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView AchievedQuantity;

  @NonNull
  public final TextView ForecastedQuantity;

  @NonNull
  public final TextView Percentage;

  @NonNull
  public final TextView PreviousAchievedQuantity;

  @NonNull
  public final TextView RuleName;

  @NonNull
  public final TextView actualfinishDate;

  @NonNull
  public final RelativeLayout button;

  @NonNull
  public final TextView customPropertyTv;

  @NonNull
  public final TextView editBtn;

  /**
   * Typed as ExpandableLinearLayout, so the layout must use that class, or a subclass, at this ID.
   */
  @NonNull
  public final ExpandableLinearLayout expandableLayout;

  @NonNull
  public final TextView forecastfinishDate;

  @NonNull
  public final ImageView ivCpEdit;

  @NonNull
  public final ImageView ivRuleFile;

  @NonNull
  public final LinearLayout linearActualdate;

  @NonNull
  public final LinearLayout linearAttach;

  @NonNull
  public final LinearLayout linearEarned;

  @NonNull
  public final LinearLayout linearSubmitted;

  @NonNull
  public final LinearLayout linearSunmittedQty;

  @NonNull
  public final LinearLayout lnChild1;

  @NonNull
  public final LinearLayout lnChild2;

  @NonNull
  public final LinearLayout lnChild3;

  @NonNull
  public final LinearLayout lnCustomProperty;

  @NonNull
  public final LinearLayout lnGrp;

  @NonNull
  public final LinearLayout lnPrevQty;

  @NonNull
  public final LinearLayout lnSubQtyChild;

  @NonNull
  public final RelativeLayout lytEdit;

  /**
   * Same object as rootView: bind assigns the root itself here, so mainParent and getRoot() are
   * interchangeable.
   */
  @NonNull
  public final RelativeLayout mainParent;

  @NonNull
  public final TextView plannedfinishdate;

  @NonNull
  public final ImageView ruleCheckbox;

  @NonNull
  public final TextView submittedValue;

  /**
   * Declared as plain View, so any widget at underline1 satisfies the lookup; only its presence is
   * checked.
   */
  @NonNull
  public final View underline1;

  /**
   * Parameters follow the field order and many share a type, so a reordered call would still
   * compile; bind passes them positionally in this same order.
   */
  private QuantityScheduleRowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView AchievedQuantity, @NonNull TextView ForecastedQuantity,
      @NonNull TextView Percentage, @NonNull TextView PreviousAchievedQuantity,
      @NonNull TextView RuleName, @NonNull TextView actualfinishDate, @NonNull RelativeLayout button,
      @NonNull TextView customPropertyTv, @NonNull TextView editBtn,
      @NonNull ExpandableLinearLayout expandableLayout, @NonNull TextView forecastfinishDate,
      @NonNull ImageView ivCpEdit, @NonNull ImageView ivRuleFile,
      @NonNull LinearLayout linearActualdate, @NonNull LinearLayout linearAttach,
      @NonNull LinearLayout linearEarned, @NonNull LinearLayout linearSubmitted,
      @NonNull LinearLayout linearSunmittedQty, @NonNull LinearLayout lnChild1,
      @NonNull LinearLayout lnChild2, @NonNull LinearLayout lnChild3,
      @NonNull LinearLayout lnCustomProperty, @NonNull LinearLayout lnGrp,
      @NonNull LinearLayout lnPrevQty, @NonNull LinearLayout lnSubQtyChild,
      @NonNull RelativeLayout lytEdit, @NonNull RelativeLayout mainParent,
      @NonNull TextView plannedfinishdate, @NonNull ImageView ruleCheckbox,
      @NonNull TextView submittedValue, @NonNull View underline1) {
    // Stores references only; no listeners or view state are set here, so callers configure the
    // views after bind returns.
    this.rootView = rootView;
    this.AchievedQuantity = AchievedQuantity;
    this.ForecastedQuantity = ForecastedQuantity;
    this.Percentage = Percentage;
    this.PreviousAchievedQuantity = PreviousAchievedQuantity;
    this.RuleName = RuleName;
    this.actualfinishDate = actualfinishDate;
    this.button = button;
    this.customPropertyTv = customPropertyTv;
    this.editBtn = editBtn;
    this.expandableLayout = expandableLayout;
    this.forecastfinishDate = forecastfinishDate;
    this.ivCpEdit = ivCpEdit;
    this.ivRuleFile = ivRuleFile;
    this.linearActualdate = linearActualdate;
    this.linearAttach = linearAttach;
    this.linearEarned = linearEarned;
    this.linearSubmitted = linearSubmitted;
    this.linearSunmittedQty = linearSunmittedQty;
    this.lnChild1 = lnChild1;
    this.lnChild2 = lnChild2;
    this.lnChild3 = lnChild3;
    this.lnCustomProperty = lnCustomProperty;
    this.lnGrp = lnGrp;
    this.lnPrevQty = lnPrevQty;
    this.lnSubQtyChild = lnSubQtyChild;
    this.lytEdit = lytEdit;
    this.mainParent = mainParent;
    this.plannedfinishdate = plannedfinishdate;
    this.ruleCheckbox = ruleCheckbox;
    this.submittedValue = submittedValue;
    this.underline1 = underline1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuantityScheduleRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row root's XML layout_ attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuantityScheduleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated row, not parent, is returned and can be cast
    // in bind; parent still supplies layout params, and it must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.quantity_schedule_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuantityScheduleRowBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported.
    int id;
    missingId: {
      // Lookups run in the same sorted order as the fields, uppercase names first; with both
      // Percentage and RuleName missing, the message names Percentage.
      id = R.id.AchievedQuantity;
      TextView AchievedQuantity = ViewBindings.findChildViewById(rootView, id);
      if (AchievedQuantity == null) {
        break missingId;
      }

      id = R.id.ForecastedQuantity;
      TextView ForecastedQuantity = ViewBindings.findChildViewById(rootView, id);
      if (ForecastedQuantity == null) {
        break missingId;
      }

      id = R.id.Percentage;
      TextView Percentage = ViewBindings.findChildViewById(rootView, id);
      if (Percentage == null) {
        break missingId;
      }

      id = R.id.PreviousAchievedQuantity;
      TextView PreviousAchievedQuantity = ViewBindings.findChildViewById(rootView, id);
      if (PreviousAchievedQuantity == null) {
        break missingId;
      }

      id = R.id.RuleName;
      TextView RuleName = ViewBindings.findChildViewById(rootView, id);
      if (RuleName == null) {
        break missingId;
      }

      id = R.id.actualfinishDate;
      TextView actualfinishDate = ViewBindings.findChildViewById(rootView, id);
      if (actualfinishDate == null) {
        break missingId;
      }

      id = R.id.button;
      // Looked up as a RelativeLayout, so the layout must use that container type at this ID.
      RelativeLayout button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.custom_property_tv;
      TextView customPropertyTv = ViewBindings.findChildViewById(rootView, id);
      if (customPropertyTv == null) {
        break missingId;
      }

      id = R.id.edit_btn;
      TextView editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.expandableLayout;
      // If the view at expandableLayout is of another class, the generic lookup result fails its
      // cast on assignment and throws ClassCastException, not the missing-ID NullPointerException.
      ExpandableLinearLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.forecastfinishDate;
      TextView forecastfinishDate = ViewBindings.findChildViewById(rootView, id);
      if (forecastfinishDate == null) {
        break missingId;
      }

      id = R.id.iv_cp_edit;
      ImageView ivCpEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivCpEdit == null) {
        break missingId;
      }

      id = R.id.iv_rule_file;
      ImageView ivRuleFile = ViewBindings.findChildViewById(rootView, id);
      if (ivRuleFile == null) {
        break missingId;
      }

      id = R.id.linear_actualdate;
      LinearLayout linearActualdate = ViewBindings.findChildViewById(rootView, id);
      if (linearActualdate == null) {
        break missingId;
      }

      id = R.id.linear_attach;
      LinearLayout linearAttach = ViewBindings.findChildViewById(rootView, id);
      if (linearAttach == null) {
        break missingId;
      }

      id = R.id.linear_earned;
      LinearLayout linearEarned = ViewBindings.findChildViewById(rootView, id);
      if (linearEarned == null) {
        break missingId;
      }

      id = R.id.linear_submitted;
      LinearLayout linearSubmitted = ViewBindings.findChildViewById(rootView, id);
      if (linearSubmitted == null) {
        break missingId;
      }

      id = R.id.linear_sunmitted_qty;
      LinearLayout linearSunmittedQty = ViewBindings.findChildViewById(rootView, id);
      if (linearSunmittedQty == null) {
        break missingId;
      }

      id = R.id.ln_child1;
      LinearLayout lnChild1 = ViewBindings.findChildViewById(rootView, id);
      if (lnChild1 == null) {
        break missingId;
      }

      id = R.id.ln_child2;
      LinearLayout lnChild2 = ViewBindings.findChildViewById(rootView, id);
      if (lnChild2 == null) {
        break missingId;
      }

      id = R.id.ln_child3;
      LinearLayout lnChild3 = ViewBindings.findChildViewById(rootView, id);
      if (lnChild3 == null) {
        break missingId;
      }

      id = R.id.ln_custom_property;
      LinearLayout lnCustomProperty = ViewBindings.findChildViewById(rootView, id);
      if (lnCustomProperty == null) {
        break missingId;
      }

      id = R.id.ln_grp;
      LinearLayout lnGrp = ViewBindings.findChildViewById(rootView, id);
      if (lnGrp == null) {
        break missingId;
      }

      id = R.id.ln_prev_qty;
      LinearLayout lnPrevQty = ViewBindings.findChildViewById(rootView, id);
      if (lnPrevQty == null) {
        break missingId;
      }

      id = R.id.ln_sub_qty_child;
      LinearLayout lnSubQtyChild = ViewBindings.findChildViewById(rootView, id);
      if (lnSubQtyChild == null) {
        break missingId;
      }

      id = R.id.lyt_edit;
      RelativeLayout lytEdit = ViewBindings.findChildViewById(rootView, id);
      if (lytEdit == null) {
        break missingId;
      }

      // The root itself is mainParent, so there is no child lookup or null check; this cast also
      // throws ClassCastException for a non-RelativeLayout root before the remaining four lookups
      // run.
      RelativeLayout mainParent = (RelativeLayout) rootView;

      // id still holds R.id.lyt_edit until this reassignment, but nothing can break in between, so
      // the error message stays accurate.
      id = R.id.plannedfinishdate;
      TextView plannedfinishdate = ViewBindings.findChildViewById(rootView, id);
      if (plannedfinishdate == null) {
        break missingId;
      }

      id = R.id.rule_checkbox;
      ImageView ruleCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ruleCheckbox == null) {
        break missingId;
      }

      id = R.id.submittedValue;
      TextView submittedValue = ViewBindings.findChildViewById(rootView, id);
      if (submittedValue == null) {
        break missingId;
      }

      id = R.id.underline1;
      // Last check: once underline1 is found, every reference is non-null and the constructor
      // below cannot receive a null.
      View underline1 = ViewBindings.findChildViewById(rootView, id);
      if (underline1 == null) {
        break missingId;
      }

      // Argument order mirrors the constructor's parameters; the first argument and mainParent are
      // the same root object, cast twice.
      return new QuantityScheduleRowBinding((RelativeLayout) rootView, AchievedQuantity,
          ForecastedQuantity, Percentage, PreviousAchievedQuantity, RuleName, actualfinishDate,
          button, customPropertyTv, editBtn, expandableLayout, forecastfinishDate, ivCpEdit,
          ivRuleFile, linearActualdate, linearAttach, linearEarned, linearSubmitted,
          linearSunmittedQty, lnChild1, lnChild2, lnChild3, lnCustomProperty, lnGrp, lnPrevQty,
          lnSubQtyChild, lytEdit, mainParent, plannedfinishdate, ruleCheckbox, submittedValue,
          underline1);
    }
    // Reached only through a break, with id naming the first lookup that returned null: a row
    // layout without iv_rule_file reports it after the 12 earlier lookups have succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so bind never returns null; a row layout must define all 30
    // looked-up IDs for bind to succeed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
