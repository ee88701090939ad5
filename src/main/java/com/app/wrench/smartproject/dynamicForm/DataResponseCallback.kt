/*
 * Bridges a Consumer-style callback to a suspended coroutine, so the DataResponse handed to accept
 * becomes the coroutine's result.
 */
package com.app.wrench.smartproject.dynamicForm

import java.util.function.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class DataResponseCallback(
    private val continuation: Continuation<com.app.wrench.smartproject.model.DefectAndNcr.DataResponse>
) : Consumer<com.app.wrench.smartproject.model.DefectAndNcr.DataResponse> {
    override fun accept(response: com.app.wrench.smartproject.model.DefectAndNcr.DataResponse) {
        // A continuation can be resumed only once, so each instance serves a single response.
        continuation.resume(response)
    }
}
