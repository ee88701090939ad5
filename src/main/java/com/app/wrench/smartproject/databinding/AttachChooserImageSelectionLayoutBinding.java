/*
 * Binds a layout whose LinearLayout root holds three ImageViews and three LinearLayouts, one of
 * each under camera, folder and gallery ids. inflate builds the tree and forwards it to bind. bind
 * looks up the six views in order and throws, naming the first missing id. Otherwise it returns an
 * instance whose final fields point into the tree given by getRoot.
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
 * Built only through bind; its six public fields are fixed after construction and refer to views
 * inside rootView.
 */
public final class AttachChooserImageSelectionLayoutBinding implements ViewBinding {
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

  private AttachChooserImageSelectionLayoutBinding(@NonNull LinearLayout rootView,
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
  public static AttachChooserImageSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout parameters derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachChooserImageSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when attaching is asked for, it happens through addView, so
    // bind still receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.attach_chooser_image_selection_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachChooserImageSelectionLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      // Order matters only for reporting: with several views missing, the camera image is checked
      // first and is the one named.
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

      // bind checks only the ids and the root type, so any tree with a LinearLayout root that
      // holds these six ids binds successfully.
      return new AttachChooserImageSelectionLayoutBinding((LinearLayout) rootView,
          imgChooserCamera, imgChooserFolder, imgChooserGallery, linearChooserCamera,
          linearChooserFolder, linearChooserGallery);
    }
    // getResourceName yields a "package:id/name" string, for example
    // "com.app.wrench.smartproject:id/linear_chooser_folder" when that layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
