/*
 * Gathers the changes for a task update into one request body. These cover rule edits, two kinds
 * of custom property, attached, changed and removed files, removed related items, added and
 * removed resources, and task details. Gson writes each list under its @SerializedName key. A list
 * left null is omitted by a Gson that does not serialize nulls, so a caller sets only the lists
 * for the changes it makes. The accessors just store and return the list references; nothing here
 * merges or checks them.
 */
package com.app.wrench.smartproject.model.Wbs;

import com.app.wrench.smartproject.model.Documents.SaveCustomProperty;
import com.app.wrench.smartproject.model.TaskRuleSaveCustomProperty;
import com.app.wrench.smartproject.model.Utilities.BaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpdateTaskRequest extends BaseRequest {

    @SerializedName("UpdateRule")
    @Expose
    private List<UpdateRule> updateRule = null;

    @SerializedName("UpdateTaskRequestInfo")
    @Expose
    private List<UpdateTaskRequestInfo> updateTaskRequestInfo = null;

    /**
     * Two custom-property lists exist, each under its own key: this one of
     * TaskRuleSaveCustomProperty, and SaveCustomProperty below, taken from the Documents package.
     */
    @SerializedName("TaskRuleSaveCustomProperty")
    @Expose
    private List<TaskRuleSaveCustomProperty> taskRuleSaveCustomProperty;

    /**
     * Most list fields here share their element type's name. Inside this class a bare name such as
     * AttachTaskRelatedFile used as an expression means the field, while in a type position, as in
     * this declaration, it still names the class.
     */
    @SerializedName("AttachTaskRelatedFile")
    @Expose
    private List<AttachTaskRelatedFile> AttachTaskRelatedFile = null;

    /**
     * Attaching and removing files use separate keys, as do adding and removing resources below,
     * so one request can carry both kinds of change at once.
     */
    @SerializedName("RemoveTaskRelatedFile")
    @Expose
    private List<RemoveTaskRelatedFile> RemoveTaskRelatedFile = null;

    @SerializedName("RemoveTaskRelatedItem")
    @Expose
    private List<RemoveTaskRelatedItem> RemoveTaskRelatedItem = null;

    @SerializedName("TaskDetails")
    @Expose
    private List<TaskDetails> TaskDetails = null;

    @SerializedName("UpdateTaskRelatedFile")
    @Expose
    private List<UpdateTaskRelatedFile> UpdateTaskRelatedFile = null;

    @SerializedName("CreateTaskResource")
    @Expose
    private List<CreateTaskResource> CreateTaskResource = null;

    @SerializedName("RemoveTaskResource")
    @Expose
    private List<RemoveTaskResource> RemoveTaskResource = null;

    @SerializedName("SaveCustomProperty")
    @Expose
    private List<SaveCustomProperty> SaveCustomProperty = null;


    public List<AttachTaskRelatedFile> getAttachTaskRelatedFile() {
        return AttachTaskRelatedFile;
    }

    public List<CreateTaskResource> getCreateTaskResource() {
        return CreateTaskResource;
    }

    public List<RemoveTaskRelatedFile> getRemoveTaskRelatedFile() {
        return RemoveTaskRelatedFile;
    }

    public List<RemoveTaskRelatedItem> getRemoveTaskRelatedItem() {
        return RemoveTaskRelatedItem;
    }

    public List<RemoveTaskResource> getRemoveTaskResource() {
        return RemoveTaskResource;
    }

    public List<SaveCustomProperty> getSaveCustomProperty() {
        return SaveCustomProperty;
    }

    public List<TaskDetails> getTaskDetails() {
        return TaskDetails;
    }

    public List<TaskRuleSaveCustomProperty> getTaskRuleSaveCustomProperty() {
        return taskRuleSaveCustomProperty;
    }

    public List<UpdateRule> getUpdateRule() {
        return updateRule;
    }

    public List<UpdateTaskRelatedFile> getUpdateTaskRelatedFile() {
        return UpdateTaskRelatedFile;
    }

    public List<UpdateTaskRequestInfo> getUpdateTaskRequestInfo() {
        return updateTaskRequestInfo;
    }

    public void setAttachTaskRelatedFile(List<AttachTaskRelatedFile> attachTaskRelatedFile) {
        AttachTaskRelatedFile = attachTaskRelatedFile;
    }

    public void setCreateTaskResource(List<CreateTaskResource> createTaskResource) {
        CreateTaskResource = createTaskResource;
    }

    public void setRemoveTaskRelatedFile(List<RemoveTaskRelatedFile> removeTaskRelatedFile) {
        RemoveTaskRelatedFile = removeTaskRelatedFile;
    }

    public void setRemoveTaskRelatedItem(List<RemoveTaskRelatedItem> removeTaskRelatedItem) {
        RemoveTaskRelatedItem = removeTaskRelatedItem;
    }

    public void setRemoveTaskResource(List<RemoveTaskResource> removeTaskResource) {
        RemoveTaskResource = removeTaskResource;
    }

    public void setSaveCustomProperty(List<SaveCustomProperty> saveCustomProperty) {
        SaveCustomProperty = saveCustomProperty;
    }

    public void setTaskDetails(List<TaskDetails> taskDetails) {
        TaskDetails = taskDetails;
    }

    public void setTaskRuleSaveCustomProperty(List<TaskRuleSaveCustomProperty> taskRuleSaveCustomProperty) {
        this.taskRuleSaveCustomProperty = taskRuleSaveCustomProperty;
    }

    public void setUpdateRule(List<UpdateRule> updateRule) {
        this.updateRule = updateRule;
    }

    public void setUpdateTaskRelatedFile(List<UpdateTaskRelatedFile> updateTaskRelatedFile) {
        UpdateTaskRelatedFile = updateTaskRelatedFile;
    }

    public void setUpdateTaskRequestInfo(List<UpdateTaskRequestInfo> updateTaskRequestInfo) {
        this.updateTaskRequestInfo = updateTaskRequestInfo;
    }
}
