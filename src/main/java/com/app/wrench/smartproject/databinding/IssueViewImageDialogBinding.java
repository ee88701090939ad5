/*
 * Builds a typed holder for the issue_view_image_dialog layout: an image, a button row, and close
 * and download buttons. inflate loads the layout and passes its root to bind. bind finds the four
 * children by id, throws a NullPointerException naming the first one missing, and otherwise builds
 * the binding through the private constructor.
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

public final class IssueViewImageDialogBinding implements ViewBinding {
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

  /**
   * Only bind calls this constructor. The root and its four children are stored as final fields,
   * unchanged afterwards.
   */
  private IssueViewImageDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button closeBtn,
      @NonNull Button downloadBtn, @NonNull ImageView imgView,
      @NonNull LinearLayout layoutButton) {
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
  public static IssueViewImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IssueViewImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the dialog's own RelativeLayout reaches bind. A true flag with a
    // null parent throws NullPointerException on addView.
    View root = inflater.inflate(R.layout.issue_view_image_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IssueViewImageDialogBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to the error below, with its id.
    int id;
    // Order is close button, download button, image, then button row; if both buttons are missing,
    // the error names close_btn.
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

      // The RelativeLayout cast runs only after all four children are found, so a root of another
      // type throws ClassCastException instead.
      return new IssueViewImageDialogBinding((RelativeLayout) rootView, closeBtn, downloadBtn,
          imgView, layoutButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
