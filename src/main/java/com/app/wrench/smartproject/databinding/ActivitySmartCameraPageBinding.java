/*
 * Wraps the camera page layout's views in one object with typed, non-null fields: the capture,
 * camera-switch and flash buttons, the progress bar and the PreviewView. Either inflate overload
 * builds the view tree from the layout resource and passes its root to bind. bind can also take a
 * tree inflated elsewhere; it resolves each required child by id and builds the instance through
 * the private constructor. If any of the five ids is absent, bind throws instead of returning a
 * partly filled object.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class ActivitySmartCameraPageBinding implements ViewBinding {
  /**
   * This is the root of the bound tree, typed as the layout's top container, and getRoot hands it
   * out so callers can attach or display the whole page.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cameraCaptureButton;

  @NonNull
  public final Button cameraChange;

  @NonNull
  public final Button cameraFlash;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final PreviewView viewFinder;

  private ActivitySmartCameraPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cameraCaptureButton, @NonNull Button cameraChange,
      @NonNull Button cameraFlash, @NonNull ProgressBar progressBar,
      @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.cameraCaptureButton = cameraCaptureButton;
    this.cameraChange = cameraChange;
    this.cameraFlash = cameraFlash;
    this.progressBar = progressBar;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartCameraPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout params have no container to be resolved against,
    // and the tree is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartCameraPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added by hand below, so bind gets
    // the layout's own root in both cases. If attachToParent is true with a null parent, addView
    // is called on null and a NullPointerException is thrown.
    View root = inflater.inflate(R.layout.activity_smart_camera_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartCameraPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so breaking out of this block leaves id
    // holding the first view that was not found. For example, if camera_capture_button exists but
    // camera_change does not, the block exits at the second check and the message below names
    // camera_change.
    missingId: {
      id = R.id.camera_capture_button;
      Button cameraCaptureButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraCaptureButton == null) {
        break missingId;
      }

      id = R.id.camera_change;
      Button cameraChange = ViewBindings.findChildViewById(rootView, id);
      if (cameraChange == null) {
        break missingId;
      }

      id = R.id.camera_flash;
      Button cameraFlash = ViewBindings.findChildViewById(rootView, id);
      if (cameraFlash == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // This cast is reached only after all five lookups succeed, and it needs the layout's top
      // element to be a ConstraintLayout. Any other root type throws ClassCastException here
      // rather than the missing-view error.
      return new ActivitySmartCameraPageBinding((ConstraintLayout) rootView, cameraCaptureButton,
          cameraChange, cameraFlash, progressBar, viewFinder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
