/*
 * Describes one resource assigned to a workflow stage as a JSON-mapped record: Gson reads or
 * writes each field under the key in its @SerializedName, and each field has a plain getter and
 * setter with no checks.
 */
package com.app.wrench.smartproject.model.WorkFlow;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WorkflowStageResource {

    /**
     * The JSON keys are all capitalised while the Java names mix cases, such as loginName under
     * LoginName; the annotation, not the field name, decides the key, so editing an annotation
     * changes the wire format.
     */
    @Expose
    @SerializedName("LockSequence")
    private Integer LockSequence;

    @Expose
    @SerializedName("LoginName")
    private String loginName;

    /**
     * Kept as a String, so no date parsing or format check happens in this class; any parsing is
     * left to the caller.
     */
    @Expose
    @SerializedName("PlanDate")
    private String PlanDate;

    @Expose
    @SerializedName("ProcessId")
    private Integer processId;

    @Expose
    @SerializedName("ResourceType")
    private Integer resourceType;

    @Expose
    @SerializedName("Sequence")
    private Integer Sequence;

    @Expose
    @SerializedName("StageId")
    private Integer stageId;

    public Integer getLockSequence() {
        return this.LockSequence;
    }

    public String getLoginName() {
        return this.loginName;
    }

    public String getPlanDate() {
        return this.PlanDate;
    }

    public Integer getProcessId() {
        return this.processId;
    }

    public Integer getResourceType() {
        return this.resourceType;
    }

    public Integer getSequence() {
        return this.Sequence;
    }

    public Integer getStageId() {
        return this.stageId;
    }

    public void setLockSequence(Integer LockSequence) {
        this.LockSequence = LockSequence;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setPlanDate(String PlanDate) {
        this.PlanDate = PlanDate;
    }

    public void setProcessId(Integer processId) {
        this.processId = processId;
    }

    public void setResourceType(Integer resourceType) {
        this.resourceType = resourceType;
    }

    public void setSequence(Integer Sequence) {
        this.Sequence = Sequence;
    }

    public void setStageId(Integer stageId) {
        this.stageId = stageId;
    }
}
