/*
 * Declares the callbacks for a percentage progress-update rule: sending the update, updating the
 * task, and loading custom properties in general or for the selected task rule. Each has an error
 * method that takes a String message. The custom-property methods match those of
 * TaskRuleForUpdateHybridView in name and signature, so one class can implement both with a single
 * method each.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.model.CustomProperties.ObjectCustomPropertyResponse;
import com.app.wrench.smartproject.model.Wbs.UpdateProgressResponse;
import com.app.wrench.smartproject.model.Wbs.UpdateTaskResponse;

public interface TaskRuleForUpdatePercentageView {

    void sendUpdatePercentageResponse(UpdateProgressResponse body);
    void sendUpdatePercentageError(String message);
    void updateTaskResponseData(UpdateTaskResponse body);
    void updateTaskResponseError(String message);
    void getCustomPropertyResponseData(ObjectCustomPropertyResponse body);
    void getCustomPropertyResponseDataError(String message);
    void getCustomPropertyResponseDataSelectedTaskRule(ObjectCustomPropertyResponse body);
    void getCustomPropertyResponseDataSelectedTaskRuleError(String message);

}
