/*
 * Gson-mapped response holding the checkout detail list read from the
 * "CheckoutInformationDetailsList" key, alongside BaseResponse's fields.
 */
package com.app.wrench.smartproject.dynamicForm.models

import com.app.wrench.smartproject.model.Utilities.BaseResponse
import com.google.gson.annotations.SerializedName

data class CheckoutInformationResponse(
    @SerializedName("CheckoutInformationDetailsList")
    val checkoutInformationDetailsList: List<CheckoutInformationDetails>
) : BaseResponse()
