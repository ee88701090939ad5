/*
 * Reports the outcome for one rule sent through CreateRuleRequest, received as an element of
 * CreateRuleResponse's list. It pairs the rule, task and process ids with an error message, and
 * the accessors only copy values.
 */
package com.app.wrench.smartproject.model.Wbs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateRuleProcessDetails {

    /**
     * ErrorMessage is set per element, so one response can hold both failed and accepted rules.
     * Callers must inspect each entry, not just the base response.
     */
    @SerializedName("ErrorMessage")
    @Expose
    private String ErrorMessage;
    @SerializedName("ProcessId")
    @Expose
    private Integer ProcessId;
    @SerializedName("RuleDescription")
    @Expose
    private String RuleDescription;
    @SerializedName("RuleId")
    @Expose
    private Integer RuleId;
    @SerializedName("TaskId")
    @Expose
    private Integer TaskId;

    public String getErrorMessage() {
        return ErrorMessage;
    }

    public Integer getProcessId() {
        return ProcessId;
    }

    public String getRuleDescription() {
        return RuleDescription;
    }

    public Integer getRuleId() {
        return RuleId;
    }

    public Integer getTaskId() {
        return TaskId;
    }

    public void setErrorMessage(String errorMessage) {
        ErrorMessage = errorMessage;
    }

    public void setProcessId(Integer processId) {
        ProcessId = processId;
    }

    public void setRuleDescription(String ruleDescription) {
        RuleDescription = ruleDescription;
    }

    public void setRuleId(Integer ruleId) {
        RuleId = ruleId;
    }

    public void setTaskId(Integer taskId) {
        TaskId = taskId;
    }
}
