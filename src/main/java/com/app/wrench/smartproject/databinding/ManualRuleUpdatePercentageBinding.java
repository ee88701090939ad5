/*
 * Holds direct references to the views of the manual_rule_update_percentage layout, so callers
 * reach them without repeated lookups. Both inflate methods build the view tree and hand it to
 * bind. bind resolves each expected id under the root in a fixed order and calls the private
 * constructor only when every view is present. If any id is missing, bind throws
 * NullPointerException naming that view's resource, so a returned binding never holds a null
 * field. getRoot exposes the root RelativeLayout for placing on a screen.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Every view field is public, final and non-null once constructed, so callers use them directly
 * without null checks.
 */
public final class ManualRuleUpdatePercentageBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which returns it as the narrower
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText actualFinishDate;

  @NonNull
  public final TextView basicDetailTv;

  @NonNull
  public final FloatingActionButton btnSendUpdateQty;

  @NonNull
  public final TextView customPropertyTv;

  @NonNull
  public final TextView earlyProgress;

  @NonNull
  public final TextView earnedPercentage;

  @NonNull
  public final EditText forecastedPercentageTv;

  @NonNull
  public final EditText lastUpdatedProgressTv;

  @NonNull
  public final TextView lateProgress;

  @NonNull
  public final LinearLayout linearMoreDetails;

  @NonNull
  public final LinearLayout lnBasicDetail;

  @NonNull
  public final LinearLayout lnCus;

  @NonNull
  public final LinearLayout lnDocumentsChild;

  @NonNull
  public final LinearLayout lnMoreContainer;

  @NonNull
  public final LinearLayout lnMoreDetailHead;

  @NonNull
  public final CardView moreDetailCard;

  @NonNull
  public final TextView moreDetailTv;

  @NonNull
  public final EditText newPercentage;

  @NonNull
  public final EditText newPlannedPercentage;

  @NonNull
  public final EditText nextPlannedPercentageTv;

  @NonNull
  public final EditText plannedPercentageTv;

  @NonNull
  public final TextView taskName;

  @NonNull
  public final EditText taskNameTv;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final Toolbar updateProgressToolbar;

  /**
   * Private so that bind is the only way to get an instance, which guarantees every argument has
   * already passed its null check.
   */
  private ManualRuleUpdatePercentageBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText actualFinishDate, @NonNull TextView basicDetailTv,
      @NonNull FloatingActionButton btnSendUpdateQty, @NonNull TextView customPropertyTv,
      @NonNull TextView earlyProgress, @NonNull TextView earnedPercentage,
      @NonNull EditText forecastedPercentageTv, @NonNull EditText lastUpdatedProgressTv,
      @NonNull TextView lateProgress, @NonNull LinearLayout linearMoreDetails,
      @NonNull LinearLayout lnBasicDetail, @NonNull LinearLayout lnCus,
      @NonNull LinearLayout lnDocumentsChild, @NonNull LinearLayout lnMoreContainer,
      @NonNull LinearLayout lnMoreDetailHead, @NonNull CardView moreDetailCard,
      @NonNull TextView moreDetailTv, @NonNull EditText newPercentage,
      @NonNull EditText newPlannedPercentage, @NonNull EditText nextPlannedPercentageTv,
      @NonNull EditText plannedPercentageTv, @NonNull TextView taskName,
      @NonNull EditText taskNameTv, @NonNull TextView toolbarTitle,
      @NonNull Toolbar updateProgressToolbar) {
    this.rootView = rootView;
    this.actualFinishDate = actualFinishDate;
    this.basicDetailTv = basicDetailTv;
    this.btnSendUpdateQty = btnSendUpdateQty;
    this.customPropertyTv = customPropertyTv;
    this.earlyProgress = earlyProgress;
    this.earnedPercentage = earnedPercentage;
    this.forecastedPercentageTv = forecastedPercentageTv;
    this.lastUpdatedProgressTv = lastUpdatedProgressTv;
    this.lateProgress = lateProgress;
    this.linearMoreDetails = linearMoreDetails;
    this.lnBasicDetail = lnBasicDetail;
    this.lnCus = lnCus;
    this.lnDocumentsChild = lnDocumentsChild;
    this.lnMoreContainer = lnMoreContainer;
    this.lnMoreDetailHead = lnMoreDetailHead;
    this.moreDetailCard = moreDetailCard;
    this.moreDetailTv = moreDetailTv;
    this.newPercentage = newPercentage;
    this.newPlannedPercentage = newPlannedPercentage;
    this.nextPlannedPercentageTv = nextPlannedPercentageTv;
    this.plannedPercentageTv = plannedPercentageTv;
    this.taskName = taskName;
    this.taskNameTv = taskNameTv;
    this.toolbarTitle = toolbarTitle;
    this.updateProgressToolbar = updateProgressToolbar;
  }

  /**
   * Returns the same RelativeLayout object that was passed to bind, the top of the inflated tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManualRuleUpdatePercentageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the root have no container to build
    // LayoutParams from, so the view gets LayoutParams only when it is later added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManualRuleUpdatePercentageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own root rather than the
    // parent, and bind gets the view it expects; parent here only supplies matching LayoutParams.
    View root = inflater.inflate(R.layout.manual_rule_update_percentage, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing id surfaces here as NullPointerException from bind, after the view may already
    // have been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree matches this layout, including one inflated elsewhere; rootView
   * itself must be a RelativeLayout or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static ManualRuleUpdatePercentageBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in `id` for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so if both earned_percentage
      // and task_name were absent, only earned_percentage is reported. findChildViewById searches
      // the views beneath rootView, and its result is cast to the declared local type on
      // assignment, so a view with the right id but another class throws ClassCastException
      // instead of being reported missing.
      id = R.id.actual_finish_date;
      EditText actualFinishDate = ViewBindings.findChildViewById(rootView, id);
      if (actualFinishDate == null) {
        break missingId;
      }

      id = R.id.basic_detail_tv;
      TextView basicDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (basicDetailTv == null) {
        break missingId;
      }

      id = R.id.btn_send_update_qty;
      FloatingActionButton btnSendUpdateQty = ViewBindings.findChildViewById(rootView, id);
      if (btnSendUpdateQty == null) {
        break missingId;
      }

      id = R.id.custom_property_tv;
      TextView customPropertyTv = ViewBindings.findChildViewById(rootView, id);
      if (customPropertyTv == null) {
        break missingId;
      }

      id = R.id.early_progress;
      TextView earlyProgress = ViewBindings.findChildViewById(rootView, id);
      if (earlyProgress == null) {
        break missingId;
      }

      id = R.id.earned_percentage;
      TextView earnedPercentage = ViewBindings.findChildViewById(rootView, id);
      if (earnedPercentage == null) {
        break missingId;
      }

      id = R.id.forecasted_percentage_tv;
      EditText forecastedPercentageTv = ViewBindings.findChildViewById(rootView, id);
      if (forecastedPercentageTv == null) {
        break missingId;
      }

      id = R.id.last_updated_progress_tv;
      EditText lastUpdatedProgressTv = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdatedProgressTv == null) {
        break missingId;
      }

      id = R.id.late_progress;
      TextView lateProgress = ViewBindings.findChildViewById(rootView, id);
      if (lateProgress == null) {
        break missingId;
      }

      id = R.id.linear_more_details;
      LinearLayout linearMoreDetails = ViewBindings.findChildViewById(rootView, id);
      if (linearMoreDetails == null) {
        break missingId;
      }

      id = R.id.ln_basic_detail;
      LinearLayout lnBasicDetail = ViewBindings.findChildViewById(rootView, id);
      if (lnBasicDetail == null) {
        break missingId;
      }

      id = R.id.ln_cus;
      LinearLayout lnCus = ViewBindings.findChildViewById(rootView, id);
      if (lnCus == null) {
        break missingId;
      }

      id = R.id.ln_documents_child;
      LinearLayout lnDocumentsChild = ViewBindings.findChildViewById(rootView, id);
      if (lnDocumentsChild == null) {
        break missingId;
      }

      id = R.id.ln_more_container;
      LinearLayout lnMoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (lnMoreContainer == null) {
        break missingId;
      }

      id = R.id.ln_more_detail_head;
      LinearLayout lnMoreDetailHead = ViewBindings.findChildViewById(rootView, id);
      if (lnMoreDetailHead == null) {
        break missingId;
      }

      id = R.id.more_detail_card;
      CardView moreDetailCard = ViewBindings.findChildViewById(rootView, id);
      if (moreDetailCard == null) {
        break missingId;
      }

      id = R.id.more_detail_tv;
      TextView moreDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (moreDetailTv == null) {
        break missingId;
      }

      id = R.id.new_percentage;
      EditText newPercentage = ViewBindings.findChildViewById(rootView, id);
      if (newPercentage == null) {
        break missingId;
      }

      id = R.id.new_planned_percentage;
      EditText newPlannedPercentage = ViewBindings.findChildViewById(rootView, id);
      if (newPlannedPercentage == null) {
        break missingId;
      }

      id = R.id.next_planned_percentage_tv;
      EditText nextPlannedPercentageTv = ViewBindings.findChildViewById(rootView, id);
      if (nextPlannedPercentageTv == null) {
        break missingId;
      }

      id = R.id.planned_percentage_tv;
      EditText plannedPercentageTv = ViewBindings.findChildViewById(rootView, id);
      if (plannedPercentageTv == null) {
        break missingId;
      }

      id = R.id.task_name;
      TextView taskName = ViewBindings.findChildViewById(rootView, id);
      if (taskName == null) {
        break missingId;
      }

      id = R.id.task_name_tv;
      EditText taskNameTv = ViewBindings.findChildViewById(rootView, id);
      if (taskNameTv == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.update_progress_toolbar;
      // The expected class is the androidx appcompat Toolbar, so a platform Toolbar carrying this
      // id fails the cast on assignment.
      Toolbar updateProgressToolbar = ViewBindings.findChildViewById(rootView, id);
      if (updateProgressToolbar == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null.
      return new ManualRuleUpdatePercentageBinding((RelativeLayout) rootView, actualFinishDate,
          basicDetailTv, btnSendUpdateQty, customPropertyTv, earlyProgress, earnedPercentage,
          forecastedPercentageTv, lastUpdatedProgressTv, lateProgress, linearMoreDetails,
          lnBasicDetail, lnCus, lnDocumentsChild, lnMoreContainer, lnMoreDetailHead, moreDetailCard,
          moreDetailTv, newPercentage, newPlannedPercentage, nextPlannedPercentageTv,
          plannedPercentageTv, taskName, taskNameTv, toolbarTitle, updateProgressToolbar);
    }
    // Runs only after a break, while id still holds the failed lookup's value; getResourceName
    // turns it into the package:type/entry form, e.g. a name ending in ":id/earned_percentage".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that is out of step with these fields fail when bind runs, not
    // later on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
