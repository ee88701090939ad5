/*
 * Identifies one overtime request by ProcessId and RequestId, and carries the Remarks text sent
 * with it.
 */
package com.app.wrench.smartproject.tabs_timesheet.apiModels

import com.google.gson.annotations.SerializedName

data class RejectOtRequestDetails(
    @SerializedName("ProcessId")
    val processId: Int,
    @SerializedName("RequestId")
    val requestId: Int,
    @SerializedName("Remarks")
    val remarks: String
)
