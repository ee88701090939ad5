/*
 * Carries one task's parameters for an operation (process id, remarks, task id and revision
 * number) and is sent as an element of the list in TaskOperationRequest.
 */
package com.app.wrench.smartproject.model.Wbs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TaskOperationParameters {
    /**
     * The Java fields start with a capital letter, but Gson uses the annotation value for the key.
     * With Gson's default settings, any field left null is omitted from the JSON rather than
     * written as null.
     */
    @SerializedName("ProcessId")
    @Expose
    private Integer ProcessId;

    @SerializedName("Remarks")
    @Expose
    private String Remarks;

    @SerializedName("TaskID")
    @Expose
    private Integer TaskID;

    @SerializedName("TaskRevisionNumber")
    @Expose
    private Integer TaskRevisionNumber;

    public Integer getProcessId() {
        return ProcessId;
    }

    public String getRemarks() {
        return Remarks;
    }

    public Integer getTaskID() {
        return TaskID;
    }

    public Integer getTaskRevisionNumber() {
        return TaskRevisionNumber;
    }

    public void setProcessId(Integer processId) {
        ProcessId = processId;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public void setTaskID(Integer taskID) {
        TaskID = taskID;
    }

    public void setTaskRevisionNumber(Integer taskRevisionNumber) {
        TaskRevisionNumber = taskRevisionNumber;
    }
}
