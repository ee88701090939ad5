/*
 * Binds the user_selection_workflow_row layout, whose LinearLayout root holds a check box and a
 * text view, and also exposes that root as userSelectionRecyclerRow. inflate builds the tree and
 * passes it to bind, which finds the two child views and throws if either is absent.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class UserSelectionWorkflowRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxUserSelectionRecyclerWorkflow;

  @NonNull
  public final TextView txtUserSelectionRecyclerWorkflow;

  /**
   * Refers to the same object as rootView, so changes through either field act on one view.
   */
  @NonNull
  public final LinearLayout userSelectionRecyclerRow;

  private UserSelectionWorkflowRowBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxUserSelectionRecyclerWorkflow,
      @NonNull TextView txtUserSelectionRecyclerWorkflow,
      @NonNull LinearLayout userSelectionRecyclerRow) {
    this.rootView = rootView;
    this.checkboxUserSelectionRecyclerWorkflow = checkboxUserSelectionRecyclerWorkflow;
    this.txtUserSelectionRecyclerWorkflow = txtUserSelectionRecyclerWorkflow;
    this.userSelectionRecyclerRow = userSelectionRecyclerRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSelectionWorkflowRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSelectionWorkflowRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the root comes back from the inflater since attach is false; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.user_selection_workflow_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSelectionWorkflowRowBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Only two IDs are searched; the row itself is not among them.
    missingId: {
      id = R.id.checkbox_user_selection_recycler_workflow;
      CheckBox checkboxUserSelectionRecyclerWorkflow = ViewBindings.findChildViewById(rootView, id);
      if (checkboxUserSelectionRecyclerWorkflow == null) {
        break missingId;
      }

      id = R.id.txt_user_selection_recycler_workflow;
      TextView txtUserSelectionRecyclerWorkflow = ViewBindings.findChildViewById(rootView, id);
      if (txtUserSelectionRecyclerWorkflow == null) {
        break missingId;
      }

      // The row is the root itself; since findChildViewById searches only the views below the one
      // it is given, the root is cast rather than looked up.
      LinearLayout userSelectionRecyclerRow = (LinearLayout) rootView;

      return new UserSelectionWorkflowRowBinding((LinearLayout) rootView,
          checkboxUserSelectionRecyclerWorkflow, txtUserSelectionRecyclerWorkflow,
          userSelectionRecyclerRow);
    }
    // For example, a missing txt_user_selection_recycler_workflow leaves id set to that ID after
    // the check box was found, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
