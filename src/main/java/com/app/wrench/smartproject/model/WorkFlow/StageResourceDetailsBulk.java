/*
 * One stage resource row keyed by object type, object ID and stage ID, with resource type, login
 * and user names, plan date, run ID, a ManuallyAdded value and a sequence. Each field is a boxed
 * Integer or String mapped to a key spelled exactly as the field, and the getters and setters pass
 * values through unchanged.
 */
package com.app.wrench.smartproject.model.WorkFlow;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StageResourceDetailsBulk {
    @SerializedName("ObjectType")
    @Expose
    private Integer ObjectType;
    /**
     * Keys here end in ID (ObjectID, StageID, RunID), whereas StageResourceDetailsBulkCriteria
     * uses ObjectId, so copying from a criteria entry goes getObjectId to setObjectID rather than
     * by matching names.
     */
    @SerializedName("ObjectID")
    @Expose
    private Integer ObjectID;
    @SerializedName("StageID")
    @Expose
    private Integer StageID;
    @SerializedName("ResourceType")
    @Expose
    private Integer ResourceType;
    @SerializedName("LoginName")
    @Expose
    private String LoginName;
    /**
     * PlanDate is raw text; nothing here parses it, so its format is whatever the caller or
     * payload supplies.
     */
    @SerializedName("PlanDate")
    @Expose
    private String PlanDate;
    @SerializedName("UserName")
    @Expose
    private String UserName;
    @SerializedName("RunID")
    @Expose
    private Integer RunID;
    /**
     * ManuallyAdded is an Integer, so a test on it must handle null before comparing.
     */
    @SerializedName("ManuallyAdded")
    @Expose
    private Integer ManuallyAdded;
    /**
     * Sequence is stored as given, with no ordering or uniqueness check across entries.
     */
    @SerializedName("Sequence")
    @Expose
    private Integer Sequence;

    public Integer getObjectType() {
        return ObjectType;
    }

    public void setObjectType(Integer objectType) {
        ObjectType = objectType;
    }

    public Integer getObjectID() {
        return ObjectID;
    }

    public void setObjectID(Integer objectID) {
        ObjectID = objectID;
    }

    public Integer getStageID() {
        return StageID;
    }

    public void setStageID(Integer stageID) {
        StageID = stageID;
    }

    public Integer getResourceType() {
        return ResourceType;
    }

    public void setResourceType(Integer resourceType) {
        ResourceType = resourceType;
    }

    public String getLoginName() {
        return LoginName;
    }

    public void setLoginName(String loginName) {
        LoginName = loginName;
    }

    public String getPlanDate() {
        return PlanDate;
    }

    public void setPlanDate(String planDate) {
        PlanDate = planDate;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public Integer getRunID() {
        return RunID;
    }

    public void setRunID(Integer runID) {
        RunID = runID;
    }

    public Integer getManuallyAdded() {
        return ManuallyAdded;
    }

    public void setManuallyAdded(Integer manuallyAdded) {
        ManuallyAdded = manuallyAdded;
    }

    public Integer getSequence() {
        return Sequence;
    }

    public void setSequence(Integer sequence) {
        Sequence = sequence;
    }
}
