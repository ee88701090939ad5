/*
 * Gson-bound payload pairing a process id with a related file id, both boxed Integers.
 */
package com.app.wrench.smartproject.model.Wbs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RemoveTaskRelatedFile {

    /**
     * Null if never set, and Gson's defaults then drop the key from the output rather than sending
     * 0.
     */
    @SerializedName("ProcessId")
    @Expose
    private Integer ProcessId;
    @SerializedName("RelatedFileId")
    @Expose
    private Integer RelatedFileId;

    public Integer getProcessId() {
        return ProcessId;
    }

    public Integer getRelatedFileId() {
        return RelatedFileId;
    }

    public void setProcessId(Integer processId) {
        ProcessId = processId;
    }

    public void setRelatedFileId(Integer relatedFileId) {
        RelatedFileId = relatedFileId;
    }
}
