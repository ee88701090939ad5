/*
 * Wraps a single pre-validated workflow operation response, fixed at construction since no setter
 * exists.
 */
package com.app.wrench.smartproject.event;

import com.app.wrench.smartproject.model.WorkFlow.PreValidatedWorkflowOperationResponse;

public class WorkflowEventTransfer {

    PreValidatedWorkflowOperationResponse preValidatedWorkflowOperationResponse;

    /**
     * Stores the reference as given, so changes a holder makes to that response object are visible
     * through getPreValidatedWorkflowOperationResponse.
     */
    public WorkflowEventTransfer(PreValidatedWorkflowOperationResponse preValidatedWorkflowOperationResponse) {
        this.preValidatedWorkflowOperationResponse = preValidatedWorkflowOperationResponse;
    }

    public PreValidatedWorkflowOperationResponse getPreValidatedWorkflowOperationResponse() {
        return preValidatedWorkflowOperationResponse;
    }
}
