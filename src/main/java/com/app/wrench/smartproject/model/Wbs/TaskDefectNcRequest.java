/*
 * Adds one TaskID to BaseRequest's fields; the id is stored without checks and may be null.
 */
package com.app.wrench.smartproject.model.Wbs;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

public class TaskDefectNcRequest extends BaseRequest{

    Integer TaskID;

    public Integer getTaskID() {
        return TaskID;
    }

    public void setTaskID(Integer taskID) {
        TaskID = taskID;
    }
}
