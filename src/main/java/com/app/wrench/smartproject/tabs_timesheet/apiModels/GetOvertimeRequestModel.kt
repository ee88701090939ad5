/*
 * Request body naming the logged-in user; the Kotlin property userId is serialized as
 * LoggedinUserId.
 */
package com.app.wrench.smartproject.tabs_timesheet.apiModels

import com.app.wrench.smartproject.model.Utilities.BaseRequest
import com.google.gson.annotations.SerializedName

data class GetOvertimeRequestModel(
    @SerializedName("LoggedinUserId")
    val userId: Int
) : BaseRequest()
