/*
 * Binds the bypass_dialog_row layout, finding a plain View and a CheckedTextView below a
 * LinearLayout root. inflate builds the tree and hands it to bind, which returns an instance or
 * throws if either view is missing.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class BypassDialogRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bypassDialogView;

  /**
   * A CheckedTextView keeps its own checked state, so a caller can read or set each row's
   * selection through this field.
   */
  @NonNull
  public final CheckedTextView bypassStageText;

  private BypassDialogRowBinding(@NonNull LinearLayout rootView, @NonNull View bypassDialogView,
      @NonNull CheckedTextView bypassStageText) {
    this.rootView = rootView;
    this.bypassDialogView = bypassDialogView;
    this.bypassStageText = bypassStageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BypassDialogRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BypassDialogRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is never attached by the inflater; the parent only supplies LayoutParams, and it
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bypass_dialog_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BypassDialogRowBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // bypass_dialog_view is looked up first, so if both ids are missing the error names that one.
    missingId: {
      id = R.id.bypass_dialog_view;
      View bypassDialogView = ViewBindings.findChildViewById(rootView, id);
      if (bypassDialogView == null) {
        break missingId;
      }

      id = R.id.bypass_stage_text;
      CheckedTextView bypassStageText = ViewBindings.findChildViewById(rootView, id);
      if (bypassStageText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout, which getRoot also returns.
      return new BypassDialogRowBinding((LinearLayout) rootView, bypassDialogView, bypassStageText);
    }
    // id still holds the failing lookup and is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
