/*
 * Gives typed access to the views of the activity_issue_list layout: a floating action button, two
 * TextViews, a RecyclerView, a ScrollView, a RelativeLayout and a SearchView. Instances come from
 * inflate, which inflates the layout and passes its root to bind, or from bind on a view inflated
 * elsewhere. bind requires all seven child views to exist and stops at the first one that is
 * absent.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityIssueListBinding implements ViewBinding {
  /**
   * Cast from the bound root in bind; a root of any other type fails there with
   * ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fabCreateIssue;

  @NonNull
  public final TextView headingTv;

  @NonNull
  public final RecyclerView itemListRecyclerView;

  @NonNull
  public final TextView itemlistTv;

  @NonNull
  public final ScrollView lnNodata;

  @NonNull
  public final RelativeLayout rlSearch;

  /**
   * This is the AppCompat SearchView, so the view under the search ID must be an instance of
   * androidx.appcompat.widget.SearchView, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SearchView search;

  private ActivityIssueListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fabCreateIssue, @NonNull TextView headingTv,
      @NonNull RecyclerView itemListRecyclerView, @NonNull TextView itemlistTv,
      @NonNull ScrollView lnNodata, @NonNull RelativeLayout rlSearch,
      @NonNull SearchView search) {
    this.rootView = rootView;
    this.fabCreateIssue = fabCreateIssue;
    this.headingTv = headingTv;
    this.itemListRecyclerView = itemListRecyclerView;
    this.itemlistTv = itemlistTv;
    this.lnNodata = lnNodata;
    this.rlSearch = rlSearch;
    this.search = search;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIssueListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere and gets no layout parameters
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIssueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_issue_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIssueListBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at each step, so a failed lookup leaves the offending ID here
    // for the message.
    int id;
    missingId: {
      id = R.id.fab_create_issue;
      FloatingActionButton fabCreateIssue = ViewBindings.findChildViewById(rootView, id);
      if (fabCreateIssue == null) {
        break missingId;
      }

      id = R.id.heading_tv;
      TextView headingTv = ViewBindings.findChildViewById(rootView, id);
      if (headingTv == null) {
        break missingId;
      }

      id = R.id.item_list_recycler_view;
      RecyclerView itemListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemListRecyclerView == null) {
        break missingId;
      }

      id = R.id.itemlist_tv;
      TextView itemlistTv = ViewBindings.findChildViewById(rootView, id);
      if (itemlistTv == null) {
        break missingId;
      }

      id = R.id.ln_nodata;
      ScrollView lnNodata = ViewBindings.findChildViewById(rootView, id);
      if (lnNodata == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.search;
      SearchView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // Only reached when all seven lookups returned non-null views.
      return new ActivityIssueListBinding((CoordinatorLayout) rootView, fabCreateIssue, headingTv,
          itemListRecyclerView, itemlistTv, lnNodata, rlSearch, search);
    }
    // The resource name is looked up only on failure. A missing search view, for example, produces
    // a message ending in that view's id/search entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
