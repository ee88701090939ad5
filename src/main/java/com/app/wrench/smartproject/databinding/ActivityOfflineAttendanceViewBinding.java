/*
 * Gives typed access to the six child views of the activity_offline_attendance_view layout, whose
 * root is a CoordinatorLayout. inflate produces the root and passes it to bind. bind looks up each
 * child by id and builds an instance only when all six are present. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class ActivityOfflineAttendanceViewBinding implements ViewBinding {
  /**
   * Stores the root from bind, cast to CoordinatorLayout, and is returned unchanged by getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivUserSerch;

  @NonNull
  public final FrameLayout linearActivityDocumentList;

  @NonNull
  public final RecyclerView rvAttendancelistItems;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNoData;

  /**
   * This is the framework android.widget.SearchView, not the AppCompat one, so the view with this
   * id must be of that class. Otherwise the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final SearchView userSearchView;

  private ActivityOfflineAttendanceViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView ivUserSerch, @NonNull FrameLayout linearActivityDocumentList,
      @NonNull RecyclerView rvAttendancelistItems, @NonNull Toolbar toolbar,
      @NonNull TextView tvNoData, @NonNull SearchView userSearchView) {
    this.rootView = rootView;
    this.ivUserSerch = ivUserSerch;
    this.linearActivityDocumentList = linearActivityDocumentList;
    this.rvAttendancelistItems = rvAttendancelistItems;
    this.toolbar = toolbar;
    this.tvNoData = tvNoData;
    this.userSearchView = userSearchView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineAttendanceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because parent.addView is called after
   * inflation.
   */
  @NonNull
  public static ActivityOfflineAttendanceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root and not parent, which is
    // what bind needs to search and cast.
    View root = inflater.inflate(R.layout.activity_offline_attendance_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, and id is set before each one. If tv_noData is missing, the
   * block ends with id equal to R.id.tv_noData, and userSearchView is never looked up.
   */
  @NonNull
  public static ActivityOfflineAttendanceViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_user_serch;
      ImageView ivUserSerch = ViewBindings.findChildViewById(rootView, id);
      if (ivUserSerch == null) {
        break missingId;
      }

      id = R.id.linear_activity_document_list;
      FrameLayout linearActivityDocumentList = ViewBindings.findChildViewById(rootView, id);
      if (linearActivityDocumentList == null) {
        break missingId;
      }

      id = R.id.rv_attendancelistItems;
      RecyclerView rvAttendancelistItems = ViewBindings.findChildViewById(rootView, id);
      if (rvAttendancelistItems == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_noData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.userSearchView;
      SearchView userSearchView = ViewBindings.findChildViewById(rootView, id);
      if (userSearchView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast requires the root to be a
      // CoordinatorLayout.
      return new ActivityOfflineAttendanceViewBinding((CoordinatorLayout) rootView, ivUserSerch,
          linearActivityDocumentList, rvAttendancelistItems, toolbar, tvNoData, userSearchView);
    }
    // Resolves the failed id to its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
