/*
 * Binds the item_defectnc_raw layout, whose root is a ConstraintLayout, to typed fields for its
 * icons, text rows, containers and buttons. Callers either inflate a fresh tree through one of the
 * two inflate methods or hand an existing root to bind, and both routes end in bind. bind resolves
 * twenty-seven child IDs one after another, stops at the first that cannot be found and reports it
 * by name, and only then casts the root. A successful call yields a binding whose references all
 * point into the single tree it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class ItemDefectncRawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checklist;

  @NonNull
  public final ImageView defectDetails;

  @NonNull
  public final LinearLayout errorLinear;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final ImageView imgAttch;

  @NonNull
  public final ImageView imgImage;

  @NonNull
  public final ImageView imgOfflineSyncFlag;

  @NonNull
  public final ImageView imgTick;

  @NonNull
  public final TextView itemListDescription;

  @NonNull
  public final TextView itemListResponsability;

  @NonNull
  public final TextView itemListStatus;

  @NonNull
  public final LinearLayout linearIcons;

  @NonNull
  public final LinearLayout linearRowParentSnagList;

  @NonNull
  public final LinearLayout linearSnagNum;

  @NonNull
  public final LinearLayout linearSnagStatus;

  @NonNull
  public final LinearLayout lytExpandDefectnc;

  @NonNull
  public final LinearLayout lytShowdetails;

  @NonNull
  public final TextView pointsSnagDesc;

  @NonNull
  public final TextView pointsSnagNumber;

  @NonNull
  public final TextView pointsSnagStatus;

  @NonNull
  public final TextView refListNumber;

  @NonNull
  public final RelativeLayout relativeButtons;

  @NonNull
  public final ImageView snagListItemIcon;

  @NonNull
  public final LinearLayout snagListLinearLayout;

  @NonNull
  public final LinearLayout snagListRespnsabilityLinear;

  @NonNull
  public final TextView tvExpandResponsability;

  /**
   * Shares its ID name with a field of the NCR row binding, but each binding searches only within
   * its own root, so the two never collide.
   */
  @NonNull
  public final RelativeLayout updateStatusBtn;

  @NonNull
  public static ItemDefectncRawBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root's layout_* attributes unresolved and the view unattached;
    // the caller must add it to a container later.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDefectncRawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root itself, which bind requires; a non-null
    // parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.item_defectnc_raw, parent, false);
    // The view is added by hand only after inflation, so attachToParent true needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every binding goes through bind, so the inflate and bind routes enforce the same
    // required-view checks.
    return bind(root);
  }

  /**
   * Reached only from bind; the twenty-eight arguments are positional and must stay in the same
   * order as the call there.
   */
  private ItemDefectncRawBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checklist,
      @NonNull ImageView defectDetails, @NonNull LinearLayout errorLinear,
      @NonNull TextView errorTv, @NonNull ImageView imgAttch, @NonNull ImageView imgImage,
      @NonNull ImageView imgOfflineSyncFlag, @NonNull ImageView imgTick,
      @NonNull TextView itemListDescription, @NonNull TextView itemListResponsability,
      @NonNull TextView itemListStatus, @NonNull LinearLayout linearIcons,
      @NonNull LinearLayout linearRowParentSnagList, @NonNull LinearLayout linearSnagNum,
      @NonNull LinearLayout linearSnagStatus, @NonNull LinearLayout lytExpandDefectnc,
      @NonNull LinearLayout lytShowdetails, @NonNull TextView pointsSnagDesc,
      @NonNull TextView pointsSnagNumber, @NonNull TextView pointsSnagStatus,
      @NonNull TextView refListNumber, @NonNull RelativeLayout relativeButtons,
      @NonNull ImageView snagListItemIcon, @NonNull LinearLayout snagListLinearLayout,
      @NonNull LinearLayout snagListRespnsabilityLinear,
      @NonNull TextView tvExpandResponsability, @NonNull RelativeLayout updateStatusBtn) {
    this.rootView = rootView;
    this.checklist = checklist;
    this.defectDetails = defectDetails;
    this.errorLinear = errorLinear;
    this.errorTv = errorTv;
    this.imgAttch = imgAttch;
    this.imgImage = imgImage;
    this.imgOfflineSyncFlag = imgOfflineSyncFlag;
    this.imgTick = imgTick;
    this.itemListDescription = itemListDescription;
    this.itemListResponsability = itemListResponsability;
    this.itemListStatus = itemListStatus;
    this.linearIcons = linearIcons;
    this.linearRowParentSnagList = linearRowParentSnagList;
    this.linearSnagNum = linearSnagNum;
    this.linearSnagStatus = linearSnagStatus;
    this.lytExpandDefectnc = lytExpandDefectnc;
    this.lytShowdetails = lytShowdetails;
    this.pointsSnagDesc = pointsSnagDesc;
    this.pointsSnagNumber = pointsSnagNumber;
    this.pointsSnagStatus = pointsSnagStatus;
    this.refListNumber = refListNumber;
    this.relativeButtons = relativeButtons;
    this.snagListItemIcon = snagListItemIcon;
    this.snagListLinearLayout = snagListLinearLayout;
    this.snagListRespnsabilityLinear = snagListRespnsabilityLinear;
    this.tvExpandResponsability = tvExpandResponsability;
    this.updateStatusBtn = updateStatusBtn;
  }

  @NonNull
  public static ItemDefectncRawBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup; after a break it still names the view that failed, which
    // the message below relies on.
    int id;
    // Any null result breaks out of this block to the throw; normal exit is only through the
    // return at its end.
    missingId: {
      id = R.id.checklist;
      // The search covers rootView's whole subtree, and a view found with this ID but of a
      // different class fails the implicit cast with ClassCastException.
      ImageView checklist = ViewBindings.findChildViewById(rootView, id);
      if (checklist == null) {
        break missingId;
      }

      id = R.id.defect_details;
      ImageView defectDetails = ViewBindings.findChildViewById(rootView, id);
      if (defectDetails == null) {
        break missingId;
      }

      id = R.id.error_linear;
      LinearLayout errorLinear = ViewBindings.findChildViewById(rootView, id);
      if (errorLinear == null) {
        break missingId;
      }

      id = R.id.error_tv;
      TextView errorTv = ViewBindings.findChildViewById(rootView, id);
      // Checks run in this fixed order, so if error_tv and img_tick are both absent the message
      // names only error_tv.
      if (errorTv == null) {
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

      id = R.id.item_list_description;
      TextView itemListDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemListDescription == null) {
        break missingId;
      }

      id = R.id.item_list_responsability;
      TextView itemListResponsability = ViewBindings.findChildViewById(rootView, id);
      if (itemListResponsability == null) {
        break missingId;
      }

      id = R.id.item_list_status;
      TextView itemListStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemListStatus == null) {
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

      id = R.id.lyt_expand_defectnc;
      LinearLayout lytExpandDefectnc = ViewBindings.findChildViewById(rootView, id);
      if (lytExpandDefectnc == null) {
        break missingId;
      }

      id = R.id.lyt_showdetails;
      LinearLayout lytShowdetails = ViewBindings.findChildViewById(rootView, id);
      if (lytShowdetails == null) {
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

      id = R.id.ref_list_number;
      TextView refListNumber = ViewBindings.findChildViewById(rootView, id);
      if (refListNumber == null) {
        break missingId;
      }

      id = R.id.relative_buttons;
      RelativeLayout relativeButtons = ViewBindings.findChildViewById(rootView, id);
      if (relativeButtons == null) {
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

      id = R.id.snag_list_respnsability_linear;
      LinearLayout snagListRespnsabilityLinear = ViewBindings.findChildViewById(rootView, id);
      if (snagListRespnsabilityLinear == null) {
        break missingId;
      }

      id = R.id.tv_expand_responsability;
      TextView tvExpandResponsability = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandResponsability == null) {
        break missingId;
      }

      id = R.id.update_status_btn;
      RelativeLayout updateStatusBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateStatusBtn == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a missing child ID is reported before a root
      // that is not a ConstraintLayout fails with ClassCastException.
      return new ItemDefectncRawBinding((ConstraintLayout) rootView, checklist, defectDetails,
          errorLinear, errorTv, imgAttch, imgImage, imgOfflineSyncFlag, imgTick,
          itemListDescription, itemListResponsability, itemListStatus, linearIcons,
          linearRowParentSnagList, linearSnagNum, linearSnagStatus, lytExpandDefectnc,
          lytShowdetails, pointsSnagDesc, pointsSnagNumber, pointsSnagStatus, refListNumber,
          relativeButtons, snagListItemIcon, snagListLinearLayout, snagListRespnsabilityLinear,
          tvExpandResponsability, updateStatusBtn);
    }
    // Turns the numeric ID into a readable package:type/entry name, for example one ending in
    // ":id/snag_list_item_icon" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name, so the failure names the layout entry
    // to restore.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
