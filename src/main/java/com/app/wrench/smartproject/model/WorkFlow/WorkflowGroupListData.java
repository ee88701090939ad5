/*
 * Gson-mapped record for one workflow resource entry that also carries group details. It holds the
 * stage, object, sequence and lock sequence, status, plan date and assigned user, plus a group
 * code, a description and a predefined-group value. Each annotated field binds to the capitalised
 * JSON key named in its @SerializedName, and @Expose marks it for a Gson instance that serializes
 * only exposed fields. Instances arrive inside WorkflowGroupResponse's list.
 */
package com.app.wrench.smartproject.model.WorkFlow;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WorkflowGroupListData {

    @SerializedName("GroupDesc")
    @Expose
    private String GroupDesc;

    @SerializedName("LockSequence")
    @Expose
    private Integer lockSequence;

    @SerializedName("LoginName")
    @Expose
    private String loginName;

    @SerializedName("ObjectId")
    @Expose
    private Integer objectId;

    /**
     * ObjectType is typed as a String here while ResourceType, StageId and Status are Integers;
     * PlanDate is left as text and never parsed into a date.
     */
    @SerializedName("ObjectType")
    @Expose
    private String objectType;

    @SerializedName("PlanDate")
    @Expose
    private String planDate;

    @SerializedName("ResourceType")
    @Expose
    private Integer resourceType;

    @SerializedName("Sequence")
    @Expose
    private Integer sequence;

    @SerializedName("StageId")
    @Expose
    private Integer stageId;

    @SerializedName("Status")
    @Expose
    private Integer status;

    @SerializedName("UserName")
    @Expose
    private String userName;

    /**
     * GroupCode and PredefinedGroup start at 0. Gson keeps that value when the key is absent,
     * because it builds the object through the implicit no-arg constructor, but an explicit JSON
     * null still sets them to null.
     */
    @SerializedName("GroupCode")
    @Expose
    private Integer GroupCode=0;

    @SerializedName("PredefinedGroup")
    @Expose
    private Integer PredefinedGroup=0;

    int routingType;

    public Integer getGroupCode() {
        return GroupCode;
    }

    public String getGroupDesc() {
        return GroupDesc;
    }

    public Integer getLockSequence() {
        return lockSequence;
    }

    public String getLoginName() {
        return loginName;
    }

    public Integer getObjectId() {
        return objectId;
    }

    public String getObjectType() {
        return objectType;
    }

    public String getPlanDate() {
        return planDate;
    }

    public Integer getPredefinedGroup() {
        return PredefinedGroup;
    }

    public Integer getResourceType() {
        return resourceType;
    }

    public int getRoutingType() {
        return routingType;
    }

    public Integer getSequence() {
        return sequence;
    }

    public Integer getStageId() {
        return stageId;
    }

    public Integer getStatus() {
        return status;
    }

    public String getUserName() {
        return userName;
    }

    public void setGroupCode(Integer groupCode) {
        GroupCode = groupCode;
    }

    public void setGroupDesc(String groupDesc) {
        GroupDesc = groupDesc;
    }

    public void setLockSequence(Integer lockSequence) {
        this.lockSequence = lockSequence;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setObjectId(Integer objectId) {
        this.objectId = objectId;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public void setPlanDate(String planDate) {
        this.planDate = planDate;
    }

    public void setPredefinedGroup(Integer predefinedGroup) {
        PredefinedGroup = predefinedGroup;
    }

    public void setResourceType(Integer resourceType) {
        this.resourceType = resourceType;
    }

    public void setRoutingType(int routingType) {
        this.routingType = routingType;
    }

    public void setSequence(Integer sequence) {
        this.sequence = sequence;
    }

    public void setStageId(Integer stageId) {
        this.stageId = stageId;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
