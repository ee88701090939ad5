/*
 * Response extending BaseResponse with the group-aware workflow resource entries read from the
 * WorkflowResourceList key.
 */
package com.app.wrench.smartproject.model.WorkFlow;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WorkflowGroupResponse extends BaseResponse {


    /**
     * Stays null when the key is absent, so the getter's result needs a null check.
     */
    @SerializedName("WorkflowResourceList")
    @Expose
    private List<WorkflowGroupListData> workflowResourceList = null;

    public List<WorkflowGroupListData> getWorkflowResourceList() {
        return workflowResourceList;
    }
}
