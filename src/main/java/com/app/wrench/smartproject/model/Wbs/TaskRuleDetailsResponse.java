/*
 * Response carrying rule information for tasks: a list of TaskRulesInfo entries, a list of custom
 * characteristic values (TaskRuleCustomDetail) and a loosely typed process status, on top of the
 * BaseResponse members. Each list is null when its key is missing from the payload.
 */
package com.app.wrench.smartproject.model.Wbs;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TaskRuleDetailsResponse extends BaseResponse {

    /**
     * Declared as Object, so its runtime type depends on the JSON: a Map for an object, a List for
     * an array, a String for text or a Double for a number.
     */
    @SerializedName("ProcessStatusDetails")
    @Expose
    private Object processStatusDetails;
    /**
     * Custom details are a flat list. Each entry carries its own ruleId, so any grouping of
     * entries by rule happens in calling code.
     */
    @SerializedName("TaskRuleCustomDetails")
    @Expose
    private List<TaskRuleCustomDetail> taskRuleCustomDetails = null;
    /**
     * Null rather than empty when "TaskRulesInfo" is absent.
     */
    @SerializedName("TaskRulesInfo")
    @Expose
    private List<TaskRulesInfo> taskRulesInfo = null;

    /**
     * 
     * @return
     *     The processStatusDetails
     */
    public Object getProcessStatusDetails() {
        return processStatusDetails;
    }

    /**
     * 
     * @param processStatusDetails
     *     The ProcessStatusDetails
     */
    public void setProcessStatusDetails(Object processStatusDetails) {
        this.processStatusDetails = processStatusDetails;
    }

    /**
     * 
     * @return
     *     The taskRuleCustomDetails
     */
    public List<TaskRuleCustomDetail> getTaskRuleCustomDetails() {
        return taskRuleCustomDetails;
    }

    /**
     * 
     * @param taskRuleCustomDetails
     *     The TaskRuleCustomDetails
     */
    public void setTaskRuleCustomDetails(List<TaskRuleCustomDetail> taskRuleCustomDetails) {
        this.taskRuleCustomDetails = taskRuleCustomDetails;
    }

    /**
     * 
     * @return
     *     The taskRulesInfo
     */
    public List<TaskRulesInfo> getTaskRulesInfo() {
        return taskRulesInfo;
    }

    /**
     * 
     * @param taskRulesInfo
     *     The TaskRulesInfo
     */
    public void setTaskRulesInfo(List<TaskRulesInfo> taskRulesInfo) {
        this.taskRulesInfo = taskRulesInfo;
    }
}
