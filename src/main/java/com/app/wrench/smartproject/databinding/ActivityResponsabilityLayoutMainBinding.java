/*
 * Binds the activity_responsability_layout_main layout. inflate builds it, and bind requires a
 * ConstraintLayout root holding a RecyclerView with id rv_responsability, exposed as
 * rvResponsability. The binding only gives access to the list and configures nothing on it.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class ActivityResponsabilityLayoutMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvResponsability;

  private ActivityResponsabilityLayoutMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvResponsability) {
    this.rootView = rootView;
    this.rvResponsability = rvResponsability;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResponsabilityLayoutMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResponsabilityLayoutMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the root take layout params from it. Attaching by
    // hand afterwards keeps the returned view as the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_responsability_layout_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResponsabilityLayoutMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the list is absent, the break skips the constructor and this id is turned into a
      // resource name for the exception message.
      id = R.id.rv_responsability;
      RecyclerView rvResponsability = ViewBindings.findChildViewById(rootView, id);
      if (rvResponsability == null) {
        break missingId;
      }

      return new ActivityResponsabilityLayoutMainBinding((ConstraintLayout) rootView,
          rvResponsability);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
