/*
 * Binds the activity_search_dashboard layout, a RelativeLayout root holding a Material
 * FloatingActionButton and a RecyclerView. The inflate methods end in bind, which requires both
 * children and otherwise throws an exception naming the id that was not found.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivitySearchDashboardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A FloatingActionButton from the Material Components library, found under fab_filtr.
   */
  @NonNull
  public final FloatingActionButton fabFiltr;

  @NonNull
  public final RecyclerView searchRecyclerView;

  private ActivitySearchDashboardBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fabFiltr, @NonNull RecyclerView searchRecyclerView) {
    this.rootView = rootView;
    this.fabFiltr = fabFiltr;
    this.searchRecyclerView = searchRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach.
   */
  @NonNull
  public static ActivitySearchDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation; attaching happens through addView
   * and needs a non-null parent.
   */
  @NonNull
  public static ActivitySearchDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchDashboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // fab_filtr is checked first, so if it is missing, search_recycler_view is never looked up.
    missingId: {
      id = R.id.fab_filtr;
      FloatingActionButton fabFiltr = ViewBindings.findChildViewById(rootView, id);
      if (fabFiltr == null) {
        break missingId;
      }

      id = R.id.search_recycler_view;
      RecyclerView searchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchRecyclerView == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a RelativeLayout.
      return new ActivitySearchDashboardBinding((RelativeLayout) rootView, fabFiltr,
          searchRecyclerView);
    }
    // id names whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
