/*
 * Wraps the per-entry status list returned for a deletion call together with the shared
 * BaseResponse fields; it has the same shape as TimesheetSubmissionResponse.
 */
package com.app.wrench.smartproject.model.TimeSheet;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;

import java.util.List;

/**
 * This POJO class is BaseResponse TimeLog Deletion API
 */

public class TimesheetDeletionResponse extends BaseResponse {

    /**
     * Null until it is set; the setter keeps the list it is given and makes no copy.
     */
    private List<TimesheetOperationStatus> timesheetOperationStatus;

    public List<TimesheetOperationStatus> getTimesheetOperationStatus() {
        return timesheetOperationStatus;
    }

    public void setTimesheetOperationStatus(List<TimesheetOperationStatus> timesheetOperationStatus) {
        this.timesheetOperationStatus = timesheetOperationStatus;
    }
}
