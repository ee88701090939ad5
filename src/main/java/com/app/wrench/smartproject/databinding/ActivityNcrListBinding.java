/*
 * Gives typed access to the views of the activity_ncr_list layout. inflate builds the tree and
 * passes its root to bind, which looks up seven required descendants by ID in a fixed order and
 * hands them, with the root, to the private constructor. Instances only come from bind, so each
 * public field is set once and is non-null. The first missing view ends binding with an exception
 * carrying its resource name.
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

public final class ActivityNcrListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fabCreateNcr;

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
   * This is the androidx.appcompat SearchView, not the platform one; the view found under
   * R.id.search is assigned to this type.
   */
  @NonNull
  public final SearchView search;

  private ActivityNcrListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fabCreateNcr, @NonNull TextView headingTv,
      @NonNull RecyclerView itemListRecyclerView, @NonNull TextView itemlistTv,
      @NonNull ScrollView lnNodata, @NonNull RelativeLayout rlSearch, @NonNull SearchView search) {
    this.rootView = rootView;
    this.fabCreateNcr = fabCreateNcr;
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
  public static ActivityNcrListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNcrListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the parent only supplies layout params; the addView below attaches
    // the root when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ncr_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNcrListBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID before the lookup, so a break out of this block leaves id set to
    // the first view that was not found and skips the rest.
    missingId: {
      id = R.id.fab_create_ncr;
      // A null result means no view with this ID exists under rootView.
      FloatingActionButton fabCreateNcr = ViewBindings.findChildViewById(rootView, id);
      if (fabCreateNcr == null) {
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

      // The cast throws ClassCastException if the root is not a CoordinatorLayout, which can only
      // happen after all seven lookups have succeeded.
      return new ActivityNcrListBinding((CoordinatorLayout) rootView, fabCreateNcr, headingTv,
          itemListRecyclerView, itemlistTv, lnNodata, rlSearch, search);
    }
    // getResourceName turns the saved numeric ID into its full name; if only the search view is
    // missing, the message ends in id/search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
