/*
 * Passes the download response from a Consumer callback to a suspended coroutine by resuming its
 * continuation. A continuation can be resumed only once, so accept must be called at most once.
 */
package com.app.wrench.smartproject.dynamicForm

import com.app.wrench.smartproject.model.Documents.DownloadAssociatedDocumentResponse
import java.util.function.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class DynamicFormViewModelDownloadFileResponseConsumer(
    private val continuation: Continuation<DownloadAssociatedDocumentResponse>
) : Consumer<DownloadAssociatedDocumentResponse> {
    override fun accept(response: DownloadAssociatedDocumentResponse) {
        continuation.resume(response)
    }
}
