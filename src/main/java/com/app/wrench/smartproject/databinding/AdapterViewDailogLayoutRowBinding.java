/*
 * Binds the single text view of a dialog row layout to a typed field, alongside its
 * ConstraintLayout root. inflate builds the layout and passes it to bind. bind finds tv_view_name
 * and then either wraps it with the root or throws naming the missing id.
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

public final class AdapterViewDailogLayoutRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvViewName;

  private AdapterViewDailogLayoutRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvViewName) {
    this.rootView = rootView;
    this.tvViewName = tvViewName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterViewDailogLayoutRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterViewDailogLayoutRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params, and attaching happens afterwards. With
    // attachToParent true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.adapter_view_dailog_layout_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterViewDailogLayoutRowBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so a break always means tv_view_name was not found, and the
    // message names that id.
    missingId: {
      id = R.id.tv_view_name;
      TextView tvViewName = ViewBindings.findChildViewById(rootView, id);
      if (tvViewName == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new AdapterViewDailogLayoutRowBinding((ConstraintLayout) rootView, tvViewName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
