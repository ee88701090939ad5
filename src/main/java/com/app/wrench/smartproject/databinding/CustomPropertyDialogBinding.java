/*
 * Binds the widgets of the custom_property_dialog layout to typed, final fields, so callers can
 * reach each widget without looking up ids again. Control enters through either inflate overload,
 * which inflates the layout and passes its root to bind. bind finds every required child by
 * resource id in a fixed order and, only when all are found, hands them to the private
 * constructor. The first lookup that returns null stops bind, which then throws a
 * NullPointerException carrying that id's resource name. A finished instance holds only view
 * references, each assigned once and never changed.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private,
 * so every public field is non-null once an instance exists. Adding a widget means adding a field,
 * a constructor parameter, an assignment and a lookup in bind, all kept in step.
 */
public final class CustomPropertyDialogBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to RelativeLayout, so the layout's top-level element
   * must be a RelativeLayout. Otherwise bind fails with a ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The two buttons are looked up first in bind, so if either is absent the error names that
   * button's id before any text field is checked.
   */
  @NonNull
  public final Button btnCancelDialog;

  @NonNull
  public final Button btnOkDialog;

  /**
   * Each TextInputEditText field comes from one R.id entry looked up in bind, and the spelling is
   * not uniform: etAcheivedqty comes from R.id.et_acheivedqty but etEarnedQty comes from
   * R.id.et_earnedQty. The field name and the id must therefore be changed together.
   */
  @NonNull
  public final TextInputEditText etAcheivedqty;

  @NonNull
  public final TextInputEditText etActualFinishdate;

  @NonNull
  public final TextInputEditText etCumAcheivedqty;

  @NonNull
  public final TextInputEditText etCustomerpercentage;

  @NonNull
  public final TextInputEditText etEarlyfinishDate;

  @NonNull
  public final TextInputEditText etEarnedPercentage;

  @NonNull
  public final TextInputEditText etEarnedQty;

  /**
   * This field and etEarnedPercentage come from two different ids, et_earnedpercentage and
   * et_earned_percentage, so they refer to two separate widgets. Using one in place of the other
   * reads or writes a different view.
   */
  @NonNull
  public final TextInputEditText etEarnedpercentage;

  @NonNull
  public final TextInputEditText etEstimatedqty;

  @NonNull
  public final TextInputEditText etForcastPercentage;

  @NonNull
  public final TextInputEditText etForcastQty;

  @NonNull
  public final TextInputEditText etForcastdate;

  @NonNull
  public final TextInputEditText etLatesfinishDate;

  @NonNull
  public final TextInputEditText etOveriddenBy;

  @NonNull
  public final TextInputEditText etOverriddenOn;

  @NonNull
  public final TextInputEditText etPercentage;

  @NonNull
  public final TextInputEditText etPlannedFinishdate;

  @NonNull
  public final TextInputEditText etPlannedPercentage;

  @NonNull
  public final TextInputEditText etPrevCumAcheivedqty;

  @NonNull
  public final TextInputEditText etRemarks;

  @NonNull
  public final TextInputEditText etRulename;

  @NonNull
  public final TextInputEditText etSchedulecode;

  @NonNull
  public final TextInputEditText etSubmittedOn;

  @NonNull
  public final TextInputEditText etSubmittedPreCumQty;

  @NonNull
  public final TextInputEditText etSubmittedValue;

  @NonNull
  public final TextInputEditText etWeigtage;

  /**
   * Bound from R.id.iv_bassicExpand and required like every other field, so removing this view
   * from the layout makes bind throw.
   */
  @NonNull
  public final ImageView ivBassicExpand;

  /**
   * findChildViewById returns a generic type, so the assignment in bind casts each found view to
   * the declared class. A view of another class under this id makes bind fail with a
   * ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final LinearLayout linearCustomProperty;

  @NonNull
  public final LinearLayout linearSingleSelctionButtonTwoSection;

  /**
   * This field and lytBasicdetails differ only in letter case, but they come from the distinct ids
   * lyt_basic_details and lyt_basicdetails, so each names its own container.
   */
  @NonNull
  public final LinearLayout lytBasicDetails;

  @NonNull
  public final LinearLayout lytBasicdetails;

  @NonNull
  public final ScrollView scrollVw;

  /**
   * Each TextInputLayout is looked up separately from its TextInputEditText, since the two are
   * distinct views with distinct ids. A hint or error set through a txt field and the text read
   * through an et field go through different references.
   */
  @NonNull
  public final TextInputLayout txtActualFinishdate;

  @NonNull
  public final TextInputLayout txtArcheivedqty;

  @NonNull
  public final TextInputLayout txtCumAcheivedqty;

  @NonNull
  public final TextInputLayout txtCuspercentage;

  @NonNull
  public final TextInputLayout txtEarlyfinishdate;

  @NonNull
  public final TextInputLayout txtEarnedQty;

  @NonNull
  public final TextInputLayout txtEarnedpercentage;

  /**
   * Bound from R.id.txt_earnedpercentage2, which is separate from txtEarnedpercentage; both ids
   * must be present for bind to succeed.
   */
  @NonNull
  public final TextInputLayout txtEarnedpercentage2;

  @NonNull
  public final TextInputLayout txtEstimatedqty;

  @NonNull
  public final TextInputLayout txtForcastedpercentage;

  @NonNull
  public final TextInputLayout txtForcastfinishdate;

  @NonNull
  public final TextInputLayout txtForcastqty;

  @NonNull
  public final TextInputLayout txtLatesfinishdate;

  @NonNull
  public final TextInputLayout txtOverriddenby;

  @NonNull
  public final TextInputLayout txtOverriddenon;

  @NonNull
  public final TextInputLayout txtPercentage;

  @NonNull
  public final TextInputLayout txtPlannedfinishdate;

  @NonNull
  public final TextInputLayout txtPlannedpercentage;

  /**
   * Bound from R.id.txt__prev_cum_acheivedqty, which has a double underscore, while the matching
   * edit text uses et_prev_cum_acheivedqty. A rename must keep the exact id string that bind uses.
   */
  @NonNull
  public final TextInputLayout txtPrevCumAcheivedqty;

  @NonNull
  public final TextInputLayout txtRemarks;

  @NonNull
  public final TextInputLayout txtRulename;

  @NonNull
  public final TextInputLayout txtSchedulecode;

  @NonNull
  public final TextInputLayout txtSubmittedOn;

  @NonNull
  public final TextInputLayout txtSubmittedPrevCumQty;

  @NonNull
  public final TextInputLayout txtSubmittedValue;

  @NonNull
  public final TextInputLayout txtWeightage;

  /**
   * Stores views that bind has already found and checks nothing itself, so bind, its only caller,
   * is what guarantees every argument is non-null. Many parameters share a type, so an ordering
   * mismatch between this list and the call in bind would still compile but wire the wrong widget
   * to a field.
   */
  private CustomPropertyDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancelDialog,
      @NonNull Button btnOkDialog, @NonNull TextInputEditText etAcheivedqty,
      @NonNull TextInputEditText etActualFinishdate, @NonNull TextInputEditText etCumAcheivedqty,
      @NonNull TextInputEditText etCustomerpercentage, @NonNull TextInputEditText etEarlyfinishDate,
      @NonNull TextInputEditText etEarnedPercentage, @NonNull TextInputEditText etEarnedQty,
      @NonNull TextInputEditText etEarnedpercentage, @NonNull TextInputEditText etEstimatedqty,
      @NonNull TextInputEditText etForcastPercentage, @NonNull TextInputEditText etForcastQty,
      @NonNull TextInputEditText etForcastdate, @NonNull TextInputEditText etLatesfinishDate,
      @NonNull TextInputEditText etOveriddenBy, @NonNull TextInputEditText etOverriddenOn,
      @NonNull TextInputEditText etPercentage, @NonNull TextInputEditText etPlannedFinishdate,
      @NonNull TextInputEditText etPlannedPercentage, @NonNull TextInputEditText etPrevCumAcheivedqty,
      @NonNull TextInputEditText etRemarks, @NonNull TextInputEditText etRulename,
      @NonNull TextInputEditText etSchedulecode, @NonNull TextInputEditText etSubmittedOn,
      @NonNull TextInputEditText etSubmittedPreCumQty, @NonNull TextInputEditText etSubmittedValue,
      @NonNull TextInputEditText etWeigtage, @NonNull ImageView ivBassicExpand,
      @NonNull LinearLayout linearCustomProperty,
      @NonNull LinearLayout linearSingleSelctionButtonTwoSection,
      @NonNull LinearLayout lytBasicDetails, @NonNull LinearLayout lytBasicdetails,
      @NonNull ScrollView scrollVw, @NonNull TextInputLayout txtActualFinishdate,
      @NonNull TextInputLayout txtArcheivedqty, @NonNull TextInputLayout txtCumAcheivedqty,
      @NonNull TextInputLayout txtCuspercentage, @NonNull TextInputLayout txtEarlyfinishdate,
      @NonNull TextInputLayout txtEarnedQty, @NonNull TextInputLayout txtEarnedpercentage,
      @NonNull TextInputLayout txtEarnedpercentage2, @NonNull TextInputLayout txtEstimatedqty,
      @NonNull TextInputLayout txtForcastedpercentage, @NonNull TextInputLayout txtForcastfinishdate,
      @NonNull TextInputLayout txtForcastqty, @NonNull TextInputLayout txtLatesfinishdate,
      @NonNull TextInputLayout txtOverriddenby, @NonNull TextInputLayout txtOverriddenon,
      @NonNull TextInputLayout txtPercentage, @NonNull TextInputLayout txtPlannedfinishdate,
      @NonNull TextInputLayout txtPlannedpercentage, @NonNull TextInputLayout txtPrevCumAcheivedqty,
      @NonNull TextInputLayout txtRemarks, @NonNull TextInputLayout txtRulename,
      @NonNull TextInputLayout txtSchedulecode, @NonNull TextInputLayout txtSubmittedOn,
      @NonNull TextInputLayout txtSubmittedPrevCumQty, @NonNull TextInputLayout txtSubmittedValue,
      @NonNull TextInputLayout txtWeightage) {
    // Only assigns references; no view is inspected or modified, so building the binding has no
    // effect on the view tree.
    this.rootView = rootView;
    this.btnCancelDialog = btnCancelDialog;
    this.btnOkDialog = btnOkDialog;
    this.etAcheivedqty = etAcheivedqty;
    this.etActualFinishdate = etActualFinishdate;
    this.etCumAcheivedqty = etCumAcheivedqty;
    this.etCustomerpercentage = etCustomerpercentage;
    this.etEarlyfinishDate = etEarlyfinishDate;
    this.etEarnedPercentage = etEarnedPercentage;
    this.etEarnedQty = etEarnedQty;
    this.etEarnedpercentage = etEarnedpercentage;
    this.etEstimatedqty = etEstimatedqty;
    this.etForcastPercentage = etForcastPercentage;
    this.etForcastQty = etForcastQty;
    this.etForcastdate = etForcastdate;
    this.etLatesfinishDate = etLatesfinishDate;
    this.etOveriddenBy = etOveriddenBy;
    this.etOverriddenOn = etOverriddenOn;
    this.etPercentage = etPercentage;
    this.etPlannedFinishdate = etPlannedFinishdate;
    this.etPlannedPercentage = etPlannedPercentage;
    this.etPrevCumAcheivedqty = etPrevCumAcheivedqty;
    this.etRemarks = etRemarks;
    this.etRulename = etRulename;
    this.etSchedulecode = etSchedulecode;
    this.etSubmittedOn = etSubmittedOn;
    this.etSubmittedPreCumQty = etSubmittedPreCumQty;
    this.etSubmittedValue = etSubmittedValue;
    this.etWeigtage = etWeigtage;
    this.ivBassicExpand = ivBassicExpand;
    this.linearCustomProperty = linearCustomProperty;
    this.linearSingleSelctionButtonTwoSection = linearSingleSelctionButtonTwoSection;
    this.lytBasicDetails = lytBasicDetails;
    this.lytBasicdetails = lytBasicdetails;
    this.scrollVw = scrollVw;
    this.txtActualFinishdate = txtActualFinishdate;
    this.txtArcheivedqty = txtArcheivedqty;
    this.txtCumAcheivedqty = txtCumAcheivedqty;
    this.txtCuspercentage = txtCuspercentage;
    this.txtEarlyfinishdate = txtEarlyfinishdate;
    this.txtEarnedQty = txtEarnedQty;
    this.txtEarnedpercentage = txtEarnedpercentage;
    this.txtEarnedpercentage2 = txtEarnedpercentage2;
    this.txtEstimatedqty = txtEstimatedqty;
    this.txtForcastedpercentage = txtForcastedpercentage;
    this.txtForcastfinishdate = txtForcastfinishdate;
    this.txtForcastqty = txtForcastqty;
    this.txtLatesfinishdate = txtLatesfinishdate;
    this.txtOverriddenby = txtOverriddenby;
    this.txtOverriddenon = txtOverriddenon;
    this.txtPercentage = txtPercentage;
    this.txtPlannedfinishdate = txtPlannedfinishdate;
    this.txtPlannedpercentage = txtPlannedpercentage;
    this.txtPrevCumAcheivedqty = txtPrevCumAcheivedqty;
    this.txtRemarks = txtRemarks;
    this.txtRulename = txtRulename;
    this.txtSchedulecode = txtSchedulecode;
    this.txtSubmittedOn = txtSubmittedOn;
    this.txtSubmittedPrevCumQty = txtSubmittedPrevCumQty;
    this.txtSubmittedValue = txtSubmittedValue;
    this.txtWeightage = txtWeightage;
  }

  /**
   * Satisfies ViewBinding by returning the root held since construction. Every call returns the
   * same instance, typed as RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no container against which to turn the root's XML
   * layout attributes into layout params.
   */
  @NonNull
  public static CustomPropertyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attach false means the addView branch in the full overload never
    // runs.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, the addView call throws a NullPointerException.
   */
  @NonNull
  public static CustomPropertyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout's own root rather than
    // parent, and passing parent still lets layout params be built for that root. Attaching is
    // done by hand below, so root keeps pointing at the dialog layout for bind.
    View root = inflater.inflate(R.layout.custom_property_dialog, parent, false);
    // Adds the inflated root as the last child of parent, which matches what attaching during
    // inflation would produce.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing the exception is thrown after
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree, not only one fresh from inflate. All 60 child lookups must
   * resolve beneath rootView before an instance is built, and nothing is partly assigned.
   */
  @NonNull
  public static CustomPropertyDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path
    // with a single break. Because the block's last statement returns, the code after the block is
    // reached only through a break.
    missingId: {
      // For example, if only et_remarks is absent, every earlier lookup succeeds, id is left at
      // R.id.et_remarks when the break happens, and the thrown message names that resource.
      id = R.id.btn_cancel_dialog;
      Button btnCancelDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelDialog == null) {
        // The first null ends the search and later ids are not checked. A layout missing several
        // views therefore reports them one at a time, in the order written here.
        break missingId;
      }

      id = R.id.btn_ok_dialog;
      Button btnOkDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnOkDialog == null) {
        break missingId;
      }

      id = R.id.et_acheivedqty;
      TextInputEditText etAcheivedqty = ViewBindings.findChildViewById(rootView, id);
      if (etAcheivedqty == null) {
        break missingId;
      }

      id = R.id.et_actual_finishdate;
      TextInputEditText etActualFinishdate = ViewBindings.findChildViewById(rootView, id);
      if (etActualFinishdate == null) {
        break missingId;
      }

      id = R.id.et_cum_acheivedqty;
      TextInputEditText etCumAcheivedqty = ViewBindings.findChildViewById(rootView, id);
      if (etCumAcheivedqty == null) {
        break missingId;
      }

      id = R.id.et_customerpercentage;
      TextInputEditText etCustomerpercentage = ViewBindings.findChildViewById(rootView, id);
      if (etCustomerpercentage == null) {
        break missingId;
      }

      id = R.id.et_earlyfinish_date;
      TextInputEditText etEarlyfinishDate = ViewBindings.findChildViewById(rootView, id);
      if (etEarlyfinishDate == null) {
        break missingId;
      }

      id = R.id.et_earned_percentage;
      TextInputEditText etEarnedPercentage = ViewBindings.findChildViewById(rootView, id);
      if (etEarnedPercentage == null) {
        break missingId;
      }

      id = R.id.et_earnedQty;
      TextInputEditText etEarnedQty = ViewBindings.findChildViewById(rootView, id);
      if (etEarnedQty == null) {
        break missingId;
      }

      id = R.id.et_earnedpercentage;
      TextInputEditText etEarnedpercentage = ViewBindings.findChildViewById(rootView, id);
      if (etEarnedpercentage == null) {
        break missingId;
      }

      id = R.id.et_estimatedqty;
      TextInputEditText etEstimatedqty = ViewBindings.findChildViewById(rootView, id);
      if (etEstimatedqty == null) {
        break missingId;
      }

      id = R.id.et_forcast_percentage;
      TextInputEditText etForcastPercentage = ViewBindings.findChildViewById(rootView, id);
      if (etForcastPercentage == null) {
        break missingId;
      }

      id = R.id.et_forcast_qty;
      TextInputEditText etForcastQty = ViewBindings.findChildViewById(rootView, id);
      if (etForcastQty == null) {
        break missingId;
      }

      id = R.id.et_forcastdate;
      TextInputEditText etForcastdate = ViewBindings.findChildViewById(rootView, id);
      if (etForcastdate == null) {
        break missingId;
      }

      id = R.id.et_latesfinish_date;
      TextInputEditText etLatesfinishDate = ViewBindings.findChildViewById(rootView, id);
      if (etLatesfinishDate == null) {
        break missingId;
      }

      id = R.id.et_overidden_by;
      TextInputEditText etOveriddenBy = ViewBindings.findChildViewById(rootView, id);
      if (etOveriddenBy == null) {
        break missingId;
      }

      id = R.id.et_overridden_on;
      TextInputEditText etOverriddenOn = ViewBindings.findChildViewById(rootView, id);
      if (etOverriddenOn == null) {
        break missingId;
      }

      id = R.id.et_percentage;
      TextInputEditText etPercentage = ViewBindings.findChildViewById(rootView, id);
      if (etPercentage == null) {
        break missingId;
      }

      id = R.id.et_planned_finishdate;
      TextInputEditText etPlannedFinishdate = ViewBindings.findChildViewById(rootView, id);
      if (etPlannedFinishdate == null) {
        break missingId;
      }

      id = R.id.et_planned_percentage;
      TextInputEditText etPlannedPercentage = ViewBindings.findChildViewById(rootView, id);
      if (etPlannedPercentage == null) {
        break missingId;
      }

      id = R.id.et_prev_cum_acheivedqty;
      TextInputEditText etPrevCumAcheivedqty = ViewBindings.findChildViewById(rootView, id);
      if (etPrevCumAcheivedqty == null) {
        break missingId;
      }

      id = R.id.et_remarks;
      TextInputEditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.et_rulename;
      TextInputEditText etRulename = ViewBindings.findChildViewById(rootView, id);
      if (etRulename == null) {
        break missingId;
      }

      id = R.id.et_schedulecode;
      TextInputEditText etSchedulecode = ViewBindings.findChildViewById(rootView, id);
      if (etSchedulecode == null) {
        break missingId;
      }

      id = R.id.et_submitted_on;
      TextInputEditText etSubmittedOn = ViewBindings.findChildViewById(rootView, id);
      if (etSubmittedOn == null) {
        break missingId;
      }

      id = R.id.et_submitted_pre_cum_qty;
      TextInputEditText etSubmittedPreCumQty = ViewBindings.findChildViewById(rootView, id);
      if (etSubmittedPreCumQty == null) {
        break missingId;
      }

      id = R.id.et_submitted_value;
      TextInputEditText etSubmittedValue = ViewBindings.findChildViewById(rootView, id);
      if (etSubmittedValue == null) {
        break missingId;
      }

      id = R.id.et_weigtage;
      TextInputEditText etWeigtage = ViewBindings.findChildViewById(rootView, id);
      if (etWeigtage == null) {
        break missingId;
      }

      id = R.id.iv_bassicExpand;
      ImageView ivBassicExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivBassicExpand == null) {
        break missingId;
      }

      id = R.id.linear_custom_property;
      LinearLayout linearCustomProperty = ViewBindings.findChildViewById(rootView, id);
      if (linearCustomProperty == null) {
        break missingId;
      }

      id = R.id.linear_single_selction_button_two_section;
      LinearLayout linearSingleSelctionButtonTwoSection = ViewBindings.findChildViewById(rootView, id);
      if (linearSingleSelctionButtonTwoSection == null) {
        break missingId;
      }

      id = R.id.lyt_basic_details;
      LinearLayout lytBasicDetails = ViewBindings.findChildViewById(rootView, id);
      if (lytBasicDetails == null) {
        break missingId;
      }

      id = R.id.lyt_basicdetails;
      LinearLayout lytBasicdetails = ViewBindings.findChildViewById(rootView, id);
      if (lytBasicdetails == null) {
        break missingId;
      }

      // Lookups run grouped by widget class in this order: buttons, edit texts, the image and
      // containers, then the input layouts. That order decides which missing id is reported first.
      id = R.id.scroll_vw;
      ScrollView scrollVw = ViewBindings.findChildViewById(rootView, id);
      if (scrollVw == null) {
        break missingId;
      }

      id = R.id.txt_actual_finishdate;
      TextInputLayout txtActualFinishdate = ViewBindings.findChildViewById(rootView, id);
      if (txtActualFinishdate == null) {
        break missingId;
      }

      id = R.id.txt_archeivedqty;
      TextInputLayout txtArcheivedqty = ViewBindings.findChildViewById(rootView, id);
      if (txtArcheivedqty == null) {
        break missingId;
      }

      id = R.id.txt_cum_acheivedqty;
      TextInputLayout txtCumAcheivedqty = ViewBindings.findChildViewById(rootView, id);
      if (txtCumAcheivedqty == null) {
        break missingId;
      }

      id = R.id.txt_cuspercentage;
      TextInputLayout txtCuspercentage = ViewBindings.findChildViewById(rootView, id);
      if (txtCuspercentage == null) {
        break missingId;
      }

      id = R.id.txt_earlyfinishdate;
      TextInputLayout txtEarlyfinishdate = ViewBindings.findChildViewById(rootView, id);
      if (txtEarlyfinishdate == null) {
        break missingId;
      }

      id = R.id.txt_earnedQty;
      TextInputLayout txtEarnedQty = ViewBindings.findChildViewById(rootView, id);
      if (txtEarnedQty == null) {
        break missingId;
      }

      id = R.id.txt_earnedpercentage;
      TextInputLayout txtEarnedpercentage = ViewBindings.findChildViewById(rootView, id);
      if (txtEarnedpercentage == null) {
        break missingId;
      }

      id = R.id.txt_earnedpercentage2;
      TextInputLayout txtEarnedpercentage2 = ViewBindings.findChildViewById(rootView, id);
      if (txtEarnedpercentage2 == null) {
        break missingId;
      }

      id = R.id.txt_estimatedqty;
      TextInputLayout txtEstimatedqty = ViewBindings.findChildViewById(rootView, id);
      if (txtEstimatedqty == null) {
        break missingId;
      }

      id = R.id.txt_forcastedpercentage;
      TextInputLayout txtForcastedpercentage = ViewBindings.findChildViewById(rootView, id);
      if (txtForcastedpercentage == null) {
        break missingId;
      }

      id = R.id.txt_forcastfinishdate;
      TextInputLayout txtForcastfinishdate = ViewBindings.findChildViewById(rootView, id);
      if (txtForcastfinishdate == null) {
        break missingId;
      }

      id = R.id.txt_forcastqty;
      TextInputLayout txtForcastqty = ViewBindings.findChildViewById(rootView, id);
      if (txtForcastqty == null) {
        break missingId;
      }

      id = R.id.txt_latesfinishdate;
      TextInputLayout txtLatesfinishdate = ViewBindings.findChildViewById(rootView, id);
      if (txtLatesfinishdate == null) {
        break missingId;
      }

      id = R.id.txt_overriddenby;
      TextInputLayout txtOverriddenby = ViewBindings.findChildViewById(rootView, id);
      if (txtOverriddenby == null) {
        break missingId;
      }

      id = R.id.txt_overriddenon;
      TextInputLayout txtOverriddenon = ViewBindings.findChildViewById(rootView, id);
      if (txtOverriddenon == null) {
        break missingId;
      }

      id = R.id.txt_percentage;
      TextInputLayout txtPercentage = ViewBindings.findChildViewById(rootView, id);
      if (txtPercentage == null) {
        break missingId;
      }

      id = R.id.txt_plannedfinishdate;
      TextInputLayout txtPlannedfinishdate = ViewBindings.findChildViewById(rootView, id);
      if (txtPlannedfinishdate == null) {
        break missingId;
      }

      id = R.id.txt_plannedpercentage;
      TextInputLayout txtPlannedpercentage = ViewBindings.findChildViewById(rootView, id);
      if (txtPlannedpercentage == null) {
        break missingId;
      }

      id = R.id.txt__prev_cum_acheivedqty;
      TextInputLayout txtPrevCumAcheivedqty = ViewBindings.findChildViewById(rootView, id);
      if (txtPrevCumAcheivedqty == null) {
        break missingId;
      }

      id = R.id.txt_remarks;
      TextInputLayout txtRemarks = ViewBindings.findChildViewById(rootView, id);
      if (txtRemarks == null) {
        break missingId;
      }

      id = R.id.txt_rulename;
      TextInputLayout txtRulename = ViewBindings.findChildViewById(rootView, id);
      if (txtRulename == null) {
        break missingId;
      }

      id = R.id.txt_schedulecode;
      TextInputLayout txtSchedulecode = ViewBindings.findChildViewById(rootView, id);
      if (txtSchedulecode == null) {
        break missingId;
      }

      id = R.id.txt_submitted_on;
      TextInputLayout txtSubmittedOn = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmittedOn == null) {
        break missingId;
      }

      id = R.id.txt_submitted_prev_cum_qty;
      TextInputLayout txtSubmittedPrevCumQty = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmittedPrevCumQty == null) {
        break missingId;
      }

      id = R.id.txt_submitted_value;
      TextInputLayout txtSubmittedValue = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmittedValue == null) {
        break missingId;
      }

      id = R.id.txt_weightage;
      TextInputLayout txtWeightage = ViewBindings.findChildViewById(rootView, id);
      if (txtWeightage == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The cast of rootView to RelativeLayout
      // happens here, so a wrong root type shows up as a ClassCastException only when all children
      // are present.
      return new CustomPropertyDialogBinding((RelativeLayout) rootView, btnCancelDialog,
          btnOkDialog, etAcheivedqty, etActualFinishdate, etCumAcheivedqty, etCustomerpercentage,
          etEarlyfinishDate, etEarnedPercentage, etEarnedQty, etEarnedpercentage, etEstimatedqty,
          etForcastPercentage, etForcastQty, etForcastdate, etLatesfinishDate, etOveriddenBy,
          etOverriddenOn, etPercentage, etPlannedFinishdate, etPlannedPercentage,
          etPrevCumAcheivedqty, etRemarks, etRulename, etSchedulecode, etSubmittedOn,
          etSubmittedPreCumQty, etSubmittedValue, etWeigtage, ivBassicExpand, linearCustomProperty,
          linearSingleSelctionButtonTwoSection, lytBasicDetails, lytBasicdetails, scrollVw,
          txtActualFinishdate, txtArcheivedqty, txtCumAcheivedqty, txtCuspercentage,
          txtEarlyfinishdate, txtEarnedQty, txtEarnedpercentage, txtEarnedpercentage2,
          txtEstimatedqty, txtForcastedpercentage, txtForcastfinishdate, txtForcastqty,
          txtLatesfinishdate, txtOverriddenby, txtOverriddenon, txtPercentage, txtPlannedfinishdate,
          txtPlannedpercentage, txtPrevCumAcheivedqty, txtRemarks, txtRulename, txtSchedulecode,
          txtSubmittedOn, txtSubmittedPrevCumQty, txtSubmittedValue, txtWeightage);
    }
    // Turns the numeric id that failed into its resource name through the root's Resources, so the
    // message shows the package, type and entry name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers of bind and of both inflate
    // overloads never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
