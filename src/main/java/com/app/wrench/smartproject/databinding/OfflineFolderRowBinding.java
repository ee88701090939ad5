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
 * A view binding class for the layout/offline_folder_row.xml file
 */
public final class OfflineFolderRowBinding implements ViewBinding {
  /**
   * Root of the folder row; lnTop holds this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A reference to the flagImg field for the layout/offline_folder_row.xml file
   */
  @NonNull
  public final ImageView flagImg;

  /**
   * A reference to the folderNameTv field for the layout/offline_folder_row.xml file
   */
  @NonNull
  public final TextView folderNameTv;

  /**
   * A reference to the img field for the layout/offline_folder_row.xml file
   */
  @NonNull
  public final ImageView img;

  /**
   * A reference to the ivFolderSelcted field for the layout/offline_folder_row.xml file
   */
  @NonNull
  public final ImageView ivFolderSelcted;

  /**
   * A reference to the lnTop field for the layout/offline_folder_row.xml file
   */
  @NonNull
  public final LinearLayout lnTop;

  /**
   * Called only by bind, once the four looked-up views exist.
   */
  private OfflineFolderRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView flagImg,
      @NonNull TextView folderNameTv, @NonNull ImageView img, @NonNull ImageView ivFolderSelcted,
      @NonNull LinearLayout lnTop) {
    this.rootView = rootView;
    this.flagImg = flagImg;
    this.folderNameTv = folderNameTv;
    this.img = img;
    this.ivFolderSelcted = ivFolderSelcted;
    this.lnTop = lnTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineFolderRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null. Inflating without attaching keeps bind
   * working on the row root.
   */
  @NonNull
  public static OfflineFolderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.offline_folder_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineFolderRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    // Only the four child ids are looked up. lnTop is taken from the root, so it can never be
    // reported missing.
    missingId: {
      id = R.id.flag_img;
      ImageView flagImg = ViewBindings.findChildViewById(rootView, id);
      if (flagImg == null) {
        break missingId;
      }

      id = R.id.folder_name_tv;
      TextView folderNameTv = ViewBindings.findChildViewById(rootView, id);
      if (folderNameTv == null) {
        break missingId;
      }

      // R.id.img also appears in the file row layout. The search stays inside this rootView, so
      // the two rows do not mix.
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_folderSelcted;
      ImageView ivFolderSelcted = ViewBindings.findChildViewById(rootView, id);
      if (ivFolderSelcted == null) {
        break missingId;
      }

      // lnTop is the root itself, so a root that is not a LinearLayout fails here with
      // ClassCastException.
      LinearLayout lnTop = (LinearLayout) rootView;

      return new OfflineFolderRowBinding((LinearLayout) rootView, flagImg, folderNameTv, img,
          ivFolderSelcted, lnTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
