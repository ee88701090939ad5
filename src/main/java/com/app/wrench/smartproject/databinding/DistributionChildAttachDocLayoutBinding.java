/*
 * Binds the views of distribution_child_attach_doc_layout, a LinearLayout row with check, download
 * and view ImageViews, a file-name TextView and an inner LinearLayout. inflate builds the layout
 * and passes its root to bind, or bind can be called on an existing view. Lookups happen once, in
 * bind, and the results are kept in final fields.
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

public final class DistributionChildAttachDocLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final ImageView download;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final LinearLayout linearFile;

  @NonNull
  public final LinearLayout linearll;

  @NonNull
  public final ImageView view;

  /**
   * Private, so instances exist only after bind has checked every view.
   */
  private DistributionChildAttachDocLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView check, @NonNull ImageView download, @NonNull TextView fileName,
      @NonNull LinearLayout linearFile, @NonNull LinearLayout linearll, @NonNull ImageView view) {
    this.rootView = rootView;
    this.check = check;
    this.download = download;
    this.fileName = fileName;
    this.linearFile = linearFile;
    this.linearll = linearll;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DistributionChildAttachDocLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DistributionChildAttachDocLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The row is attached by the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.distribution_child_attach_doc_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DistributionChildAttachDocLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break leaves this block with id set to the view that could not be found.
    missingId: {
      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.download;
      ImageView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      // linearFile is the root view itself, not a looked-up child, so it and getRoot return the
      // same object and no missing-id check applies to it.
      LinearLayout linearFile = (LinearLayout) rootView;

      id = R.id.linearll;
      LinearLayout linearll = ViewBindings.findChildViewById(rootView, id);
      if (linearll == null) {
        break missingId;
      }

      id = R.id.view;
      ImageView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when check, download, fileName, linearll and view were all found.
      return new DistributionChildAttachDocLayoutBinding((LinearLayout) rootView, check, download,
          fileName, linearFile, linearll, view);
    }
    // Builds the error message from the resource name of the first missing id; an id unknown to
    // these resources makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
