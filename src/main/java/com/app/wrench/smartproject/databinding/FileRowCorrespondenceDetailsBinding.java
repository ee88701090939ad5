/*
 * Binds the views of the file_row_correspondence_details layout to final fields: two image views,
 * two text views and the LinearLayout root. The inflate overloads build the tree and pass it to
 * bind. bind finds the four required children by id and then builds the instance through the
 * private constructor. linearFileRow is not searched for; it is the root view itself, so it and
 * getRoot return the same object.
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

public final class FileRowCorrespondenceDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView downloadBtn;

  @NonNull
  public final TextView fileNameDesc;

  @NonNull
  public final TextView fileNameTv;

  @NonNull
  public final ImageView img;

  /**
   * Same object as rootView, so a change made through either field affects the one row view.
   */
  @NonNull
  public final LinearLayout linearFileRow;

  private FileRowCorrespondenceDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView downloadBtn, @NonNull TextView fileNameDesc, @NonNull TextView fileNameTv,
      @NonNull ImageView img, @NonNull LinearLayout linearFileRow) {
    this.rootView = rootView;
    this.downloadBtn = downloadBtn;
    this.fileNameDesc = fileNameDesc;
    this.fileNameTv = fileNameTv;
    this.img = img;
    this.linearFileRow = linearFileRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileRowCorrespondenceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileRowCorrespondenceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so layout params are resolved; attaching happens below via addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.file_row_correspondence_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks download_btn, file_name_desc, file_name_tv and img in that order and stops at the first
   * one missing. The root must be a LinearLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static FileRowCorrespondenceDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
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

      // Taken from the root rather than looked up, so it can never be missing and needs no id
      // check.
      LinearLayout linearFileRow = (LinearLayout) rootView;

      return new FileRowCorrespondenceDetailsBinding((LinearLayout) rootView, downloadBtn,
          fileNameDesc, fileNameTv, img, linearFileRow);
    }
    // Reached only via a break. For example, with file_name_tv absent, id holds R.id.file_name_tv
    // and the message ends with package:id/file_name_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
