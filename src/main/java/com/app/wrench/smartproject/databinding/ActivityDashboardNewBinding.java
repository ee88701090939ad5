/*
 * Binds the activity_dashboard_new layout, rooted in a RelativeLayout, to a RecyclerView found by
 * id and to the root itself under the name rlDashboard. inflate builds the tree and passes it to
 * bind. bind makes a single lookup and either constructs the binding or throws with the missing
 * id's name.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class ActivityDashboardNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView dashboardRecyclerView;

  @NonNull
  public final RelativeLayout rlDashboard;

  private ActivityDashboardNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView dashboardRecyclerView, @NonNull RelativeLayout rlDashboard) {
    this.rootView = rootView;
    this.dashboardRecyclerView = dashboardRecyclerView;
    this.rlDashboard = rlDashboard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dashboard_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardNewBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id to report it below.
    int id;
    // Only dashboard_recycler_view is searched for, so it is the only id the exception path can
    // ever report.
    missingId: {
      id = R.id.dashboard_recycler_view;
      RecyclerView dashboardRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dashboardRecyclerView == null) {
        break missingId;
      }

      // rl_dashboard names the root itself, so it is taken by casting rootView rather than by
      // searching among its children.
      RelativeLayout rlDashboard = (RelativeLayout) rootView;

      // rootView and rlDashboard are the same object here, so getRoot() and the rlDashboard field
      // refer to one view.
      return new ActivityDashboardNewBinding((RelativeLayout) rootView, dashboardRecyclerView,
          rlDashboard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
