/*
 * Holds typed references to the views of the approved achieved quantity details layout: a
 * ConstraintLayout root with two LinearLayout rows and nine TextViews. Callers get an instance
 * either from inflate, which builds the view tree and hands it to bind, or from bind on a tree
 * that already exists. bind looks up each child by id and constructs the object only after all
 * eleven are found. Every field is final and set once in the private constructor, so a binding
 * always points at one fixed tree.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

/**
 * Use the static {@link #inflate(LayoutInflater)}, {@link #inflate(LayoutInflater, ViewGroup, boolean)},
 * or {@link #bind(View)} methods to access the views. Do not use the
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)} methods on sub-views.
 */
public final class ActivityApprovedAchivedQuantityDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the concrete ConstraintLayout
   * type instead of a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llSubmittedPreAchievedQty;

  @NonNull
  public final LinearLayout llSubmittedQty;

  @NonNull
  public final TextView tvActualFinishDate;

  @NonNull
  public final TextView tvRuleName;

  @NonNull
  public final TextView tvSubmittedBy;

  @NonNull
  public final TextView tvSubmittedPreAchievedQty;

  @NonNull
  public final TextView tvSubmittedQty;

  @NonNull
  public final TextView tvSubmittersOrigin;

  @NonNull
  public final TextView tvTaskIdentifier;

  @NonNull
  public final TextView tvTaskLevels;

  @NonNull
  public final TextView tvTaskName;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument
   * before calling here.
   */
  private ActivityApprovedAchivedQuantityDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llSubmittedPreAchievedQty, @NonNull LinearLayout llSubmittedQty,
      @NonNull TextView tvActualFinishDate, @NonNull TextView tvRuleName,
      @NonNull TextView tvSubmittedBy, @NonNull TextView tvSubmittedPreAchievedQty,
      @NonNull TextView tvSubmittedQty, @NonNull TextView tvSubmittersOrigin,
      @NonNull TextView tvTaskIdentifier, @NonNull TextView tvTaskLevels,
      @NonNull TextView tvTaskName) {
    this.rootView = rootView;
    this.llSubmittedPreAchievedQty = llSubmittedPreAchievedQty;
    this.llSubmittedQty = llSubmittedQty;
    this.tvActualFinishDate = tvActualFinishDate;
    this.tvRuleName = tvRuleName;
    this.tvSubmittedBy = tvSubmittedBy;
    this.tvSubmittedPreAchievedQty = tvSubmittedPreAchievedQty;
    this.tvSubmittedQty = tvSubmittedQty;
    this.tvSubmittersOrigin = tvSubmittersOrigin;
    this.tvTaskIdentifier = tvTaskIdentifier;
    this.tvTaskLevels = tvTaskLevels;
    this.tvTaskName = tvTaskName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApprovedAchivedQuantityDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The parent is null and attachToParent is false, so the returned root has no parent layout
    // params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApprovedAchivedQuantityDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. A non-null
    // parent here only supplies matching layout params for the root, and the attaching is done on
    // the next lines.
    View root = inflater.inflate(R.layout.activity_approved_achived_quantity_details, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApprovedAchivedQuantityDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Each lookup below leaves this block on null, so reaching the return means every required
    // view exists. Lookups run in a fixed order, and only the first absent one is reported.
    missingId: {
      id = R.id.ll_submitted_pre_achieved_qty;
      LinearLayout llSubmittedPreAchievedQty = ViewBindings.findChildViewById(rootView, id);
      if (llSubmittedPreAchievedQty == null) {
        break missingId;
      }

      id = R.id.ll_submitted_qty;
      LinearLayout llSubmittedQty = ViewBindings.findChildViewById(rootView, id);
      if (llSubmittedQty == null) {
        break missingId;
      }

      id = R.id.tv_actual_finish_date;
      TextView tvActualFinishDate = ViewBindings.findChildViewById(rootView, id);
      if (tvActualFinishDate == null) {
        break missingId;
      }

      id = R.id.tv_rule_name;
      TextView tvRuleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleName == null) {
        break missingId;
      }

      id = R.id.tv_submitted_by;
      TextView tvSubmittedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmittedBy == null) {
        break missingId;
      }

      id = R.id.tv_submitted_pre_achieved_qty;
      TextView tvSubmittedPreAchievedQty = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmittedPreAchievedQty == null) {
        break missingId;
      }

      id = R.id.tv_submitted_qty;
      TextView tvSubmittedQty = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmittedQty == null) {
        break missingId;
      }

      id = R.id.tv_submitters_origin;
      TextView tvSubmittersOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmittersOrigin == null) {
        break missingId;
      }

      id = R.id.tv_task_identifier;
      TextView tvTaskIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskIdentifier == null) {
        break missingId;
      }

      id = R.id.tv_task_levels;
      TextView tvTaskLevels = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskLevels == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of a missing-view error.
      return new ActivityApprovedAchivedQuantityDetailsBinding((ConstraintLayout) rootView,
          llSubmittedPreAchievedQty, llSubmittedQty, tvActualFinishDate, tvRuleName, tvSubmittedBy,
          tvSubmittedPreAchievedQty, tvSubmittedQty, tvSubmittersOrigin, tvTaskIdentifier,
          tvTaskLevels, tvTaskName);
    }
    // Reached only through a break. For example, if tv_rule_name is absent, id still holds
    // R.id.tv_rule_name and the message ends with its full resource name, of the form
    // package:id/tv_rule_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
