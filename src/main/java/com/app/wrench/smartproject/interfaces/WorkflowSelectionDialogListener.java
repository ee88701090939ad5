/*
 * Returns the workflow teams chosen in a selection dialog.
 */
package com.app.wrench.smartproject.interfaces;

import com.app.wrench.smartproject.model.WorkFlow.WorkflowTeam;

import java.util.List;

public interface WorkflowSelectionDialogListener {
    void workflowDialogData(List<WorkflowTeam> data);
}
