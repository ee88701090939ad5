/*
 * Declares the callbacks for loading task resource details and updating the task, each with an
 * error method that takes a String message.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.model.Wbs.TaskResouceDetailsResponse;
import com.app.wrench.smartproject.model.Wbs.UpdateTaskResponse;

public interface TaskResourceView {
    void getTaskResouceDetailsResponse(TaskResouceDetailsResponse body);
    void getTaskResouceDetailsResponseError(String message);
    /**
     * The toast text comes back with the update result, so the implementer can show it on success.
     */
    void getUpdateTaskResponse(UpdateTaskResponse body, String toastMessage);
    void getUpdateTaskResponseError(String message);
}
