/*
 * Gson request body that lists checkout prerequisites for documents and inherits the shared
 * BaseRequest fields.
 */
package com.app.wrench.smartproject.dynamicForm.models

import com.app.wrench.smartproject.model.Utilities.BaseRequest
import com.google.gson.annotations.SerializedName

/**
 * Gson uses the exact key in the annotation, so renaming the property does not change the JSON.
 */
data class CheckoutInformationRequest(
    @SerializedName("CheckOutPreRequestiesCollection")
    val checkOutPreRequestCollection : List<CheckoutPrerequisites>
) : BaseRequest(){
    /**
     * Builds a one-item collection for a single document, with processId fixed at 1.
     */
    constructor(documentId : Int) : this(
        checkOutPreRequestCollection = listOf(
            CheckoutPrerequisites(
                documentId = documentId,
                processId = 1
            )
        )
    )
}
