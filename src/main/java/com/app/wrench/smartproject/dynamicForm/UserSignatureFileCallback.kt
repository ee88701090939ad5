/*
 * Adapts a Consumer<File> callback to a coroutine, resuming the suspended caller with the File it
 * delivers.
 */
package com.app.wrench.smartproject.dynamicForm

import java.io.File
import java.util.function.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class UserSignatureFileCallback(
    private val continuation: Continuation<File>
) : Consumer<File> {
    override fun accept(file: File) {
        // The File is passed on unchanged, with no check here that it exists.
        continuation.resume(file)
    }
}
