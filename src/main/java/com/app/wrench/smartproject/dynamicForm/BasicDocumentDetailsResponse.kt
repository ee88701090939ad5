/*
 * Wraps a list of document detail records in the shared BaseResponse.
 */
package com.app.wrench.smartproject.dynamicForm

import com.app.wrench.smartproject.model.Utilities.BaseResponse

data class BasicDocumentDetailsResponse(
    val documentDetails: List<BasicDocumentDetails>
) : BaseResponse()
