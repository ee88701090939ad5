/*
 * Receives two report URLs, mapped from the ReportURL and ReportURLExternal keys; both are plain
 * Strings that this class never parses or checks.
 */
package com.app.wrench.smartproject.model.DashBoard;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EmbeddedReportURLResponse extends BaseResponse {

    @SerializedName("ReportURL")
    @Expose
    private String ReportURL;

    @SerializedName("ReportURLExternal")
    @Expose
    private String ReportURLExternal;

    public String getReportURL() {
        return ReportURL;
    }

    public String getReportURLExternal() {
        return ReportURLExternal;
    }

    /**
     * The setter parameters are lower case, so plain assignment reaches the fields; a URL whose
     * key is missing stays null.
     */
    public void setReportURL(String reportURL) {
        ReportURL = reportURL;
    }

    public void setReportURLExternal(String reportURLExternal) {
        ReportURLExternal = reportURLExternal;
    }
}
