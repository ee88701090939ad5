/*
 * Gives an activity typed, final handles to the fifteen required child views of
 * R.layout.activity_task_rule_for_update_quantity: nine text views, three edit texts, two nested
 * linear layouts and one button under a LinearLayout root. Control runs one way: an inflate
 * overload inflates the layout, bind checks the children one by one, and only a complete set
 * reaches the private constructor. A missing child ends binding with a NullPointerException
 * carrying its resource name, so callers can read every field without null checks. Nothing is
 * cached or shared between instances, and each bind call performs fresh lookups.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class ActivityTaskRuleForUpdateQuantityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actualFinishDate;

  @NonNull
  public final Button btnSendUpdateQty;

  @NonNull
  public final TextView budgetedQuantity;

  @NonNull
  public final TextView cumulatedQuantity;

  @NonNull
  public final TextView customPropertyTv;

  @NonNull
  public final TextView estimatedQuantity;

  @NonNull
  public final TextView forecastedQuantity;

  @NonNull
  public final LinearLayout lnCustomProperty;

  @NonNull
  public final LinearLayout lnPrevCumQty;

  /**
   * newQuantity, prevQuantity and remarks are the only editable fields here; the quantity views
   * around them are plain TextView and take no input.
   */
  @NonNull
  public final EditText newQuantity;

  @NonNull
  public final EditText prevQuantity;

  @NonNull
  public final TextView remainingQuantity;

  @NonNull
  public final EditText remarks;

  @NonNull
  public final TextView ruleName;

  @NonNull
  public final TextView taskUom;

  private ActivityTaskRuleForUpdateQuantityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actualFinishDate, @NonNull Button btnSendUpdateQty,
      @NonNull TextView budgetedQuantity, @NonNull TextView cumulatedQuantity,
      @NonNull TextView customPropertyTv, @NonNull TextView estimatedQuantity,
      @NonNull TextView forecastedQuantity, @NonNull LinearLayout lnCustomProperty,
      @NonNull LinearLayout lnPrevCumQty, @NonNull EditText newQuantity,
      @NonNull EditText prevQuantity, @NonNull TextView remainingQuantity,
      @NonNull EditText remarks, @NonNull TextView ruleName, @NonNull TextView taskUom) {
    this.rootView = rootView;
    this.actualFinishDate = actualFinishDate;
    this.btnSendUpdateQty = btnSendUpdateQty;
    this.budgetedQuantity = budgetedQuantity;
    this.cumulatedQuantity = cumulatedQuantity;
    this.customPropertyTv = customPropertyTv;
    this.estimatedQuantity = estimatedQuantity;
    this.forecastedQuantity = forecastedQuantity;
    this.lnCustomProperty = lnCustomProperty;
    this.lnPrevCumQty = lnPrevCumQty;
    this.newQuantity = newQuantity;
    this.prevQuantity = prevQuantity;
    this.remainingQuantity = remainingQuantity;
    this.remarks = remarks;
    this.ruleName = ruleName;
    this.taskUom = taskUom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskRuleForUpdateQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no container; the root then lacks container layout
    // parameters until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskRuleForUpdateQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater: with attach false it returns the inflated root
    // rather than the parent, which is the view bind needs. parent is dereferenced when
    // attachToParent is true, so that pairing requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_task_rule_for_update_quantity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskRuleForUpdateQuantityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the ID that failed. Lookups follow alphabetical order of ID, so with both remarks and
    // task_uom absent, remarks is found missing first and named in the exception, and task_uom is
    // never checked.
    missingId: {
      id = R.id.actual_finish_date;
      TextView actualFinishDate = ViewBindings.findChildViewById(rootView, id);
      if (actualFinishDate == null) {
        break missingId;
      }

      id = R.id.btn_send_update_qty;
      Button btnSendUpdateQty = ViewBindings.findChildViewById(rootView, id);
      if (btnSendUpdateQty == null) {
        break missingId;
      }

      id = R.id.budgeted_quantity;
      TextView budgetedQuantity = ViewBindings.findChildViewById(rootView, id);
      if (budgetedQuantity == null) {
        break missingId;
      }

      id = R.id.cumulated_quantity;
      TextView cumulatedQuantity = ViewBindings.findChildViewById(rootView, id);
      if (cumulatedQuantity == null) {
        break missingId;
      }

      id = R.id.custom_property_tv;
      TextView customPropertyTv = ViewBindings.findChildViewById(rootView, id);
      if (customPropertyTv == null) {
        break missingId;
      }

      id = R.id.estimated_quantity;
      TextView estimatedQuantity = ViewBindings.findChildViewById(rootView, id);
      if (estimatedQuantity == null) {
        break missingId;
      }

      id = R.id.forecasted_quantity;
      TextView forecastedQuantity = ViewBindings.findChildViewById(rootView, id);
      if (forecastedQuantity == null) {
        break missingId;
      }

      id = R.id.ln_custom_property;
      LinearLayout lnCustomProperty = ViewBindings.findChildViewById(rootView, id);
      if (lnCustomProperty == null) {
        break missingId;
      }

      id = R.id.ln_prev_cum_qty;
      LinearLayout lnPrevCumQty = ViewBindings.findChildViewById(rootView, id);
      if (lnPrevCumQty == null) {
        break missingId;
      }

      id = R.id.new_quantity;
      EditText newQuantity = ViewBindings.findChildViewById(rootView, id);
      if (newQuantity == null) {
        break missingId;
      }

      id = R.id.prev_quantity;
      EditText prevQuantity = ViewBindings.findChildViewById(rootView, id);
      if (prevQuantity == null) {
        break missingId;
      }

      id = R.id.remaining_quantity;
      TextView remainingQuantity = ViewBindings.findChildViewById(rootView, id);
      if (remainingQuantity == null) {
        break missingId;
      }

      id = R.id.remarks;
      EditText remarks = ViewBindings.findChildViewById(rootView, id);
      if (remarks == null) {
        break missingId;
      }

      id = R.id.rule_name;
      TextView ruleName = ViewBindings.findChildViewById(rootView, id);
      if (ruleName == null) {
        break missingId;
      }

      id = R.id.task_uom;
      TextView taskUom = ViewBindings.findChildViewById(rootView, id);
      if (taskUom == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; a different root type throws
      // ClassCastException here, after all fifteen children were found.
      return new ActivityTaskRuleForUpdateQuantityBinding((LinearLayout) rootView, actualFinishDate,
          btnSendUpdateQty, budgetedQuantity, cumulatedQuantity, customPropertyTv,
          estimatedQuantity, forecastedQuantity, lnCustomProperty, lnPrevCumQty, newQuantity,
          prevQuantity, remainingQuantity, remarks, ruleName, taskUom);
    }
    // Reached only through a break; id holds the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
