/*
 * Declares the callbacks for a timesheet list screen: visible columns, time logs, calendar data,
 * group ids, log deletion, custom-property details, timesheet settings and submission. Most
 * results have an error method that takes a String message. calendarDataResponse, groupIdResponse
 * and showSubmitConfirmDialogResponse have no error partner in this interface.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.Masters.CalendarDetailsResponse;
import com.app.wrench.smartproject.model.TimeSheet.GetTimeLogResponse;
import com.app.wrench.smartproject.model.TimeSheet.GetTimesheetSettingsResponse;
import com.app.wrench.smartproject.model.TimeSheet.TimesheetDeletionResponse;
import com.app.wrench.smartproject.model.TimeSheet.TimesheetSubmissionResponse;
import com.app.wrench.smartproject.model.Utilities.CustomPropertyDetailsResponse;
import com.app.wrench.smartproject.model.VisibleColumnModel;

import java.util.List;

public interface TimeSheetListView {
    /**
     * Passes the VisibleColumnModel list next to the DataResponse, so the implementer gets the
     * columns and the response in one call.
     */
    void getVisibleColumnsResponse(List<VisibleColumnModel> visibleColumnModel, DataResponse body);
    void getVisibleColumnsResponseError(String message);
    void getTimeSheetResponse(GetTimeLogResponse body);
    void getTimeSheetResponseError(String message);
    /**
     * The newPaging flag comes back with the calendar data, so the implementer can branch on it
     * when applying the result.
     */
    void calendarDataResponse(CalendarDetailsResponse body,boolean newPaging);
    /**
     * Delivers only an int status and an isSingleObject flag, with no response body.
     */
    void groupIdResponse(int status, boolean isSingleObject);
    /**
     * deleteStatus comes back with the deletion result, so the implementer can branch on it.
     */
    void getDeleteTimeLogResponse(TimesheetDeletionResponse body,int deleteStatus);
    void getDeleteTimeLogError(String message);
    void getCustomPropertyDetailsResponse(CustomPropertyDetailsResponse body);
    void getCustomPropertyDetailsResponseError(String message);
    void getTimeSheetSettings(GetTimesheetSettingsResponse body);
    void getTimeSheetSettingError(String message);
    /**
     * Passes only a boolean that tells the implementer whether to show the submit confirmation
     * dialog.
     */
    void showSubmitConfirmDialogResponse(boolean showTimeSheetSubmitConfirmDialog);
    void getCreateTimeSheetSubmitResponse(TimesheetSubmissionResponse body);
    void getCreateTimeSheetSubmitResponseError(String message);
}
