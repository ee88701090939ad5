/*
 * Request body carrying time-log entries together with the overtime requests to approve. Gson
 * writes them under the keys timeLogInputDetails and ApproveOtRequestDetails, alongside any fields
 * BaseRequest contributes.
 */
package com.app.wrench.smartproject.tabs_timesheet.apiModels

import com.app.wrench.smartproject.model.TimeSheet.TimeLogInputDetails
import com.app.wrench.smartproject.model.Utilities.BaseRequest
import com.google.gson.annotations.SerializedName

data class ApproveOvertimeRequestModel(
    @SerializedName("timeLogInputDetails")
    val timeLogInputDetails: List<TimeLogInputDetails>,
    
    @SerializedName("ApproveOtRequestDetails")
    val approveOtRequestDetails: List<ApproveOtRequestDetails>
) : BaseRequest()
