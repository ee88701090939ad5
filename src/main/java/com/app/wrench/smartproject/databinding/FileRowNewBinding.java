/*
 * Binds the views of the file_row_new layout to final fields: three image views, one text view and
 * the LinearLayout root, which also serves as linearFileRow. Inflation always goes through bind.
 * bind resolves each required child by id in order and only then calls the private constructor, so
 * an instance either has every field set or is never created. A missing child makes bind throw a
 * NullPointerException naming that child's resource id.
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

public final class FileRowNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView downloadBtn;

  @NonNull
  public final TextView fileNameTv;

  @NonNull
  public final ImageView img;

  /**
   * Refers to the root LinearLayout, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout linearFileRow;

  @NonNull
  public final ImageView removeBtn;

  private FileRowNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView downloadBtn,
      @NonNull TextView fileNameTv, @NonNull ImageView img, @NonNull LinearLayout linearFileRow,
      @NonNull ImageView removeBtn) {
    this.rootView = rootView;
    this.downloadBtn = downloadBtn;
    this.fileNameTv = fileNameTv;
    this.img = img;
    this.linearFileRow = linearFileRow;
    this.removeBtn = removeBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileRowNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileRowNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; addView below does it when asked, so a null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.file_row_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileRowNewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.download_btn;
      ImageView downloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtn == null) {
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

      // The cast sits between lookups, so a root that is not a LinearLayout throws
      // ClassCastException here, before remove_btn is ever checked.
      LinearLayout linearFileRow = (LinearLayout) rootView;

      id = R.id.remove_btn;
      ImageView removeBtn = ViewBindings.findChildViewById(rootView, id);
      if (removeBtn == null) {
        break missingId;
      }

      return new FileRowNewBinding((LinearLayout) rootView, downloadBtn, fileNameTv, img,
          linearFileRow, removeBtn);
    }
    // If download_btn and remove_btn are both absent, the break at download_btn comes first and
    // only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
