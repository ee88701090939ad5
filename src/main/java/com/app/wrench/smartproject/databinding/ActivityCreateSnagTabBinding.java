/*
 * Binds the tabbed create-snag layout to typed fields. The root must be a CoordinatorLayout
 * containing a ViewPager and a TabLayout. Both inflate methods delegate to bind, which throws if
 * either child is missing, so a returned binding never holds a null field.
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

public final class ActivityCreateSnagTabBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The same instance as rootView. bind assigns both from the single root view.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ViewPager pagerCreateSnag;

  @NonNull
  public final TabLayout tabCreateSnag;

  private ActivityCreateSnagTabBinding(@NonNull CoordinatorLayout rootView,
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
  public static ActivityCreateSnagTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateSnagTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then calls addView itself, so bind gets the inflated root rather
    // than the parent. parent cannot be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_create_snag_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateSnagTabBinding bind(@NonNull View rootView) {
    // The cast comes before the lookups, so a root of the wrong type throws ClassCastException
    // instead of the missing-view error.
    CoordinatorLayout coordinator = (CoordinatorLayout) rootView;
    int id;
    // id is updated before each lookup, so on a break it holds the first id not found. When both
    // children are missing, pager_create_snag is the one reported.
    missingId: {
      id = R.id.pager_create_snag;
      ViewPager pagerCreateSnag = ViewBindings.findChildViewById(rootView, id);
      if (pagerCreateSnag == null) {
        break missingId;
      }

      id = R.id.tab_create_snag;
      TabLayout tabCreateSnag = ViewBindings.findChildViewById(rootView, id);
      if (tabCreateSnag == null) {
        break missingId;
      }

      return new ActivityCreateSnagTabBinding((CoordinatorLayout) rootView, coordinator,
          pagerCreateSnag, tabCreateSnag);
    }
    // Turns the id into its full resource name for the message. For example, a found pager with a
    // missing tab reports tab_create_snag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
