/*
 * Gives typed access to the views of the activity_ncr_edit layout. inflate builds the tree and
 * calls bind, which treats the root as the coordinator entry and looks up the three remaining
 * views by ID. The only instances are those bind makes once all lookups succeed, and a missing
 * view ends binding with an exception that names its resource.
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

public final class ActivityNcrEditBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The root view itself, so this field and getRoot return the same object.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final LinearLayout linearCoordinator;

  @NonNull
  public final ViewPager pagerEditNcr;

  @NonNull
  public final TabLayout tabNcrEdit;

  private ActivityNcrEditBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinator, @NonNull LinearLayout linearCoordinator,
      @NonNull ViewPager pagerEditNcr, @NonNull TabLayout tabNcrEdit) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.linearCoordinator = linearCoordinator;
    this.pagerEditNcr = pagerEditNcr;
    this.tabNcrEdit = tabNcrEdit;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNcrEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNcrEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from parent; attaching
    // is left to the addView call below.
    View root = inflater.inflate(R.layout.activity_ncr_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNcrEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken straight from rootView with no lookup, so it cannot be missing; the cast throws
      // ClassCastException if the root is not a CoordinatorLayout, before any ID check runs.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      // Setting id before each lookup means a break from the labeled block leaves id naming the
      // view that was not found.
      id = R.id.linearCoordinator;
      LinearLayout linearCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (linearCoordinator == null) {
        break missingId;
      }

      id = R.id.pager_edit_ncr;
      ViewPager pagerEditNcr = ViewBindings.findChildViewById(rootView, id);
      if (pagerEditNcr == null) {
        break missingId;
      }

      id = R.id.tab_ncr_edit;
      TabLayout tabNcrEdit = ViewBindings.findChildViewById(rootView, id);
      if (tabNcrEdit == null) {
        break missingId;
      }

      // The same root object fills both the private rootView and the public coordinator field.
      return new ActivityNcrEditBinding((CoordinatorLayout) rootView, coordinator,
          linearCoordinator, pagerEditNcr, tabNcrEdit);
    }
    // getResourceName turns the saved ID into its full resource name; a missing tab strip gives a
    // message ending in id/tab_ncr_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
