/*
 * Wraps the list_filterable_view layout, whose RelativeLayout root must contain a child with id
 * recycler_view. That child is held only as a plain View, so list-specific methods need a cast by
 * the caller.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class ListFilterableViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as View, so bind accepts any view type under recycler_view without a class check.
   */
  @NonNull
  public final View recyclerView;

  private ListFilterableViewBinding(@NonNull RelativeLayout rootView, @NonNull View recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListFilterableViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFilterableViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so root stays the layout's own view for bind and its cast. Attaching
    // afterward needs a non-null parent.
    View root = inflater.inflate(R.layout.list_filterable_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFilterableViewBinding bind(@NonNull View rootView) {
    // With a single required view, one direct null check replaces the labeled block the other
    // bindings use.
    View recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
    if (recyclerView == null) {
      throw new NullPointerException("Missing required view with ID: " +
          rootView.getResources().getResourceName(R.id.recycler_view));
    }

    // Throws ClassCastException if rootView is not a RelativeLayout.
    return new ListFilterableViewBinding((RelativeLayout) rootView, recyclerView);
  }
}
