/*
 * Binds the children of the item_snag_row layout to typed final fields so a caller reaches each
 * view without repeated lookups. Either inflate overload builds the view tree from the layout and
 * passes its root to bind, which finds each child by id beneath that root and hands them all to
 * the private constructor; bind can also wrap a tree inflated elsewhere. Each field is set once,
 * so a binding stays tied to the one tree it was built from. A missing required child makes bind
 * throw NullPointerException naming that id, while the two responsibility views may be absent and
 * leave their fields null.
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

public final class ItemSnagRowBinding implements ViewBinding {
  /**
   * Root of the row. bind casts the view it receives to RelativeLayout, and the same object is
   * also stored in snagListRelative.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView areaHeaderTv;

  @NonNull
  public final RelativeLayout btnSnagListStatus;

  @NonNull
  public final LinearLayout errorLinear;

  @NonNull
  public final TextView errorTv;

  /**
   * Its type comes from the expandable layout library. The generic lookup in bind casts to this
   * type when it assigns the result, so a view of another class under this id throws
   * ClassCastException there.
   */
  @NonNull
  public final ExpandableLinearLayout expandableLayout;

  @NonNull
  public final ImageView imgAttch;

  @NonNull
  public final ImageView imgImage;

  @NonNull
  public final ImageView imgOfflineSyncFlag;

  @NonNull
  public final ImageView imgTick;

  @NonNull
  public final LinearLayout linearIcons;

  @NonNull
  public final LinearLayout linearRowParentSnagList;

  @NonNull
  public final LinearLayout linearSnagNum;

  @NonNull
  public final LinearLayout linearSnagStatus;

  @NonNull
  public final LinearLayout lnAreaDesc;

  @NonNull
  public final TextView pointsSnagDesc;

  @NonNull
  public final TextView pointsSnagNumber;

  @NonNull
  public final TextView pointsSnagStatus;

  @NonNull
  public final TextView snagListArea;

  @NonNull
  public final TextView snagListAreaDescription;

  @NonNull
  public final TextView snagListCreatedDate;

  @NonNull
  public final TextView snagListDescription;

  @NonNull
  public final ImageView snagListItemIcon;

  @NonNull
  public final LinearLayout snagListLinearLayout;

  @NonNull
  public final TextView snagListNumber;

  /**
   * Never looked up by id. bind sets it to the root view, so it always holds the same
   * RelativeLayout that getRoot returns.
   */
  @NonNull
  public final RelativeLayout snagListRelative;

  /**
   * Nullable because bind fetches it without a null check. It is null whenever the inflated tree
   * has no view with this id, so callers must check it before use.
   */
  @Nullable
  public final LinearLayout snagListRespnsabilityLinear;

  /**
   * Also fetched without a check, so it can be null independently of snagListRespnsabilityLinear;
   * neither field's presence implies the other's.
   */
  @Nullable
  public final TextView snagListResponsability;

  @NonNull
  public final TextView snagListRoles;

  @NonNull
  public final LinearLayout snagListRolesLinear;

  @NonNull
  public final TextView snagListStatus;

  @NonNull
  public final TextView snagListTargetDate;

  @NonNull
  public final TextView snagListToBeFixedBy;

  @NonNull
  public final RelativeLayout updateStatusBtn;

  private ItemSnagRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView areaHeaderTv,
      @NonNull RelativeLayout btnSnagListStatus, @NonNull LinearLayout errorLinear,
      @NonNull TextView errorTv, @NonNull ExpandableLinearLayout expandableLayout,
      @NonNull ImageView imgAttch, @NonNull ImageView imgImage,
      @NonNull ImageView imgOfflineSyncFlag, @NonNull ImageView imgTick,
      @NonNull LinearLayout linearIcons, @NonNull LinearLayout linearRowParentSnagList,
      @NonNull LinearLayout linearSnagNum, @NonNull LinearLayout linearSnagStatus,
      @NonNull LinearLayout lnAreaDesc, @NonNull TextView pointsSnagDesc,
      @NonNull TextView pointsSnagNumber, @NonNull TextView pointsSnagStatus,
      @NonNull TextView snagListArea, @NonNull TextView snagListAreaDescription,
      @NonNull TextView snagListCreatedDate, @NonNull TextView snagListDescription,
      @NonNull ImageView snagListItemIcon, @NonNull LinearLayout snagListLinearLayout,
      @NonNull TextView snagListNumber, @NonNull RelativeLayout snagListRelative,
      @Nullable LinearLayout snagListRespnsabilityLinear,
      @Nullable TextView snagListResponsability, @NonNull TextView snagListRoles,
      @NonNull LinearLayout snagListRolesLinear, @NonNull TextView snagListStatus,
      @NonNull TextView snagListTargetDate, @NonNull TextView snagListToBeFixedBy,
      @NonNull RelativeLayout updateStatusBtn) {
    this.rootView = rootView;
    this.areaHeaderTv = areaHeaderTv;
    this.btnSnagListStatus = btnSnagListStatus;
    this.errorLinear = errorLinear;
    this.errorTv = errorTv;
    this.expandableLayout = expandableLayout;
    this.imgAttch = imgAttch;
    this.imgImage = imgImage;
    this.imgOfflineSyncFlag = imgOfflineSyncFlag;
    this.imgTick = imgTick;
    this.linearIcons = linearIcons;
    this.linearRowParentSnagList = linearRowParentSnagList;
    this.linearSnagNum = linearSnagNum;
    this.linearSnagStatus = linearSnagStatus;
    this.lnAreaDesc = lnAreaDesc;
    this.pointsSnagDesc = pointsSnagDesc;
    this.pointsSnagNumber = pointsSnagNumber;
    this.pointsSnagStatus = pointsSnagStatus;
    this.snagListArea = snagListArea;
    this.snagListAreaDescription = snagListAreaDescription;
    this.snagListCreatedDate = snagListCreatedDate;
    this.snagListDescription = snagListDescription;
    this.snagListItemIcon = snagListItemIcon;
    this.snagListLinearLayout = snagListLinearLayout;
    this.snagListNumber = snagListNumber;
    this.snagListRelative = snagListRelative;
    this.snagListRespnsabilityLinear = snagListRespnsabilityLinear;
    this.snagListResponsability = snagListResponsability;
    this.snagListRoles = snagListRoles;
    this.snagListRolesLinear = snagListRolesLinear;
    this.snagListStatus = snagListStatus;
    this.snagListTargetDate = snagListTargetDate;
    this.snagListToBeFixedBy = snagListToBeFixedBy;
    this.updateStatusBtn = updateStatusBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSnagRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to generate LayoutParams from. The root's
    // layout_* attributes from the XML are therefore not applied until the view is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSnagRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here. Passing parent still lets it build LayoutParams
    // that match that parent, and attachment is left to the check below.
    View root = inflater.inflate(R.layout.item_snag_row, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and only the first missing required id is reported. For example,
   * if both error_tv and img_tick are absent, the message names error_tv because it is checked
   * earlier.
   */
  @NonNull
  public static ItemSnagRowBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id for the error message.
    int id;
    // id must be assigned before each lookup. After a break it is the only record of which lookup
    // failed.
    missingId: {
      id = R.id.area_header_tv;
      TextView areaHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (areaHeaderTv == null) {
        break missingId;
      }

      id = R.id.btn_snag_list_status;
      RelativeLayout btnSnagListStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnSnagListStatus == null) {
        break missingId;
      }

      id = R.id.error_linear;
      LinearLayout errorLinear = ViewBindings.findChildViewById(rootView, id);
      if (errorLinear == null) {
        break missingId;
      }

      id = R.id.error_tv;
      TextView errorTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTv == null) {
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

      id = R.id.img_offline_sync_flag;
      ImageView imgOfflineSyncFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgOfflineSyncFlag == null) {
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

      id = R.id.linear_row_parent_snag_list;
      LinearLayout linearRowParentSnagList = ViewBindings.findChildViewById(rootView, id);
      if (linearRowParentSnagList == null) {
        break missingId;
      }

      id = R.id.linear_snag_num;
      LinearLayout linearSnagNum = ViewBindings.findChildViewById(rootView, id);
      if (linearSnagNum == null) {
        break missingId;
      }

      id = R.id.linear_snag_status;
      LinearLayout linearSnagStatus = ViewBindings.findChildViewById(rootView, id);
      if (linearSnagStatus == null) {
        break missingId;
      }

      id = R.id.ln_area_desc;
      LinearLayout lnAreaDesc = ViewBindings.findChildViewById(rootView, id);
      if (lnAreaDesc == null) {
        break missingId;
      }

      id = R.id.points_snag_desc;
      TextView pointsSnagDesc = ViewBindings.findChildViewById(rootView, id);
      if (pointsSnagDesc == null) {
        break missingId;
      }

      id = R.id.points_snag_number;
      TextView pointsSnagNumber = ViewBindings.findChildViewById(rootView, id);
      if (pointsSnagNumber == null) {
        break missingId;
      }

      id = R.id.points_snag_status;
      TextView pointsSnagStatus = ViewBindings.findChildViewById(rootView, id);
      if (pointsSnagStatus == null) {
        break missingId;
      }

      id = R.id.snag_list_area;
      TextView snagListArea = ViewBindings.findChildViewById(rootView, id);
      if (snagListArea == null) {
        break missingId;
      }

      id = R.id.snag_list_area_description;
      TextView snagListAreaDescription = ViewBindings.findChildViewById(rootView, id);
      if (snagListAreaDescription == null) {
        break missingId;
      }

      id = R.id.snag_list_created_date;
      TextView snagListCreatedDate = ViewBindings.findChildViewById(rootView, id);
      if (snagListCreatedDate == null) {
        break missingId;
      }

      id = R.id.snag_list_description;
      TextView snagListDescription = ViewBindings.findChildViewById(rootView, id);
      if (snagListDescription == null) {
        break missingId;
      }

      id = R.id.snag_list_item_icon;
      ImageView snagListItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (snagListItemIcon == null) {
        break missingId;
      }

      id = R.id.snag_list_linear_layout;
      LinearLayout snagListLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (snagListLinearLayout == null) {
        break missingId;
      }

      id = R.id.snag_list_number;
      TextView snagListNumber = ViewBindings.findChildViewById(rootView, id);
      if (snagListNumber == null) {
        break missingId;
      }

      // The root is taken as it is rather than searched for, because findChildViewById only
      // searches the root's descendants. The cast throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout snagListRelative = (RelativeLayout) rootView;

      // These two lookups are optional. id is still set, but no break follows, so a missing view
      // here leaves a null field and the bind goes on. The next required lookup overwrites id, so
      // a later error never names these ids.
      id = R.id.snag_list_respnsability_linear;
      LinearLayout snagListRespnsabilityLinear = ViewBindings.findChildViewById(rootView, id);

      id = R.id.snag_list_responsability;
      TextView snagListResponsability = ViewBindings.findChildViewById(rootView, id);

      id = R.id.snag_list_roles;
      TextView snagListRoles = ViewBindings.findChildViewById(rootView, id);
      if (snagListRoles == null) {
        break missingId;
      }

      id = R.id.snag_list_roles_linear;
      LinearLayout snagListRolesLinear = ViewBindings.findChildViewById(rootView, id);
      if (snagListRolesLinear == null) {
        break missingId;
      }

      id = R.id.snag_list_status;
      TextView snagListStatus = ViewBindings.findChildViewById(rootView, id);
      if (snagListStatus == null) {
        break missingId;
      }

      id = R.id.snag_list_target_date;
      TextView snagListTargetDate = ViewBindings.findChildViewById(rootView, id);
      if (snagListTargetDate == null) {
        break missingId;
      }

      id = R.id.snag_list_to_be_fixed_by;
      TextView snagListToBeFixedBy = ViewBindings.findChildViewById(rootView, id);
      if (snagListToBeFixedBy == null) {
        break missingId;
      }

      id = R.id.update_status_btn;
      RelativeLayout updateStatusBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateStatusBtn == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded. The arguments follow the constructor's
      // parameter order, which matches the field order, so a swapped pair of same-typed views
      // would compile without error.
      return new ItemSnagRowBinding((RelativeLayout) rootView, areaHeaderTv, btnSnagListStatus,
          errorLinear, errorTv, expandableLayout, imgAttch, imgImage, imgOfflineSyncFlag, imgTick,
          linearIcons, linearRowParentSnagList, linearSnagNum, linearSnagStatus, lnAreaDesc,
          pointsSnagDesc, pointsSnagNumber, pointsSnagStatus, snagListArea, snagListAreaDescription,
          snagListCreatedDate, snagListDescription, snagListItemIcon, snagListLinearLayout,
          snagListNumber, snagListRelative, snagListRespnsabilityLinear, snagListResponsability,
          snagListRoles, snagListRolesLinear, snagListStatus, snagListTargetDate,
          snagListToBeFixedBy, updateStatusBtn);
    }
    // getResourceName turns the numeric id into its package:type/name form, such as a name ending
    // in id/area_header_tv, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // bind promises a @NonNull result, so a failed lookup ends in this exception rather than a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
