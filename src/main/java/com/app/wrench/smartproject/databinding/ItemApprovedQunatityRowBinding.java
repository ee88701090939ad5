/*
 * Binds the views of the item_approved_qunatity_row layout into typed, final fields so callers can
 * reach each child without looking it up again. Both inflate overloads end in bind, which looks up
 * every required child id in a fixed order and calls the private constructor only after all
 * lookups succeed. If any child is missing, bind throws a NullPointerException naming the first
 * missing id instead of returning a partly filled binding. The root must be a ConstraintLayout,
 * because bind casts it and getRoot returns that same object.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class ItemApprovedQunatityRowBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires. It is
   * the very view passed to bind, not a child found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once by the constructor from a lookup that bind has already
   * checked for null, so a binding a caller holds never exposes a null view.
   */
  @NonNull
  public final EditText achievedQuantity;

  @NonNull
  public final LinearLayout approvedLinearLayout;

  @NonNull
  public final TextView earnedQuantity;

  @NonNull
  public final ImageView errorTv;

  @NonNull
  public final LinearLayout expandApproveDetails;

  @NonNull
  public final RelativeLayout expandBtn;

  @NonNull
  public final ImageView jmsListItemIcon;

  @NonNull
  public final LinearLayout linearApprovalStatus;

  @NonNull
  public final LinearLayout linearRowParentSnagList;

  @NonNull
  public final LinearLayout llPrevAchievedQuantity;

  @NonNull
  public final LinearLayout llSubmittedPrevCumQty;

  @NonNull
  public final LinearLayout llSubmittedQty;

  @NonNull
  public final LinearLayout lytShowdetails;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final TextView submittedPrevCumQty;

  @NonNull
  public final LinearLayout taskLinear;

  @NonNull
  public final TextView taskName;

  @NonNull
  public final TextView tvActualFinishDate;

  @NonNull
  public final TextView tvApprovalStatus;

  @NonNull
  public final TextView tvNameIndicate;

  /**
   * Declared as EditText, the type bind assigns the lookup result to, so a layout that puts
   * another view type at this id fails with ClassCastException in bind.
   */
  @NonNull
  public final EditText tvPrevAchievedQuantity;

  @NonNull
  public final TextView tvRuleName;

  @NonNull
  public final TextView tvSubmittedQty;

  @NonNull
  public final TextView tvTaskName;

  /**
   * Private so that instances come only from bind, which has confirmed that every argument is
   * non-null. Many parameters share a type, so the argument order must match the call in bind
   * exactly, because a swapped pair would still compile.
   */
  private ItemApprovedQunatityRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText achievedQuantity, @NonNull LinearLayout approvedLinearLayout,
      @NonNull TextView earnedQuantity, @NonNull ImageView errorTv,
      @NonNull LinearLayout expandApproveDetails, @NonNull RelativeLayout expandBtn,
      @NonNull ImageView jmsListItemIcon, @NonNull LinearLayout linearApprovalStatus,
      @NonNull LinearLayout linearRowParentSnagList, @NonNull LinearLayout llPrevAchievedQuantity,
      @NonNull LinearLayout llSubmittedPrevCumQty, @NonNull LinearLayout llSubmittedQty,
      @NonNull LinearLayout lytShowdetails, @NonNull ImageView moreButton,
      @NonNull TextView submittedPrevCumQty, @NonNull LinearLayout taskLinear,
      @NonNull TextView taskName, @NonNull TextView tvActualFinishDate,
      @NonNull TextView tvApprovalStatus, @NonNull TextView tvNameIndicate,
      @NonNull EditText tvPrevAchievedQuantity, @NonNull TextView tvRuleName,
      @NonNull TextView tvSubmittedQty, @NonNull TextView tvTaskName) {
    this.rootView = rootView;
    this.achievedQuantity = achievedQuantity;
    this.approvedLinearLayout = approvedLinearLayout;
    this.earnedQuantity = earnedQuantity;
    this.errorTv = errorTv;
    this.expandApproveDetails = expandApproveDetails;
    this.expandBtn = expandBtn;
    this.jmsListItemIcon = jmsListItemIcon;
    this.linearApprovalStatus = linearApprovalStatus;
    this.linearRowParentSnagList = linearRowParentSnagList;
    this.llPrevAchievedQuantity = llPrevAchievedQuantity;
    this.llSubmittedPrevCumQty = llSubmittedPrevCumQty;
    this.llSubmittedQty = llSubmittedQty;
    this.lytShowdetails = lytShowdetails;
    this.moreButton = moreButton;
    this.submittedPrevCumQty = submittedPrevCumQty;
    this.taskLinear = taskLinear;
    this.taskName = taskName;
    this.tvActualFinishDate = tvActualFinishDate;
    this.tvApprovalStatus = tvApprovalStatus;
    this.tvNameIndicate = tvNameIndicate;
    this.tvPrevAchievedQuantity = tvPrevAchievedQuantity;
    this.tvRuleName = tvRuleName;
    this.tvSubmittedQty = tvSubmittedQty;
    this.tvTaskName = tvTaskName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the object passed to bind after its cast to ConstraintLayout, so it is the row's top
    // view and never a child.
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root gets no layout params generated for a container. Use
   * the three-argument form when the row will sit in a known ViewGroup.
   */
  @NonNull
  public static ItemApprovedQunatityRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApprovedQunatityRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for parent's type, but always passes
    // false for attach. With true, LayoutInflater would return parent instead of the row root, and
    // bind needs the row root.
    View root = inflater.inflate(R.layout.item_approved_qunatity_row, parent, false);
    // When attachToParent is true, parent must not be null, because it is dereferenced here
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failure in bind propagates out of inflate. If attachToParent was true, the row has
    // already been added to parent when that happens.
    return bind(root);
  }

  @NonNull
  public static ItemApprovedQunatityRowBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Lookups run in this fixed order. For example, if the layout lacks both error_tv and
      // more_button, the exception names error_tv, because its check comes first and the break
      // skips the rest.
      id = R.id.achieved_quantity;
      EditText achievedQuantity = ViewBindings.findChildViewById(rootView, id);
      if (achievedQuantity == null) {
        break missingId;
      }

      id = R.id.approved_linear_layout;
      LinearLayout approvedLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (approvedLinearLayout == null) {
        break missingId;
      }

      id = R.id.earned_quantity;
      TextView earnedQuantity = ViewBindings.findChildViewById(rootView, id);
      if (earnedQuantity == null) {
        break missingId;
      }

      id = R.id.error_tv;
      ImageView errorTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.expand_approve_details;
      LinearLayout expandApproveDetails = ViewBindings.findChildViewById(rootView, id);
      if (expandApproveDetails == null) {
        break missingId;
      }

      id = R.id.expand_btn;
      RelativeLayout expandBtn = ViewBindings.findChildViewById(rootView, id);
      if (expandBtn == null) {
        break missingId;
      }

      id = R.id.jms_list_item_icon;
      ImageView jmsListItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (jmsListItemIcon == null) {
        break missingId;
      }

      id = R.id.linear_approval_status;
      LinearLayout linearApprovalStatus = ViewBindings.findChildViewById(rootView, id);
      if (linearApprovalStatus == null) {
        break missingId;
      }

      id = R.id.linear_row_parent_snag_list;
      LinearLayout linearRowParentSnagList = ViewBindings.findChildViewById(rootView, id);
      if (linearRowParentSnagList == null) {
        break missingId;
      }

      id = R.id.ll_prev_achieved_quantity;
      LinearLayout llPrevAchievedQuantity = ViewBindings.findChildViewById(rootView, id);
      if (llPrevAchievedQuantity == null) {
        break missingId;
      }

      id = R.id.ll_submitted_prev_cum_qty;
      LinearLayout llSubmittedPrevCumQty = ViewBindings.findChildViewById(rootView, id);
      if (llSubmittedPrevCumQty == null) {
        break missingId;
      }

      id = R.id.ll_submitted_qty;
      LinearLayout llSubmittedQty = ViewBindings.findChildViewById(rootView, id);
      if (llSubmittedQty == null) {
        break missingId;
      }

      id = R.id.lyt_showdetails;
      LinearLayout lytShowdetails = ViewBindings.findChildViewById(rootView, id);
      if (lytShowdetails == null) {
        break missingId;
      }

      id = R.id.more_button;
      ImageView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.submitted_prev_cum_qty;
      TextView submittedPrevCumQty = ViewBindings.findChildViewById(rootView, id);
      if (submittedPrevCumQty == null) {
        break missingId;
      }

      id = R.id.task_linear;
      LinearLayout taskLinear = ViewBindings.findChildViewById(rootView, id);
      if (taskLinear == null) {
        break missingId;
      }

      id = R.id.task_name;
      TextView taskName = ViewBindings.findChildViewById(rootView, id);
      if (taskName == null) {
        break missingId;
      }

      id = R.id.tv_actual_finish_date;
      TextView tvActualFinishDate = ViewBindings.findChildViewById(rootView, id);
      if (tvActualFinishDate == null) {
        break missingId;
      }

      id = R.id.tv_approval_status;
      TextView tvApprovalStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovalStatus == null) {
        break missingId;
      }

      id = R.id.tv_name_indicate;
      TextView tvNameIndicate = ViewBindings.findChildViewById(rootView, id);
      if (tvNameIndicate == null) {
        break missingId;
      }

      id = R.id.tv_prev_achieved_quantity;
      EditText tvPrevAchievedQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevAchievedQuantity == null) {
        break missingId;
      }

      id = R.id.tv_rule_name;
      TextView tvRuleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleName == null) {
        break missingId;
      }

      id = R.id.tv_submitted_qty;
      TextView tvSubmittedQty = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmittedQty == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      // Reached only after all 24 lookups succeed. The cast still throws ClassCastException if the
      // root is not a ConstraintLayout, even when every child exists.
      return new ItemApprovedQunatityRowBinding((ConstraintLayout) rootView, achievedQuantity,
          approvedLinearLayout, earnedQuantity, errorTv, expandApproveDetails, expandBtn,
          jmsListItemIcon, linearApprovalStatus, linearRowParentSnagList, llPrevAchievedQuantity,
          llSubmittedPrevCumQty, llSubmittedQty, lytShowdetails, moreButton, submittedPrevCumQty,
          taskLinear, taskName, tvActualFinishDate, tvApprovalStatus, tvNameIndicate,
          tvPrevAchievedQuantity, tvRuleName, tvSubmittedQty, tvTaskName);
    }
    // Reached only through a break, so id holds the lookup that failed. getResourceName turns it
    // into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind and of both inflate overloads
    // either get a complete binding or an exception, never a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
