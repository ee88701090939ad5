/*
 * Request model carrying one nullable workflow operation value on top of the BaseRequest fields.
 */
package com.app.wrench.smartproject.model.Utilities;

public class GetWebLinkConfigurationRequest extends BaseRequest{

    private Integer WorkflowOperation;

    public Integer getWorkflowOperation() {
        return WorkflowOperation;
    }

    public void setWorkflowOperation(Integer workflowOperation) {
        WorkflowOperation = workflowOperation;
    }
}
