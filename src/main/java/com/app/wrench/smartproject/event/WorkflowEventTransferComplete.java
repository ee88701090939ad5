/*
 * Wraps a pre-validated workflow operation response in the same way as WorkflowEventTransfer;
 * because it is a separate class, receivers can tell the two apart by type.
 */
package com.app.wrench.smartproject.event;

import com.app.wrench.smartproject.model.WorkFlow.PreValidatedWorkflowOperationResponse;

public class WorkflowEventTransferComplete {

    PreValidatedWorkflowOperationResponse preValidatedWorkflowOperationResponse;

    /**
     * The response is stored by reference, without a copy, and cannot be swapped later.
     */
    public WorkflowEventTransferComplete(PreValidatedWorkflowOperationResponse preValidatedWorkflowOperationResponse) {
        this.preValidatedWorkflowOperationResponse = preValidatedWorkflowOperationResponse;
    }

    public PreValidatedWorkflowOperationResponse getPreValidatedWorkflowOperationResponse() {
        return preValidatedWorkflowOperationResponse;
    }
}
