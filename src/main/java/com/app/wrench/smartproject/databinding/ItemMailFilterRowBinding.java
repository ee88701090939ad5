/*
 * Binds a two-child filter row whose root is a ConstraintLayout, exposing its ImageView and
 * TextView as final fields. inflate creates the row and delegates to bind. bind resolves both
 * children by id and throws NullPointerException with the resource name of the first one it cannot
 * find.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

/**
 * A view binding for the layout {@code R.layout.item_mail_filter_row}.
 */
public final class ItemMailFilterRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFileterSelection;

  @NonNull
  public final TextView tvFilterSelection;

  private ItemMailFilterRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFileterSelection, @NonNull TextView tvFilterSelection) {
    this.rootView = rootView;
    this.ivFileterSelection = ivFileterSelection;
    this.tvFilterSelection = tvFilterSelection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMailFilterRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMailFilterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the row is added to it solely when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_mail_filter_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMailFilterRowBinding bind(@NonNull View rootView) {
    int id;
    // The image is checked before the text, so if both ids are absent the message names
    // iv_fileter_selection; id is assigned before each lookup so it identifies the failure after
    // the break.
    missingId: {
      id = R.id.iv_fileter_selection;
      ImageView ivFileterSelection = ViewBindings.findChildViewById(rootView, id);
      if (ivFileterSelection == null) {
        break missingId;
      }

      id = R.id.tv_filter_selection;
      TextView tvFilterSelection = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterSelection == null) {
        break missingId;
      }

      return new ItemMailFilterRowBinding((ConstraintLayout) rootView, ivFileterSelection,
          tvFilterSelection);
    }
    // The id is converted to its resource name only on failure, so a successful bind does no
    // resource-name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
