/*
 * Binds the ncr_view_image_dialog layout, a RelativeLayout holding an image, two buttons and their
 * container, into one object with typed fields. inflate builds the tree and passes its root to
 * bind. bind finds the four children by id in a fixed order and builds the binding only when all
 * four are present; otherwise it throws, naming the first missing id.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class NcrViewImageDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button closeBtn;

  @NonNull
  public final Button downloadBtn;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final LinearLayout layoutButton;

  private NcrViewImageDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button closeBtn,
      @NonNull Button downloadBtn, @NonNull ImageView imgView,
      @NonNull LinearLayout layoutButton) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.downloadBtn = downloadBtn;
    this.imgView = imgView;
    this.layoutButton = layoutButton;
  }

  @NonNull
  public static NcrViewImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NcrViewImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the dialog's own root instead of parent; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.ncr_view_image_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NcrViewImageDialogBinding bind(@NonNull View rootView) {
    // Each break leaves id set to the view that could not be found.
    int id;
    missingId: {
      id = R.id.close_btn;
      // A view with this id that is not a Button fails with a ClassCastException at this
      // assignment, not with the missing-view error.
      Button closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.download_btn;
      Button downloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtn == null) {
        break missingId;
      }

      id = R.id.img_view;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.layout_button;
      LinearLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout's root is not a RelativeLayout.
      return new NcrViewImageDialogBinding((RelativeLayout) rootView, closeBtn, downloadBtn,
          imgView, layoutButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
