/*
 * Carries a progress-update request body that Gson turns into JSON, holding four lists of nested
 * records plus one integer mode value. Gson reads and writes the fields directly, so the JSON keys
 * come from each @SerializedName and not from the getter and setter names. The accessors only let
 * callers fill the lists before the body is sent.
 */
package com.app.wrench.smartproject.model.Wbs;

import com.app.wrench.smartproject.model.TaskRuleSaveCustomProperty;
import com.app.wrench.smartproject.model.Utilities.BaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpdatePercentageRequest extends BaseRequest {
    private int TaskProgressCapturedAs;

    @SerializedName("CreateRule")
    @Expose
    private List<CreateRule> createRule = null;

    @SerializedName("UpdateTaskRequestInfo")
    @Expose
    private List<UpdateTaskRequestInfo> updateTaskRequestInfo = null;

    @SerializedName("AttachTaskRelatedFile")
    @Expose
    private List<AttachTaskRelatedFile> AttachTaskRelatedFile = null;

    /**
     * Unlike the other three lists, this one has no null initializer. That changes nothing,
     * because reference fields start as null anyway.
     */
    @SerializedName("TaskRuleSaveCustomProperty")
    @Expose
    private List<TaskRuleSaveCustomProperty> taskRuleSaveCustomProperty;

    public List<AttachTaskRelatedFile> getAttachTaskRelatedFile() {
        return AttachTaskRelatedFile;
    }

    public void setAttachTaskRelatedFile(List<AttachTaskRelatedFile> attachTaskRelatedFile) {
        this.AttachTaskRelatedFile = attachTaskRelatedFile;
    }

    public List<CreateRule> getCreateRule() {
        return createRule;
    }

    public void setCreateRule(List<CreateRule> createRule) {
        this.createRule = createRule;
    }

    public int getTaskProgressCapturedAs() {
        return TaskProgressCapturedAs;
    }

    public void setTaskProgressCapturedAs(int TaskProgressCapturedAs) {
        this.TaskProgressCapturedAs = TaskProgressCapturedAs;
    }

    public List<TaskRuleSaveCustomProperty> getTaskRuleSaveCustomProperty() {
        return taskRuleSaveCustomProperty;
    }

    public void setTaskRuleSaveCustomProperty(List<TaskRuleSaveCustomProperty> taskRuleSaveCustomProperty) {
        this.taskRuleSaveCustomProperty = taskRuleSaveCustomProperty;
    }

    public List<UpdateTaskRequestInfo> getUpdateTaskRequestInfo() {
        return updateTaskRequestInfo;
    }

    public void setUpdateTaskRequestInfo(List<UpdateTaskRequestInfo> updateTaskRequestInfo) {
        this.updateTaskRequestInfo = updateTaskRequestInfo;
    }
}
