/*
 * Builds a submission call on top of BaseRequest from two lists: TimeLogInputDetails entries, and
 * TimeLogOperationDetails entries, which is the same type the deletion request uses.
 */
package com.app.wrench.smartproject.model.TimeSheet;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

import java.util.List;

/**
 * This POJO class is BaseRequest to Submit TimeSheet details
 */

public class TimesheetSubmissionRequest extends BaseRequest {

    /**
     * The two lists are independent and each is null until it is set; nothing here ties an input
     * entry to a submit entry.
     */
    List<TimeLogInputDetails> timeLogInputDetails;

    List<TimeLogOperationDetails> timeLogSubmitDetails;

    public List<TimeLogInputDetails> getTimeLogInputDetails() {
        return timeLogInputDetails;
    }

    public List<TimeLogOperationDetails> getTimeLogSubmitDetails() {
        return timeLogSubmitDetails;
    }

    public void setTimeLogInputDetails(List<TimeLogInputDetails> timeLogInputDetails) {
        this.timeLogInputDetails = timeLogInputDetails;
    }

    public void setTimeLogSubmitDetails(List<TimeLogOperationDetails> timeLogSubmitDetails) {
        this.timeLogSubmitDetails = timeLogSubmitDetails;
    }
}
