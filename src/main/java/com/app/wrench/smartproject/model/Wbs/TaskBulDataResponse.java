/*
 * Adds a list of TaskBulResponseModel entries to BaseResponse's fields, under the field name
 * TaskBasicProperties; the list holds the slimmer model, not the TaskBasicProperties class.
 */
package com.app.wrench.smartproject.model.Wbs;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;

import java.util.List;

public class TaskBulDataResponse extends BaseResponse {
    private List<TaskBulResponseModel> TaskBasicProperties;

    public List<TaskBulResponseModel> getTaskBasicProperties() {
        return TaskBasicProperties;
    }

    public void setTaskBasicProperties(List<TaskBulResponseModel> taskBasicProperties) {
        TaskBasicProperties = taskBasicProperties;
    }
}
