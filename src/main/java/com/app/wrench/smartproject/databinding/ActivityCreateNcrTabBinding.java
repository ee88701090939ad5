/*
 * Binds the tabbed create-NCR layout, a CoordinatorLayout root with a ViewPager and a TabLayout
 * inside it, to typed fields. inflate always ends in bind, which throws unless both children are
 * present, so every field of a constructed binding is non-null.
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

public final class ActivityCreateNcrTabBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Refers to the same root object as rootView, under a public name.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ViewPager pagerCreateNcr;

  @NonNull
  public final TabLayout tabCreateNcr;

  private ActivityCreateNcrTabBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinator, @NonNull ViewPager pagerCreateNcr,
      @NonNull TabLayout tabCreateNcr) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.pagerCreateNcr = pagerCreateNcr;
    this.tabCreateNcr = tabCreateNcr;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateNcrTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateNcrTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches manually after inflating, so bind sees the inflated root and not the parent. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_create_ncr_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateNcrTabBinding bind(@NonNull View rootView) {
    // Casting first means a non-CoordinatorLayout root throws ClassCastException before any child
    // is looked up.
    CoordinatorLayout coordinator = (CoordinatorLayout) rootView;
    int id;
    // Each step records its id before the lookup. Breaking out therefore leaves id naming the
    // first missing view, and with both absent, pager_create_ncr wins because it is checked first.
    missingId: {
      id = R.id.pager_create_ncr;
      ViewPager pagerCreateNcr = ViewBindings.findChildViewById(rootView, id);
      if (pagerCreateNcr == null) {
        break missingId;
      }

      id = R.id.tab_create_ncr;
      TabLayout tabCreateNcr = ViewBindings.findChildViewById(rootView, id);
      if (tabCreateNcr == null) {
        break missingId;
      }

      return new ActivityCreateNcrTabBinding((CoordinatorLayout) rootView, coordinator,
          pagerCreateNcr, tabCreateNcr);
    }
    // Maps the numeric id to its resource name for the exception text. A missing tab, for
    // instance, yields a message ending in tab_create_ncr.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
