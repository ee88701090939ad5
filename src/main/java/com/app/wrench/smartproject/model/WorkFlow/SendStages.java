/*
 * Describes one entry of a SendRequest's SendStages list: approval and final-transmittal codes,
 * process and stage IDs, stage type, routing comments and task text for the next stage and its CC
 * user. Every field starts explicitly null and is a boxed Integer or String, with getters and
 * setters that store and return values unchanged.
 */
package com.app.wrench.smartproject.model.WorkFlow;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SendStages {

    /**
     * The null initialisers match the Java default; an unset field stays null and, under Gson's
     * default, is left out of the JSON rather than sent as 0 or an empty string.
     */
    @Expose
    @SerializedName("ApprovalOfStage")
    private Integer ApprovalOfStage = null;
    /**
     * IsFinalTransmittal is an Integer rather than a Boolean, so its accessors are
     * getIsFinalTransmittal and setIsFinalTransmittal, and callers must handle null before
     * comparing it.
     */
    @Expose
    @SerializedName("IsFinalTransmittal")
    private Integer IsFinalTransmittal = null;
    @Expose
    @SerializedName("ProcessId")
    private Integer processId = null;
    @Expose
    @SerializedName("RoutingComments")
    private String routingComments = null;
    @Expose
    @SerializedName("StageId")
    private Integer stageId = null;
    @Expose
    @SerializedName("StageType")
    private Integer StageType = null;
    /**
     * Both task fields are free text; no length or format check is made here.
     */
    @Expose
    @SerializedName("TaskForNextStage")
    private String taskForNextStage = null;
    @Expose
    @SerializedName("TaskForNextStageCCUser")
    private String taskForNextStageCCUser = null;

    public Integer getApprovalOfStage() {
        return ApprovalOfStage;
    }

    public Integer getIsFinalTransmittal() {
        return IsFinalTransmittal;
    }

    public Integer getProcessId() {
        return processId;
    }

    public String getRoutingComments() {
        return routingComments;
    }

    public Integer getStageId() {
        return stageId;
    }

    public Integer getStageType() {
        return StageType;
    }

    public String getTaskForNextStage() {
        return taskForNextStage;
    }

    public String getTaskForNextStageCCUser() {
        return taskForNextStageCCUser;
    }

    public void setApprovalOfStage(Integer approvalOfStage) {
        ApprovalOfStage = approvalOfStage;
    }

    public void setIsFinalTransmittal(Integer isFinalTransmittal) {
        IsFinalTransmittal = isFinalTransmittal;
    }

    public void setProcessId(Integer processId) {
        this.processId = processId;
    }

    public void setRoutingComments(String routingComments) {
        this.routingComments = routingComments;
    }

    public void setStageId(Integer stageId) {
        this.stageId = stageId;
    }

    public void setStageType(Integer stageType) {
        StageType = stageType;
    }

    public void setTaskForNextStage(String taskForNextStage) {
        this.taskForNextStage = taskForNextStage;
    }

    public void setTaskForNextStageCCUser(String taskForNextStageCCUser) {
        this.taskForNextStageCCUser = taskForNextStageCCUser;
    }
}
