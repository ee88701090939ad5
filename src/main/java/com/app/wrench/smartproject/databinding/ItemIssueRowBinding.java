/*
 * Binds the item_issue_row layout to typed fields for its text views, images, nested layouts and
 * an ExpandableLinearLayout. Both inflate overloads produce the view tree and end in bind. bind
 * looks up twenty-five children by id in a fixed order and stops at the first one that is missing.
 * Otherwise it passes every view, with the root, to the private constructor. The root is exposed
 * twice, through getRoot and through issueListRelative, and both refer to the same object.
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

public final class ItemIssueRowBinding implements ViewBinding {
  /**
   * Holds the inflated root. bind stores this same object in issueListRelative, so the two fields
   * always point to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView areaHeaderTv;

  @NonNull
  public final RelativeLayout btnIssueListStatus;

  /**
   * Typed as the library's ExpandableLinearLayout, so the element with this id in the layout must
   * be of that class or a subclass.
   */
  @NonNull
  public final ExpandableLinearLayout expandableLayout;

  @NonNull
  public final ImageView imgAttch;

  @NonNull
  public final ImageView imgImage;

  @NonNull
  public final ImageView imgTick;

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
   * Not a separately found child: bind fills it with the root view itself.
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
  public final LinearLayout linearIcons;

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
   * Private and called only from bind, after every lookup has succeeded, so none of these
   * arguments is null. Parameters follow field order, and bind passes them by position, so adding
   * or reordering a view means changing the constructor and that call together.
   */
  private ItemIssueRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView areaHeaderTv,
      @NonNull RelativeLayout btnIssueListStatus, @NonNull ExpandableLinearLayout expandableLayout,
      @NonNull ImageView imgAttch, @NonNull ImageView imgImage, @NonNull ImageView imgTick,
      @NonNull TextView issueListArea, @NonNull TextView issueListAreaDescription,
      @NonNull TextView issueListCreatedDate, @NonNull TextView issueListDescription,
      @NonNull ImageView issueListItemIcon, @NonNull LinearLayout issueListLinearLayout,
      @NonNull TextView issueListNumber, @NonNull RelativeLayout issueListRelative,
      @NonNull TextView issueListRoles, @NonNull LinearLayout issueListRolesLinear,
      @NonNull TextView issueListStatus, @NonNull TextView issueListTargetDate,
      @NonNull TextView issueListToBeFixedBy, @NonNull LinearLayout linearIcons,
      @NonNull LinearLayout linearRowParentIssueList, @NonNull LinearLayout lnAreaDesc,
      @NonNull TextView pointsIssueDesc, @NonNull TextView pointsIssueNumber,
      @NonNull TextView pointsIssueStatus, @NonNull RelativeLayout updateStatusBtn) {
    this.rootView = rootView;
    this.areaHeaderTv = areaHeaderTv;
    this.btnIssueListStatus = btnIssueListStatus;
    this.expandableLayout = expandableLayout;
    this.imgAttch = imgAttch;
    this.imgImage = imgImage;
    this.imgTick = imgTick;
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
    this.linearIcons = linearIcons;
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
    // Returns the same RelativeLayout instance that issueListRelative holds.
    return rootView;
  }

  @NonNull
  public static ItemIssueRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater cannot build layout parameters for the root until the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIssueRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so bind receives the row's own root whether or not it is
    // attached afterwards. When attachToParent is true, parent must be non-null, because the
    // addView call below dereferences it.
    View root = inflater.inflate(R.layout.item_issue_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIssueRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each break leaves this labelled block with id set to the lookup that failed. Only the return
    // at the end of the block avoids the throw below. Lookups run top to bottom, so when several
    // views are absent, only the first one in this order is reported.
    missingId: {
      id = R.id.area_header_tv;
      // findChildViewById is generic, and assigning its result to a typed local inserts a cast. A
      // child with the right id but the wrong class therefore fails with ClassCastException, not
      // with the missing-view error.
      TextView areaHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (areaHeaderTv == null) {
        break missingId;
      }

      id = R.id.btn_issue_list_status;
      RelativeLayout btnIssueListStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnIssueListStatus == null) {
        break missingId;
      }

      id = R.id.expandableLayout;
      ExpandableLinearLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.img_attch;
      ImageView imgAttch = ViewBindings.findChildViewById(rootView, id);
      if (imgAttch == null) {
        break missingId;
      }

      id = R.id.img_image;
      ImageView imgImage = ViewBindings.findChildViewById(rootView, id);
      if (imgImage == null) {
        break missingId;
      }

      id = R.id.img_tick;
      ImageView imgTick = ViewBindings.findChildViewById(rootView, id);
      if (imgTick == null) {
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

      // Taken by casting the root rather than by lookup, because findChildViewById searches the
      // root's descendants, not the root itself. There is no null check here, so id keeps the
      // previous value. A root that is not a RelativeLayout throws ClassCastException at this
      // point.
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

      id = R.id.linear_icons;
      LinearLayout linearIcons = ViewBindings.findChildViewById(rootView, id);
      if (linearIcons == null) {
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

      // Every argument is positional and must line up with the constructor's parameter list. The
      // root appears both as rootView and as issueListRelative.
      return new ItemIssueRowBinding((RelativeLayout) rootView, areaHeaderTv, btnIssueListStatus,
          expandableLayout, imgAttch, imgImage, imgTick, issueListArea, issueListAreaDescription,
          issueListCreatedDate, issueListDescription, issueListItemIcon, issueListLinearLayout,
          issueListNumber, issueListRelative, issueListRoles, issueListRolesLinear, issueListStatus,
          issueListTargetDate, issueListToBeFixedBy, linearIcons, linearRowParentIssueList,
          lnAreaDesc, pointsIssueDesc, pointsIssueNumber, pointsIssueStatus, updateStatusBtn);
    }
    // Example: if every view through img_tick is found but issue_list_area is absent, id equals
    // R.id.issue_list_area. The exception message then ends with that id's full resource name, in
    // package:id/issue_list_area form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
