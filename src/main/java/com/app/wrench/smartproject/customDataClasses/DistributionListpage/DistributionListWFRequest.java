/*
 * Request object extending BaseRequest that carries a distribution list id as well as the project,
 * stage and workflow team ids that DistributionListRequest also holds. All four are boxed Integers
 * that stay null until set.
 */
package com.app.wrench.smartproject.customDataClasses.DistributionListpage;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

public class DistributionListWFRequest extends BaseRequest {
    /**
     * The lower-case "id" ending is part of both the field and the accessor names, so callers must
     * spell them exactly as getDistributionListid and setDistributionListid.
     */
    private Integer DistributionListid;
    private Integer ProjectId;
    private Integer StageId;
    private Integer WorkflowTeamId;

    public Integer getDistributionListid() {
        return DistributionListid;
    }

    public Integer getProjectId() {
        return ProjectId;
    }

    public Integer getStageId() {
        return StageId;
    }

    public Integer getWorkflowTeamId() {
        return WorkflowTeamId;
    }

    public void setDistributionListid(Integer distributionListid) {
        DistributionListid = distributionListid;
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
