/*
 * Binds the approval_status_dialog_row_internal layout, a LinearLayout row holding two labels,
 * code_tv and desc_tv. inflate builds the row and passes its root to bind, which looks up the two
 * labels and throws naming the first missing one. The row container field is the root itself, so
 * it and getRoot return the same view.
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

public final class ApprovalStatusDialogRowInternalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final TextView descTv;

  /**
   * The same object as rootView; bind assigns it from the root rather than by id lookup.
   */
  @NonNull
  public final LinearLayout singleSelectionDialogTwoSectionLinearRow;

  private ApprovalStatusDialogRowInternalBinding(@NonNull LinearLayout rootView,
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
  public static ApprovalStatusDialogRowInternalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApprovalStatusDialogRowInternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row root itself, which bind then casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.approval_status_dialog_row_internal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApprovalStatusDialogRowInternalBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, which is reported below.
    int id;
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

      // The root is reused directly without a lookup, so this view can never be missing. Only the
      // two labels can lead to the exception below.
      LinearLayout singleSelectionDialogTwoSectionLinearRow = (LinearLayout) rootView;

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ApprovalStatusDialogRowInternalBinding((LinearLayout) rootView, codeTv, descTv,
          singleSelectionDialogTwoSectionLinearRow);
    }
    // If desc_tv is absent, the message names desc_tv's full resource name. If code_tv is absent,
    // it is named instead, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
