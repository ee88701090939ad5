/*
 * Adds to BaseResponse the list of TaskOperationStatus results returned for a task-complete call,
 * read by Gson from the key TaskCompleteStatusCollection.
 */
package com.app.wrench.smartproject.model.Wbs;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TaskCompleteResponse extends BaseResponse {
    /**
     * A missing key leaves the list null rather than empty, so callers must check it before
     * iterating.
     */
    @SerializedName("TaskCompleteStatusCollection")
    @Expose
    private List<TaskOperationStatus> TaskCompleteStatusCollection;

    public List<TaskOperationStatus> getTaskCompleteStatusCollection() {
        return TaskCompleteStatusCollection;
    }

    public void setTaskCompleteStatusCollection(List<TaskOperationStatus> taskCompleteStatusCollection) {
        TaskCompleteStatusCollection = taskCompleteStatusCollection;
    }
}
