package com.app.wrench.smartproject.dynamicForm

import com.app.wrench.smartproject.model.Documents.CheckinCollectionResponse

import java.util.function.Consumer

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Callback for checking in document.
 * 
 * @param continuation Continuation to resume with the response
 */
private class CheckInDocumentConsumer(
    private val continuation: Continuation<CheckinCollectionResponse?>
) : Consumer<CheckinCollectionResponse?> {
    override fun accept(response: CheckinCollectionResponse?) {
        // This may run only once per continuation, because resuming again throws. A null response
        // is forwarded as null to the suspended caller.
        continuation.resume(response)
    }
}
