/*
 * Deletion request body that reuses SubmitOtRequestDetails entries and sends them under the JSON
 * key DeleteOtRequestDetails.
 */
package com.app.wrench.smartproject.tabs_timesheet.apiModels

import com.app.wrench.smartproject.model.Utilities.BaseRequest
import com.google.gson.annotations.SerializedName

data class DeleteOvertimeRequestModel(
    @SerializedName("DeleteOtRequestDetails")
    val details: List<SubmitOtRequestDetails>
): BaseRequest()
