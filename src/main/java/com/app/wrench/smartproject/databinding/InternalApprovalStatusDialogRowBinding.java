/*
 * Gives typed access to one row of the internal_approval_status_dialog_row layout, a LinearLayout
 * holding two TextViews. bind looks up codeTv and descTv by id and throws, naming the first one
 * missing. The third field, singleSelectionDialogTwoSectionLinearRow, is the root itself, so it
 * and getRoot always refer to the same view.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class InternalApprovalStatusDialogRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final LinearLayout singleSelectionDialogTwoSectionLinearRow;

  private InternalApprovalStatusDialogRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView codeTv, @NonNull TextView descTv,
      @NonNull LinearLayout singleSelectionDialogTwoSectionLinearRow) {
    this.rootView = rootView;
    this.codeTv = codeTv;
    this.descTv = descTv;
    this.singleSelectionDialogTwoSectionLinearRow = singleSelectionDialogTwoSectionLinearRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalApprovalStatusDialogRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalApprovalStatusDialogRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, then adds the row only if attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.internal_approval_status_dialog_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalApprovalStatusDialogRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Only codeTv and descTv can break out to the throw below; the root field involves no lookup
    // and cannot be missing.
    missingId: {
      id = R.id.code_tv;
      TextView codeTv = ViewBindings.findChildViewById(rootView, id);
      if (codeTv == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both text lookups
      // have passed.
      LinearLayout singleSelectionDialogTwoSectionLinearRow = (LinearLayout) rootView;

      return new InternalApprovalStatusDialogRowBinding((LinearLayout) rootView, codeTv, descTv,
          singleSelectionDialogTwoSectionLinearRow);
    }
    // Reached only from a break, with id set to code_tv or desc_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
