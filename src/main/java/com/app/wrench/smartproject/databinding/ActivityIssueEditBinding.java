/*
 * Binds the activity_issue_edit layout, whose CoordinatorLayout root contains a LinearLayout, a
 * ViewPager and a TabLayout, to typed fields. inflate builds the tree and delegates to bind. bind
 * checks each required child in turn and throws, naming the first one missing.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.app.wrench.smartproject.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityIssueEditBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final LinearLayout linearCoordinator;

  @NonNull
  public final ViewPager pagerEditIssue;

  @NonNull
  public final TabLayout tabIssueEdit;

  private ActivityIssueEditBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinator, @NonNull LinearLayout linearCoordinator,
      @NonNull ViewPager pagerEditIssue, @NonNull TabLayout tabIssueEdit) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.linearCoordinator = linearCoordinator;
    this.pagerEditIssue = pagerEditIssue;
    this.tabIssueEdit = tabIssueEdit;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIssueEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIssueEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout's root rather than the parent is returned and
    // bound.
    View root = inflater.inflate(R.layout.activity_issue_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIssueEditBinding bind(@NonNull View rootView) {
    // Set before each lookup so that the throw below can name whichever ID was not found.
    int id;
    missingId: {
      // The coordinator view is the root itself, so it is cast directly instead of looked up,
      // because findChildViewById never matches the root. As a result, coordinator and rootView
      // end up as the same object.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.linearCoordinator;
      LinearLayout linearCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (linearCoordinator == null) {
        break missingId;
      }

      id = R.id.pager_edit_issue;
      ViewPager pagerEditIssue = ViewBindings.findChildViewById(rootView, id);
      if (pagerEditIssue == null) {
        break missingId;
      }

      id = R.id.tab_issue_edit;
      TabLayout tabIssueEdit = ViewBindings.findChildViewById(rootView, id);
      if (tabIssueEdit == null) {
        break missingId;
      }

      return new ActivityIssueEditBinding((CoordinatorLayout) rootView, coordinator,
          linearCoordinator, pagerEditIssue, tabIssueEdit);
    }
    // For instance, a layout lacking tab_issue_edit arrives here with id equal to
    // R.id.tab_issue_edit, and the exception message carries that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
