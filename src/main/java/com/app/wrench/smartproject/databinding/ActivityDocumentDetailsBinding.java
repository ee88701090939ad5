/*
 * Binds the activity_document_details layout: a CoordinatorLayout root holding a ViewPager and a
 * TabLayout. inflate hands the root to bind, which looks up the pager and then the tab strip,
 * throwing a NullPointerException that names the first one missing. The public coordinator field
 * and the private root are the same object, taken from the root rather than found as a child.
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

public final class ActivityDocumentDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Alias of rootView, set in bind from the root itself, so it never points at a separate
   * descendant view.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ViewPager documentDetailsPager;

  @NonNull
  public final TabLayout documentDetailsTab;

  @NonNull
  public static ActivityDocumentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocumentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps inflate returning the CoordinatorLayout that bind casts; the parent only
    // supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_document_details, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private ActivityDocumentDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinator, @NonNull ViewPager documentDetailsPager,
      @NonNull TabLayout documentDetailsTab) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.documentDetailsPager = documentDetailsPager;
    this.documentDetailsTab = documentDetailsTab;
  }

  @NonNull
  public static ActivityDocumentDetailsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // This cast runs before any lookup. If the root is another class, ClassCastException is
      // thrown before a missing pager or tab could be reported.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.document_details_pager;
      ViewPager documentDetailsPager = ViewBindings.findChildViewById(rootView, id);
      if (documentDetailsPager == null) {
        break missingId;
      }

      id = R.id.document_details_tab;
      TabLayout documentDetailsTab = ViewBindings.findChildViewById(rootView, id);
      if (documentDetailsTab == null) {
        break missingId;
      }

      return new ActivityDocumentDetailsBinding((CoordinatorLayout) rootView, coordinator,
          documentDetailsPager, documentDetailsTab);
    }
    // Both breaks follow an assignment to id, so it always holds the id of the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
