/*
 * Gives typed access to the two children of a resource row: an ImageView and a TextView under a
 * LinearLayout root. Both inflate overloads pass the inflated root to bind. bind checks
 * iv_sendType first and txt_resource second, and throws if either is missing.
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

public final class WorkflowResourceRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSendType;

  @NonNull
  public final TextView txtResource;

  private WorkflowResourceRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSendType,
      @NonNull TextView txtResource) {
    this.rootView = rootView;
    this.ivSendType = ivSendType;
    this.txtResource = txtResource;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkflowResourceRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row's root layout attributes are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkflowResourceRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. If attachToParent is true, parent must be
    // non-null, and it receives the row after inflation.
    View root = inflater.inflate(R.layout.workflow_resource_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkflowResourceRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which view the error names: if both are missing, iv_sendType is
      // reported because it is tried first.
      id = R.id.iv_sendType;
      ImageView ivSendType = ViewBindings.findChildViewById(rootView, id);
      if (ivSendType == null) {
        break missingId;
      }

      id = R.id.txt_resource;
      TextView txtResource = ViewBindings.findChildViewById(rootView, id);
      if (txtResource == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new WorkflowResourceRowBinding((LinearLayout) rootView, ivSendType, txtResource);
    }
    // The message carries the resource name of the ID last assigned, for example
    // "package:id/txt_resource".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
