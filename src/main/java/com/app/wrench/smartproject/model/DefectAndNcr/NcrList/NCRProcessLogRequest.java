/*
 * Wraps process log entries into one JSON body under the key "NCRProcessLogs", whose capital N
 * differs from the other nCR keys, beside BaseRequest's fields.
 */
package com.app.wrench.smartproject.model.DefectAndNcr.NcrList;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NCRProcessLogRequest extends BaseRequest {

    @SerializedName("NCRProcessLogs")
    @Expose
    private List<NCRProcessLog> NCRProcessLogs = null;

    public List<NCRProcessLog> getNCRProcessLogs() {
        return NCRProcessLogs;
    }

    public void setNCRProcessLogs(List<NCRProcessLog> nCRProcessLogs) {
        NCRProcessLogs = nCRProcessLogs;
    }

}
