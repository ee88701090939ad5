/*
 * Request extending BaseRequest with an object id, object type and workflow team id; it declares
 * only setters, and each Integer stays null until set.
 */
package com.app.wrench.smartproject.model.WorkFlow;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

public class WorkflowDataRequest extends BaseRequest {
    private Integer ObjectId;
    private Integer ObjectType;
    private Integer WorkflowTeamId;

    public void setObjectId(Integer objectId) {
        ObjectId = objectId;
    }

    public void setObjectType(Integer objectType) {
        ObjectType = objectType;
    }

    public void setWorkflowTeamId(Integer workflowTeamId) {
        WorkflowTeamId = workflowTeamId;
    }
}
