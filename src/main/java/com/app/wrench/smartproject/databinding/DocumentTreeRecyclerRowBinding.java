/*
 * Binds one row of the document_tree_recycler_row layout, exposing two image views, a folder-name
 * text view and the row container as non-null fields. inflate builds the row and passes its root
 * to bind. bind finds the three child views, takes the row container from the root itself, and
 * builds the binding, or throws with the first missing ID.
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

public final class DocumentTreeRecyclerRowBinding implements ViewBinding {
  /**
   * Top view of the row; linearRow refers to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgArrowRight;

  @NonNull
  public final ImageView imgFolder;

  @NonNull
  public final LinearLayout linearRow;

  @NonNull
  public final TextView txtFolderName;

  /**
   * Only bind calls this constructor; rootView and linearRow arrive here as the same view.
   */
  private DocumentTreeRecyclerRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgArrowRight, @NonNull ImageView imgFolder,
      @NonNull LinearLayout linearRow, @NonNull TextView txtFolderName) {
    this.rootView = rootView;
    this.imgArrowRight = imgArrowRight;
    this.imgFolder = imgFolder;
    this.linearRow = linearRow;
    this.txtFolderName = txtFolderName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentTreeRecyclerRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentTreeRecyclerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only supplies layout parameters here; attachToParent true with a null
    // parent throws NullPointerException below.
    View root = inflater.inflate(R.layout.document_tree_recycler_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentTreeRecyclerRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.img_arrow_right;
      // findChildViewById searches only below rootView, so it could never return the root itself.
      ImageView imgArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowRight == null) {
        break missingId;
      }

      id = R.id.img_folder;
      ImageView imgFolder = ViewBindings.findChildViewById(rootView, id);
      if (imgFolder == null) {
        break missingId;
      }

      // The row container is the root view itself, so it is cast rather than looked up, and it
      // cannot be reported missing; id still holds img_folder at this point. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout linearRow = (LinearLayout) rootView;

      id = R.id.txt_folder_name;
      TextView txtFolderName = ViewBindings.findChildViewById(rootView, id);
      if (txtFolderName == null) {
        break missingId;
      }

      return new DocumentTreeRecyclerRowBinding((LinearLayout) rootView, imgArrowRight, imgFolder,
          linearRow, txtFolderName);
    }
    // Reached only when an image view or the folder-name text is absent, and id names that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
