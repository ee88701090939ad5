/*
 * Response that lists one operation status per timesheet, on top of BaseResponse.
 */
package com.app.wrench.smartproject.tabs_timesheet.apiModels

import com.app.wrench.smartproject.model.Utilities.BaseResponse

class TimesheetSubmissionResponse(
    val timesheetOperationStatus: List<TimesheetOperationStatus>
) : BaseResponse()
