/*
 * Describes one report as read by Gson: a config id, a name, a numeric type and a URL string.
 * ReportType is capitalized unlike its neighbours, but the annotation fixes the key, so the field
 * name has no effect on parsing. Because the fields are boxed, missing keys give null.
 */
package com.app.wrench.smartproject.model.Utilities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Report {
    @SerializedName("ConfigId")
    @Expose
    private Integer configId;
    @SerializedName("ReportName")
    @Expose
    private String reportName;
    @SerializedName("ReportType")
    @Expose
    private Integer ReportType;
    @SerializedName("ReportUrl")
    @Expose
    private String reportUrl;

    public Integer getConfigId() {
        return configId;
    }

    public String getReportName() {
        return reportName;
    }

    public Integer getReportType() {
        return ReportType;
    }

    public String getReportUrl() {
        return reportUrl;
    }

    public void setConfigId(Integer configId) {
        this.configId = configId;
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
    }

    public void setReportType(Integer reportType) {
        ReportType = reportType;
    }

    public void setReportUrl(String reportUrl) {
        this.reportUrl = reportUrl;
    }
}
