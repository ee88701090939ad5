/*
 * Gives typed access to the five required views of the activity_offline_folder layout under its
 * RelativeLayout root. inflate builds the tree and delegates to bind, which finds each view by ID
 * in order. bind either constructs the binding with all five or throws a NullPointerException
 * naming the first one absent.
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

public final class ActivityOfflineFolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView folderListRecyclerView;

  @NonNull
  public final LinearLayout lnNodata;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final SearchView search;

  @NonNull
  public final TextView searchNameTv;

  /**
   * Private; bind is the only caller and passes views it has null-checked.
   */
  private ActivityOfflineFolderBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView folderListRecyclerView, @NonNull LinearLayout lnNodata,
      @NonNull RelativeLayout rlSearch, @NonNull SearchView search,
      @NonNull TextView searchNameTv) {
    this.rootView = rootView;
    this.folderListRecyclerView = folderListRecyclerView;
    this.lnNodata = lnNodata;
    this.rlSearch = rlSearch;
    this.search = search;
    this.searchNameTv = searchNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToRoot false keeps the returned view as
    // this layout's root for bind.
    View root = inflater.inflate(R.layout.activity_offline_folder, parent, false);
    // Needs a non-null parent whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineFolderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    // A break leaves id on the failing lookup, e.g. R.id.search if the search widget is absent,
    // and skips the remaining lookups and the return.
    missingId: {
      id = R.id.folder_list_recycler_view;
      RecyclerView folderListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (folderListRecyclerView == null) {
        break missingId;
      }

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
      // Must be the AppCompat SearchView class, or the assignment throws ClassCastException.
      SearchView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_name_tv;
      TextView searchNameTv = ViewBindings.findChildViewById(rootView, id);
      if (searchNameTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ActivityOfflineFolderBinding((RelativeLayout) rootView, folderListRecyclerView,
          lnNodata, rlSearch, search, searchNameTv);
    }
    // Reached only via a break; the numeric id is resolved to its package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
