/*
 * Groups four nullable Integer values, object type, object ID, stage ID and process ID, sent under
 * the keys ObjectType, ObjectId, StageID and ProcessId.
 */
package com.app.wrench.smartproject.model.WorkFlow;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StageResourceDetailsBulkCriteria {

    @SerializedName("ObjectType")
    @Expose
    private Integer ObjectType;
    /**
     * The key is ObjectId here but ObjectID in StageResourceDetailsBulk; each class keeps its own
     * casing, so keys must not be renamed to match.
     */
    @SerializedName("ObjectId")
    @Expose
    private Integer ObjectId;
    @SerializedName("StageID")
    @Expose
    private Integer StageID;
    @SerializedName("ProcessId")
    @Expose
    private Integer ProcessId;

    public Integer getObjectType() {
        return ObjectType;
    }

    public void setObjectType(Integer objectType) {
        ObjectType = objectType;
    }

    public Integer getObjectId() {
        return ObjectId;
    }

    public void setObjectId(Integer objectId) {
        ObjectId = objectId;
    }

    public Integer getStageID() {
        return StageID;
    }

    public void setStageID(Integer stageID) {
        StageID = stageID;
    }

    public Integer getProcessId() {
        return ProcessId;
    }

    public void setProcessId(Integer processId) {
        ProcessId = processId;
    }
}
