package com.app.wrench.smartproject.dynamicForm

import android.content.Context

import com.app.wrench.smartproject.model.Documents.CheckoutCollectionResponse

/**
 * Handles checkout document response
 * 
 * @param errorMessage Error message to show, if any
 * @param context Android context
 * @param response Checkout response
 * @return true if checkout successful, false otherwise
 */
private suspend fun DynamicFormViewModel.checkoutDoc(
    errorMessage: String?,
    context: Context,
    response: CheckoutCollectionResponse
): Boolean {
    // A non-blank error message takes precedence: it is shown and the response is never checked.
    if (!errorMessage.isNullOrBlank()) {
        commonService.showErrorMsg2(errorMessage, context)
        return false
    }
    // Checkout succeeds only when hasError finds nothing in the response.
    return !hasError(response, context)
}
