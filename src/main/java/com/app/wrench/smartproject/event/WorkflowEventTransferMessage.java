/*
 * Pairs a pre-validated workflow operation response with a list of message strings, both fixed at
 * construction.
 */
package com.app.wrench.smartproject.event;

import com.app.wrench.smartproject.model.WorkFlow.PreValidatedWorkflowOperationResponse;

import java.util.List;

public class WorkflowEventTransferMessage {

    PreValidatedWorkflowOperationResponse preValidatedWorkflowOperationResponse;
    /**
     * Kept as a raw List, so getMessage returns it through an unchecked conversion. Its elements
     * are Strings only because the constructor requires a List<String>.
     */
    List message;

    public WorkflowEventTransferMessage(PreValidatedWorkflowOperationResponse preValidatedWorkflowOperationResponse, List<String> message) {
        this.preValidatedWorkflowOperationResponse = preValidatedWorkflowOperationResponse;
        this.message = message;
    }

    public List<String> getMessage() {
        return message;
    }

    public PreValidatedWorkflowOperationResponse getPreValidatedWorkflowOperationResponse() {
        return preValidatedWorkflowOperationResponse;
    }
}
