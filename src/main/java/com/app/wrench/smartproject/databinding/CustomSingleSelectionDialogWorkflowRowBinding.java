/*
 * Wraps the custom_single_selection_dialog_workflow_row layout, a LinearLayout root with a
 * CheckedTextView and a plain View, as final fields. inflate builds the row and hands it to bind.
 * bind finds both children by ID and throws if either is absent, so a returned binding never holds
 * a null child.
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

public final class CustomSingleSelectionDialogWorkflowRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckedTextView customSingleSelectionDialogWorkflowText;

  /**
   * Typed only as View, so callers that need a specific widget type must cast it themselves.
   */
  @NonNull
  public final View customSingleSelectionDialogWorkflowView;

  /**
   * Private; bind is the only caller, and it passes children already confirmed non-null.
   */
  private CustomSingleSelectionDialogWorkflowRowBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView customSingleSelectionDialogWorkflowText,
      @NonNull View customSingleSelectionDialogWorkflowView) {
    this.rootView = rootView;
    this.customSingleSelectionDialogWorkflowText = customSingleSelectionDialogWorkflowText;
    this.customSingleSelectionDialogWorkflowView = customSingleSelectionDialogWorkflowView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSingleSelectionDialogWorkflowRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSingleSelectionDialogWorkflowRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the returned view is the row root. A non-null parent is required when
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.custom_single_selection_dialog_workflow_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSingleSelectionDialogWorkflowRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so a break leaves this block with id naming the missing
    // child. If both are missing, that is the checked text view, since it is looked up first.
    missingId: {
      id = R.id.custom_single_selection_dialog_workflow_text;
      CheckedTextView customSingleSelectionDialogWorkflowText = ViewBindings.findChildViewById(rootView, id);
      if (customSingleSelectionDialogWorkflowText == null) {
        break missingId;
      }

      id = R.id.custom_single_selection_dialog_workflow_view;
      View customSingleSelectionDialogWorkflowView = ViewBindings.findChildViewById(rootView, id);
      if (customSingleSelectionDialogWorkflowView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CustomSingleSelectionDialogWorkflowRowBinding((LinearLayout) rootView,
          customSingleSelectionDialogWorkflowText, customSingleSelectionDialogWorkflowView);
    }
    // Resolves the missing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
