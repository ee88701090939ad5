/*
 * Describes one task's progress as Gson fills it from JSON: early, late, planned, forecast and
 * completed figures, planned and forecast start and finish dates, reserved document numbers, and
 * the task's id and name. No method derives or checks anything; each getter returns the stored
 * value and each setter overwrites it. Any comparison between the planned, forecast and actual
 * figures, or between the dates, is left to the code that reads these objects.
 */
package com.app.wrench.smartproject.model.Wbs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TaskProgressDetail {

    /**
     * The progress and percentage values are Doubles, so a fraction such as 37.5 arrives intact. A
     * missing key leaves null, so arithmetic must check for null before the value is unboxed.
     */
    @SerializedName("EarlyProgress")
    @Expose
    private Double earlyProgress;
    @SerializedName("ForecastPercentage")
    @Expose
    private Double forecastPercentage;
    /**
     * All four dates are kept as raw strings. Gson does no date parsing here, so any ordering,
     * difference or display formatting has to parse the text first.
     */
    @SerializedName("ForecastedFinishDate")
    @Expose
    private String forecastedFinishDate;
    @SerializedName("ForecastedStartDate")
    @Expose
    private String forecastedStartDate;
    @SerializedName("LateProgress")
    @Expose
    private Double lateProgress;
    /**
     * Unlike PlannedPercentage, this field is an Integer. Gson reads 40 or 40.0 into it, but 40.5
     * makes it throw a JsonSyntaxException that fails the whole parse.
     */
    @SerializedName("NextPlannedPercentage")
    @Expose
    private Integer nextPlannedPercentage;
    @SerializedName("NextRuleId")
    @Expose
    private Integer nextRuleId;
    @SerializedName("PercentageCompleted")
    @Expose
    private Double percentageCompleted;
    @SerializedName("PlannedFinishDate")
    @Expose
    private String plannedFinishDate;
    @SerializedName("PlannedPercentage")
    @Expose
    private Double plannedPercentage;
    @SerializedName("PlannedStartDate")
    @Expose
    private String plannedStartDate;
    /**
     * The reserved document numbers are Strings. A bare JSON number under these keys is still
     * accepted, and Gson stores its text.
     */
    @SerializedName("ReservedClientDocNumber")
    @Expose
    private String reservedClientDocNumber;
    @SerializedName("ReservedDocNumber")
    @Expose
    private String reservedDocNumber;
    @SerializedName("SlNo")
    @Expose
    private Integer slNo;
    @SerializedName("TaskId")
    @Expose
    private Integer taskId;
    @SerializedName("TaskName")
    @Expose
    private String taskName;

    /**
     * Each getter returns the stored boxed value with no default, so a key absent from the JSON
     * comes back as null.
     */
    public Double getEarlyProgress() {
        return earlyProgress;
    }

    public Double getForecastPercentage() {
        return forecastPercentage;
    }

    public String getForecastedFinishDate() {
        return forecastedFinishDate;
    }

    public String getForecastedStartDate() {
        return forecastedStartDate;
    }

    public Double getLateProgress() {
        return lateProgress;
    }

    public Integer getNextPlannedPercentage() {
        return nextPlannedPercentage;
    }

    public Integer getNextRuleId() {
        return nextRuleId;
    }

    public Double getPercentageCompleted() {
        return percentageCompleted;
    }

    public String getPlannedFinishDate() {
        return plannedFinishDate;
    }

    public Double getPlannedPercentage() {
        return plannedPercentage;
    }

    public String getPlannedStartDate() {
        return plannedStartDate;
    }

    public String getReservedClientDocNumber() {
        return reservedClientDocNumber;
    }

    public String getReservedDocNumber() {
        return reservedDocNumber;
    }

    public Integer getSlNo() {
        return slNo;
    }

    public Integer getTaskId() {
        return taskId;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setEarlyProgress(Double earlyProgress) {
        this.earlyProgress = earlyProgress;
    }

    public void setForecastPercentage(Double forecastPercentage) {
        this.forecastPercentage = forecastPercentage;
    }

    public void setForecastedFinishDate(String forecastedFinishDate) {
        this.forecastedFinishDate = forecastedFinishDate;
    }

    public void setForecastedStartDate(String forecastedStartDate) {
        this.forecastedStartDate = forecastedStartDate;
    }

    public void setLateProgress(Double lateProgress) {
        this.lateProgress = lateProgress;
    }

    public void setNextPlannedPercentage(Integer nextPlannedPercentage) {
        this.nextPlannedPercentage = nextPlannedPercentage;
    }

    public void setNextRuleId(Integer nextRuleId) {
        this.nextRuleId = nextRuleId;
    }

    public void setPercentageCompleted(Double percentageCompleted) {
        this.percentageCompleted = percentageCompleted;
    }

    public void setPlannedFinishDate(String plannedFinishDate) {
        this.plannedFinishDate = plannedFinishDate;
    }

    public void setPlannedPercentage(Double plannedPercentage) {
        this.plannedPercentage = plannedPercentage;
    }

    public void setPlannedStartDate(String plannedStartDate) {
        this.plannedStartDate = plannedStartDate;
    }

    public void setReservedClientDocNumber(String reservedClientDocNumber) {
        this.reservedClientDocNumber = reservedClientDocNumber;
    }

    public void setReservedDocNumber(String reservedDocNumber) {
        this.reservedDocNumber = reservedDocNumber;
    }

    public void setSlNo(Integer slNo) {
        this.slNo = slNo;
    }

    public void setTaskId(Integer taskId) {
        this.taskId = taskId;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

}
