/*
 * Resumes the waiting coroutine with the File the Consumer receives, which may be null.
 */
package com.app.wrench.smartproject.dynamicForm

import java.io.File
import java.util.function.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ViewFormFileCallback(private val continuation: Continuation<File?>) :
    Consumer<File?> {
    override fun accept(t: File?) {
        continuation.resume(t)
    }
}
