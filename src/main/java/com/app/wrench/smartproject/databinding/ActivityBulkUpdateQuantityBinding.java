/*
 * Holds typed references to the views of the bulk update quantity layout: a RelativeLayout root
 * with a date row, two floating action buttons, a no-data container, a search area and a task
 * RecyclerView. inflate builds the tree unattached, optionally adds it to a parent, and then calls
 * bind. bind looks up ten children by id and takes the eleventh, rlParent, straight from the root.
 * Construction happens only when every lookup is non-null, so each public field refers to a view
 * that exists in the tree.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Use the static {@link #inflate(LayoutInflater)}, {@link #inflate(LayoutInflater, ViewGroup, boolean)},
 * or {@link #bind(View)} methods to access the views. Do not use the
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)} methods on sub-views.
 */
public final class ActivityBulkUpdateQuantityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView achievedDate;

  @NonNull
  public final FloatingActionButton fabUpdateAndClose;

  @NonNull
  public final FloatingActionButton fabUpdateQty;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout lnNodata;

  @NonNull
  public final LinearLayout parentLinear;

  /**
   * The same object as rootView, since bind assigns the root itself rather than looking up a
   * child.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RelativeLayout rlSearch;

  /**
   * The appcompat SearchView, not the platform one; the layout element at id search must be that
   * class or a subclass.
   */
  @NonNull
  public final SearchView search;

  @NonNull
  public final TextView searchNameTv;

  @NonNull
  public final RecyclerView taskListRecyclerView;

  /**
   * Private, so instances come only from bind after all lookups have succeeded.
   */
  private ActivityBulkUpdateQuantityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView achievedDate, @NonNull FloatingActionButton fabUpdateAndClose,
      @NonNull FloatingActionButton fabUpdateQty, @NonNull LinearLayout llDate,
      @NonNull LinearLayout lnNodata, @NonNull LinearLayout parentLinear,
      @NonNull RelativeLayout rlParent, @NonNull RelativeLayout rlSearch,
      @NonNull SearchView search, @NonNull TextView searchNameTv,
      @NonNull RecyclerView taskListRecyclerView) {
    this.rootView = rootView;
    this.achievedDate = achievedDate;
    this.fabUpdateAndClose = fabUpdateAndClose;
    this.fabUpdateQty = fabUpdateQty;
    this.llDate = llDate;
    this.lnNodata = lnNodata;
    this.parentLinear = parentLinear;
    this.rlParent = rlParent;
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
  public static ActivityBulkUpdateQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false attach, so the root is returned detached without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBulkUpdateQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the addView below; a non-null parent only supplies layout params
    // for the root.
    View root = inflater.inflate(R.layout.activity_bulk_update_quantity, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBulkUpdateQuantityBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the absent view.
    int id;
    // Any null lookup leaves this block immediately. Lookups run in declaration order, so if both
    // ll_date and search are missing, only ll_date is reported.
    missingId: {
      id = R.id.achieved_date;
      TextView achievedDate = ViewBindings.findChildViewById(rootView, id);
      if (achievedDate == null) {
        break missingId;
      }

      id = R.id.fab_update_and_close;
      FloatingActionButton fabUpdateAndClose = ViewBindings.findChildViewById(rootView, id);
      if (fabUpdateAndClose == null) {
        break missingId;
      }

      id = R.id.fab_update_qty;
      FloatingActionButton fabUpdateQty = ViewBindings.findChildViewById(rootView, id);
      if (fabUpdateQty == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ln_nodata;
      LinearLayout lnNodata = ViewBindings.findChildViewById(rootView, id);
      if (lnNodata == null) {
        break missingId;
      }

      id = R.id.parent_linear;
      LinearLayout parentLinear = ViewBindings.findChildViewById(rootView, id);
      if (parentLinear == null) {
        break missingId;
      }

      // Taken from the root rather than found by id, so it needs no null check. The cast throws
      // ClassCastException when the root is not a RelativeLayout, before the remaining lookups
      // run.
      RelativeLayout rlParent = (RelativeLayout) rootView;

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

      // rlParent and the rootView argument are the same object, so getRoot() and rlParent return
      // one view.
      return new ActivityBulkUpdateQuantityBinding((RelativeLayout) rootView, achievedDate,
          fabUpdateAndClose, fabUpdateQty, llDate, lnNodata, parentLinear, rlParent, rlSearch,
          search, searchNameTv, taskListRecyclerView);
    }
    // Reached only through a break. For example, with task_list_recycler_view absent, the earlier
    // lookups all succeed and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
