/*
 * Request object that adds project, stage and workflow team ids to whatever BaseRequest carries.
 * Each id is a boxed Integer that stays null until its setter runs, and DistributionListWFRequest
 * repeats these three ids alongside a distribution list id.
 */
package com.app.wrench.smartproject.customDataClasses.DistributionListpage;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

public class DistributionListRequest extends BaseRequest {
    private Integer ProjectId;
    private Integer StageId;
    private Integer WorkflowTeamId;

    public Integer getProjectId() {
        return ProjectId;
    }

    public Integer getStageId() {
        return StageId;
    }

    public Integer getWorkflowTeamId() {
        return WorkflowTeamId;
    }

    public void setProjectId(Integer projectId) {
        ProjectId = projectId;
    }

    public void setStageId(Integer stageId) {
        StageId = stageId;
    }

    public void setWorkflowTeamId(Integer workflowTeamId) {
        WorkflowTeamId = workflowTeamId;
    }
}
