/*
 * View contract for two requests: a forecast date update that returns
 * UpdateTaskCompletionResponse, and a calendar time settings lookup; each request also has an
 * error-string method.
 */
package com.app.wrench.smartproject.interfaces;

import com.app.wrench.smartproject.model.Utilities.CalendarTimeSettings;
import com.app.wrench.smartproject.model.Wbs.UpdateTaskCompletionResponse;

public interface ForeCastView {
    void updateForeCastStartAndFinishDateView(UpdateTaskCompletionResponse deUpdateTaskCompletionResponse);

    void updateDateError(String error);

    void getCalenderTimeSettings(CalendarTimeSettings calendarTimeSettings);

    void getCalenderTimeSettingsError(String error);
}
