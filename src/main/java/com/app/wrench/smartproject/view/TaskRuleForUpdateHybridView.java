/*
 * Declares the callbacks for a hybrid progress-update rule: sending the update and loading custom
 * properties, either in general or for the selected task rule, each with an error method that
 * takes a String message. Both custom-property results use ObjectCustomPropertyResponse, and only
 * the method called tells them apart.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.model.CustomProperties.ObjectCustomPropertyResponse;
import com.app.wrench.smartproject.model.Wbs.UpdateProgressResponse;

public interface TaskRuleForUpdateHybridView {
    void sendUpdateHybridResponse(UpdateProgressResponse body);
    void sendUpdateHybridError(String message);
    void getCustomPropertyResponseData(ObjectCustomPropertyResponse body);
    void getCustomPropertyResponseDataError(String message);
    void getCustomPropertyResponseDataSelectedTaskRule(ObjectCustomPropertyResponse body);
    void getCustomPropertyResponseDataSelectedTaskRuleError(String message);
}
