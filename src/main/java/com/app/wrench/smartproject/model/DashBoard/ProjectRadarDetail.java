/*
 * Holds one project's row on the dashboard radar: its id, number, description, start and end
 * dates, actual and planned progress, and lag, each bound to its JSON key by @SerializedName. It
 * implements Serializable, but the Object-typed fields serialize only if the value they hold at
 * runtime is itself serializable.
 */
package com.app.wrench.smartproject.model.DashBoard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProjectRadarDetail implements Serializable {
    @SerializedName("ActualProgress")
    @Expose
    private Object actualProgress;
    @SerializedName("EndDate")
    @Expose
    private Object endDate;
    @SerializedName("PlannedProgress")
    @Expose
    private Object plannedProgress;
    @SerializedName("ProjectDescription")
    @Expose
    private String projectDescription;
    @SerializedName("ProjectId")
    @Expose
    private Integer projectId;
    @SerializedName("ProjectLag")
    @Expose
    private Object projectLag;
    @SerializedName("ProjectNo")
    @Expose
    private String projectNo;
    /**
     * startDate is a String while endDate is an Object, so code that handles both dates needs a
     * type check on the end date.
     */
    @SerializedName("StartDate")
    @Expose
    private String startDate;

    public Object getActualProgress() {
        return actualProgress;
    }

    public Object getEndDate() {
        return endDate;
    }

    public Object getPlannedProgress() {
        return plannedProgress;
    }

    public String getProjectDescription() {
        return projectDescription;
    }

    public Integer getProjectId() {
        return projectId;
    }

    public Object getProjectLag() {
        return projectLag;
    }

    public String getProjectNo() {
        return projectNo;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setActualProgress(Object actualProgress) {
        this.actualProgress = actualProgress;
    }

    public void setEndDate(Object endDate) {
        this.endDate = endDate;
    }

    public void setPlannedProgress(Object plannedProgress) {
        this.plannedProgress = plannedProgress;
    }

    public void setProjectDescription(String projectDescription) {
        this.projectDescription = projectDescription;
    }

    public void setProjectId(Integer projectId) {
        this.projectId = projectId;
    }

    public void setProjectLag(Object projectLag) {
        this.projectLag = projectLag;
    }

    public void setProjectNo(String projectNo) {
        this.projectNo = projectNo;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
