/*
 * Passes the file from a Consumer callback to a suspended coroutine by resuming it, so accept may
 * run only once.
 */
package com.app.wrench.smartproject.dynamicForm

import java.io.File
import java.util.function.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

private class DynamicFormViewModelDownloadDocumentConsumer(
    private val continuation: Continuation<File>
) : Consumer<File> {
    override fun accept(file: File) {
        continuation.resume(file)
    }
}
