/*
 * Gives direct references to the views of the item_ncr_row layout, so callers can fill a row
 * without searching for each view every time. A caller can use either inflate method, and both
 * hand the new view to bind, or a caller can pass an already inflated row straight to bind. bind
 * looks up each required child by id in a fixed order. It stops at the first child it cannot find
 * and throws; otherwise it builds an immutable holder whose public fields point at those views.
 * getRoot returns the row's top-level RelativeLayout for adding to a list or parent.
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

/**
 * The constructor is private, so instances come only from bind, which has already checked every
 * view. All fields are final, so a binding stays tied to one inflated row for as long as it lives.
 */
public final class ItemNcrRowBinding implements ViewBinding {
  /**
   * The row's top-level view, returned by getRoot. ncrListRelative refers to this same object,
   * because bind passes the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView areaHeaderTv;

  @NonNull
  public final RelativeLayout btnNcrListStatus;

  /**
   * Typed as the imported library's ExpandableLinearLayout, so the view with this id in the layout
   * must be of that class, or assigning the lookup result fails with a ClassCastException.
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
  public final LinearLayout linearIcons;

  @NonNull
  public final LinearLayout linearRowParentNcrList;

  @NonNull
  public final LinearLayout lnAreaDesc;

  @NonNull
  public final TextView ncrListArea;

  @NonNull
  public final TextView ncrListAreaDescription;

  @NonNull
  public final TextView ncrListCreatedDate;

  @NonNull
  public final TextView ncrListDescription;

  @NonNull
  public final ImageView ncrListItemIcon;

  @NonNull
  public final LinearLayout ncrListLinearLayout;

  @NonNull
  public final TextView ncrListNumber;

  /**
   * This is the same object as rootView, not a separate child, so changing it changes the whole
   * row.
   */
  @NonNull
  public final RelativeLayout ncrListRelative;

  @NonNull
  public final TextView ncrListRoles;

  @NonNull
  public final LinearLayout ncrListRolesLinear;

  @NonNull
  public final TextView ncrListStatus;

  @NonNull
  public final TextView ncrListTargetDate;

  @NonNull
  public final TextView ncrListToBeFixedBy;

  @NonNull
  public final TextView pointsNcrDesc;

  @NonNull
  public final TextView pointsNcrNumber;

  @NonNull
  public final TextView pointsNcrStatus;

  @NonNull
  public final RelativeLayout updateStatusBtn;

  /**
   * The constructor only stores references. Non-null arguments are guaranteed by bind, the sole
   * caller.
   */
  private ItemNcrRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView areaHeaderTv,
      @NonNull RelativeLayout btnNcrListStatus, @NonNull ExpandableLinearLayout expandableLayout,
      @NonNull ImageView imgAttch, @NonNull ImageView imgImage, @NonNull ImageView imgTick,
      @NonNull LinearLayout linearIcons, @NonNull LinearLayout linearRowParentNcrList,
      @NonNull LinearLayout lnAreaDesc, @NonNull TextView ncrListArea,
      @NonNull TextView ncrListAreaDescription, @NonNull TextView ncrListCreatedDate,
      @NonNull TextView ncrListDescription, @NonNull ImageView ncrListItemIcon,
      @NonNull LinearLayout ncrListLinearLayout, @NonNull TextView ncrListNumber,
      @NonNull RelativeLayout ncrListRelative, @NonNull TextView ncrListRoles,
      @NonNull LinearLayout ncrListRolesLinear, @NonNull TextView ncrListStatus,
      @NonNull TextView ncrListTargetDate, @NonNull TextView ncrListToBeFixedBy,
      @NonNull TextView pointsNcrDesc, @NonNull TextView pointsNcrNumber,
      @NonNull TextView pointsNcrStatus, @NonNull RelativeLayout updateStatusBtn) {
    this.rootView = rootView;
    this.areaHeaderTv = areaHeaderTv;
    this.btnNcrListStatus = btnNcrListStatus;
    this.expandableLayout = expandableLayout;
    this.imgAttch = imgAttch;
    this.imgImage = imgImage;
    this.imgTick = imgTick;
    this.linearIcons = linearIcons;
    this.linearRowParentNcrList = linearRowParentNcrList;
    this.lnAreaDesc = lnAreaDesc;
    this.ncrListArea = ncrListArea;
    this.ncrListAreaDescription = ncrListAreaDescription;
    this.ncrListCreatedDate = ncrListCreatedDate;
    this.ncrListDescription = ncrListDescription;
    this.ncrListItemIcon = ncrListItemIcon;
    this.ncrListLinearLayout = ncrListLinearLayout;
    this.ncrListNumber = ncrListNumber;
    this.ncrListRelative = ncrListRelative;
    this.ncrListRoles = ncrListRoles;
    this.ncrListRolesLinear = ncrListRolesLinear;
    this.ncrListStatus = ncrListStatus;
    this.ncrListTargetDate = ncrListTargetDate;
    this.ncrListToBeFixedBy = ncrListToBeFixedBy;
    this.pointsNcrDesc = pointsNcrDesc;
    this.pointsNcrNumber = pointsNcrNumber;
    this.pointsNcrStatus = pointsNcrStatus;
    this.updateStatusBtn = updateStatusBtn;
  }

  /**
   * Returns the concrete RelativeLayout, so callers need no cast from the ViewBinding root type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root's layout
   * attributes are dropped. The three-argument form with a parent keeps them.
   */
  @NonNull
  public static ItemNcrRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNcrRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the row itself rather than the
    // parent, which bind needs. The parent only supplies layout params, and attaching happens
    // below.
    View root = inflater.inflate(R.layout.item_ncr_row, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also serves rows that were inflated earlier, such as recycled list items. rootView must be a
   * RelativeLayout, because it is cast before the binding is built.
   */
  @NonNull
  public static ItemNcrRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup skip the return and fall through to the error path,
    // with id still holding the view that was not found. Lookups run in the order shown, so only
    // the first missing view is reported.
    missingId: {
      id = R.id.area_header_tv;
      TextView areaHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (areaHeaderTv == null) {
        break missingId;
      }

      id = R.id.btn_ncr_list_status;
      RelativeLayout btnNcrListStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnNcrListStatus == null) {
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

      id = R.id.linear_icons;
      LinearLayout linearIcons = ViewBindings.findChildViewById(rootView, id);
      if (linearIcons == null) {
        break missingId;
      }

      id = R.id.linear_row_parent_ncr_list;
      LinearLayout linearRowParentNcrList = ViewBindings.findChildViewById(rootView, id);
      if (linearRowParentNcrList == null) {
        break missingId;
      }

      id = R.id.ln_area_desc;
      LinearLayout lnAreaDesc = ViewBindings.findChildViewById(rootView, id);
      if (lnAreaDesc == null) {
        break missingId;
      }

      id = R.id.ncr_list_area;
      TextView ncrListArea = ViewBindings.findChildViewById(rootView, id);
      if (ncrListArea == null) {
        break missingId;
      }

      id = R.id.ncr_list_area_description;
      TextView ncrListAreaDescription = ViewBindings.findChildViewById(rootView, id);
      if (ncrListAreaDescription == null) {
        break missingId;
      }

      id = R.id.ncr_list_created_date;
      TextView ncrListCreatedDate = ViewBindings.findChildViewById(rootView, id);
      if (ncrListCreatedDate == null) {
        break missingId;
      }

      id = R.id.ncr_list_description;
      TextView ncrListDescription = ViewBindings.findChildViewById(rootView, id);
      if (ncrListDescription == null) {
        break missingId;
      }

      id = R.id.ncr_list_item_icon;
      ImageView ncrListItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ncrListItemIcon == null) {
        break missingId;
      }

      id = R.id.ncr_list_linear_layout;
      LinearLayout ncrListLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (ncrListLinearLayout == null) {
        break missingId;
      }

      id = R.id.ncr_list_number;
      TextView ncrListNumber = ViewBindings.findChildViewById(rootView, id);
      if (ncrListNumber == null) {
        break missingId;
      }

      // The root itself fills this field, so it needs no lookup and cannot be missing. The cast
      // throws a ClassCastException if rootView is not a RelativeLayout, after the fifteen lookups
      // above have already run.
      RelativeLayout ncrListRelative = (RelativeLayout) rootView;

      id = R.id.ncr_list_roles;
      TextView ncrListRoles = ViewBindings.findChildViewById(rootView, id);
      if (ncrListRoles == null) {
        break missingId;
      }

      id = R.id.ncr_list_roles_linear;
      LinearLayout ncrListRolesLinear = ViewBindings.findChildViewById(rootView, id);
      if (ncrListRolesLinear == null) {
        break missingId;
      }

      id = R.id.ncr_list_status;
      TextView ncrListStatus = ViewBindings.findChildViewById(rootView, id);
      if (ncrListStatus == null) {
        break missingId;
      }

      id = R.id.ncr_list_target_date;
      TextView ncrListTargetDate = ViewBindings.findChildViewById(rootView, id);
      if (ncrListTargetDate == null) {
        break missingId;
      }

      id = R.id.ncr_list_to_be_fixed_by;
      TextView ncrListToBeFixedBy = ViewBindings.findChildViewById(rootView, id);
      if (ncrListToBeFixedBy == null) {
        break missingId;
      }

      id = R.id.points_ncr_desc;
      TextView pointsNcrDesc = ViewBindings.findChildViewById(rootView, id);
      if (pointsNcrDesc == null) {
        break missingId;
      }

      id = R.id.points_ncr_number;
      TextView pointsNcrNumber = ViewBindings.findChildViewById(rootView, id);
      if (pointsNcrNumber == null) {
        break missingId;
      }

      id = R.id.points_ncr_status;
      TextView pointsNcrStatus = ViewBindings.findChildViewById(rootView, id);
      if (pointsNcrStatus == null) {
        break missingId;
      }

      id = R.id.update_status_btn;
      RelativeLayout updateStatusBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateStatusBtn == null) {
        break missingId;
      }

      // This is reached only when every lookup found a view, so no field of the new binding is
      // null.
      return new ItemNcrRowBinding((RelativeLayout) rootView, areaHeaderTv, btnNcrListStatus,
          expandableLayout, imgAttch, imgImage, imgTick, linearIcons, linearRowParentNcrList,
          lnAreaDesc, ncrListArea, ncrListAreaDescription, ncrListCreatedDate, ncrListDescription,
          ncrListItemIcon, ncrListLinearLayout, ncrListNumber, ncrListRelative, ncrListRoles,
          ncrListRolesLinear, ncrListStatus, ncrListTargetDate, ncrListToBeFixedBy, pointsNcrDesc,
          pointsNcrNumber, pointsNcrStatus, updateStatusBtn);
    }
    // getResourceName gives the full name in package:type/entry form. For example, if img_tick
    // were absent, the five lookups from area_header_tv through img_image succeed, id stays
    // R.id.img_tick, and the message ends in id/img_tick.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it also passes out of both inflate methods unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
