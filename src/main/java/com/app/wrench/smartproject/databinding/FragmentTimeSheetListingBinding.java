/*
 * Wraps the fragment_time_sheet_listing layout so callers reach its fifteen required child views
 * through typed final fields instead of repeated ID lookups. Both inflate overloads end in bind,
 * which resolves every child by ID and passes them all to the private constructor. After that the
 * holder never changes. The layout's root must be a FrameLayout, and bind throws as soon as any
 * one of the fifteen IDs is absent, naming that ID.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentTimeSheetListingBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. It is kept private and exposed only through getRoot, which
   * narrows the return type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView bottomTextView;

  @NonNull
  public final CardView bottomTextViewCard;

  @NonNull
  public final FloatingActionButton fabTimesheet;

  @NonNull
  public final FrameLayout frameLayoutTopTimeSheet;

  @NonNull
  public final ImageView ivLeftWeek;

  @NonNull
  public final ImageView ivWeekCalender;

  @NonNull
  public final LinearLayout lytLeftWeek;

  @NonNull
  public final LinearLayout lytRighttWeek;

  /**
   * Declared only as a plain View, so widget-specific calls on it need a cast by the caller.
   */
  @NonNull
  public final View moreBelow;

  @NonNull
  public final ImageView moreBtnTimeSheet;

  @NonNull
  public final RelativeLayout relativeTs;

  @NonNull
  public final RelativeLayout rlCalender;

  @NonNull
  public final RecyclerView rvTimesheetView;

  @NonNull
  public final ImageView tickBtnTimeSheet;

  @NonNull
  public final TextView tvWeekInfo;

  /**
   * Private, so an instance can only come from bind (directly or through inflate), which has
   * already checked that no view argument is null.
   */
  private FragmentTimeSheetListingBinding(@NonNull FrameLayout rootView,
      @NonNull TextView bottomTextView, @NonNull CardView bottomTextViewCard,
      @NonNull FloatingActionButton fabTimesheet, @NonNull FrameLayout frameLayoutTopTimeSheet,
      @NonNull ImageView ivLeftWeek, @NonNull ImageView ivWeekCalender,
      @NonNull LinearLayout lytLeftWeek, @NonNull LinearLayout lytRighttWeek,
      @NonNull View moreBelow, @NonNull ImageView moreBtnTimeSheet,
      @NonNull RelativeLayout relativeTs, @NonNull RelativeLayout rlCalender,
      @NonNull RecyclerView rvTimesheetView, @NonNull ImageView tickBtnTimeSheet,
      @NonNull TextView tvWeekInfo) {
    this.rootView = rootView;
    this.bottomTextView = bottomTextView;
    this.bottomTextViewCard = bottomTextViewCard;
    this.fabTimesheet = fabTimesheet;
    this.frameLayoutTopTimeSheet = frameLayoutTopTimeSheet;
    this.ivLeftWeek = ivLeftWeek;
    this.ivWeekCalender = ivWeekCalender;
    this.lytLeftWeek = lytLeftWeek;
    this.lytRighttWeek = lytRighttWeek;
    this.moreBelow = moreBelow;
    this.moreBtnTimeSheet = moreBtnTimeSheet;
    this.relativeTs = relativeTs;
    this.rlCalender = rlCalender;
    this.rvTimesheetView = rvTimesheetView;
    this.tickBtnTimeSheet = tickBtnTimeSheet;
    this.tvWeekInfo = tvWeekInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no layout params from a container. Use the
   * three-argument form when the eventual parent is known.
   */
  @NonNull
  public static FragmentTimeSheetListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimeSheetListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches by hand below, so the parent is used only to build the
    // root's layout params. If attachToParent is true but parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_time_sheet_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated view of this layout, not only one produced by inflate. It
   * searches rootView's descendants with ViewBindings.findChildViewById in a fixed order.
   */
  @NonNull
  public static FragmentTimeSheetListingBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so when a lookup fails it still holds the ID that was
    // not found. For example, if rv_timesheet_view is absent, the first twelve lookups succeed and
    // the thirteenth exits with id set to rv_timesheet_view.
    int id;
    // Labeled block: each failed lookup breaks out of it to the error path below and skips the
    // return, so only the first missing ID is ever reported.
    missingId: {
      id = R.id.bottomTextView;
      TextView bottomTextView = ViewBindings.findChildViewById(rootView, id);
      if (bottomTextView == null) {
        break missingId;
      }

      id = R.id.bottomTextViewCard;
      CardView bottomTextViewCard = ViewBindings.findChildViewById(rootView, id);
      if (bottomTextViewCard == null) {
        break missingId;
      }

      id = R.id.fab_timesheet;
      FloatingActionButton fabTimesheet = ViewBindings.findChildViewById(rootView, id);
      if (fabTimesheet == null) {
        break missingId;
      }

      id = R.id.frameLayoutTopTimeSheet;
      FrameLayout frameLayoutTopTimeSheet = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutTopTimeSheet == null) {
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

      id = R.id.lyt_leftWeek;
      LinearLayout lytLeftWeek = ViewBindings.findChildViewById(rootView, id);
      if (lytLeftWeek == null) {
        break missingId;
      }

      id = R.id.lyt_righttWeek;
      LinearLayout lytRighttWeek = ViewBindings.findChildViewById(rootView, id);
      if (lytRighttWeek == null) {
        break missingId;
      }

      id = R.id.more_below;
      View moreBelow = ViewBindings.findChildViewById(rootView, id);
      if (moreBelow == null) {
        break missingId;
      }

      id = R.id.moreBtnTimeSheet;
      ImageView moreBtnTimeSheet = ViewBindings.findChildViewById(rootView, id);
      if (moreBtnTimeSheet == null) {
        break missingId;
      }

      id = R.id.relative_ts;
      RelativeLayout relativeTs = ViewBindings.findChildViewById(rootView, id);
      if (relativeTs == null) {
        break missingId;
      }

      id = R.id.rl_calender;
      RelativeLayout rlCalender = ViewBindings.findChildViewById(rootView, id);
      if (rlCalender == null) {
        break missingId;
      }

      id = R.id.rv_timesheet_view;
      RecyclerView rvTimesheetView = ViewBindings.findChildViewById(rootView, id);
      if (rvTimesheetView == null) {
        break missingId;
      }

      id = R.id.tickBtnTimeSheet;
      ImageView tickBtnTimeSheet = ViewBindings.findChildViewById(rootView, id);
      if (tickBtnTimeSheet == null) {
        break missingId;
      }

      id = R.id.tv_week_info;
      TextView tvWeekInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout, even when
      // all children were found.
      return new FragmentTimeSheetListingBinding((FrameLayout) rootView, bottomTextView,
          bottomTextViewCard, fabTimesheet, frameLayoutTopTimeSheet, ivLeftWeek, ivWeekCalender,
          lytLeftWeek, lytRighttWeek, moreBelow, moreBtnTimeSheet, relativeTs, rlCalender,
          rvTimesheetView, tickBtnTimeSheet, tvWeekInfo);
    }
    // getResourceName turns the integer ID into its full package:type/entry name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException even though nothing was dereferenced. Callers catching it get
    // the missing view's name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
