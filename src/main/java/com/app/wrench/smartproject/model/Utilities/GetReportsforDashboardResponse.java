/*
 * Gson fills the Reports list from the dashboard reply, next to the fields BaseResponse holds.
 */
package com.app.wrench.smartproject.model.Utilities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The reports the dashboard lists.
 */
public class GetReportsforDashboardResponse extends BaseResponse {
    /**
     * Null when the key is missing, so readers check before iterating it.
     */
    @SerializedName("Reports")
    @Expose
    private List<Report> Reports;

    public List<Report> getReports() {
        return Reports;
    }

    public void setReports(List<Report> reports) {
        Reports = reports;
    }
}
