/*
 * Binds the activity_photo_editing layout's toolbar, floating button and the app's
 * PhotoEditorView, plus its ConstraintLayout root, to final fields. inflate passes the inflated
 * root to bind. bind looks up three children by id and uses the root itself for the fourth field,
 * so only three ids can trigger the missing-view error.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.PhotoEditorPackage.PhotoEditorView;
import com.app.wrench.smartproject.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityPhotoEditingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar cameraToolbar;

  @NonNull
  public final FloatingActionButton fabPhotoEditing;

  @NonNull
  public final PhotoEditorView photoEditorView;

  /**
   * Refers to the same object as rootView, since bind assigns the root here instead of looking it
   * up.
   */
  @NonNull
  public final ConstraintLayout photoeditRelative;

  private ActivityPhotoEditingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar cameraToolbar, @NonNull FloatingActionButton fabPhotoEditing,
      @NonNull PhotoEditorView photoEditorView, @NonNull ConstraintLayout photoeditRelative) {
    this.rootView = rootView;
    this.cameraToolbar = cameraToolbar;
    this.fabPhotoEditing = fabPhotoEditing;
    this.photoEditorView = photoEditorView;
    this.photoeditRelative = photoeditRelative;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoEditingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's root, not the parent, reaches bind; a null parent with
    // attachToParent true throws NullPointerException below.
    View root = inflater.inflate(R.layout.activity_photo_editing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoEditingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves this block with id naming the lookup that failed.
    missingId: {
      id = R.id.camera_toolbar;
      Toolbar cameraToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cameraToolbar == null) {
        break missingId;
      }

      id = R.id.fab_photo_editing;
      FloatingActionButton fabPhotoEditing = ViewBindings.findChildViewById(rootView, id);
      if (fabPhotoEditing == null) {
        break missingId;
      }

      id = R.id.photoEditorView;
      // Must be the app's PhotoEditorView type or a subclass, or the assignment throws
      // ClassCastException.
      PhotoEditorView photoEditorView = ViewBindings.findChildViewById(rootView, id);
      if (photoEditorView == null) {
        break missingId;
      }

      // No lookup and no null check: the root view serves as this field, and the cast fails with
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout photoeditRelative = (ConstraintLayout) rootView;

      return new ActivityPhotoEditingBinding((ConstraintLayout) rootView, cameraToolbar,
          fabPhotoEditing, photoEditorView, photoeditRelative);
    }
    // getResourceName supplies the package:type/entry form of the id, for example ending in
    // id/photoEditorView when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
