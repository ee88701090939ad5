/*
 * Binds the views of the item_defect_issue_each_row layout, including an ExpandableLinearLayout,
 * into typed, final fields. Both inflate overloads end in bind, which looks up each required child
 * id in a fixed order. Bind calls the private constructor only after all lookups succeed and
 * otherwise throws a NullPointerException naming the first missing id. The root must be a
 * RelativeLayout, and the binding stores it twice: as the private rootView that getRoot returns
 * and as the public issueListRelative field.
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
import com.github.aakira.expandablelayout.ExpandableLinearLayout;

public final class ItemDefectIssueEachRowBinding implements ViewBinding {
  /**
   * Exposed only through getRoot and holds the same object as issueListRelative, since bind fills
   * both from the root passed in.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView areaHeaderTv;

  /**
   * Typed as ExpandableLinearLayout, so bind fails with ClassCastException if the view at this id
   * is of another class.
   */
  @NonNull
  public final ExpandableLinearLayout expandableLayout;

  @NonNull
  public final TextView issueListArea;

  @NonNull
  public final TextView issueListAreaDescription;

  @NonNull
  public final TextView issueListCreatedDate;

  @NonNull
  public final TextView issueListDescription;

  @NonNull
  public final ImageView issueListItemIcon;

  @NonNull
  public final LinearLayout issueListLinearLayout;

  @NonNull
  public final TextView issueListNumber;

  /**
   * Same instance as rootView. Bind fills it by casting the root itself, not by an id lookup, so
   * it has no missing-view check of its own.
   */
  @NonNull
  public final RelativeLayout issueListRelative;

  @NonNull
  public final TextView issueListRoles;

  @NonNull
  public final LinearLayout issueListRolesLinear;

  @NonNull
  public final TextView issueListStatus;

  @NonNull
  public final TextView issueListTargetDate;

  @NonNull
  public final TextView issueListToBeFixedBy;

  @NonNull
  public final LinearLayout linearRowParentIssueList;

  @NonNull
  public final LinearLayout lnAreaDesc;

  @NonNull
  public final TextView pointsIssueDesc;

  @NonNull
  public final TextView pointsIssueNumber;

  @NonNull
  public final TextView pointsIssueStatus;

  @NonNull
  public final RelativeLayout updateStatusBtn;

  /**
   * Private so that instances come only from bind, after all lookups have passed. Twelve of the
   * parameters are TextViews, so the argument order must match the call in bind exactly, because a
   * swapped pair would compile and silently bind the wrong views.
   */
  private ItemDefectIssueEachRowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView areaHeaderTv, @NonNull ExpandableLinearLayout expandableLayout,
      @NonNull TextView issueListArea, @NonNull TextView issueListAreaDescription,
      @NonNull TextView issueListCreatedDate, @NonNull TextView issueListDescription,
      @NonNull ImageView issueListItemIcon, @NonNull LinearLayout issueListLinearLayout,
      @NonNull TextView issueListNumber, @NonNull RelativeLayout issueListRelative,
      @NonNull TextView issueListRoles, @NonNull LinearLayout issueListRolesLinear,
      @NonNull TextView issueListStatus, @NonNull TextView issueListTargetDate,
      @NonNull TextView issueListToBeFixedBy, @NonNull LinearLayout linearRowParentIssueList,
      @NonNull LinearLayout lnAreaDesc, @NonNull TextView pointsIssueDesc,
      @NonNull TextView pointsIssueNumber, @NonNull TextView pointsIssueStatus,
      @NonNull RelativeLayout updateStatusBtn) {
    this.rootView = rootView;
    this.areaHeaderTv = areaHeaderTv;
    this.expandableLayout = expandableLayout;
    this.issueListArea = issueListArea;
    this.issueListAreaDescription = issueListAreaDescription;
    this.issueListCreatedDate = issueListCreatedDate;
    this.issueListDescription = issueListDescription;
    this.issueListItemIcon = issueListItemIcon;
    this.issueListLinearLayout = issueListLinearLayout;
    this.issueListNumber = issueListNumber;
    this.issueListRelative = issueListRelative;
    this.issueListRoles = issueListRoles;
    this.issueListRolesLinear = issueListRolesLinear;
    this.issueListStatus = issueListStatus;
    this.issueListTargetDate = issueListTargetDate;
    this.issueListToBeFixedBy = issueListToBeFixedBy;
    this.linearRowParentIssueList = linearRowParentIssueList;
    this.lnAreaDesc = lnAreaDesc;
    this.pointsIssueDesc = pointsIssueDesc;
    this.pointsIssueNumber = pointsIssueNumber;
    this.pointsIssueStatus = pointsIssueStatus;
    this.updateStatusBtn = updateStatusBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind received, the same instance held in issueListRelative.
    return rootView;
  }

  @NonNull
  public static ItemDefectIssueEachRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so no container-specific layout params are generated for the
    // root. Use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDefectIssueEachRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params but always passes false for attach. With true, the inflater
    // would return parent rather than the row root that bind needs.
    View root = inflater.inflate(R.layout.item_defect_issue_each_row, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // An exception from bind propagates to the caller. If attachToParent was true, the row was
    // already added to parent before bind ran.
    return bind(root);
  }

  @NonNull
  public static ItemDefectIssueEachRowBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Checks run in this order and stop at the first failure. For example, if both
      // area_header_tv and update_status_btn are absent, the message names area_header_tv.
      id = R.id.area_header_tv;
      TextView areaHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (areaHeaderTv == null) {
        break missingId;
      }

      id = R.id.expandableLayout;
      ExpandableLinearLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.issue_list_area;
      TextView issueListArea = ViewBindings.findChildViewById(rootView, id);
      if (issueListArea == null) {
        break missingId;
      }

      id = R.id.issue_list_area_description;
      TextView issueListAreaDescription = ViewBindings.findChildViewById(rootView, id);
      if (issueListAreaDescription == null) {
        break missingId;
      }

      id = R.id.issue_list_created_date;
      TextView issueListCreatedDate = ViewBindings.findChildViewById(rootView, id);
      if (issueListCreatedDate == null) {
        break missingId;
      }

      id = R.id.issue_list_description;
      TextView issueListDescription = ViewBindings.findChildViewById(rootView, id);
      if (issueListDescription == null) {
        break missingId;
      }

      id = R.id.issue_list_item_icon;
      ImageView issueListItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (issueListItemIcon == null) {
        break missingId;
      }

      id = R.id.issue_list_linear_layout;
      LinearLayout issueListLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (issueListLinearLayout == null) {
        break missingId;
      }

      id = R.id.issue_list_number;
      TextView issueListNumber = ViewBindings.findChildViewById(rootView, id);
      if (issueListNumber == null) {
        break missingId;
      }

      // No lookup here: the root itself becomes issueListRelative. If the root is not a
      // RelativeLayout, this cast throws ClassCastException before any later child is checked, and
      // id still holds issue_list_number, although no message is built from it on that path.
      RelativeLayout issueListRelative = (RelativeLayout) rootView;

      id = R.id.issue_list_roles;
      TextView issueListRoles = ViewBindings.findChildViewById(rootView, id);
      if (issueListRoles == null) {
        break missingId;
      }

      id = R.id.issue_list_roles_linear;
      LinearLayout issueListRolesLinear = ViewBindings.findChildViewById(rootView, id);
      if (issueListRolesLinear == null) {
        break missingId;
      }

      id = R.id.issue_list_status;
      TextView issueListStatus = ViewBindings.findChildViewById(rootView, id);
      if (issueListStatus == null) {
        break missingId;
      }

      id = R.id.issue_list_target_date;
      TextView issueListTargetDate = ViewBindings.findChildViewById(rootView, id);
      if (issueListTargetDate == null) {
        break missingId;
      }

      id = R.id.issue_list_to_be_fixed_by;
      TextView issueListToBeFixedBy = ViewBindings.findChildViewById(rootView, id);
      if (issueListToBeFixedBy == null) {
        break missingId;
      }

      id = R.id.linear_row_parent_issue_list;
      LinearLayout linearRowParentIssueList = ViewBindings.findChildViewById(rootView, id);
      if (linearRowParentIssueList == null) {
        break missingId;
      }

      id = R.id.ln_area_desc;
      LinearLayout lnAreaDesc = ViewBindings.findChildViewById(rootView, id);
      if (lnAreaDesc == null) {
        break missingId;
      }

      id = R.id.points_issue_desc;
      TextView pointsIssueDesc = ViewBindings.findChildViewById(rootView, id);
      if (pointsIssueDesc == null) {
        break missingId;
      }

      id = R.id.points_issue_number;
      TextView pointsIssueNumber = ViewBindings.findChildViewById(rootView, id);
      if (pointsIssueNumber == null) {
        break missingId;
      }

      id = R.id.points_issue_status;
      TextView pointsIssueStatus = ViewBindings.findChildViewById(rootView, id);
      if (pointsIssueStatus == null) {
        break missingId;
      }

      id = R.id.update_status_btn;
      RelativeLayout updateStatusBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateStatusBtn == null) {
        break missingId;
      }

      // Reached only after all 20 id lookups succeed. The root is cast again for rootView, which
      // cannot fail here because the cast for issueListRelative has already passed.
      return new ItemDefectIssueEachRowBinding((RelativeLayout) rootView, areaHeaderTv,
          expandableLayout, issueListArea, issueListAreaDescription, issueListCreatedDate,
          issueListDescription, issueListItemIcon, issueListLinearLayout, issueListNumber,
          issueListRelative, issueListRoles, issueListRolesLinear, issueListStatus,
          issueListTargetDate, issueListToBeFixedBy, linearRowParentIssueList, lnAreaDesc,
          pointsIssueDesc, pointsIssueNumber, pointsIssueStatus, updateStatusBtn);
    }
    // Reached only via a break, so id holds the failed lookup, and getResourceName renders it as a
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind and both inflate overloads never hand out a binding with a missing
    // view, so callers can use every field without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
