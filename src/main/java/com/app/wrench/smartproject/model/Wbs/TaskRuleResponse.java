/*
 * Response describing task progress quantities and their rule rows. Budgeted, earned and remaining
 * quantities, a forecast value, a progress-capture code and a unit of measure sit beside a list of
 * TaskRuleDetail. Every value is taken straight from the payload; none is computed from the others
 * here. For example, budgeted 100 and earned 40 do not make remainingQuantity 60 unless the server
 * sent 60.
 */
package com.app.wrench.smartproject.model.Wbs;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TaskRuleResponse extends BaseResponse {
    @SerializedName("BudgetedQuantity")
    @Expose
    private Double budgetedQuantity;
    @SerializedName("EarnedQuantity")
    @Expose
    private Double earnedQuantity;
    /**
     * forecastedValue is an Integer. Gson reads whole numbers such as 75 into it, but a fractional
     * JSON value such as 75.5 fails deserialization with a JsonSyntaxException.
     */
    @SerializedName("ForecastedValue")
    @Expose
    private Integer forecastedValue;
    /**
     * Sent independently of budgetedQuantity and earnedQuantity; see the overview example.
     */
    @SerializedName("RemainingQuantity")
    @Expose
    private Double remainingQuantity;
    /**
     * An integer code read as is; this class does not interpret it.
     */
    @SerializedName("TaskProgressCapturedAs")
    @Expose
    private Integer taskProgressCapturedAs;
    /**
     * taskUom is plain text that travels alongside the quantities; no unit conversion happens
     * here.
     */
    @SerializedName("TaskUom")
    @Expose
    private String taskUom;
    /**
     * Unlike the other keys in this class, this one starts with a lower-case letter,
     * "taskRuleDetails". A payload using "TaskRuleDetails" would leave the list null.
     */
    @SerializedName("taskRuleDetails")
    @Expose
    private List<TaskRuleDetail> taskRuleDetails = null;

    /**
     * 
     * @return
     *     The budgetedQuantity
     */
    public Double getBudgetedQuantity() {
        return budgetedQuantity;
    }

    /**
     * 
     * @param budgetedQuantity
     *     The BudgetedQuantity
     */
    public void setBudgetedQuantity(Double budgetedQuantity) {
        this.budgetedQuantity = budgetedQuantity;
    }

    /**
     * 
     * @return
     *     The earnedQuantity
     */
    public Double getEarnedQuantity() {
        return earnedQuantity;
    }

    /**
     * 
     * @param earnedQuantity
     *     The EarnedQuantity
     */
    public void setEarnedQuantity(Double earnedQuantity) {
        this.earnedQuantity = earnedQuantity;
    }

    /**
     * 
     * @return
     *     The forecastedValue
     */
    public Integer getForecastedValue() {
        return forecastedValue;
    }

    /**
     * 
     * @param forecastedValue
     *     The ForecastedValue
     */
    public void setForecastedValue(Integer forecastedValue) {
        this.forecastedValue = forecastedValue;
    }

    /**
     * 
     * @return
     *     The remainingQuantity
     */
    public Double getRemainingQuantity() {
        return remainingQuantity;
    }

    /**
     * 
     * @param remainingQuantity
     *     The RemainingQuantity
     */
    public void setRemainingQuantity(Double remainingQuantity) {
        this.remainingQuantity = remainingQuantity;
    }

    /**
     * 
     * @return
     *     The taskProgressCapturedAs
     */
    public Integer getTaskProgressCapturedAs() {
        return taskProgressCapturedAs;
    }

    /**
     * 
     * @param taskProgressCapturedAs
     *     The TaskProgressCapturedAs
     */
    public void setTaskProgressCapturedAs(Integer taskProgressCapturedAs) {
        this.taskProgressCapturedAs = taskProgressCapturedAs;
    }

    /**
     * 
     * @return
     *     The taskUom
     */
    public String getTaskUom() {
        return taskUom;
    }

    /**
     * 
     * @param taskUom
     *     The TaskUom
     */
    public void setTaskUom(String taskUom) {
        this.taskUom = taskUom;
    }

    /**
     * 
     * @return
     *     The taskRuleDetails
     */
    public List<TaskRuleDetail> getTaskRuleDetails() {
        // Returns the stored list itself, so edits through it change this response. Returns null
        // if the key was absent.
        return taskRuleDetails;
    }

    /**
     * 
     * @param taskRuleDetails
     *     The taskRuleDetails
     */
    public void setTaskRuleDetails(List<TaskRuleDetail> taskRuleDetails) {
        this.taskRuleDetails = taskRuleDetails;
    }

}
