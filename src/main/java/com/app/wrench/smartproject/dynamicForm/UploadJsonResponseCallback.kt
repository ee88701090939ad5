/*
 * Adapts a Java Consumer to a coroutine: it resumes the continuation with whatever
 * ManageFileResponse it receives, null included, and never with an exception.
 */
package com.app.wrench.smartproject.dynamicForm

import com.app.wrench.smartproject.model.FileManager.ManageFileResponse
import java.util.function.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class UploadJsonResponseCallback<T>(private val continuation: Continuation<ManageFileResponse?>) :
    Consumer<ManageFileResponse?> {
    override fun accept(t: ManageFileResponse?) {
        continuation.resume(t)
    }
}
