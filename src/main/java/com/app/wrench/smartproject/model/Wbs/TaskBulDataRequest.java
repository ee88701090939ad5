/*
 * Adds a TaskDetails list of TaskBulDataModel entries, one per task id and revision, to
 * BaseRequest's fields; the list is stored as given, null included.
 */
package com.app.wrench.smartproject.model.Wbs;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

import java.util.List;

public class TaskBulDataRequest extends BaseRequest{

    private List<TaskBulDataModel> TaskDetails;

    public List<TaskBulDataModel> getTaskDetails() {
        return TaskDetails;
    }

    public void setTaskDetails(List<TaskBulDataModel> taskDetails) {
        TaskDetails = taskDetails;
    }
}
