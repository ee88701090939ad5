/*
 * Pairs a correspondence id with a process id. @SerializedName fixes each JSON key to the field's
 * own name, and @Expose keeps both fields when Gson is set to skip unannotated ones; an unset int
 * reads 0.
 */
package com.app.wrench.smartproject.model.Documents;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReplyToCorrespondence {

    @SerializedName("CorrespondenceId")
    @Expose
    public
    int CorrespondenceId;
    @SerializedName("ProcessId")
    @Expose
    public
    int ProcessId;

    public int getCorrespondenceId() {
        return CorrespondenceId;
    }

    public int getProcessId() {
        return ProcessId;
    }

    public void setCorrespondenceId(int correspondenceId) {
        CorrespondenceId = correspondenceId;
    }

    public void setProcessId(int processId) {
        ProcessId = processId;
    }
}
