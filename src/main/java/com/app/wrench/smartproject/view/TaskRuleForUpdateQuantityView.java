/*
 * Declares the callbacks for a quantity progress-update rule. It keeps the task-update and
 * custom-property methods of TaskRuleForUpdatePercentageView, uses a quantity send pair in place
 * of the percentage one, and adds updateQuantityResponse. Each result method has its own error
 * method that takes a String message.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.model.CustomProperties.ObjectCustomPropertyResponse;
import com.app.wrench.smartproject.model.Wbs.TaskRuleResponse;
import com.app.wrench.smartproject.model.Wbs.UpdateProgressResponse;
import com.app.wrench.smartproject.model.Wbs.UpdateTaskResponse;

public interface TaskRuleForUpdateQuantityView {
    void sendUpdateQuantityResponse(UpdateProgressResponse body);
    void sendUpdateQuantityError(String message);
    void updateTaskResponseData(UpdateTaskResponse body);
    void updateTaskResponseError(String message);
    /**
     * This is separate from sendUpdateQuantityResponse: it carries a TaskRuleResponse, while the
     * send result is an UpdateProgressResponse.
     */
    void updateQuantityResponse(TaskRuleResponse body);
    void updateQuantityError(String message);
    void getCustomPropertyResponseData(ObjectCustomPropertyResponse body);
    void getCustomPropertyResponseDataError(String message);
    void getCustomPropertyResponseDataSelectedTaskRule(ObjectCustomPropertyResponse body);
    void getCustomPropertyResponseDataSelectedTaskRuleError(String message);
}
