/*
 * Asks for the event log of one task, on top of BaseRequest.
 */
package com.app.wrench.smartproject.model.Wbs;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

public class EventLogListRequest extends BaseRequest {
    /**
     * Because this is a primitive int, an unset task id is sent as 0 rather than omitted.
     */
    int TaskId;

    public int getTaskId() {
        return TaskId;
    }

    public void setTaskId(int taskId) {
        TaskId = taskId;
    }
}
