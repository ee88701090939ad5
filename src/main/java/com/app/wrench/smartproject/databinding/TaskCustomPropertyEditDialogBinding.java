/*
 * Gives typed access to the views of the task_custom_property_edit_dialog layout, so callers do
 * not repeat view lookups. Both inflate overloads inflate the layout, attach it to a parent if
 * asked, and pass the root to bind. bind resolves every required child once and builds one
 * immutable instance around them. If a child is missing, bind throws an exception that names that
 * child's resource.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class TaskCustomPropertyEditDialogBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout linearCustomProperty;

  @NonNull
  public final Toolbar toolbar;

  private TaskCustomPropertyEditDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout linearCustomProperty, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.linearCustomProperty = linearCustomProperty;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskCustomPropertyEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskCustomPropertyEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated view rather than the
    // parent. That view is what bind needs, and it is still given layout params built from parent.
    View root = inflater.inflate(R.layout.task_custom_property_edit_dialog, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskCustomPropertyEditDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its ID is reported.
    int id;
    missingId: {
      id = R.id.linear_custom_property;
      LinearLayout linearCustomProperty = ViewBindings.findChildViewById(rootView, id);
      if (linearCustomProperty == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is handed a root that is not a
      // CoordinatorLayout, such as another layout's root.
      return new TaskCustomPropertyEditDialogBinding((CoordinatorLayout) rootView,
          linearCustomProperty, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
