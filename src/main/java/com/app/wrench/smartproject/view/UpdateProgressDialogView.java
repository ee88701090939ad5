/*
 * Declares the callbacks for a progress-update dialog: task progress details, custom properties,
 * task updates and rule creation. Rule creation reports through two success methods,
 * updateProgressDialogQuantity and updateProgressDialogNoQuantity, which both take
 * CreateRuleResponse and share one error method, updateProgressDialogError.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.model.CustomProperties.ObjectCustomPropertyResponse;
import com.app.wrench.smartproject.model.Wbs.CreateRuleResponse;
import com.app.wrench.smartproject.model.Wbs.GetTasksProgressDetailsResponse;
import com.app.wrench.smartproject.model.Wbs.UpdateTaskResponse;

public interface UpdateProgressDialogView {
    void getTasksProgressDetailsResponseData(GetTasksProgressDetailsResponse body);
    void getTasksProgressDetailsResponseError(String message);
    void getCustomPropertyResponseData(ObjectCustomPropertyResponse body);
    void getCustomPropertyResponseDataError(String message);
    void updateTaskResponseData(UpdateTaskResponse body);
    void updateTaskResponseError(String message);
    void updateProgressDialogQuantity(CreateRuleResponse body);
    void updateProgressDialogNoQuantity(CreateRuleResponse body);
    void updateProgressDialogError(String message);
}
