/*
 * Request body that sends time log entries together with the overtime requests being rejected, on
 * top of whatever BaseRequest carries.
 */
package com.app.wrench.smartproject.tabs_timesheet.apiModels

import com.app.wrench.smartproject.model.TimeSheet.TimeLogInputDetails
import com.app.wrench.smartproject.model.Utilities.BaseRequest
import com.google.gson.annotations.SerializedName

/**
 * Both lists are written under explicit JSON keys, so renaming these Kotlin properties leaves the
 * payload unchanged.
 */
data class RejectOvertimeRequestModel(
    @SerializedName("timeLogInputDetails")
    val timeLogInputDetails: List<TimeLogInputDetails>,
    @SerializedName("RejectOtRequestDetails")
    val rejectOtRequestDetails: List<RejectOtRequestDetails>,
) : BaseRequest()
