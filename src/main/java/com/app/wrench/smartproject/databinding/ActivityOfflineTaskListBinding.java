/*
 * Wraps the activity_offline_task_list layout in an object whose final fields hold a search area,
 * a no-data panel and a RecyclerView. inflate builds the layout and passes its root to bind, and
 * bind can also be called on an existing root. bind finds each child by id and either returns an
 * instance with every field set or throws with the name of the first missing id. The root must be
 * a RelativeLayout.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class ActivityOfflineTaskListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lnNodata;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final SearchView search;

  @NonNull
  public final TextView searchNameTv;

  @NonNull
  public final RecyclerView taskListRecyclerView;

  private ActivityOfflineTaskListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout lnNodata, @NonNull RelativeLayout rlSearch, @NonNull SearchView search,
      @NonNull TextView searchNameTv, @NonNull RecyclerView taskListRecyclerView) {
    this.rootView = rootView;
    this.lnNodata = lnNodata;
    this.rlSearch = rlSearch;
    this.search = search;
    this.searchNameTv = searchNameTv;
    this.taskListRecyclerView = taskListRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind gets the layout root and not the parent. It
    // is attached afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_offline_task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineTaskListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Each step sets id before its lookup. For example, if ln_nodata and rl_search are found but
    // search is not, id stays at R.id.search and the error names search.
    missingId: {
      id = R.id.ln_nodata;
      LinearLayout lnNodata = ViewBindings.findChildViewById(rootView, id);
      if (lnNodata == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.search;
      // The id is matched to an androidx.appcompat SearchView; a view of another class with this
      // id makes the assignment throw ClassCastException.
      SearchView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_name_tv;
      TextView searchNameTv = ViewBindings.findChildViewById(rootView, id);
      if (searchNameTv == null) {
        break missingId;
      }

      id = R.id.task_list_recycler_view;
      RecyclerView taskListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (taskListRecyclerView == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, otherwise it throws ClassCastException.
      return new ActivityOfflineTaskListBinding((RelativeLayout) rootView, lnNodata, rlSearch,
          search, searchNameTv, taskListRecyclerView);
    }
    // If the id has no resource entry, getResourceName throws Resources.NotFoundException before
    // the NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
