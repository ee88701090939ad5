/*
 * Request body that sends time log entries with the overtime requests being submitted, on top of
 * BaseRequest.
 */
package com.app.wrench.smartproject.tabs_timesheet.apiModels

import com.app.wrench.smartproject.model.TimeSheet.TimeLogInputDetails
import com.app.wrench.smartproject.model.Utilities.BaseRequest
import com.google.gson.annotations.SerializedName

/**
 * Only the second list has an annotation, so Gson writes the first under its property name.
 */
class SubmitOvertimeRequestModel(
    val timeLogInputDetails: List<TimeLogInputDetails>,
    @SerializedName("SubmitOtRequestDetails")
    val submitOtRequestDetails: List<SubmitOtRequestDetails>
) : BaseRequest()
