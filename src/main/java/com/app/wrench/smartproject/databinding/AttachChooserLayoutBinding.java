/*
 * Binds the attach chooser layout, looking up the same six camera, folder and gallery ids as the
 * image selection binding above but inflating its own layout resource. inflate creates the tree
 * under a LinearLayout root and passes it to bind. bind fails on the first missing id or returns
 * an instance whose fields reference views inside getRoot.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

/**
 * Has the same field set as the image selection binding, yet the two types are distinct and not
 * interchangeable in code.
 */
public final class AttachChooserLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgChooserCamera;

  @NonNull
  public final ImageView imgChooserFolder;

  @NonNull
  public final ImageView imgChooserGallery;

  @NonNull
  public final LinearLayout linearChooserCamera;

  @NonNull
  public final LinearLayout linearChooserFolder;

  @NonNull
  public final LinearLayout linearChooserGallery;

  private AttachChooserLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgChooserCamera, @NonNull ImageView imgChooserFolder,
      @NonNull ImageView imgChooserGallery, @NonNull LinearLayout linearChooserCamera,
      @NonNull LinearLayout linearChooserFolder, @NonNull LinearLayout linearChooserGallery) {
    this.rootView = rootView;
    this.imgChooserCamera = imgChooserCamera;
    this.imgChooserFolder = imgChooserFolder;
    this.imgChooserGallery = imgChooserGallery;
    this.linearChooserCamera = linearChooserCamera;
    this.linearChooserFolder = linearChooserFolder;
    this.linearChooserGallery = linearChooserGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachChooserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the caller is responsible for placing getRoot into a container or dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachChooserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always deferred to addView, so the value handed to bind is the layout's own
    // root.
    View root = inflater.inflate(R.layout.attach_chooser_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachChooserLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      // Views are resolved in this fixed order, and only the first missing one is reported.
      id = R.id.img_chooser_camera;
      ImageView imgChooserCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgChooserCamera == null) {
        break missingId;
      }

      id = R.id.img_chooser_folder;
      ImageView imgChooserFolder = ViewBindings.findChildViewById(rootView, id);
      if (imgChooserFolder == null) {
        break missingId;
      }

      id = R.id.img_chooser_gallery;
      ImageView imgChooserGallery = ViewBindings.findChildViewById(rootView, id);
      if (imgChooserGallery == null) {
        break missingId;
      }

      id = R.id.linear_chooser_camera;
      LinearLayout linearChooserCamera = ViewBindings.findChildViewById(rootView, id);
      if (linearChooserCamera == null) {
        break missingId;
      }

      id = R.id.linear_chooser_folder;
      LinearLayout linearChooserFolder = ViewBindings.findChildViewById(rootView, id);
      if (linearChooserFolder == null) {
        break missingId;
      }

      id = R.id.linear_chooser_gallery;
      LinearLayout linearChooserGallery = ViewBindings.findChildViewById(rootView, id);
      if (linearChooserGallery == null) {
        break missingId;
      }

      // Succeeds only when the root is a LinearLayout; another root type throws ClassCastException
      // after all lookups pass.
      return new AttachChooserLayoutBinding((LinearLayout) rootView, imgChooserCamera,
          imgChooserFolder, imgChooserGallery, linearChooserCamera, linearChooserFolder,
          linearChooserGallery);
    }
    // Reports the missing view by resource name, e.g.
    // "com.app.wrench.smartproject:id/img_chooser_gallery".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
