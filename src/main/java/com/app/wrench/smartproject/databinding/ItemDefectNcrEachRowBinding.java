/*
 * Wraps the item_defect_ncr_each_row layout so callers get its child views as typed fields instead
 * of calling findViewById themselves. Both inflate overloads create the view tree and then pass it
 * to bind. bind looks up each required child by ID in a fixed order and treats the root itself as
 * ncrListRelative. It builds the binding only when every lookup succeeds, and otherwise throws
 * naming the first ID that was not found. The fields are final and are set once in the private
 * constructor, so a binding always refers to the one inflated tree it was built from.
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

public final class ItemDefectNcrEachRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView areaHeaderTv;

  @NonNull
  public final ExpandableLinearLayout expandableLayout;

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
   * Not looked up by ID: bind fills it with the root view cast to RelativeLayout, so it is
   * identical to getRoot().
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

  @NonNull
  public static ItemDefectNcrEachRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout_* attributes have no parent to resolve against, so
    // use the three-argument form when the row will sit inside a known container.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDefectNcrEachRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root rather than the parent, which bind needs;
    // the parent is still passed so its LayoutParams apply to the root.
    View root = inflater.inflate(R.layout.item_defect_ncr_each_row, parent, false);
    // Attaching is done here by hand, so a caller passing true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Private, so instances only come from bind; the argument order must match the single call in
   * bind exactly.
   */
  private ItemDefectNcrEachRowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView areaHeaderTv, @NonNull ExpandableLinearLayout expandableLayout,
      @NonNull LinearLayout linearRowParentNcrList, @NonNull LinearLayout lnAreaDesc,
      @NonNull TextView ncrListArea, @NonNull TextView ncrListAreaDescription,
      @NonNull TextView ncrListCreatedDate, @NonNull TextView ncrListDescription,
      @NonNull ImageView ncrListItemIcon, @NonNull LinearLayout ncrListLinearLayout,
      @NonNull TextView ncrListNumber, @NonNull RelativeLayout ncrListRelative,
      @NonNull TextView ncrListRoles, @NonNull LinearLayout ncrListRolesLinear,
      @NonNull TextView ncrListStatus, @NonNull TextView ncrListTargetDate,
      @NonNull TextView ncrListToBeFixedBy, @NonNull TextView pointsNcrDesc,
      @NonNull TextView pointsNcrNumber, @NonNull TextView pointsNcrStatus,
      @NonNull RelativeLayout updateStatusBtn) {
    this.rootView = rootView;
    this.areaHeaderTv = areaHeaderTv;
    this.expandableLayout = expandableLayout;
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

  @NonNull
  public static ItemDefectNcrEachRowBinding bind(@NonNull View rootView) {
    // Each step stores its ID here before the lookup, so after a break this holds the ID of the
    // view that was missing.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below; the return at its end
    // is reached only when all twenty lookups succeed.
    missingId: {
      id = R.id.area_header_tv;
      // findChildViewById searches rootView's descendants; its generic result is cast to the
      // local's type, so a view with this ID but of another class fails here with
      // ClassCastException.
      TextView areaHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (areaHeaderTv == null) {
        break missingId;
      }

      id = R.id.expandableLayout;
      ExpandableLinearLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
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

      // A root that is not a RelativeLayout throws ClassCastException here, after the eleven
      // earlier lookups have passed but before the nine later ones run.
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

      // ncrListRelative is passed twice, once as the private root and once as the public field of
      // the same name.
      return new ItemDefectNcrEachRowBinding(ncrListRelative, areaHeaderTv, expandableLayout,
          linearRowParentNcrList, lnAreaDesc, ncrListArea, ncrListAreaDescription,
          ncrListCreatedDate, ncrListDescription, ncrListItemIcon, ncrListLinearLayout,
          ncrListNumber, ncrListRelative, ncrListRoles, ncrListRolesLinear, ncrListStatus,
          ncrListTargetDate, ncrListToBeFixedBy, pointsNcrDesc, pointsNcrNumber, pointsNcrStatus,
          updateStatusBtn);
    }
    // getResourceName gives the package:type/entry form; for example, a missing ncr_list_roles
    // yields a message ending in "com.app.wrench.smartproject:id/ncr_list_roles".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, even if several are absent from the
    // layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
