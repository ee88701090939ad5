/*
 * Declares two callback pairs that an implementing screen receives: the result of a progress
 * update and an object's custom properties, each with a String error partner.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.model.CustomProperties.ObjectCustomPropertyResponse;
import com.app.wrench.smartproject.model.Wbs.UpdateProgressResponse;

public interface EditTaskScheduleView {
    void updatePercentage(UpdateProgressResponse response);
    void updatePercentageError(String error);
    public void getCustomPropertyResponseData(ObjectCustomPropertyResponse response);
    public void getCustomPropertyResponseDataError(String message);
}
