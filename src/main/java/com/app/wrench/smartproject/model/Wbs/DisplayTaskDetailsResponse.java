/*
 * Carries the server's answer when a task's details are shown. On top of BaseResponse it holds
 * project, task and revision ids, a summary flag, the edit-permission outcome, a display precision
 * and the task's property list. Each field has a fixed JSON key and the accessors only copy
 * values. It implements Serializable, so Java serialization works only if every object it holds is
 * serializable too.
 */
package com.app.wrench.smartproject.model.Wbs;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DisplayTaskDetailsResponse extends BaseResponse implements Serializable {
    @SerializedName("ApplyGenoDefaultSettings")
    @Expose
    private Boolean applyGenoDefaultSettings;
    /**
     * EditPermissionDenied is a boxed Boolean, so a missing key gives null rather than false. Test
     * it with Boolean.TRUE.equals to avoid an unboxing NullPointerException.
     */
    @SerializedName("EditPermissionDenied")
    @Expose
    private Boolean editPermissionDenied;
    /**
     * Typed as Object, this field takes whatever JSON shape arrives: Gson gives a String for text,
     * a Double for a number, a List or map for arrays and objects, or null. Readers must check the
     * type before casting, and a non-serializable value here makes Java serialization of the whole
     * response fail.
     */
    @SerializedName("EditPermissionDeniedMessage")
    @Expose
    private Object editPermissionDeniedMessage;
    /**
     * IsSummary is an Integer rather than a Boolean, and its value passes through unchanged.
     */
    @SerializedName("IsSummary")
    @Expose
    private Integer isSummary;
    /**
     * The precision is only stored here, and rounding with it is left to whoever displays the
     * percentages.
     */
    @SerializedName("PercentageDecimalPrecision")
    @Expose
    private Integer percentageDecimalPrecision;
    @SerializedName("ProjectId")
    @Expose
    private Integer projectId;
    @SerializedName("Remarks")
    @Expose
    private String remarks;
    @SerializedName("SelectedViewId")
    @Expose
    private Integer selectedViewId;
    @SerializedName("TaskId")
    @Expose
    private Integer taskId;
    /**
     * The list starts null and stays null when the key is absent, so a missing list differs from
     * an empty one and needs a null check before looping. Its TaskProperty elements must be
     * Serializable for this response to serialize.
     */
    @SerializedName("TaskProperties")
    @Expose
    private List<TaskProperty> taskProperties = null;
    @SerializedName("TaskRevisionNumber")
    @Expose
    private Integer taskRevisionNumber;
    @SerializedName("WorkflowTeamId")
    @Expose
    private Integer workflowTeamId;

    public Boolean getApplyGenoDefaultSettings() {
        return applyGenoDefaultSettings;
    }

    public Boolean getEditPermissionDenied() {
        return editPermissionDenied;
    }

    public Object getEditPermissionDeniedMessage() {
        return editPermissionDeniedMessage;
    }

    public Integer getIsSummary() {
        return isSummary;
    }

    public Integer getPercentageDecimalPrecision() {
        return percentageDecimalPrecision;
    }

    public Integer getProjectId() {
        return projectId;
    }

    public String getRemarks() {
        return remarks;
    }

    public Integer getSelectedViewId() {
        return selectedViewId;
    }

    public Integer getTaskId() {
        return taskId;
    }

    public List<TaskProperty> getTaskProperties() {
        return taskProperties;
    }

    public Integer getTaskRevisionNumber() {
        return taskRevisionNumber;
    }

    public Integer getWorkflowTeamId() {
        return workflowTeamId;
    }

    public void setApplyGenoDefaultSettings(Boolean applyGenoDefaultSettings) {
        this.applyGenoDefaultSettings = applyGenoDefaultSettings;
    }

    public void setEditPermissionDenied(Boolean editPermissionDenied) {
        this.editPermissionDenied = editPermissionDenied;
    }

    public void setEditPermissionDeniedMessage(Object editPermissionDeniedMessage) {
        this.editPermissionDeniedMessage = editPermissionDeniedMessage;
    }

    public void setIsSummary(Integer isSummary) {
        this.isSummary = isSummary;
    }

    public void setPercentageDecimalPrecision(Integer percentageDecimalPrecision) {
        this.percentageDecimalPrecision = percentageDecimalPrecision;
    }

    public void setProjectId(Integer projectId) {
        this.projectId = projectId;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setSelectedViewId(Integer selectedViewId) {
        this.selectedViewId = selectedViewId;
    }

    public void setTaskId(Integer taskId) {
        this.taskId = taskId;
    }

    public void setTaskProperties(List<TaskProperty> taskProperties) {
        this.taskProperties = taskProperties;
    }

    public void setTaskRevisionNumber(Integer taskRevisionNumber) {
        this.taskRevisionNumber = taskRevisionNumber;
    }

    public void setWorkflowTeamId(Integer workflowTeamId) {
        this.workflowTeamId = workflowTeamId;
    }
}
