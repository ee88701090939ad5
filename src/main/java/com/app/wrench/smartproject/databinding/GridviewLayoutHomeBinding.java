/*
 * Binds the gridview_layout_home layout, a LinearLayout root holding an image and a text label.
 * inflate creates the views and delegates to bind. bind reuses the root as one field, looks up the
 * two children by ID and returns the holder, or throws naming the first missing ID.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class GridviewLayoutHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, since the root carries this ID.
   */
  @NonNull
  public final LinearLayout androidCustomGridviewLayout;

  @NonNull
  public final ImageView androidGridviewImage;

  @NonNull
  public final TextView androidGridviewText;

  private GridviewLayoutHomeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout androidCustomGridviewLayout, @NonNull ImageView androidGridviewImage,
      @NonNull TextView androidGridviewText) {
    this.rootView = rootView;
    this.androidCustomGridviewLayout = androidCustomGridviewLayout;
    this.androidGridviewImage = androidGridviewImage;
    this.androidGridviewText = androidGridviewText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridviewLayoutHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridviewLayoutHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is manual so the parent is used only for layout params. If attachToParent is true
    // and parent is null, addView throws.
    View root = inflater.inflate(R.layout.gridview_layout_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridviewLayoutHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout throws ClassCastException
      // before any missing-child check runs.
      LinearLayout androidCustomGridviewLayout = (LinearLayout) rootView;

      // id is set before each lookup so the error path can name the view that failed.
      id = R.id.android_gridview_image;
      ImageView androidGridviewImage = ViewBindings.findChildViewById(rootView, id);
      if (androidGridviewImage == null) {
        break missingId;
      }

      // Reached only if the image was found. If both are missing, the image's ID is the one
      // reported.
      id = R.id.android_gridview_text;
      TextView androidGridviewText = ViewBindings.findChildViewById(rootView, id);
      if (androidGridviewText == null) {
        break missingId;
      }

      return new GridviewLayoutHomeBinding((LinearLayout) rootView, androidCustomGridviewLayout,
          androidGridviewImage, androidGridviewText);
    }
    // Maps the failing ID to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
