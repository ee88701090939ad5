/*
 * Describes one rule row for a task update, mostly as strings, which Gson writes under the keys
 * named in each @SerializedName. Dates, percentages and quantities are kept as text, so no format
 * or range is checked here. Whatever string a caller sets is sent as it is.
 */
package com.app.wrench.smartproject.model.Wbs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateRule {

    @SerializedName("ActualFinishDate")
    @Expose
    private String actualFinishDate;
    @SerializedName("CompletionPercentage")
    @Expose
    private String completionPercentage;
    String CustPlannedValue;
    /**
     * The key is "EarlyFinishDate" while the field name adds "ForRule"; the same split holds for
     * LateFinishDate below. Search by key and by field name when tracing this value.
     */
    @SerializedName("EarlyFinishDate")
    @Expose
    private String EarlyFinishDateForRule;
    @SerializedName("EarnedValue")
    @Expose
    private String EarnedValue;
    @SerializedName("ForecastFinishDate")
    @Expose

    private String ForecastFinishDate;

    @SerializedName("ForecastedQuantity")
    @Expose
    private String ForecastedQuantity;



    @SerializedName("LateFinishDate")
    @Expose
    private String LateFinishDateForRule;
    @SerializedName("PlannedFinishDate")
    @Expose
    private String PlannedFinishDate;
    /**
     * ProcessId and RuleId are strings here, so Gson writes them as quoted JSON text, while
     * UpdateTaskRelatedFile keeps ProcessId as an Integer.
     */
    @SerializedName("ProcessId")
    @Expose
    private String processId;
    @SerializedName("Remarks")
    @Expose
    private String Remarks;
    @SerializedName("RuleId")
    @Expose
    private String ruleId;
    /**
     * This field is boxed, so an unset type stays null instead of being sent as 0, and a Gson that
     * does not serialize nulls leaves it out.
     */
    @SerializedName("RuleType")
    @Expose
    private Integer ruleType;
    /**
     * The wire key is "RuleDescription", although the field and its accessors say RuleName; both
     * names refer to the same value.
     */
    @SerializedName("RuleDescription")
    @Expose
    private String RuleName;
    @SerializedName("ScheduleCode")
    @Expose
    private String ScheduleCode;

    public String getActualFinishDate() {
        return actualFinishDate;
    }

    public String getCompletionPercentage() {
        return completionPercentage;
    }

    public String getCustPlannedValue() {
        return CustPlannedValue;
    }

    public String getEarlyFinishDateForRule() {
        return EarlyFinishDateForRule;
    }

    public String getEarnedValue() {
        return EarnedValue;
    }

    public String getForecastFinishDate() {
        return ForecastFinishDate;
    }

    public String getForecastedQuantity() {
        return ForecastedQuantity;
    }

    public String getLateFinishDateForRule() {
        return LateFinishDateForRule;
    }

    public String getPlannedFinishDate() {
        return PlannedFinishDate;
    }

    public String getProcessId() {
        return processId;
    }

    public String getRemarks() {
        return Remarks;
    }

    public String getRuleId() {
        return ruleId;
    }

    public String getRuleName() {
        return RuleName;
    }

    public Integer getRuleType() {
        return ruleType;
    }

    public String getScheduleCode() {
        return ScheduleCode;
    }

    public void setActualFinishDate(String actualFinishDate) {
        this.actualFinishDate = actualFinishDate;
    }

    public void setCompletionPercentage(String completionPercentage) {
        this.completionPercentage = completionPercentage;
    }

    public void setCustPlannedValue(String custPlannedValue) {
        CustPlannedValue = custPlannedValue;
    }

    public void setEarlyFinishDateForRule(String earlyFinishDateForRule) {
        EarlyFinishDateForRule = earlyFinishDateForRule;
    }

    public void setEarnedValue(String earnedValue) {
        EarnedValue = earnedValue;
    }

    public void setForecastFinishDate(String forecastFinishDate) {
        ForecastFinishDate = forecastFinishDate;
    }

    public void setForecastedQuantity(String forecastedQuantity) {
        ForecastedQuantity = forecastedQuantity;
    }

    public void setLateFinishDateForRule(String lateFinishDateForRule) {
        LateFinishDateForRule = lateFinishDateForRule;
    }

    public void setPlannedFinishDate(String plannedFinishDate) {
        PlannedFinishDate = plannedFinishDate;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    public void setRuleName(String ruleName) {
        RuleName = ruleName;
    }

    public void setRuleType(Integer ruleType) {
        this.ruleType = ruleType;
    }

    public void setScheduleCode(String scheduleCode) {
        ScheduleCode = scheduleCode;
    }
}
