/*
 * Builds the request body for creating rules. It adds three lists to BaseRequest: the rules, their
 * custom property values and task update details, each under its own JSON key. The setters keep
 * the caller's list references, so changes made to a list after setting it still appear in the
 * request.
 */
package com.app.wrench.smartproject.model.Wbs;

import com.app.wrench.smartproject.model.TaskRuleSaveCustomProperty;
import com.app.wrench.smartproject.model.Utilities.BaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CreateRuleRequest extends BaseRequest {

    /**
     * This field shares its name with the CreateRule type. Java tells the two apart by context, so
     * the generic argument still names the class.
     */
    @SerializedName("CreateRule")
    @Expose
    private List<CreateRule> CreateRule;

    /**
     * This is the only lower-camel-case field here, yet its JSON key stays
     * TaskRuleSaveCustomProperty because SerializedName fixes it.
     */
    @SerializedName("TaskRuleSaveCustomProperty")
    @Expose
    private List<TaskRuleSaveCustomProperty> taskRuleSaveCustomProperty;

    @SerializedName("UpdateTaskRequestInfo")
    @Expose
    private List<UpdateTaskRequestInfo> UpdateTaskRequestInfo;

    public List<CreateRule> getCreateRule() {
        return CreateRule;
    }

    public List<TaskRuleSaveCustomProperty> getTaskRuleSaveCustomProperty() {
        return taskRuleSaveCustomProperty;
    }

    public List<UpdateTaskRequestInfo> getUpdateTaskRequestInfo() {
        return UpdateTaskRequestInfo;
    }

    public void setCreateRule(List<CreateRule> createRule) {
        CreateRule = createRule;
    }

    public void setTaskRuleSaveCustomProperty(List<TaskRuleSaveCustomProperty> taskRuleSaveCustomProperty) {
        this.taskRuleSaveCustomProperty = taskRuleSaveCustomProperty;
    }

    public void setUpdateTaskRequestInfo(List<UpdateTaskRequestInfo> updateTaskRequestInfo) {
        UpdateTaskRequestInfo = updateTaskRequestInfo;
    }
}
