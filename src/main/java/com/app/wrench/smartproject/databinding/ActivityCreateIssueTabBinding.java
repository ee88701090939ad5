/*
 * Binds the tabbed create-issue layout to typed fields. Its root must be a CoordinatorLayout
 * holding a ViewPager and a TabLayout. Both inflate methods end in bind, which checks both
 * children and throws if either is absent, so any binding that exists has all of its fields
 * non-null.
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

public final class ActivityCreateIssueTabBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This is the same object as rootView, because bind fills both from the one root view.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ViewPager pagerCreateIssue;

  @NonNull
  public final TabLayout tabCreateIssue;

  private ActivityCreateIssueTabBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinator, @NonNull ViewPager pagerCreateIssue,
      @NonNull TabLayout tabCreateIssue) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.pagerCreateIssue = pagerCreateIssue;
    this.tabCreateIssue = tabCreateIssue;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateIssueTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateIssueTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and then adds the root by hand, so bind receives the
    // inflated root rather than the parent. parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_create_issue_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateIssueTabBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup. A root of another type fails with ClassCastException rather
    // than with the missing-view message below.
    CoordinatorLayout coordinator = (CoordinatorLayout) rootView;
    int id;
    // id is set before each lookup, so a break leaves it holding the first id that was not found.
    // If both children are missing, the pager's id is reported, because the pager is checked
    // first.
    missingId: {
      id = R.id.pager_create_issue;
      ViewPager pagerCreateIssue = ViewBindings.findChildViewById(rootView, id);
      if (pagerCreateIssue == null) {
        break missingId;
      }

      id = R.id.tab_create_issue;
      TabLayout tabCreateIssue = ViewBindings.findChildViewById(rootView, id);
      if (tabCreateIssue == null) {
        break missingId;
      }

      return new ActivityCreateIssueTabBinding((CoordinatorLayout) rootView, coordinator,
          pagerCreateIssue, tabCreateIssue);
    }
    // Converts the id to its full resource name. For example, if the pager is found but the tab is
    // missing, the message names tab_create_issue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
