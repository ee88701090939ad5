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

/**
 * A view binding class for the layout/offline_file_row.xml file
 */
public final class OfflineFileRowBinding implements ViewBinding {
  /**
   * Root of the file row; getRoot returns this instance.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A reference to the downloadBtn field for the layout/offline_file_row.xml file
   */
  @NonNull
  public final ImageView downloadBtn;

  /**
   * A reference to the fileNameTv field for the layout/offline_file_row.xml file
   */
  @NonNull
  public final TextView fileNameTv;

  /**
   * A reference to the img field for the layout/offline_file_row.xml file
   */
  @NonNull
  public final ImageView img;

  /**
   * A reference to the removeBtn field for the layout/offline_file_row.xml file
   */
  @NonNull
  public final ImageView removeBtn;

  /**
   * A reference to the uploadErrorTv field for the layout/offline_file_row.xml file
   */
  @NonNull
  public final TextView uploadErrorTv;

  /**
   * Reached only from bind, after all five child views have been found.
   */
  private OfflineFileRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView downloadBtn,
      @NonNull TextView fileNameTv, @NonNull ImageView img, @NonNull ImageView removeBtn,
      @NonNull TextView uploadErrorTv) {
    this.rootView = rootView;
    this.downloadBtn = downloadBtn;
    this.fileNameTv = fileNameTv;
    this.img = img;
    this.removeBtn = removeBtn;
    this.uploadErrorTv = uploadErrorTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineFileRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null. The view is added after inflating, so the
   * binding always wraps the row root.
   */
  @NonNull
  public static OfflineFileRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.offline_file_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineFileRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    // The first absent view stops the lookups, and its id is the one named in the error.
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

      // R.id.img is also used by the folder row layout. The lookup is limited to this rootView's
      // subtree, so the shared id picks this row's view.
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

      id = R.id.upload_error_tv;
      TextView uploadErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (uploadErrorTv == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException after all the
      // lookups have succeeded.
      return new OfflineFileRowBinding((LinearLayout) rootView, downloadBtn, fileNameTv, img,
          removeBtn, uploadErrorTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
