/*
 * Request body that lists the timesheets to approve, on top of BaseRequest.
 */
package com.app.wrench.smartproject.tabs_timesheet.apiModels

import com.app.wrench.smartproject.model.Utilities.BaseRequest

class TimeLogApprovalRequest(
    val timeLogApproveDetails: List<TimesheetSubmission>
) : BaseRequest()
