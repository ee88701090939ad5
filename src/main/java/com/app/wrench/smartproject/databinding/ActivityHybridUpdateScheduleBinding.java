/*
 * Binds the hybrid schedule-update layout to typed fields. These are text views for quantities,
 * dates and names, two editable fields for a new quantity and remarks, a send button, and a
 * custom-property row. inflate builds the view tree and delegates to bind. bind looks up every
 * field by ID under a LinearLayout root and fails on the first one it cannot find. After a
 * successful bind, every field is non-null.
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

/**
 * Holds final references only. Reading user input from newQuantity or remarks goes through these
 * fields, and the binding itself keeps no other state.
 */
public final class ActivityHybridUpdateScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView achievedQuantity;

  @NonNull
  public final TextView actualFinishDate;

  @NonNull
  public final Button btnSendUpdateHybrid;

  @NonNull
  public final TextView budgetedQuantity;

  @NonNull
  public final TextView customPropertyTv;

  @NonNull
  public final LinearLayout lnCustomProperty;

  @NonNull
  public final EditText newQuantity;

  @NonNull
  public final TextView remainingQuantity;

  @NonNull
  public final EditText remarks;

  @NonNull
  public final TextView ruleName;

  @NonNull
  public final TextView taskUom;

  /**
   * Reached only from bind, once every view has been found. It stores the arguments unchanged.
   */
  private ActivityHybridUpdateScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView achievedQuantity, @NonNull TextView actualFinishDate,
      @NonNull Button btnSendUpdateHybrid, @NonNull TextView budgetedQuantity,
      @NonNull TextView customPropertyTv, @NonNull LinearLayout lnCustomProperty,
      @NonNull EditText newQuantity, @NonNull TextView remainingQuantity, @NonNull EditText remarks,
      @NonNull TextView ruleName, @NonNull TextView taskUom) {
    this.rootView = rootView;
    this.achievedQuantity = achievedQuantity;
    this.actualFinishDate = actualFinishDate;
    this.btnSendUpdateHybrid = btnSendUpdateHybrid;
    this.budgetedQuantity = budgetedQuantity;
    this.customPropertyTv = customPropertyTv;
    this.lnCustomProperty = lnCustomProperty;
    this.newQuantity = newQuantity;
    this.remainingQuantity = remainingQuantity;
    this.remarks = remarks;
    this.ruleName = ruleName;
    this.taskUom = taskUom;
  }

  /**
   * Returns the same view that bind was given, narrowed to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityHybridUpdateScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHybridUpdateScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so root is always the new layout root and never
    // the parent. A non-null parent is still used for layout params.
    View root = inflater.inflate(R.layout.activity_hybrid_update_schedule, parent, false);
    // attachToParent set to true with a null parent would fail at addView, so callers pass a
    // parent whenever they ask for attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHybridUpdateScheduleBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Because id is written before each search, the break that leaves the block carries the ID
    // that was not found to the error message below.
    missingId: {
      id = R.id.achieved_quantity;
      // The cast to TextView happens on assignment. A view of the wrong class with this ID throws
      // ClassCastException rather than being reported missing.
      TextView achievedQuantity = ViewBindings.findChildViewById(rootView, id);
      if (achievedQuantity == null) {
        break missingId;
      }

      id = R.id.actual_finish_date;
      TextView actualFinishDate = ViewBindings.findChildViewById(rootView, id);
      if (actualFinishDate == null) {
        break missingId;
      }

      id = R.id.btn_send_update_hybrid;
      Button btnSendUpdateHybrid = ViewBindings.findChildViewById(rootView, id);
      if (btnSendUpdateHybrid == null) {
        break missingId;
      }

      id = R.id.budgeted_quantity;
      TextView budgetedQuantity = ViewBindings.findChildViewById(rootView, id);
      if (budgetedQuantity == null) {
        break missingId;
      }

      id = R.id.custom_property_tv;
      TextView customPropertyTv = ViewBindings.findChildViewById(rootView, id);
      if (customPropertyTv == null) {
        break missingId;
      }

      id = R.id.ln_custom_property;
      LinearLayout lnCustomProperty = ViewBindings.findChildViewById(rootView, id);
      if (lnCustomProperty == null) {
        break missingId;
      }

      id = R.id.new_quantity;
      EditText newQuantity = ViewBindings.findChildViewById(rootView, id);
      if (newQuantity == null) {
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

      // The root is never looked up itself. It is only cast, so a root that is not a LinearLayout
      // throws ClassCastException here, after every child was found.
      return new ActivityHybridUpdateScheduleBinding((LinearLayout) rootView, achievedQuantity,
          actualFinishDate, btnSendUpdateHybrid, budgetedQuantity, customPropertyTv,
          lnCustomProperty, newQuantity, remainingQuantity, remarks, ruleName, taskUom);
    }
    // For example, if only remarks were missing, the lookups before it would succeed, and the
    // message would name the resource ending in id/remarks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
