/*
 * Binds the ncr_status_dialog_row layout, a LinearLayout holding two images and a text, into one
 * object with typed fields. inflate builds the tree and passes its root to bind. bind finds the
 * three children by id in a fixed order and hands them to the private constructor, so an instance
 * exists only when all three were found.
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

public final class NcrStatusDialogRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ncrStatusDialogRowImage;

  @NonNull
  public final ImageView ncrStatusDialogRowImageClose;

  @NonNull
  public final TextView ncrStatusDialogRowText;

  /**
   * Reached only from bind, after all three lookups have succeeded.
   */
  private NcrStatusDialogRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ncrStatusDialogRowImage, @NonNull ImageView ncrStatusDialogRowImageClose,
      @NonNull TextView ncrStatusDialogRowText) {
    this.rootView = rootView;
    this.ncrStatusDialogRowImage = ncrStatusDialogRowImage;
    this.ncrStatusDialogRowImageClose = ncrStatusDialogRowImageClose;
    this.ncrStatusDialogRowText = ncrStatusDialogRowText;
  }

  @NonNull
  public static NcrStatusDialogRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NcrStatusDialogRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the inflated LinearLayout rather than parent;
    // attaching, when requested, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.ncr_status_dialog_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NcrStatusDialogRowBinding bind(@NonNull View rootView) {
    // Each break leaves id set to the view that could not be found.
    int id;
    missingId: {
      // Lookups run image, then close image, then text; if the close image is absent, id is
      // R.id.ncr_status_dialog_row_image_close at the break and the text is never looked up.
      id = R.id.ncr_status_dialog_row_image;
      ImageView ncrStatusDialogRowImage = ViewBindings.findChildViewById(rootView, id);
      if (ncrStatusDialogRowImage == null) {
        break missingId;
      }

      id = R.id.ncr_status_dialog_row_image_close;
      ImageView ncrStatusDialogRowImageClose = ViewBindings.findChildViewById(rootView, id);
      if (ncrStatusDialogRowImageClose == null) {
        break missingId;
      }

      id = R.id.ncr_status_dialog_row_text;
      TextView ncrStatusDialogRowText = ViewBindings.findChildViewById(rootView, id);
      if (ncrStatusDialogRowText == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout's root is not a LinearLayout.
      return new NcrStatusDialogRowBinding((LinearLayout) rootView, ncrStatusDialogRowImage,
          ncrStatusDialogRowImageClose, ncrStatusDialogRowText);
    }
    // Only the first missing id in lookup order is reported, by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
