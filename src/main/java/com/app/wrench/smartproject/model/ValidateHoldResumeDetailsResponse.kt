/*
 * Validation response for hold/resume, adding object info and per-object errors to BaseResponse.
 */
package com.app.wrench.smartproject.model

import com.app.wrench.smartproject.model.Utilities.BaseResponse
import com.google.gson.annotations.SerializedName

class ValidateHoldResumeDetailsResponse : BaseResponse() {
    @SerializedName("displayBulkWFOperationObjectInfo")
    var displayBulkWFOperationObjectInfo: List<DisplayBulkWFOperationObjectInfo>? = null


    /**
     * Maps the capitalised JSON key; the list stays null when absent.
     */
    @SerializedName("WFObjectErrorList")
    var wfObjectErrorList: List<HoldResumeWFErrorList>? = null

}
