/*
 * Returns the per-entry TimesheetOperationStatus results for a submission call together with the
 * BaseResponse fields, and matches TimesheetDeletionResponse field for field.
 */
package com.app.wrench.smartproject.model.TimeSheet;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;

import java.util.List;

/**
 * This POJO class is BaseResponse Timelog Submission API
 */

public class TimesheetSubmissionResponse extends BaseResponse {

    /**
     * Null until it is set; the setter keeps the list it is given.
     */
    private List<TimesheetOperationStatus> timesheetOperationStatus;

    public List<TimesheetOperationStatus> getTimesheetOperationStatus() {
        return timesheetOperationStatus;
    }

    public void setTimesheetOperationStatus(List<TimesheetOperationStatus> timesheetOperationStatus) {
        this.timesheetOperationStatus = timesheetOperationStatus;
    }
}
