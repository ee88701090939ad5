/*
 * Identifies the task an update targets by process, sub-process and task id. It is the shared key
 * record that the three request types in this package send under "UpdateTaskRequestInfo".
 * ProcessId and taskId are strings, while SubProcessId is a boxed Integer and can stay null.
 */
package com.app.wrench.smartproject.model.Wbs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateTaskRequestInfo {

    @SerializedName("ProcessId")
    @Expose
    private String processId;

    @SerializedName("SubProcessId")
    @Expose
    private Integer SubProcessId;

    @SerializedName("TaskId")
    @Expose
    private String taskId;

    public String getProcessId() {
        return processId;
    }

    public Integer getSubProcessId() {
        return SubProcessId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public void setSubProcessId(Integer subProcessId) {
        this.SubProcessId = subProcessId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
