/*
 * Binds the manual_rule_update_qty layout. inflate builds the tree from that layout and passes it
 * to bind, which looks up each required id beneath the root in a fixed order. When all are found,
 * bind builds an instance whose public fields point at those views. The first missing id stops the
 * search and raises NullPointerException naming that id's resource. The root, reachable through
 * getRoot, must be a LinearLayout.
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

public final class ManualRuleUpdateQtyBinding implements ViewBinding {
  /**
   * Private root, handed out by getRoot as the LinearLayout the layout starts with.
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
  public final TextView estimatedQuantity;

  @NonNull
  public final TextView forecastedQuantity;

  @NonNull
  public final EditText newQuantity;

  @NonNull
  public final TextView remainingQuantity;

  @NonNull
  public final EditText remarks;

  @NonNull
  public final TextView taskName;

  @NonNull
  public final TextView taskUom;

  /**
   * Only bind calls this, after checking every argument, so no field is ever null.
   */
  private ManualRuleUpdateQtyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actualFinishDate, @NonNull Button btnSendUpdateQty,
      @NonNull TextView budgetedQuantity, @NonNull TextView cumulatedQuantity,
      @NonNull TextView estimatedQuantity, @NonNull TextView forecastedQuantity,
      @NonNull EditText newQuantity, @NonNull TextView remainingQuantity,
      @NonNull EditText remarks, @NonNull TextView taskName, @NonNull TextView taskUom) {
    this.rootView = rootView;
    this.actualFinishDate = actualFinishDate;
    this.btnSendUpdateQty = btnSendUpdateQty;
    this.budgetedQuantity = budgetedQuantity;
    this.cumulatedQuantity = cumulatedQuantity;
    this.estimatedQuantity = estimatedQuantity;
    this.forecastedQuantity = forecastedQuantity;
    this.newQuantity = newQuantity;
    this.remainingQuantity = remainingQuantity;
    this.remarks = remarks;
    this.taskName = taskName;
    this.taskUom = taskUom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManualRuleUpdateQtyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no LayoutParams from a container until it
    // is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManualRuleUpdateQtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root rather than parent; parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.manual_rule_update_qty, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static ManualRuleUpdateQtyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in `id` for the error message.
    int id;
    missingId: {
      // Ordered lookups: if both remarks and task_uom were missing, only remarks is reported,
      // since the search stops at the first null. A view found under an id but of another class
      // fails the cast on assignment instead.
      id = R.id.actual_finish_date;
      TextView actualFinishDate = ViewBindings.findChildViewById(rootView, id);
      if (actualFinishDate == null) {
        break missingId;
      }

      id = R.id.btn_send_update_qty;
      // Here the send control is a plain Button, while the percentage layout's control with the
      // same id is a FloatingActionButton; each binding checks only its own layout.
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

      id = R.id.task_name;
      TextView taskName = ViewBindings.findChildViewById(rootView, id);
      if (taskName == null) {
        break missingId;
      }

      id = R.id.task_uom;
      TextView taskUom = ViewBindings.findChildViewById(rootView, id);
      if (taskUom == null) {
        break missingId;
      }

      return new ManualRuleUpdateQtyBinding((LinearLayout) rootView, actualFinishDate,
          btnSendUpdateQty, budgetedQuantity, cumulatedQuantity, estimatedQuantity,
          forecastedQuantity, newQuantity, remainingQuantity, remarks, taskName, taskUom);
    }
    // id holds the failed lookup, so getResourceName yields, for example, a name ending in
    // ":id/remarks".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
