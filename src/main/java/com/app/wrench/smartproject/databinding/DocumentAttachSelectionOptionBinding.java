/*
 * Wraps the document_attach_selection_option layout, a LinearLayout root holding three TextViews:
 * txtCamera, txtDevice and txtWithoutPhysicalFile. bind, reached directly or through inflate,
 * takes the root itself as the documentAddOptionBottomSheet field and looks up the three TextViews
 * by id. It throws NullPointerException naming the first id not found. Because of this, the
 * documentAddOptionBottomSheet field and getRoot return the same object.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class DocumentAttachSelectionOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView; this field and getRoot are interchangeable.
   */
  @NonNull
  public final LinearLayout documentAddOptionBottomSheet;

  @NonNull
  public final TextView txtCamera;

  @NonNull
  public final TextView txtDevice;

  @NonNull
  public final TextView txtWithoutPhysicalFile;

  private DocumentAttachSelectionOptionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout documentAddOptionBottomSheet, @NonNull TextView txtCamera,
      @NonNull TextView txtDevice, @NonNull TextView txtWithoutPhysicalFile) {
    this.rootView = rootView;
    this.documentAddOptionBottomSheet = documentAddOptionBottomSheet;
    this.txtCamera = txtCamera;
    this.txtDevice = txtDevice;
    this.txtWithoutPhysicalFile = txtWithoutPhysicalFile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentAttachSelectionOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentAttachSelectionOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the optional addView below is the only attachment. A true
    // attachToParent with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.document_attach_selection_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentAttachSelectionOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is this view, so it is taken by cast instead of by id lookup. The cast runs
      // before any child is checked, so a root that is not a LinearLayout throws
      // ClassCastException first.
      LinearLayout documentAddOptionBottomSheet = (LinearLayout) rootView;

      id = R.id.txt_camera;
      TextView txtCamera = ViewBindings.findChildViewById(rootView, id);
      if (txtCamera == null) {
        break missingId;
      }

      id = R.id.txt_device;
      TextView txtDevice = ViewBindings.findChildViewById(rootView, id);
      if (txtDevice == null) {
        break missingId;
      }

      id = R.id.txt_Without_Physical_File;
      TextView txtWithoutPhysicalFile = ViewBindings.findChildViewById(rootView, id);
      if (txtWithoutPhysicalFile == null) {
        break missingId;
      }

      return new DocumentAttachSelectionOptionBinding((LinearLayout) rootView,
          documentAddOptionBottomSheet, txtCamera, txtDevice, txtWithoutPhysicalFile);
    }
    // Names the unresolved id in the exception so the failing view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
