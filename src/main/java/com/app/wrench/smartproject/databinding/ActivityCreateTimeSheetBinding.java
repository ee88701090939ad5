/*
 * Gives typed, final references to twenty-six views of the activity_create_time_sheet layout,
 * whose root is a RelativeLayout. inflate builds the view tree and hands it to bind. bind looks up
 * each required child by id and passes them all to the private constructor. Callers then reach the
 * widgets through the public fields and the whole tree through getRoot. bind either returns a
 * binding with every field set or throws, so a caller never sees a null field.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Instances hold no state beyond the view references set at construction, so one binding stays
 * tied to the tree it was built from for its whole life.
 */
public final class ActivityCreateTimeSheetBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object that was passed to bind,
   * cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbLegends;

  @NonNull
  public final FloatingActionButton fabSave;

  @NonNull
  public final ImageView imgBasicProperties;

  @NonNull
  public final ImageView imgLogInfo;

  @NonNull
  public final ImageView imgLogInfoDown;

  @NonNull
  public final ImageView ivLeftWeek;

  @NonNull
  public final ImageView ivWeekCalender;

  @NonNull
  public final LinearLayout linearButtonSection;

  @NonNull
  public final LinearLayout lnBasicDetailsChild;

  @NonNull
  public final LinearLayout lnBasicDetailsParent;

  @NonNull
  public final LinearLayout lnLogInfo;

  @NonNull
  public final LinearLayout lytLeftWeek;

  @NonNull
  public final LinearLayout lytLoginfoChild;

  @NonNull
  public final LinearLayout lytRighttWeek;

  @NonNull
  public final LinearLayout lytToggle;

  @NonNull
  public final FrameLayout lytToggleParent;

  /**
   * Typed as plain View, so bind accepts any widget with the more_below id, and callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View moreBelow;

  @NonNull
  public final RecyclerView rvCpLayout;

  @NonNull
  public final RecyclerView rvLogInfo;

  @NonNull
  public final NestedScrollView scrollCreateTimeSheet;

  @NonNull
  public final RelativeLayout timeSheetScroll;

  @NonNull
  public final TextView tvCpy;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvLegends;

  @NonNull
  public final TextView tvPaste;

  @NonNull
  public final TextView tvWeekInfo;

  /**
   * Private so that bind is the only way in; it stores its arguments without checks because bind
   * has already rejected every null.
   */
  private ActivityCreateTimeSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbLegends, @NonNull FloatingActionButton fabSave,
      @NonNull ImageView imgBasicProperties, @NonNull ImageView imgLogInfo,
      @NonNull ImageView imgLogInfoDown, @NonNull ImageView ivLeftWeek,
      @NonNull ImageView ivWeekCalender, @NonNull LinearLayout linearButtonSection,
      @NonNull LinearLayout lnBasicDetailsChild, @NonNull LinearLayout lnBasicDetailsParent,
      @NonNull LinearLayout lnLogInfo, @NonNull LinearLayout lytLeftWeek,
      @NonNull LinearLayout lytLoginfoChild, @NonNull LinearLayout lytRighttWeek,
      @NonNull LinearLayout lytToggle, @NonNull FrameLayout lytToggleParent,
      @NonNull View moreBelow, @NonNull RecyclerView rvCpLayout, @NonNull RecyclerView rvLogInfo,
      @NonNull NestedScrollView scrollCreateTimeSheet, @NonNull RelativeLayout timeSheetScroll,
      @NonNull TextView tvCpy, @NonNull TextView tvDelete, @NonNull TextView tvLegends,
      @NonNull TextView tvPaste, @NonNull TextView tvWeekInfo) {
    this.rootView = rootView;
    this.cbLegends = cbLegends;
    this.fabSave = fabSave;
    this.imgBasicProperties = imgBasicProperties;
    this.imgLogInfo = imgLogInfo;
    this.imgLogInfoDown = imgLogInfoDown;
    this.ivLeftWeek = ivLeftWeek;
    this.ivWeekCalender = ivWeekCalender;
    this.linearButtonSection = linearButtonSection;
    this.lnBasicDetailsChild = lnBasicDetailsChild;
    this.lnBasicDetailsParent = lnBasicDetailsParent;
    this.lnLogInfo = lnLogInfo;
    this.lytLeftWeek = lytLeftWeek;
    this.lytLoginfoChild = lytLoginfoChild;
    this.lytRighttWeek = lytRighttWeek;
    this.lytToggle = lytToggle;
    this.lytToggleParent = lytToggleParent;
    this.moreBelow = moreBelow;
    this.rvCpLayout = rvCpLayout;
    this.rvLogInfo = rvLogInfo;
    this.scrollCreateTimeSheet = scrollCreateTimeSheet;
    this.timeSheetScroll = timeSheetScroll;
    this.tvCpy = tvCpy;
    this.tvDelete = tvDelete;
    this.tvLegends = tvLegends;
    this.tvPaste = tvPaste;
    this.tvWeekInfo = tvWeekInfo;
  }

  /**
   * Returns the exact tree the fields point into, so setting it as the activity's content makes
   * the fields refer to on-screen views.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater ignores the root's layout_* attributes and leaves it detached,
   * which suits a root that is later set as an activity's content view.
   */
  @NonNull
  public static ActivityCreateTimeSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateTimeSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build the root's layout
    // params from it, while attaching is left to the next step.
    View root = inflater.inflate(R.layout.activity_create_time_sheet, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts any already-inflated tree, whether it came from inflate or from an activity's
   * setContentView, as long as its root is a RelativeLayout holding every required id.
   */
  @NonNull
  public static ActivityCreateTimeSheetBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id to report it below.
    int id;
    // Lookups run in field order, so if both fab_save and tv_paste were absent, only fab_save
    // would be reported.
    missingId: {
      id = R.id.cb_legends;
      CheckBox cbLegends = ViewBindings.findChildViewById(rootView, id);
      if (cbLegends == null) {
        break missingId;
      }

      id = R.id.fab_save;
      FloatingActionButton fabSave = ViewBindings.findChildViewById(rootView, id);
      if (fabSave == null) {
        break missingId;
      }

      id = R.id.img_basic_properties;
      ImageView imgBasicProperties = ViewBindings.findChildViewById(rootView, id);
      if (imgBasicProperties == null) {
        break missingId;
      }

      id = R.id.img_log_info;
      ImageView imgLogInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogInfo == null) {
        break missingId;
      }

      id = R.id.img_log_info_down;
      ImageView imgLogInfoDown = ViewBindings.findChildViewById(rootView, id);
      if (imgLogInfoDown == null) {
        break missingId;
      }

      id = R.id.iv_leftWeek;
      ImageView ivLeftWeek = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftWeek == null) {
        break missingId;
      }

      id = R.id.iv_week_calender;
      ImageView ivWeekCalender = ViewBindings.findChildViewById(rootView, id);
      if (ivWeekCalender == null) {
        break missingId;
      }

      id = R.id.linear_button_section;
      LinearLayout linearButtonSection = ViewBindings.findChildViewById(rootView, id);
      if (linearButtonSection == null) {
        break missingId;
      }

      id = R.id.ln_basic_details_child;
      LinearLayout lnBasicDetailsChild = ViewBindings.findChildViewById(rootView, id);
      if (lnBasicDetailsChild == null) {
        break missingId;
      }

      id = R.id.ln_basic_details_parent;
      LinearLayout lnBasicDetailsParent = ViewBindings.findChildViewById(rootView, id);
      if (lnBasicDetailsParent == null) {
        break missingId;
      }

      id = R.id.ln_log_info;
      LinearLayout lnLogInfo = ViewBindings.findChildViewById(rootView, id);
      if (lnLogInfo == null) {
        break missingId;
      }

      id = R.id.lyt_leftWeek;
      LinearLayout lytLeftWeek = ViewBindings.findChildViewById(rootView, id);
      if (lytLeftWeek == null) {
        break missingId;
      }

      id = R.id.lyt_loginfo_child;
      LinearLayout lytLoginfoChild = ViewBindings.findChildViewById(rootView, id);
      if (lytLoginfoChild == null) {
        break missingId;
      }

      id = R.id.lyt_righttWeek;
      LinearLayout lytRighttWeek = ViewBindings.findChildViewById(rootView, id);
      if (lytRighttWeek == null) {
        break missingId;
      }

      id = R.id.lyt_toggle;
      LinearLayout lytToggle = ViewBindings.findChildViewById(rootView, id);
      if (lytToggle == null) {
        break missingId;
      }

      id = R.id.lyt_toggle_parent;
      FrameLayout lytToggleParent = ViewBindings.findChildViewById(rootView, id);
      if (lytToggleParent == null) {
        break missingId;
      }

      id = R.id.more_below;
      // Any widget type with this id passes, because it is found as a plain View.
      View moreBelow = ViewBindings.findChildViewById(rootView, id);
      if (moreBelow == null) {
        break missingId;
      }

      id = R.id.rv_cp_layout;
      RecyclerView rvCpLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvCpLayout == null) {
        break missingId;
      }

      id = R.id.rv_log_info;
      RecyclerView rvLogInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvLogInfo == null) {
        break missingId;
      }

      id = R.id.scroll_create_time_sheet;
      NestedScrollView scrollCreateTimeSheet = ViewBindings.findChildViewById(rootView, id);
      if (scrollCreateTimeSheet == null) {
        break missingId;
      }

      id = R.id.time_sheet_scroll;
      RelativeLayout timeSheetScroll = ViewBindings.findChildViewById(rootView, id);
      if (timeSheetScroll == null) {
        break missingId;
      }

      id = R.id.tv_cpy;
      TextView tvCpy = ViewBindings.findChildViewById(rootView, id);
      if (tvCpy == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_legends;
      TextView tvLegends = ViewBindings.findChildViewById(rootView, id);
      if (tvLegends == null) {
        break missingId;
      }

      id = R.id.tv_paste;
      TextView tvPaste = ViewBindings.findChildViewById(rootView, id);
      if (tvPaste == null) {
        break missingId;
      }

      id = R.id.tv_week_info;
      TextView tvWeekInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekInfo == null) {
        break missingId;
      }

      // The root cast comes only after all lookups succeed, so a tree missing a child reports the
      // missing id rather than a ClassCastException.
      return new ActivityCreateTimeSheetBinding((RelativeLayout) rootView, cbLegends, fabSave,
          imgBasicProperties, imgLogInfo, imgLogInfoDown, ivLeftWeek, ivWeekCalender,
          linearButtonSection, lnBasicDetailsChild, lnBasicDetailsParent, lnLogInfo, lytLeftWeek,
          lytLoginfoChild, lytRighttWeek, lytToggle, lytToggleParent, moreBelow, rvCpLayout,
          rvLogInfo, scrollCreateTimeSheet, timeSheetScroll, tvCpy, tvDelete, tvLegends, tvPaste,
          tvWeekInfo);
    }
    // Turns the numeric id back into its full resource name, in package:type/entry form, such as
    // one ending in id/tv_delete, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries only the first missing name and no binding is returned, so a partial
    // binding never escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
