/*
 * Carries one task's progress record: actual and forecast start and finish dates, completed
 * percentage, process id, revision number and task id. The dates, percentage, revision and task id
 * are all Strings, so no format or range is checked here and callers must parse them.
 * TaskBasicProperties, by contrast, holds TaskId as an Integer.
 */
package com.app.wrench.smartproject.model.Wbs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TaskDetail {
    @SerializedName("ActualFinishDate")
    @Expose
    private String actualFinishDate;
    @SerializedName("ActualStartDate")
    @Expose
    private String actualStartDate;
    @SerializedName("CompletedPercentage")
    @Expose
    private String completedPercentage;
    private String ForecastFinishDate;
    private String ForecastStartDate;
    @SerializedName("ProcessId")
    @Expose
    private Integer processId;
    @SerializedName("RevisionNumber")
    @Expose
    private String revisionNumber;
    @SerializedName("TaskId")
    @Expose
    private String taskId;

    public String getActualFinishDate() {
        return actualFinishDate;
    }

    public String getActualStartDate() {
        return actualStartDate;
    }

    public String getCompletedPercentage() {
        return completedPercentage;
    }

    public String getForecastFinishDate() {
        return ForecastFinishDate;
    }

    public String getForecastStartDate() {
        return ForecastStartDate;
    }

    public Integer getProcessId() {
        return processId;
    }

    public String getRevisionNumber() {
        return revisionNumber;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setActualFinishDate(String actualFinishDate) {
        this.actualFinishDate = actualFinishDate;
    }

    public void setActualStartDate(String actualStartDate) {
        this.actualStartDate = actualStartDate;
    }

    public void setCompletedPercentage(String completedPercentage) {
        this.completedPercentage = completedPercentage;
    }

    public void setForecastFinishDate(String forecastFinishDate) {
        ForecastFinishDate = forecastFinishDate;
    }

    public void setForecastStartDate(String forecastStartDate) {
        ForecastStartDate = forecastStartDate;
    }

    public void setProcessId(Integer processId) {
        this.processId = processId;
    }

    public void setRevisionNumber(String revisionNumber) {
        this.revisionNumber = revisionNumber;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
