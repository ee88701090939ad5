/*
 * Holds the dashboard's project-radar rows, which Gson reads from the ProjectRadarDetails key into
 * ProjectRadarDetail objects.
 */
package com.app.wrench.smartproject.model.DashBoard;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DashboardResponse extends BaseResponse {
    @SerializedName("ProjectRadarDetails")
    @Expose
    private List<ProjectRadarDetail> projectRadarDetails = null;

    public List<ProjectRadarDetail> getProjectRadarDetails() {
        return projectRadarDetails;
    }

    public void setProjectRadarDetails(List<ProjectRadarDetail> projectRadarDetails) {
        this.projectRadarDetails = projectRadarDetails;
    }
}
