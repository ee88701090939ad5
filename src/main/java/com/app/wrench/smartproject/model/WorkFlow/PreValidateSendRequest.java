/*
 * Asks whether a workflow operation of a given type may go ahead for the objects in the embedded
 * ObjectInfoRequest.
 */
package com.app.wrench.smartproject.model.WorkFlow;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

public class PreValidateSendRequest extends BaseRequest {
    private Integer workflowOperationType;
    private ObjectInfoRequest objectInfoRequest;

    public void setObjectInfoRequest(ObjectInfoRequest objectInfoRequest) {
        this.objectInfoRequest = objectInfoRequest;
    }

    /**
     * Takes int, so a null Integer argument throws on unboxing. Both fields are private and have
     * only setters, so other code reads them only reflectively.
     */
    public void setWorkflowOperationType(int workflowOperationType) {
        this.workflowOperationType = workflowOperationType;
    }
}
