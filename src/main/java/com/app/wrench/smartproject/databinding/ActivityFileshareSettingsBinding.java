/*
 * Binds the file share settings layout's RecyclerView and Toolbar to typed fields under a
 * CoordinatorLayout root. inflate builds R.layout.activity_fileshare_settings and passes the root
 * to bind. bind finds both children in order and throws a NullPointerException naming the first id
 * not found.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class ActivityFileshareSettingsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rvSharelistItems;

  @NonNull
  public final Toolbar toolbar;

  private ActivityFileshareSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView rvSharelistItems, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.rvSharelistItems = rvSharelistItems;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileshareSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileshareSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the call returns the new root. Attaching afterwards through
    // addView requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_fileshare_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileshareSettingsBinding bind(@NonNull View rootView) {
    int id;
    // If rv_sharelistItems is missing, the block is left with id still set to
    // R.id.rv_sharelistItems, and toolbar is never looked up.
    missingId: {
      id = R.id.rv_sharelistItems;
      RecyclerView rvSharelistItems = ViewBindings.findChildViewById(rootView, id);
      if (rvSharelistItems == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast requires the layout's outermost view to be a CoordinatorLayout; any other
      // type throws ClassCastException.
      return new ActivityFileshareSettingsBinding((CoordinatorLayout) rootView, rvSharelistItems,
          toolbar);
    }
    // The numeric id becomes a package:id/entry name, so the exception says which of the two views
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
