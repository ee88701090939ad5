/*
 * Binds a stage row layout with a RelativeLayout root and one TextView, workflow_stage_name. Both
 * inflate overloads pass the root to bind, which resolves that TextView. bind throws if the
 * TextView is missing and otherwise wraps both views.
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

public final class WorkflowStageDialogRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView workflowStageName;

  private WorkflowStageDialogRowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView workflowStageName) {
    this.rootView = rootView;
    this.workflowStageName = workflowStageName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkflowStageDialogRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row's root layout attributes are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkflowStageDialogRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent. The row is added to it after inflation,
    // and the binding still wraps the row root.
    View root = inflater.inflate(R.layout.workflow_stage_dialog_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkflowStageDialogRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required child, so any failure in bind reports this ID.
      id = R.id.workflow_stage_name;
      TextView workflowStageName = ViewBindings.findChildViewById(rootView, id);
      if (workflowStageName == null) {
        break missingId;
      }

      // The cast requires the row's root element to be a RelativeLayout.
      return new WorkflowStageDialogRowBinding((RelativeLayout) rootView, workflowStageName);
    }
    // The message uses the full resource name, for example "package:id/workflow_stage_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
