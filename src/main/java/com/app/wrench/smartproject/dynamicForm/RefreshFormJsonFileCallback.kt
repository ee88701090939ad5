/*
 * Bridges a file Consumer to a coroutine by resuming the waiting continuation with whichever file
 * is accepted.
 */
package com.app.wrench.smartproject.dynamicForm

import java.io.File
import java.util.function.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class RefreshFormJsonFileCallback<T>(private val continuation: Continuation<File>) : Consumer<File> {
    override fun accept(file: File) {
        continuation.resume(file)
    }
}
