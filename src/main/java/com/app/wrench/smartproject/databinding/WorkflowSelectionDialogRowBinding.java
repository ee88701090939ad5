/*
 * Binds a row layout with a RelativeLayout root and one TextView, workflow_name. Either inflate
 * overload produces the root and passes it to bind, which resolves that TextView. bind throws if
 * the TextView is absent and otherwise wraps both views.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class WorkflowSelectionDialogRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView workflowName;

  private WorkflowSelectionDialogRowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView workflowName) {
    this.rootView = rootView;
    this.workflowName = workflowName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkflowSelectionDialogRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row's root layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkflowSelectionDialogRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent. The row is added to it only after
    // inflation, so the returned binding still wraps the row root.
    View root = inflater.inflate(R.layout.workflow_selection_dialog_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkflowSelectionDialogRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the single required child, so it is also the only ID the error can report.
      id = R.id.workflow_name;
      TextView workflowName = ViewBindings.findChildViewById(rootView, id);
      if (workflowName == null) {
        break missingId;
      }

      // The cast requires the row's root element to be a RelativeLayout.
      return new WorkflowSelectionDialogRowBinding((RelativeLayout) rootView, workflowName);
    }
    // Builds the message from the full resource name, for example "package:id/workflow_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
