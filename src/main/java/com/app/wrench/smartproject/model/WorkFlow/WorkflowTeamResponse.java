/*
 * Adds the team list to the common response fields inherited from BaseResponse.
 */
package com.app.wrench.smartproject.model.WorkFlow;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WorkflowTeamResponse extends BaseResponse {

    /**
     * Left null, not empty, when the JSON has no WorkflowTeamList key, so callers check for null
     * before iterating.
     */
    @Expose
    @SerializedName("WorkflowTeamList")
    List<WorkflowTeam> WorkflowTeamList;

    public List<WorkflowTeam> getWorkflowTeamList() {
        return WorkflowTeamList;
    }
}
