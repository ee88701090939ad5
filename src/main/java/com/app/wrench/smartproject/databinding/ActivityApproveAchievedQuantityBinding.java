/*
 * View-binding holder for a screen whose root is a ConstraintLayout with seventeen required
 * children. These include two arrow images, two cards, two check boxes, a RecyclerView and several
 * text views, frames and linear layouts. inflate builds the view tree and passes it to bind, which
 * resolves every id in a fixed order beneath the root. Only a complete set reaches the private
 * constructor, so each public field is non-null for callers. A single absent id makes bind throw
 * with that id's resource name, and no partial holder is ever returned. The holder only stores
 * references: it sets no listeners, adapters or text.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

@SuppressWarnings("rawtypes")
public final class ActivityApproveAchievedQuantityBinding implements ViewBinding {
  /**
   * The inflated root, cast to ConstraintLayout in bind and returned with that type by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public final fields are assigned once in the constructor and point into the single tree given
   * to bind.
   */
  @NonNull
  public final ImageView arrowSearchRules;

  @NonNull
  public final ImageView arrowTaskRule;

  @NonNull
  public final LinearLayout basicDetailsChildLinear;

  @NonNull
  public final CardView cardBasicDetails;

  @NonNull
  public final CardView cardTaskRule;

  @NonNull
  public final CheckBox checkboxSelectAll;

  @NonNull
  public final CheckBox filterCheckbox;

  /**
   * Declared as LinearLayoutCompat, so the view with this id must be that class or a subclass, not
   * a plain LinearLayout.
   */
  @NonNull
  public final LinearLayoutCompat filterRulesLinear;

  @NonNull
  public final TextView projectId;

  /**
   * Typed as FrameLayout; the layout's view with this id must be a FrameLayout or a subclass.
   */
  @NonNull
  public final FrameLayout relativeBasicDetailsParent;

  /**
   * Only the RecyclerView reference is held here; no adapter or layout manager is set.
   */
  @NonNull
  public final RecyclerView rvTaskRules;

  @NonNull
  public final LinearLayout searchFilter;

  @NonNull
  public final TextView submittedFrom;

  @NonNull
  public final TextView submittedTo;

  @NonNull
  public final FrameLayout taskRulesHeader;

  @NonNull
  public final LinearLayoutCompat taskRulesLinear;

  @NonNull
  public final TextView wbsLevel;

  /**
   * Private so that only bind can construct, and bind calls it only after all seventeen lookups
   * returned non-null views.
   */
  private ActivityApproveAchievedQuantityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowSearchRules, @NonNull ImageView arrowTaskRule,
      @NonNull LinearLayout basicDetailsChildLinear, @NonNull CardView cardBasicDetails,
      @NonNull CardView cardTaskRule, @NonNull CheckBox checkboxSelectAll,
      @NonNull CheckBox filterCheckbox, @NonNull LinearLayoutCompat filterRulesLinear,
      @NonNull TextView projectId, @NonNull FrameLayout relativeBasicDetailsParent,
      @NonNull RecyclerView rvTaskRules, @NonNull LinearLayout searchFilter,
      @NonNull TextView submittedFrom, @NonNull TextView submittedTo,
      @NonNull FrameLayout taskRulesHeader, @NonNull LinearLayoutCompat taskRulesLinear,
      @NonNull TextView wbsLevel) {
    this.rootView = rootView;
    this.arrowSearchRules = arrowSearchRules;
    this.arrowTaskRule = arrowTaskRule;
    this.basicDetailsChildLinear = basicDetailsChildLinear;
    this.cardBasicDetails = cardBasicDetails;
    this.cardTaskRule = cardTaskRule;
    this.checkboxSelectAll = checkboxSelectAll;
    this.filterCheckbox = filterCheckbox;
    this.filterRulesLinear = filterRulesLinear;
    this.projectId = projectId;
    this.relativeBasicDetailsParent = relativeBasicDetailsParent;
    this.rvTaskRules = rvTaskRules;
    this.searchFilter = searchFilter;
    this.submittedFrom = submittedFrom;
    this.submittedTo = submittedTo;
    this.taskRulesHeader = taskRulesHeader;
    this.taskRulesLinear = taskRulesLinear;
    this.wbsLevel = wbsLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApproveAchievedQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApproveAchievedQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns this layout's root rather than the
    // parent, which bind then casts. Attaching is done manually below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_approve_achieved_quantity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApproveAchievedQuantityBinding bind(@NonNull View rootView) {
    // The first missing required child breaks out to the error below with its id.
    int id;
    // Ids are checked from arrow_search_rules to wbs_level; when several are absent, the message
    // reports the first in this order.
    missingId: {
      // Setting id before each lookup keeps the failing id available after the break.
      id = R.id.arrow_search_rules;
      ImageView arrowSearchRules = ViewBindings.findChildViewById(rootView, id);
      if (arrowSearchRules == null) {
        break missingId;
      }

      id = R.id.arrow_task_rule;
      ImageView arrowTaskRule = ViewBindings.findChildViewById(rootView, id);
      if (arrowTaskRule == null) {
        break missingId;
      }

      id = R.id.basic_details_child_linear;
      LinearLayout basicDetailsChildLinear = ViewBindings.findChildViewById(rootView, id);
      if (basicDetailsChildLinear == null) {
        break missingId;
      }

      id = R.id.card_basic_details;
      CardView cardBasicDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardBasicDetails == null) {
        break missingId;
      }

      id = R.id.card_task_rule;
      CardView cardTaskRule = ViewBindings.findChildViewById(rootView, id);
      if (cardTaskRule == null) {
        break missingId;
      }

      id = R.id.checkbox_select_all;
      // The two check boxes are found by separate ids, so each must exist on its own; one present
      // does not satisfy the other.
      CheckBox checkboxSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSelectAll == null) {
        break missingId;
      }

      id = R.id.filter_checkbox;
      CheckBox filterCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (filterCheckbox == null) {
        break missingId;
      }

      id = R.id.filter_rules_linear;
      // findChildViewById's result is cast to the local's type at assignment; a view of another
      // class with this id throws ClassCastException rather than breaking out.
      LinearLayoutCompat filterRulesLinear = ViewBindings.findChildViewById(rootView, id);
      if (filterRulesLinear == null) {
        break missingId;
      }

      id = R.id.project_id;
      TextView projectId = ViewBindings.findChildViewById(rootView, id);
      if (projectId == null) {
        break missingId;
      }

      id = R.id.relative_basic_details_parent;
      // The FrameLayout type here is what the lookup enforces, whatever the id's name suggests.
      FrameLayout relativeBasicDetailsParent = ViewBindings.findChildViewById(rootView, id);
      if (relativeBasicDetailsParent == null) {
        break missingId;
      }

      id = R.id.rv_task_rules;
      RecyclerView rvTaskRules = ViewBindings.findChildViewById(rootView, id);
      if (rvTaskRules == null) {
        break missingId;
      }

      id = R.id.search_filter;
      LinearLayout searchFilter = ViewBindings.findChildViewById(rootView, id);
      if (searchFilter == null) {
        break missingId;
      }

      id = R.id.submitted_from;
      TextView submittedFrom = ViewBindings.findChildViewById(rootView, id);
      if (submittedFrom == null) {
        break missingId;
      }

      id = R.id.submitted_to;
      TextView submittedTo = ViewBindings.findChildViewById(rootView, id);
      if (submittedTo == null) {
        break missingId;
      }

      id = R.id.task_rules_header;
      FrameLayout taskRulesHeader = ViewBindings.findChildViewById(rootView, id);
      if (taskRulesHeader == null) {
        break missingId;
      }

      id = R.id.task_rules_linear;
      LinearLayoutCompat taskRulesLinear = ViewBindings.findChildViewById(rootView, id);
      if (taskRulesLinear == null) {
        break missingId;
      }

      id = R.id.wbs_level;
      TextView wbsLevel = ViewBindings.findChildViewById(rootView, id);
      if (wbsLevel == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new ActivityApproveAchievedQuantityBinding((ConstraintLayout) rootView,
          arrowSearchRules, arrowTaskRule, basicDetailsChildLinear, cardBasicDetails, cardTaskRule,
          checkboxSelectAll, filterCheckbox, filterRulesLinear, projectId,
          relativeBasicDetailsParent, rvTaskRules, searchFilter, submittedFrom, submittedTo,
          taskRulesHeader, taskRulesLinear, wbsLevel);
    }
    // getResourceName yields the package:type/name form, so a missing wbs_level produces a message
    // ending in id/wbs_level.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
