/*
 * Binds the activity_item_list layout, rooted in a CoordinatorLayout, to seven typed fields.
 * inflate reads the layout and passes its root to bind, which finds each required view by id in a
 * fixed order and either returns a fully populated instance or throws naming the first id it could
 * not find. The instance keeps only these references plus the root exposed by getRoot.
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

public final class ActivityItemListBinding implements ViewBinding {
  /**
   * Declared as CoordinatorLayout because bind casts the given root to that type before storing
   * it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fabCreateSnag;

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

  @NonNull
  public final SearchView search;

  /**
   * Reached only from bind, after all seven lookups have succeeded, so every field is non-null for
   * the life of the instance.
   */
  private ActivityItemListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fabCreateSnag, @NonNull TextView headingTv,
      @NonNull RecyclerView itemListRecyclerView, @NonNull TextView itemlistTv,
      @NonNull ScrollView lnNodata, @NonNull RelativeLayout rlSearch, @NonNull SearchView search) {
    this.rootView = rootView;
    this.fabCreateSnag = fabCreateSnag;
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
  public static ActivityItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is created without parent layout params and left detached
    // for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching while still using parent, when given, for
    // layout params; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityItemListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // Seven lookups in the listed order; the first that returns null ends the block with id set to
    // that view's id.
    missingId: {
      id = R.id.fab_create_snag;
      FloatingActionButton fabCreateSnag = ViewBindings.findChildViewById(rootView, id);
      if (fabCreateSnag == null) {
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
      // Must be a ScrollView in the layout, since the lookup result is cast to the field's type
      // and any other class throws ClassCastException.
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
      // The field is the androidx.appcompat SearchView, so the layout must use that class for this
      // id; the framework android.widget.SearchView would fail the cast.
      SearchView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // Casting rootView to CoordinatorLayout means bind only works on the layout's own root or
      // another CoordinatorLayout holding the same children.
      return new ActivityItemListBinding((CoordinatorLayout) rootView, fabCreateSnag, headingTv,
          itemListRecyclerView, itemlistTv, lnNodata, rlSearch, search);
    }
    // Reached only after a break; the message names the first missing view, such as one ending in
    // id/search if that final lookup was the only one to fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
