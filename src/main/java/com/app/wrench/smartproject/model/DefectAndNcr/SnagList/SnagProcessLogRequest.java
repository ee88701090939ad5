/*
 * Wraps a list of SnagProcessLog entries under the JSON key "snagProcessLogs", added to whatever
 * BaseRequest carries; the setter stores the caller's list itself, not a copy.
 */
package com.app.wrench.smartproject.model.DefectAndNcr.SnagList;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SnagProcessLogRequest extends BaseRequest{
    @SerializedName("snagProcessLogs")
    @Expose
    private List<SnagProcessLog> snagProcessLogs = null;

    public List<SnagProcessLog> getSnagProcessLogs() {
        return snagProcessLogs;
    }

    public void setSnagProcessLogs(List<SnagProcessLog> SnagProcessLogs) {
        this.snagProcessLogs = SnagProcessLogs;
    }
}
