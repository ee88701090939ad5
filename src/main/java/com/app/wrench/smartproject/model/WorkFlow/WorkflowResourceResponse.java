/*
 * Response extending BaseResponse with the workflow resource assignments read from the
 * WorkflowResourceList key; the list stays null when the key is absent.
 */
package com.app.wrench.smartproject.model.WorkFlow;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WorkflowResourceResponse extends BaseResponse {

    @SerializedName("WorkflowResourceList")
    @Expose
    private List<WorkflowResource> workflowResourceList = null;

    public List<WorkflowResource> getWorkflowResourceList() {
        return workflowResourceList;
    }
}
