/*
 * Binds R.layout.activity_timesheet_tab, a CoordinatorLayout root containing a ViewPager and a
 * TabLayout. bind takes the root as the coordinator field, then looks up the pager and the tabs by
 * ID. It throws a NullPointerException naming the first one absent. The inflate overloads pass it
 * the freshly inflated root.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.app.wrench.smartproject.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityTimesheetTabBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView and getRoot; bind fills it by casting the root, not by looking up an
   * ID.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ViewPager pagerCreateSnag;

  @NonNull
  public final TabLayout tabCreateSnag;

  private ActivityTimesheetTabBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinator, @NonNull ViewPager pagerCreateSnag,
      @NonNull TabLayout tabCreateSnag) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.pagerCreateSnag = pagerCreateSnag;
    this.tabCreateSnag = tabCreateSnag;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimesheetTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimesheetTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_timesheet_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimesheetTabBinding bind(@NonNull View rootView) {
    // Cast before the labeled block, so a root of the wrong type throws ClassCastException before
    // any child is looked up.
    CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

    int id;
    missingId: {
      id = R.id.pager_create_snag;
      ViewPager pagerCreateSnag = ViewBindings.findChildViewById(rootView, id);
      if (pagerCreateSnag == null) {
        break missingId;
      }

      // Looked up after the pager; with both missing, the message names pager_create_snag.
      id = R.id.tab_create_snag;
      TabLayout tabCreateSnag = ViewBindings.findChildViewById(rootView, id);
      if (tabCreateSnag == null) {
        break missingId;
      }

      // This cast repeats the one above and cannot fail once that one has succeeded.
      return new ActivityTimesheetTabBinding((CoordinatorLayout) rootView, coordinator,
          pagerCreateSnag, tabCreateSnag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
