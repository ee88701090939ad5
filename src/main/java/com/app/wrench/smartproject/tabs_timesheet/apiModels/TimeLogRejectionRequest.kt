/*
 * Request body that lists the timesheets to reject, on top of BaseRequest.
 */
package com.app.wrench.smartproject.tabs_timesheet.apiModels

import com.app.wrench.smartproject.model.Utilities.BaseRequest
import com.google.gson.annotations.SerializedName

/**
 * The JSON key comes from the annotation string, not the property name, so it must stay exactly as
 * written.
 */
class TimeLogRejectionRequest(
    @SerializedName("timeLogRejecttDetails")
    val timeLogRejectDetails: List<TimesheetSubmission>
) : BaseRequest()
