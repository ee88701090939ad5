/*
 * Binds the task_schedule_row_item layout, rooted at a RelativeLayout, to typed fields. inflate
 * and bind both lead into bind, which resolves nine child views by ID in field order. It builds
 * the instance only once all nine are found, so no field is ever null. Each instance refers into
 * exactly one view tree, the one passed to bind.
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

public final class TaskScheduleRowItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView RuleName;

  @NonNull
  public final TextView actualDate;

  @NonNull
  public final TextView customPropertyTv;

  @NonNull
  public final TextView forecastDate;

  @NonNull
  public final ImageView ivCpEdit;

  @NonNull
  public final ImageView ivRuleFile;

  @NonNull
  public final LinearLayout lnCustomProperty;

  @NonNull
  public final TextView plannedDate;

  @NonNull
  public final TextView plannedpercentage;

  /**
   * Stores references only; it is called solely from bind, after every lookup has succeeded.
   */
  private TaskScheduleRowItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView RuleName, @NonNull TextView actualDate, @NonNull TextView customPropertyTv,
      @NonNull TextView forecastDate, @NonNull ImageView ivCpEdit, @NonNull ImageView ivRuleFile,
      @NonNull LinearLayout lnCustomProperty, @NonNull TextView plannedDate,
      @NonNull TextView plannedpercentage) {
    this.rootView = rootView;
    this.RuleName = RuleName;
    this.actualDate = actualDate;
    this.customPropertyTv = customPropertyTv;
    this.forecastDate = forecastDate;
    this.ivCpEdit = ivCpEdit;
    this.ivRuleFile = ivRuleFile;
    this.lnCustomProperty = lnCustomProperty;
    this.plannedDate = plannedDate;
    this.plannedpercentage = plannedpercentage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskScheduleRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, since it is used directly to add the
   * inflated root.
   */
  @NonNull
  public static TaskScheduleRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent, while the row's own RelativeLayout is still what gets bound.
    View root = inflater.inflate(R.layout.task_schedule_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout; any other root type fails at the cast in the return
   * statement, after all nine lookups.
   */
  @NonNull
  public static TaskScheduleRowItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the return and leaves id set to the lookup that came back
    // null, which the code after the block turns into the error message.
    missingId: {
      // The capitalised field RuleName matches the capitalised resource ID R.id.RuleName exactly.
      id = R.id.RuleName;
      TextView RuleName = ViewBindings.findChildViewById(rootView, id);
      if (RuleName == null) {
        break missingId;
      }

      id = R.id.actual_date;
      TextView actualDate = ViewBindings.findChildViewById(rootView, id);
      if (actualDate == null) {
        break missingId;
      }

      id = R.id.custom_property_tv;
      TextView customPropertyTv = ViewBindings.findChildViewById(rootView, id);
      if (customPropertyTv == null) {
        break missingId;
      }

      id = R.id.forecast_date;
      TextView forecastDate = ViewBindings.findChildViewById(rootView, id);
      if (forecastDate == null) {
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

      id = R.id.ln_custom_property;
      LinearLayout lnCustomProperty = ViewBindings.findChildViewById(rootView, id);
      if (lnCustomProperty == null) {
        break missingId;
      }

      id = R.id.planned_date;
      TextView plannedDate = ViewBindings.findChildViewById(rootView, id);
      if (plannedDate == null) {
        break missingId;
      }

      id = R.id.plannedpercentage;
      TextView plannedpercentage = ViewBindings.findChildViewById(rootView, id);
      if (plannedpercentage == null) {
        break missingId;
      }

      // Reached only with nine non-null views; the arguments must stay in constructor order,
      // because several share the type TextView and the types alone would not catch a swap.
      return new TaskScheduleRowItemBinding((RelativeLayout) rootView, RuleName, actualDate,
          customPropertyTv, forecastDate, ivCpEdit, ivRuleFile, lnCustomProperty, plannedDate,
          plannedpercentage);
    }
    // Example: if ln_custom_property is absent, the lookups through iv_rule_file succeed, id
    // remains R.id.ln_custom_property, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
