/*
 * Holds the views of the row_mandatory_property_adapter layout: a ConstraintLayout root with the
 * LinearLayout lyt_main and the TextViews tv_group and tv_property. Both inflate overloads funnel
 * into bind, which resolves the three children in order under the given root and builds the
 * holder. An absent child aborts with an exception that names it.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class RowMandatoryPropertyAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lytMain;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvProperty;

  private RowMandatoryPropertyAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lytMain, @NonNull TextView tvGroup, @NonNull TextView tvProperty) {
    this.rootView = rootView;
    this.lytMain = lytMain;
    this.tvGroup = tvGroup;
    this.tvProperty = tvProperty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMandatoryPropertyAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMandatoryPropertyAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, then added to the parent only when attachToParent is true; in
    // that case a null parent throws at addView.
    View root = inflater.inflate(R.layout.row_mandatory_property_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMandatoryPropertyAdapterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups are confined to the children of rootView. The lyt_main ID also used by the
    // failure-alert row therefore cannot resolve to a view in another layout. The first null
    // result breaks out with id still naming that view.
    missingId: {
      id = R.id.lyt_main;
      LinearLayout lytMain = ViewBindings.findChildViewById(rootView, id);
      if (lytMain == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tv_property;
      TextView tvProperty = ViewBindings.findChildViewById(rootView, id);
      if (tvProperty == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type makes this cast throw
      // ClassCastException.
      return new RowMandatoryPropertyAdapterBinding((ConstraintLayout) rootView, lytMain, tvGroup,
          tvProperty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
