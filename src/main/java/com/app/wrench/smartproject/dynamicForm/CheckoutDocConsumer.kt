package com.app.wrench.smartproject.dynamicForm

import com.app.wrench.smartproject.model.Documents.CheckoutCollectionResponse

import java.util.function.Consumer

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Callback for checkout document.
 * 
 * @param continuation Continuation to resume with the response
 */
private class CheckoutDocConsumer(
    private val continuation: Continuation<CheckoutCollectionResponse?>
) : Consumer<CheckoutCollectionResponse?> {
    override fun accept(response: CheckoutCollectionResponse?) {
        // This resumes once per continuation, since a second call throws. A null response is
        // passed on unchanged.
        continuation.resume(response)
    }
}
