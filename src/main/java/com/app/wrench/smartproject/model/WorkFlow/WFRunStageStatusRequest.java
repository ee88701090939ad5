/*
 * Requests run-stage status for one object, named by ObjectId and ObjectType, under a
 * WorkflowTeamId, on top of the BaseRequest fields. The @Expose marks matter only when the Gson
 * instance is built to require them, and then these three fields are written under their annotated
 * keys.
 */
package com.app.wrench.smartproject.model.WorkFlow;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WFRunStageStatusRequest extends BaseRequest {

    @SerializedName("ObjectId")
    @Expose
    private Integer ObjectId;
    @SerializedName("ObjectType")
    @Expose
    private Integer ObjectType;
    @SerializedName("WorkflowTeamId")
    @Expose
    private Integer WorkflowTeamId;

    public Integer getObjectId() {
        return ObjectId;
    }

    public Integer getObjectType() {
        return ObjectType;
    }

    public Integer getWorkflowTeamId() {
        return WorkflowTeamId;
    }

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
