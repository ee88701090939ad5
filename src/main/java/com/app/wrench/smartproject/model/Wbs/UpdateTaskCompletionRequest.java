/*
 * Builds a task-completion request body from two lists, task identifiers and task details, which
 * Gson writes under "UpdateTaskRequestInfo" and "TaskDetails". The element type here is
 * TaskDetail, while UpdateTaskRequest uses TaskDetails under the same key.
 */
package com.app.wrench.smartproject.model.Wbs;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpdateTaskCompletionRequest extends BaseRequest {

    @SerializedName("UpdateTaskRequestInfo")
    @Expose
    private List<UpdateTaskRequestInfo> updateTaskRequestInfo = null;

    @SerializedName("TaskDetails")
    @Expose
    private List<TaskDetail> taskDetails = null;

    public List<TaskDetail> getTaskDetails() {
        return taskDetails;
    }

    public List<UpdateTaskRequestInfo> getUpdateTaskRequestInfo() {
        return updateTaskRequestInfo;
    }

    public void setTaskDetails(List<TaskDetail> taskDetails) {
        this.taskDetails = taskDetails;
    }

    public void setUpdateTaskRequestInfo(List<UpdateTaskRequestInfo> updateTaskRequestInfo) {
        this.updateTaskRequestInfo = updateTaskRequestInfo;
    }
}
