/*
 * Holds one object's workflow position as parsed from JSON: the routing, run and stage it is at,
 * the current stage name and resources, who it was sent to, and several numeric status and flag
 * values. Every field maps to a JSON key spelled exactly like the field. Every accessor only reads
 * or writes its field, so no value is checked or derived here.
 */
package com.app.wrench.smartproject.model.WorkFlow;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ObjectWorkFlowInformation {

    @SerializedName("CurrentStageName")
    @Expose
    private String CurrentStageName;
    @SerializedName("CurrentStageResources")
    @Expose
    private String CurrentStageResources;
    /**
     * IsConditional and IsHeld are Integer, not Boolean, so callers must compare numbers. Both are
     * null when the key is missing, and unboxing that null into int throws NullPointerException.
     */
    @SerializedName("IsConditional")
    @Expose
    private Integer IsConditional;
    @SerializedName("IsHeld")
    @Expose
    private Integer IsHeld;
    @SerializedName("ObjectId")
    @Expose
    private Integer ObjectId;
    /**
     * ObjectType is a String here, while ObjectInfoRequest and ReassignRequest hold object type as
     * an Integer, so comparing across them needs a conversion.
     */
    @SerializedName("ObjectType")
    @Expose
    private String ObjectType;
    @SerializedName("RouteSubType")
    @Expose
    private Integer RouteSubType;
    /**
     * RoutingId, RoutingSubId, RunId and StageId are boxed Integers; any that the JSON omits stay
     * null.
     */
    @SerializedName("RoutingId")
    @Expose
    private Integer RoutingId;
    /**
     * RoutingStatus, StageStatus and Status are three separate codes kept as they arrive; none is
     * derived from another here.
     */
    @SerializedName("RoutingStatus")
    @Expose
    private Integer RoutingStatus;
    @SerializedName("RoutingSubId")
    @Expose
    private Integer RoutingSubId;
    @SerializedName("RunId")
    @Expose
    private Integer RunId;
    /**
     * Kept as the raw string from the JSON, with no parsing or trimming.
     */
    @SerializedName("SentToLoginName")
    @Expose
    private String SentToLoginName;
    @SerializedName("StageId")
    @Expose
    private Integer StageId;
    @SerializedName("StageStatus")
    @Expose
    private Integer StageStatus;
    @SerializedName("Status")
    @Expose
    private Integer Status;
    @SerializedName("WorkFlowTeamId")
    @Expose
    private Integer WorkFlowTeamId;

    public String getCurrentStageName() {
        return CurrentStageName;
    }

    public String getCurrentStageResources() {
        return CurrentStageResources;
    }

    public Integer getIsConditional() {
        return IsConditional;
    }

    public Integer getIsHeld() {
        return IsHeld;
    }

    public Integer getObjectId() {
        return ObjectId;
    }

    public String getObjectType() {
        return ObjectType;
    }

    public Integer getRouteSubType() {
        return RouteSubType;
    }

    public Integer getRoutingId() {
        return RoutingId;
    }

    public Integer getRoutingStatus() {
        return RoutingStatus;
    }

    public Integer getRoutingSubId() {
        return RoutingSubId;
    }

    public Integer getRunId() {
        return RunId;
    }

    public String getSentToLoginName() {
        return SentToLoginName;
    }

    public Integer getStageId() {
        return StageId;
    }

    public Integer getStageStatus() {
        return StageStatus;
    }

    public Integer getStatus() {
        return Status;
    }

    public Integer getWorkFlowTeamId() {
        return WorkFlowTeamId;
    }

    /**
     * The setters matter only when building an instance by hand; Gson fills the fields directly by
     * reflection and does not call them.
     */
    public void setCurrentStageName(String currentStageName) {
        CurrentStageName = currentStageName;
    }

    public void setCurrentStageResources(String currentStageResources) {
        CurrentStageResources = currentStageResources;
    }

    public void setIsConditional(Integer isConditional) {
        IsConditional = isConditional;
    }

    public void setIsHeld(Integer isHeld) {
        IsHeld = isHeld;
    }

    public void setObjectId(Integer objectId) {
        ObjectId = objectId;
    }

    public void setObjectType(String objectType) {
        ObjectType = objectType;
    }

    public void setRouteSubType(Integer routeSubType) {
        RouteSubType = routeSubType;
    }

    public void setRoutingId(Integer routingId) {
        RoutingId = routingId;
    }

    public void setRoutingStatus(Integer routingStatus) {
        RoutingStatus = routingStatus;
    }

    public void setRoutingSubId(Integer routingSubId) {
        RoutingSubId = routingSubId;
    }

    public void setRunId(Integer runId) {
        RunId = runId;
    }

    public void setSentToLoginName(String sentToLoginName) {
        SentToLoginName = sentToLoginName;
    }

    public void setStageId(Integer stageId) {
        StageId = stageId;
    }

    public void setStageStatus(Integer stageStatus) {
        StageStatus = stageStatus;
    }

    public void setStatus(Integer status) {
        Status = status;
    }

    public void setWorkFlowTeamId(Integer workFlowTeamId) {
        WorkFlowTeamId = workFlowTeamId;
    }
}
