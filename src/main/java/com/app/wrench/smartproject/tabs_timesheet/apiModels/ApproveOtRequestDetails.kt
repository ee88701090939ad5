/*
 * Gson-serialized pair of ProcessId and RequestId, used as entries of
 * ApproveOvertimeRequestModel's approval list.
 */
package com.app.wrench.smartproject.tabs_timesheet.apiModels

import com.google.gson.annotations.SerializedName

data class ApproveOtRequestDetails(
    @SerializedName("ProcessId")
    val processId: Int,
    @SerializedName("RequestId")
    val requestId: Int
)
