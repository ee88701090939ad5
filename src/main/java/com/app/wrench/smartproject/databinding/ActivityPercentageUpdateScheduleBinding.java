/*
 * Binds the seven child views of the activity_percentage_update_schedule layout, and its
 * LinearLayout root, to final fields. inflate builds the tree and passes the root to bind. bind
 * finds each child by id in a fixed order and either constructs the instance or throws naming the
 * first id not found.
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

public final class ActivityPercentageUpdateScheduleBinding implements ViewBinding {
  /**
   * Top-level view, cast to LinearLayout in bind; lnCustomProperty is a separate LinearLayout
   * found by its own lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actualFinishDate;

  @NonNull
  public final Button btnSendUpdatePrcntge;

  @NonNull
  public final TextView customPropertyTv;

  @NonNull
  public final TextView earnedPercentage;

  @NonNull
  public final LinearLayout lnCustomProperty;

  /**
   * newPercentage is the only EditText field; the other value holders are TextViews.
   */
  @NonNull
  public final EditText newPercentage;

  @NonNull
  public final TextView ruleName;

  /**
   * Reached only through bind, after every argument was checked for null.
   */
  private ActivityPercentageUpdateScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actualFinishDate, @NonNull Button btnSendUpdatePrcntge,
      @NonNull TextView customPropertyTv, @NonNull TextView earnedPercentage,
      @NonNull LinearLayout lnCustomProperty, @NonNull EditText newPercentage,
      @NonNull TextView ruleName) {
    this.rootView = rootView;
    this.actualFinishDate = actualFinishDate;
    this.btnSendUpdatePrcntge = btnSendUpdatePrcntge;
    this.customPropertyTv = customPropertyTv;
    this.earnedPercentage = earnedPercentage;
    this.lnCustomProperty = lnCustomProperty;
    this.newPercentage = newPercentage;
    this.ruleName = ruleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPercentageUpdateScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout params from the XML are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPercentageUpdateScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the result is always the layout's own root, which bind
    // expects; attaching is handled next.
    View root = inflater.inflate(R.layout.activity_percentage_update_schedule, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPercentageUpdateScheduleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each missing view breaks out of this block with id holding its id, skipping the constructor.
    missingId: {
      id = R.id.actual_finish_date;
      TextView actualFinishDate = ViewBindings.findChildViewById(rootView, id);
      if (actualFinishDate == null) {
        break missingId;
      }

      id = R.id.btn_send_update_prcntge;
      Button btnSendUpdatePrcntge = ViewBindings.findChildViewById(rootView, id);
      if (btnSendUpdatePrcntge == null) {
        break missingId;
      }

      id = R.id.custom_property_tv;
      TextView customPropertyTv = ViewBindings.findChildViewById(rootView, id);
      if (customPropertyTv == null) {
        break missingId;
      }

      id = R.id.earned_percentage;
      TextView earnedPercentage = ViewBindings.findChildViewById(rootView, id);
      if (earnedPercentage == null) {
        break missingId;
      }

      id = R.id.ln_custom_property;
      LinearLayout lnCustomProperty = ViewBindings.findChildViewById(rootView, id);
      if (lnCustomProperty == null) {
        break missingId;
      }

      id = R.id.new_percentage;
      EditText newPercentage = ViewBindings.findChildViewById(rootView, id);
      if (newPercentage == null) {
        break missingId;
      }

      id = R.id.rule_name;
      TextView ruleName = ViewBindings.findChildViewById(rootView, id);
      if (ruleName == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityPercentageUpdateScheduleBinding((LinearLayout) rootView, actualFinishDate,
          btnSendUpdatePrcntge, customPropertyTv, earnedPercentage, lnCustomProperty, newPercentage,
          ruleName);
    }
    // Converts the int id to its package:type/entry name; for example, if rule_name alone is
    // absent, all six earlier checks pass and the message names id/rule_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
