/*
 * Response that carries the time log approval rows, on top of BaseResponse.
 */
package com.app.wrench.smartproject.tabs_timesheet.apiModels

import com.app.wrench.smartproject.model.Utilities.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * The list is nullable, so callers must expect null when the key is missing.
 */
data class TimeLogApprovalResponse(
    @SerializedName("getTimeLogApprovalDetails")
    val data: List<ActivityTimeLogApproval>?
) : BaseResponse()
