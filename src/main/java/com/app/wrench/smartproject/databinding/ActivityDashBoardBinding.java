/*
 * Binds the activity_dash_board layout, rooted in a CoordinatorLayout, to typed references for a
 * RecyclerView, a floating action button, a heading TextView and a RelativeLayout. inflate builds
 * the tree and passes it to bind. bind looks up each of the four children by id and either
 * constructs the binding or throws with the name of the first id it could not find.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityDashBoardBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView cardRecyclerView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final TextView mainHeading;

  @NonNull
  public final RelativeLayout rlDashboard;

  private ActivityDashBoardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView cardRecyclerView, @NonNull FloatingActionButton fab,
      @NonNull TextView mainHeading, @NonNull RelativeLayout rlDashboard) {
    this.rootView = rootView;
    this.cardRecyclerView = cardRecyclerView;
    this.fab = fab;
    this.mainHeading = mainHeading;
    this.rlDashboard = rlDashboard;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here; whether the root is actually attached
    // depends on attachToParent, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.activity_dash_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashBoardBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id to report it below.
    int id;
    // The checks run in the order card_recycler_view, fab, main_heading, rl_dashboard, so an empty
    // tree reports card_recycler_view.
    missingId: {
      id = R.id.card_recycler_view;
      RecyclerView cardRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cardRecyclerView == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.main_heading;
      TextView mainHeading = ViewBindings.findChildViewById(rootView, id);
      if (mainHeading == null) {
        break missingId;
      }

      id = R.id.rl_dashboard;
      RelativeLayout rlDashboard = ViewBindings.findChildViewById(rootView, id);
      if (rlDashboard == null) {
        break missingId;
      }

      // The CoordinatorLayout cast comes last, after all four lookups succeed, so a wrong root
      // type only shows up once every child is present.
      return new ActivityDashBoardBinding((CoordinatorLayout) rootView, cardRecyclerView, fab,
          mainHeading, rlDashboard);
    }
    // id still holds the value that failed its lookup, because each id is assigned just before its
    // lookup and the block is left at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
