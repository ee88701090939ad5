/*
 * Status of one stage within a workflow run, read by Gson from the annotated keys. StageId and
 * StageType identify the stage, and Status, IsHeld and ApprovalOfStage are kept as raw Integers
 * with no meaning given to them here. Each value is boxed and null when its key is missing, so
 * compare with equals or null-check and unbox: == on Integers compares references outside the
 * small cached range.
 */
package com.app.wrench.smartproject.model.WorkFlow;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WFRunStageStatus {

    @SerializedName("ApprovalOfStage")
    @Expose
    private Integer ApprovalOfStage;
    @SerializedName("IsHeld")
    @Expose
    private Integer IsHeld;
    @SerializedName("StageId")
    @Expose
    private Integer StageId;
    @SerializedName("StageType")
    @Expose
    private Integer StageType;
    @SerializedName("Status")
    @Expose
    private Integer Status;

    public Integer getApprovalOfStage() {
        return ApprovalOfStage;
    }

    public Integer getIsHeld() {
        return IsHeld;
    }

    public Integer getStageId() {
        return StageId;
    }

    public Integer getStageType() {
        return StageType;
    }

    public Integer getStatus() {
        return Status;
    }

    public void setApprovalOfStage(Integer approvalOfStage) {
        ApprovalOfStage = approvalOfStage;
    }

    public void setIsHeld(Integer isHeld) {
        IsHeld = isHeld;
    }

    public void setStageId(Integer stageId) {
        StageId = stageId;
    }

    public void setStageType(Integer stageType) {
        StageType = stageType;
    }

    public void setStatus(Integer status) {
        Status = status;
    }
}
