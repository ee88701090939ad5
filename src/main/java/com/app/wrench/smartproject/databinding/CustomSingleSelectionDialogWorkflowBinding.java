/*
 * Gives typed access to the views of the custom_single_selection_dialog_workflow layout under a
 * RelativeLayout root: OK and cancel buttons, their enclosing linear section, a RecyclerView and a
 * title text. Both inflate overloads end in bind. bind resolves the five children by ID in a fixed
 * order and throws a NullPointerException naming the first one missing, so a binding exists only
 * when every child was found. The root and all child references are final and fixed at
 * construction.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class CustomSingleSelectionDialogWorkflowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCustomSingleSelectionCancel;

  @NonNull
  public final Button btnCustomSingleSelectionOk;

  @NonNull
  public final LinearLayout linearWorkflowParallelSingleSelectionButton;

  @NonNull
  public final RecyclerView recyclerWorkflowParallelSingleSelection;

  @NonNull
  public final TextView txtWorkflowParallelSingleSelection;

  /**
   * Private, so bind's checks always run before an instance exists.
   */
  private CustomSingleSelectionDialogWorkflowBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCustomSingleSelectionCancel, @NonNull Button btnCustomSingleSelectionOk,
      @NonNull LinearLayout linearWorkflowParallelSingleSelectionButton,
      @NonNull RecyclerView recyclerWorkflowParallelSingleSelection,
      @NonNull TextView txtWorkflowParallelSingleSelection) {
    this.rootView = rootView;
    this.btnCustomSingleSelectionCancel = btnCustomSingleSelectionCancel;
    this.btnCustomSingleSelectionOk = btnCustomSingleSelectionOk;
    this.linearWorkflowParallelSingleSelectionButton = linearWorkflowParallelSingleSelectionButton;
    this.recyclerWorkflowParallelSingleSelection = recyclerWorkflowParallelSingleSelection;
    this.txtWorkflowParallelSingleSelection = txtWorkflowParallelSingleSelection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSingleSelectionDialogWorkflowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSingleSelectionDialogWorkflowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout root, so bind receives the root rather
    // than the parent; the parent, if given, only supplies layout params until addView below.
    View root = inflater.inflate(R.layout.custom_single_selection_dialog_workflow, parent, false);
    // Calling with attachToParent true and a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSingleSelectionDialogWorkflowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump to the shared error path below with id still
    // holding the ID that failed.
    missingId: {
      id = R.id.btn_custom_single_selection_cancel;
      // Returns null when no view beneath rootView carries this ID; a null here skips every later
      // lookup.
      Button btnCustomSingleSelectionCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomSingleSelectionCancel == null) {
        break missingId;
      }

      id = R.id.btn_custom_single_selection_ok;
      Button btnCustomSingleSelectionOk = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomSingleSelectionOk == null) {
        break missingId;
      }

      id = R.id.linear_workflow_parallel_single_selection_button;
      LinearLayout linearWorkflowParallelSingleSelectionButton = ViewBindings.findChildViewById(rootView, id);
      if (linearWorkflowParallelSingleSelectionButton == null) {
        break missingId;
      }

      id = R.id.recycler_workflow_parallel_single_selection;
      RecyclerView recyclerWorkflowParallelSingleSelection = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWorkflowParallelSingleSelection == null) {
        break missingId;
      }

      id = R.id.txt_workflow_parallel_single_selection;
      TextView txtWorkflowParallelSingleSelection = ViewBindings.findChildViewById(rootView, id);
      if (txtWorkflowParallelSingleSelection == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; any other root type throws ClassCastException here.
      return new CustomSingleSelectionDialogWorkflowBinding((RelativeLayout) rootView,
          btnCustomSingleSelectionCancel, btnCustomSingleSelectionOk,
          linearWorkflowParallelSingleSelectionButton, recyclerWorkflowParallelSingleSelection,
          txtWorkflowParallelSingleSelection);
    }
    // Reached only after a break. getResourceName maps id to its resource name, for example
    // btn_custom_single_selection_ok if that button is missing while the cancel button exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
