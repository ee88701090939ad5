/*
 * Binds the views of the files_row_new_create layout to final fields: four image views, two text
 * views and the LinearLayout root. The inflate overloads pass the inflated tree to bind, which
 * requires five children by id and throws for the first one missing. The view_btn child is looked
 * up without any check. viewBtn is therefore null whenever the bound tree lacks that child, and
 * the instance is still created.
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

public final class FilesRowNewCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView downloadBtn;

  @NonNull
  public final TextView errorFile;

  @NonNull
  public final TextView fileNameTv;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView removeBtn;

  /**
   * Null when view_btn is not in the bound tree; unlike every other field, callers must check it
   * before use.
   */
  @Nullable
  public final ImageView viewBtn;

  private FilesRowNewCreateBinding(@NonNull LinearLayout rootView, @NonNull ImageView downloadBtn,
      @NonNull TextView errorFile, @NonNull TextView fileNameTv, @NonNull ImageView img,
      @NonNull ImageView removeBtn, @Nullable ImageView viewBtn) {
    this.rootView = rootView;
    this.downloadBtn = downloadBtn;
    this.errorFile = errorFile;
    this.fileNameTv = fileNameTv;
    this.img = img;
    this.removeBtn = removeBtn;
    this.viewBtn = viewBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilesRowNewCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilesRowNewCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; addView does it when asked, so attachToParent true requires
    // a non-null parent or throws NullPointerException.
    View root = inflater.inflate(R.layout.files_row_new_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The required checks run in the order download_btn, error_file, file_name_tv, img, remove_btn.
   * view_btn is looked up last and can never end the search.
   */
  @NonNull
  public static FilesRowNewCreateBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.download_btn;
      ImageView downloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtn == null) {
        break missingId;
      }

      id = R.id.error_file;
      TextView errorFile = ViewBindings.findChildViewById(rootView, id);
      if (errorFile == null) {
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

      // Optional view, may be absent in some layout variants
      ImageView viewBtn = ViewBindings.findChildViewById(rootView, R.id.view_btn);

      // A null viewBtn passes straight through to the constructor; only the cast of the root to
      // LinearLayout can still fail here.
      return new FilesRowNewCreateBinding((LinearLayout) rootView, downloadBtn, errorFile,
          fileNameTv, img, removeBtn, viewBtn);
    }
    // Only required ids reach this line; view_btn never does, since its lookup has no break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
