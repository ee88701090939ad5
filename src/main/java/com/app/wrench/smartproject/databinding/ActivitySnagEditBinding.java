/*
 * Binds the snag edit layout, whose top element is a CoordinatorLayout containing a LinearLayout,
 * a ViewPager and a TabLayout. inflate creates the tree and hands its root to bind. bind checks
 * the three looked-up ids in order and either returns a filled instance or throws, naming the
 * first id it could not find. The class does not connect the tabs to the pager; it only holds the
 * references.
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

public final class ActivitySnagEditBinding implements ViewBinding {
  /**
   * bind passes the root for both this field and coordinator, so the two fields always refer to
   * the same view.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final LinearLayout linearCoordinator;

  @NonNull
  public final ViewPager pagerEditSnag;

  @NonNull
  public final TabLayout tabSnagEdit;

  private ActivitySnagEditBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinator, @NonNull LinearLayout linearCoordinator,
      @NonNull ViewPager pagerEditSnag, @NonNull TabLayout tabSnagEdit) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.linearCoordinator = linearCoordinator;
    this.pagerEditSnag = pagerEditSnag;
    this.tabSnagEdit = tabSnagEdit;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySnagEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySnagEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView below does it instead, so bind always
    // receives the layout root. Passing attachToParent as true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_snag_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySnagEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The coordinator is the root itself, so it needs no id lookup and cannot be reported
      // missing. A root of any other type throws ClassCastException here, before any lookup runs.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      // id is assigned before each search so that a break leaves the missing id behind. For
      // example, if linearCoordinator is found but pager_edit_snag is not, the second check
      // breaks, and the message below names pager_edit_snag.
      id = R.id.linearCoordinator;
      LinearLayout linearCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (linearCoordinator == null) {
        break missingId;
      }

      id = R.id.pager_edit_snag;
      ViewPager pagerEditSnag = ViewBindings.findChildViewById(rootView, id);
      if (pagerEditSnag == null) {
        break missingId;
      }

      id = R.id.tab_snag_edit;
      TabLayout tabSnagEdit = ViewBindings.findChildViewById(rootView, id);
      if (tabSnagEdit == null) {
        break missingId;
      }

      return new ActivitySnagEditBinding((CoordinatorLayout) rootView, coordinator,
          linearCoordinator, pagerEditSnag, tabSnagEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
