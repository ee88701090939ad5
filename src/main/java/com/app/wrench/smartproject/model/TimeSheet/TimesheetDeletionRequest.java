/*
 * Carries a list of TimeLogOperationDetails for a deletion call, on top of the shared BaseRequest
 * fields.
 */
package com.app.wrench.smartproject.model.TimeSheet;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

import java.util.ArrayList;

/**
 * This POJO class is BaseRequest for deleting timelog details API request
 */

public class TimesheetDeletionRequest extends BaseRequest {

    /**
     * Null until it is set; the setter stores the caller's ArrayList itself and makes no copy.
     */
    ArrayList<TimeLogOperationDetails> timeLogDeletionDetails;

    public ArrayList<TimeLogOperationDetails> getTimeLogDeletionDetails() {
        return timeLogDeletionDetails;
    }

    public void setTimeLogDeletionDetails(ArrayList<TimeLogOperationDetails> timeLogDeletionDetails) {
        this.timeLogDeletionDetails = timeLogDeletionDetails;
    }
}
