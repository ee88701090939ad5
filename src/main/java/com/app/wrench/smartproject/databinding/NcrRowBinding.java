/*
 * Binds the ncr_row layout, a RelativeLayout holding an image and a name text, into an object with
 * typed fields. inflate builds the tree, and bind looks up the two children by id, throwing on the
 * first one that is absent.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class NcrRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  /**
   * Same object as rootView; the row's root also serves as this field.
   */
  @NonNull
  public final RelativeLayout relativeNcr;

  @NonNull
  public final TextView tvName;

  private NcrRowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull RelativeLayout relativeNcr, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.img = img;
    this.relativeNcr = relativeNcr;
    this.tvName = tvName;
  }

  @NonNull
  public static NcrRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NcrRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes inflate return the row's own root, not parent; parent, if given, only
    // supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ncr_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NcrRowBinding bind(@NonNull View rootView) {
    // Each break leaves id set to the view that could not be found.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The root itself, taken by cast with no lookup, so it can never be the reported missing
      // view; the cast throws a ClassCastException if the root is not a RelativeLayout.
      RelativeLayout relativeNcr = (RelativeLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new NcrRowBinding((RelativeLayout) rootView, img, relativeNcr, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
