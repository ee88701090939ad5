/*
 * Binds the views of the file_row_correspondence layout to final fields so callers reach them
 * without their own lookups: a LinearLayout root holding four image views and two text views.
 * Either inflate overload creates the view tree and hands it to bind. bind resolves each required
 * child by id and only then builds the instance through the private constructor, so every field is
 * set once and never changes. If any required child is absent, bind throws instead of returning a
 * partial binding.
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

public final class FileRowCorrespondenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView docViewBtn;

  @NonNull
  public final ImageView downloadBtn;

  @NonNull
  public final TextView fileNameDesc;

  @NonNull
  public final TextView fileNameTv;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView removeBtn;

  private FileRowCorrespondenceBinding(@NonNull LinearLayout rootView, @NonNull ImageView docViewBtn,
      @NonNull ImageView downloadBtn, @NonNull TextView fileNameDesc, @NonNull TextView fileNameTv,
      @NonNull ImageView img, @NonNull ImageView removeBtn) {
    this.rootView = rootView;
    this.docViewBtn = docViewBtn;
    this.downloadBtn = downloadBtn;
    this.fileNameDesc = fileNameDesc;
    this.fileNameTv = fileNameTv;
    this.img = img;
    this.removeBtn = removeBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileRowCorrespondenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileRowCorrespondenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and passes parent only so the root's layout params come
    // from it. Attaching is done below by addView, so attachToParent true with a null parent fails
    // with NullPointerException.
    View root = inflater.inflate(R.layout.file_row_correspondence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the six children in a fixed order. A view of another class under one of these ids
   * fails with ClassCastException at the assignment. A root that is not a LinearLayout fails the
   * same way at the constructor call.
   */
  @NonNull
  public static FileRowCorrespondenceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.doc_view_btn;
      ImageView docViewBtn = ViewBindings.findChildViewById(rootView, id);
      if (docViewBtn == null) {
        break missingId;
      }

      id = R.id.download_btn;
      ImageView downloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtn == null) {
        break missingId;
      }

      id = R.id.file_name_desc;
      TextView fileNameDesc = ViewBindings.findChildViewById(rootView, id);
      if (fileNameDesc == null) {
        break missingId;
      }

      id = R.id.file_name_tv;
      TextView fileNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fileNameTv == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.remove_btn;
      ImageView removeBtn = ViewBindings.findChildViewById(rootView, id);
      if (removeBtn == null) {
        break missingId;
      }

      return new FileRowCorrespondenceBinding((LinearLayout) rootView, docViewBtn, downloadBtn,
          fileNameDesc, fileNameTv, img, removeBtn);
    }
    // Runs only after a break, when id holds the first missing id in lookup order. If both img and
    // remove_btn are absent, the message names only img, as package:id/img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
