/*
 * Receives the timesheet submission response, or a String message when the submission fails.
 */
package com.app.wrench.smartproject.interfaces;

import com.app.wrench.smartproject.model.TimeSheet.TimesheetSubmissionResponse;

public interface SubmitTimeLogListener {
    void getCreateTimeSheetSubmitResponse(TimesheetSubmissionResponse response);
    void getCreateTimeSheetSubmitResponseError(String t);
}
