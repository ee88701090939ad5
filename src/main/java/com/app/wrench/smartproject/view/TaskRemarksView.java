/*
 * Declares the callbacks for task remarks: loading them as task details, updating them and
 * checking security, each with an error method that takes a String message.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.model.Security.BulkCheckSecurityResponse;
import com.app.wrench.smartproject.model.Wbs.DisplayTaskDetailsResponse;
import com.app.wrench.smartproject.model.Wbs.UpdateTaskResponse;

public interface TaskRemarksView {
    void getTaskRemarksRespons(DisplayTaskDetailsResponse body);
    void getTaskRemarksError(String message);
    void updateTaskRemarksResponse(UpdateTaskResponse body);
    void updateTaskRemarksError(String message);
    /**
     * The int source comes back with the security result, so the implementer can tell which action
     * asked for the check.
     */
    void getSecurityResponse(BulkCheckSecurityResponse body, int source);
    void getSecuirtyError(String message);
}
