/*
 * Holds a process id and a task id pair read from the JSON keys ProcessId and TaskId; both are
 * boxed Integers, so either stays null when its key is absent.
 */
package com.app.wrench.smartproject.model.Documents;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MatchingTaskList {

    @SerializedName("ProcessId")
    @Expose
    private Integer ProcessId;

    @SerializedName("TaskId")
    @Expose
    private Integer TaskId;

    public Integer getProcessId() {
        return ProcessId;
    }

    public Integer getTaskId() {
        return TaskId;
    }

    public void setProcessId(Integer processId) {
        ProcessId = processId;
    }

    public void setTaskId(Integer taskId) {
        TaskId = taskId;
    }
}
