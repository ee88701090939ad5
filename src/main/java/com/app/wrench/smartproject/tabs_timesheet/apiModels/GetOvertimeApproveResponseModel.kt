/*
 * Response carrying OvertimeRequestModel items read from GetOvertimeRequestDetails. data is null
 * when the JSON omits that key.
 */
package com.app.wrench.smartproject.tabs_timesheet.apiModels

import com.app.wrench.smartproject.model.Utilities.BaseResponse
import com.google.gson.annotations.SerializedName

data class GetOvertimeApproveResponseModel(
    @SerializedName("GetOvertimeRequestDetails")
    val data: List<OvertimeRequestModel>?
) : BaseResponse()
