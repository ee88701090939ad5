/*
 * Describes one rule to be created or updated for a task process, sent as an element of
 * CreateRuleRequest's list. Every field is Gson-mapped to a fixed JSON key, and the accessors only
 * read and write fields, so all validation is left to callers and the server. Dates and several
 * values are carried as Strings while earned and previous actual values are Floats, so callers
 * must format the text fields themselves.
 */
package com.app.wrench.smartproject.model.Wbs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateRule {

    /**
     * Field names mix camel and Pascal case, but only SerializedName decides the JSON keys.
     * Renaming a field leaves the wire format unchanged, while editing an annotation value changes
     * it.
     */
    @SerializedName("ActualFinishDate")
    @Expose
    private String actualFinishDate;
    /**
     * CompletionPercentage is a String, so the caller must format any number, and nothing here
     * limits it to a 0 to 100 range.
     */
    @SerializedName("CompletionPercentage")
    @Expose
    private String completionPercentage;
    @SerializedName("ParentRuleId")
    @Expose
    private Integer parentRuleId;
    @SerializedName("ProcessId")
    @Expose
    private Integer processId;
    @SerializedName("Remarks")
    @Expose
    private String remarks;
    @SerializedName("RuleDescription")
    @Expose
    private String ruleDescription;
    @SerializedName("RuleType")
    @Expose
    private Integer ruleType;
    /**
     * EarnedValue and PreviousActualValue are boxed Floats, so they can stay null and be left out
     * of the JSON, which a plain float could not do.
     */
    @SerializedName("EarnedValue")
    @Expose
    private Float EarnedValue;
    @SerializedName("PreviousActualValue")
    @Expose
    private Float PreviousActualValue;
    /**
     * The explicit null initializers from here on match the default for reference fields and
     * change no behaviour. Under Gson's default settings, a null RuleId is omitted from the
     * output.
     */
    @SerializedName("RuleId")
    @Expose
    private Integer RuleId = null;
    @SerializedName("SerialNumber")
    @Expose
    private Integer SerialNumber = null;

    @SerializedName("SubProcessId")
    @Expose
    private Integer SubProcessId;

    @SerializedName("RuleText")
    @Expose
    private String RuleText = null;
    /**
     * ForecastFinishDate and PlannedFinishDate are Strings that nothing here parses, so their
     * format is whatever callers and the server agree on.
     */
    @SerializedName("ForecastFinishDate")
    @Expose
    private String ForecastFinishDate = null;

    @SerializedName("PlannedFinishDate")
    @Expose
    private String PlannedFinishDate = null;
    @SerializedName("ScheduleCode")
    @Expose
    private String ScheduleCode = null;
    /**
     * ForecastedValue and CustPlannedValue are text, unlike EarnedValue, so they must be parsed
     * before any arithmetic.
     */
    @SerializedName("ForecastedValue")
    @Expose
    private String ForecastedValue = null;
    @SerializedName("CustPlannedValue")
    @Expose
    private String CustPlannedValue = null;

    /**
     * As a boxed Boolean this has three states: true, false, or null. With Gson's default
     * settings, null leaves the key out.
     */
    @SerializedName("CreateNewManualRule")
    @Expose
    private Boolean CreateNewManualRule = null;

    public String getActualFinishDate() {
        return actualFinishDate;
    }

    public String getCompletionPercentage() {
        return completionPercentage;
    }

    public Boolean getCreateNewManualRule() {
        return CreateNewManualRule;
    }

    public String getCustPlannedValue() {
        return CustPlannedValue;
    }

    public Float getEarnedValue() {
        return EarnedValue;
    }

    public String getForecastFinishDate() {
        return ForecastFinishDate;
    }

    public String getForecastedValue() {
        return ForecastedValue;
    }

    public Integer getParentRuleId() {
        return parentRuleId;
    }

    public String getPlannedFinishDate() {
        return PlannedFinishDate;
    }

    public Float getPreviousActualValue() {
        return PreviousActualValue;
    }

    public Integer getProcessId() {
        return processId;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getRuleDescription() {
        return ruleDescription;
    }

    public Integer getRuleId() {
        return RuleId;
    }

    public String getRuleText() {
        return RuleText;
    }

    public Integer getRuleType() {
        return ruleType;
    }

    public String getScheduleCode() {
        return ScheduleCode;
    }

    public Integer getSerialNumber() {
        return SerialNumber;
    }

    public Integer getSubProcessId() {
        return SubProcessId;
    }

    public void setActualFinishDate(String actualFinishDate) {
        this.actualFinishDate = actualFinishDate;
    }

    public void setCompletionPercentage(String completionPercentage) {
        this.completionPercentage = completionPercentage;
    }

    public void setCreateNewManualRule(Boolean createNewManualRule) {
        CreateNewManualRule = createNewManualRule;
    }

    public void setCustPlannedValue(String custPlannedValue) {
        CustPlannedValue = custPlannedValue;
    }

    public void setEarnedValue(Float earnedValue) {
        EarnedValue = earnedValue;
    }

    public void setForecastFinishDate(String forecastFinishDate) {
        ForecastFinishDate = forecastFinishDate;
    }

    public void setForecastedValue(String forecastedValue) {
        ForecastedValue = forecastedValue;
    }

    public void setParentRuleId(Integer parentRuleId) {
        this.parentRuleId = parentRuleId;
    }

    public void setPlannedFinishDate(String plannedFinishDate) {
        PlannedFinishDate = plannedFinishDate;
    }

    public void setPreviousActualValue(Float previousActualValue) {
        PreviousActualValue = previousActualValue;
    }

    public void setProcessId(Integer processId) {
        this.processId = processId;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setRuleDescription(String ruleDescription) {
        this.ruleDescription = ruleDescription;
    }

    public void setRuleId(Integer ruleId) {
        RuleId = ruleId;
    }

    public void setRuleText(String ruleText) {
        RuleText = ruleText;
    }

    public void setRuleType(Integer ruleType) {
        this.ruleType = ruleType;
    }

    public void setScheduleCode(String scheduleCode) {
        ScheduleCode = scheduleCode;
    }

    public void setSerialNumber(Integer serialNumber) {
        SerialNumber = serialNumber;
    }

    public void setSubProcessId(Integer subProcessId) {
        SubProcessId = subProcessId;
    }
}
