/*
 * Gives typed access to the three TextViews of the raw_usage_project_adapter layout, which sit
 * under a ConstraintLayout root. Callers either call inflate, which creates the view tree and then
 * calls bind, or call bind directly on a tree they already hold. bind finds every required child
 * by ID and builds the immutable holder, and getRoot returns the root it received.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class RawUsageProjectAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCorresType;

  @NonNull
  public final TextView tvFielddescription;

  @NonNull
  public final TextView tvFieldname;

  private RawUsageProjectAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCorresType, @NonNull TextView tvFielddescription,
      @NonNull TextView tvFieldname) {
    this.rootView = rootView;
    this.tvCorresType = tvCorresType;
    this.tvFielddescription = tvFielddescription;
    this.tvFieldname = tvFieldname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawUsageProjectAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no parent is used to build the root's layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawUsageProjectAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added afterwards, so inflate returns the layout
    // root itself; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.raw_usage_project_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawUsageProjectAdapterBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the first missing view and the
    // exception names that one; the labeled block lets every failed check share a single throw.
    missingId: {
      id = R.id.tv_corresType;
      TextView tvCorresType = ViewBindings.findChildViewById(rootView, id);
      if (tvCorresType == null) {
        break missingId;
      }

      id = R.id.tv_fielddescription;
      TextView tvFielddescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFielddescription == null) {
        break missingId;
      }

      id = R.id.tv_fieldname;
      TextView tvFieldname = ViewBindings.findChildViewById(rootView, id);
      if (tvFieldname == null) {
        break missingId;
      }

      return new RawUsageProjectAdapterBinding((ConstraintLayout) rootView, tvCorresType,
          tvFielddescription, tvFieldname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
