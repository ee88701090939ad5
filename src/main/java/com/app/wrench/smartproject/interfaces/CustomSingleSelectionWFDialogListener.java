/*
 * Callback that delivers a list of PreValidatedWorkflowOperationObjectInfo entries to its
 * implementer in one call.
 */
package com.app.wrench.smartproject.interfaces;

import com.app.wrench.smartproject.model.WorkFlow.PreValidatedWorkflowOperationObjectInfo;

import java.util.List;

public interface CustomSingleSelectionWFDialogListener {
    public void customSingleSelectionWFDialogValue(List<PreValidatedWorkflowOperationObjectInfo> preValidatedWorkflowOperationObjectInfo);
}
