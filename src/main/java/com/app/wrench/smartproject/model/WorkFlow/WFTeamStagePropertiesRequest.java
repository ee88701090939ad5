/*
 * Asks for stage properties by StageId within a WorkflowTeamId, on top of the BaseRequest fields.
 * Gson writes both under their annotated keys, and an id left unset stays null and is dropped by
 * Gson's default handling of nulls.
 */
package com.app.wrench.smartproject.model.WorkFlow;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WFTeamStagePropertiesRequest extends BaseRequest {

    @SerializedName("StageId")
    @Expose
    private Integer StageId;
    @SerializedName("WorkflowTeamId")
    @Expose
    private Integer WorkflowTeamId;

    public Integer getStageId() {
        return StageId;
    }

    public Integer getWorkflowTeamId() {
        return WorkflowTeamId;
    }

    public void setStageId(Integer stageId) {
        StageId = stageId;
    }

    public void setWorkflowTeamId(Integer workflowTeamId) {
        WorkflowTeamId = workflowTeamId;
    }

}
