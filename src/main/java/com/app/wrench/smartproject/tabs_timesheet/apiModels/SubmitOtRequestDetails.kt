/*
 * Identifies one overtime request by its process id and request id.
 */
package com.app.wrench.smartproject.tabs_timesheet.apiModels

import com.google.gson.annotations.SerializedName

/**
 * Gson writes both ids under capitalized JSON keys.
 */
data class SubmitOtRequestDetails(
    @SerializedName("ProcessId")
    val processId: Int,
    @SerializedName("RequestId")
    val requestId: Int
)
