/*
 * Returns the workflow team stage properties chosen in a dialog.
 */
package com.app.wrench.smartproject.interfaces;

import com.app.wrench.smartproject.model.WorkFlow.WFTeamStageProperties;

import java.util.List;

public interface WorkflowStageDialogListener {
    void getStageData(List<WFTeamStageProperties> data);
}
