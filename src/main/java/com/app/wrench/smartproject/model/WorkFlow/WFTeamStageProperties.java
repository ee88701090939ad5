/*
 * Properties of one stage in a team workflow as read by Gson: the identifiers StageId and
 * WorkflowTeamId, the stage and team names, raw Integer settings such as ApprovalOfStage and
 * IsConditional, and two resource settings that have defaults. Gson builds the object through the
 * implicit no-argument constructor, so the field initializers run before any JSON value is written
 * over them; a key missing from the JSON leaves its default in place. applyPropertiesForStage is
 * the only field without Gson annotations. WFTeamStagePropertiesResponse carries a list of these
 * objects.
 */
package com.app.wrench.smartproject.model.WorkFlow;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WFTeamStageProperties {

    @SerializedName("ApprovalOfParallelStage")
    @Expose
    private Integer ApprovalOfParallelStage;
    @SerializedName("ApprovalOfStage")
    @Expose
    private Integer ApprovalOfStage;
    @SerializedName("IsConditional")
    @Expose
    private Integer IsConditional;
    @SerializedName("IsReceiptStage")
    @Expose
    private Integer IsReceiptStage;
    @SerializedName("IsSingleStageUser")
    @Expose
    private Integer IsSingleStageUser;
    @SerializedName("StageId")
    @Expose
    private Integer StageId;
    @SerializedName("StageName")
    @Expose
    private String StageName;
    @SerializedName("StageType")
    @Expose
    private Integer StageType;
    @SerializedName("TeamName")
    @Expose
    private String TeamName;
    @SerializedName("WorkflowTeamId")
    @Expose
    private Integer WorkflowTeamId;

    // Both resource flags default to 1 unless the response sets them
    @SerializedName("LoadResourceAutomaticallyInWFStage")
    @Expose
    private Integer LoadResourceAutomaticallyInWFStage=1;

    /**
     * Initialized from LoadResourceAutomaticallyInWFStage, which is declared above and is already
     * 1 at this point. The copy happens once at construction, so later changes to that field, by
     * setter or from JSON, do not carry over, and Gson parses the two keys independently. Keep
     * this declaration below the other: Java rejects an initializer that reads a later-declared
     * field by its simple name.
     */
    @SerializedName("AllowOtherResourcesInWFStage")
    @Expose
    private Integer AllowOtherResourcesInWFStage=LoadResourceAutomaticallyInWFStage;

    public Integer getAllowOtherResourcesInWFStage() {
        return AllowOtherResourcesInWFStage;
    }

    private boolean applyPropertiesForStage = false;

    public Integer getApprovalOfParallelStage() {
        return ApprovalOfParallelStage;
    }

    public Integer getApprovalOfStage() {
        return ApprovalOfStage;
    }

    public Integer getIsConditional() {
        return IsConditional;
    }

    public Integer getIsReceiptStage() {
        return IsReceiptStage;
    }

    public Integer getIsSingleStageUser() {
        return IsSingleStageUser;
    }

    public Integer getStageId() {
        return StageId;
    }

    public String getStageName() {
        return StageName;
    }

    public Integer getStageType() {
        return StageType;
    }

    public String getTeamName() {
        return TeamName;
    }

    public Integer getWorkflowTeamId() {
        return WorkflowTeamId;
    }

    public void setApprovalOfParallelStage(Integer approvalOfParallelStage) {
        ApprovalOfParallelStage = approvalOfParallelStage;
    }

    public void setApprovalOfStage(Integer approvalOfStage) {
        ApprovalOfStage = approvalOfStage;
    }

    public void setIsConditional(Integer isConditional) {
        IsConditional = isConditional;
    }

    public void setIsReceiptStage(Integer isReceiptStage) {
        IsReceiptStage = isReceiptStage;
    }

    public void setIsSingleStageUser(Integer isSingleStageUser) {
        IsSingleStageUser = isSingleStageUser;
    }

    public void setStageId(Integer stageId) {
        StageId = stageId;
    }

    public void setStageName(String stageName) {
        StageName = stageName;
    }

    public void setStageType(Integer stageType) {
        StageType = stageType;
    }

    public void setTeamName(String teamName) {
        TeamName = teamName;
    }

    public void setWorkflowTeamId(Integer workflowTeamId) {
        WorkflowTeamId = workflowTeamId;
    }

    public void setAllowOtherResourcesInWFStage(Integer allowOtherResourcesInWFStage) {
        AllowOtherResourcesInWFStage = allowOtherResourcesInWFStage;
    }

    public Integer getLoadResourceAutomaticallyInWFStage() {
        return LoadResourceAutomaticallyInWFStage;
    }

    public void setLoadResourceAutomaticallyInWFStage(Integer loadResourceAutomaticallyInWFStage) {
        LoadResourceAutomaticallyInWFStage = loadResourceAutomaticallyInWFStage;
    }

    public boolean isApplyPropertiesForStage() {
        return applyPropertiesForStage;
    }

    public void setApplyPropertiesForStage(boolean applyPropertiesForStage) {
        this.applyPropertiesForStage = applyPropertiesForStage;
    }
}
