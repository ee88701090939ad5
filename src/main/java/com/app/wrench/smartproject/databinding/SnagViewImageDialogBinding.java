/*
 * Binds the snag_view_image_dialog layout, a RelativeLayout root holding close and download
 * buttons, an ImageView and a LinearLayout, to typed fields. inflate builds the views and passes
 * the root to bind. bind finds the four children in order and throws on the first one missing. A
 * constructed binding therefore never has a null field.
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

public final class SnagViewImageDialogBinding implements ViewBinding {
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

  private SnagViewImageDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button closeBtn,
      @NonNull Button downloadBtn, @NonNull ImageView imgView, @NonNull LinearLayout layoutButton) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.downloadBtn = downloadBtn;
    this.imgView = imgView;
    this.layoutButton = layoutButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnagViewImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the dialog root's XML layout_ attributes produce no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnagViewImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the dialog root; a non-null parent is still used to
    // build its LayoutParams.
    View root = inflater.inflate(R.layout.snag_view_image_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnagViewImageDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run close_btn, download_btn, img_view, layout_button; a break leaves id on the first
    // one absent, so if all four are missing the error names close_btn.
    missingId: {
      id = R.id.close_btn;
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

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new SnagViewImageDialogBinding((RelativeLayout) rootView, closeBtn, downloadBtn,
          imgView, layoutButton);
    }
    // The message carries the full resource name of the missing view rather than its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
