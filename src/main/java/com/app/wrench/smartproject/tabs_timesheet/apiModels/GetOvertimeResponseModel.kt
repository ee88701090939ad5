/*
 * Same shape as GetOvertimeApproveResponseModel: a nullable OvertimeRequestModel list read from
 * GetOvertimeRequestDetails, plus BaseResponse fields.
 */
package com.app.wrench.smartproject.tabs_timesheet.apiModels

import com.app.wrench.smartproject.model.Utilities.BaseResponse
import com.google.gson.annotations.SerializedName

data class GetOvertimeResponseModel(
    @SerializedName("GetOvertimeRequestDetails")
    val data: List<OvertimeRequestModel>?
) : BaseResponse()
