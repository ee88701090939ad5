/*
 * Binds the snag_status_dialog_row layout, a LinearLayout root holding two ImageViews and one
 * TextView, to typed fields. inflate creates the views from the layout resource and passes the
 * root to bind. bind looks up the image, the close image and the text in that order and throws a
 * NullPointerException naming the first absent id. A constructed binding therefore always holds
 * all three views, and getRoot returns the LinearLayout.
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

public final class SnagStatusDialogRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView snagStatusDialogRowImage;

  @NonNull
  public final ImageView snagStatusDialogRowImageClose;

  @NonNull
  public final TextView snagStatusDialogRowText;

  /**
   * Private, so instances come only from bind after all three views are found.
   */
  private SnagStatusDialogRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView snagStatusDialogRowImage,
      @NonNull ImageView snagStatusDialogRowImageClose,
      @NonNull TextView snagStatusDialogRowText) {
    this.rootView = rootView;
    this.snagStatusDialogRowImage = snagStatusDialogRowImage;
    this.snagStatusDialogRowImageClose = snagStatusDialogRowImageClose;
    this.snagStatusDialogRowText = snagStatusDialogRowText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnagStatusDialogRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row root's XML layout_ attributes get no parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnagStatusDialogRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the row root itself, which bind needs to cast; the
    // parent, if given, still supplies LayoutParams.
    View root = inflater.inflate(R.layout.snag_status_dialog_row, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnagStatusDialogRowBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names exactly the view that was
    // missing; with both images missing, snag_status_dialog_row_image is the one reported.
    missingId: {
      id = R.id.snag_status_dialog_row_image;
      ImageView snagStatusDialogRowImage = ViewBindings.findChildViewById(rootView, id);
      if (snagStatusDialogRowImage == null) {
        break missingId;
      }

      id = R.id.snag_status_dialog_row_image_close;
      ImageView snagStatusDialogRowImageClose = ViewBindings.findChildViewById(rootView, id);
      if (snagStatusDialogRowImageClose == null) {
        break missingId;
      }

      id = R.id.snag_status_dialog_row_text;
      TextView snagStatusDialogRowText = ViewBindings.findChildViewById(rootView, id);
      if (snagStatusDialogRowText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new SnagStatusDialogRowBinding((LinearLayout) rootView, snagStatusDialogRowImage,
          snagStatusDialogRowImageClose, snagStatusDialogRowText);
    }
    // getResourceName runs only on the failure path, so the lookup of the name costs nothing when
    // all views are present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
