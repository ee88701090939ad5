/*
 * Handles a download click by launching a coroutine on the given scope that emits a file-download
 * event for the held value.
 */
package com.app.wrench.smartproject.dynamicForm.components

import com.app.wrench.smartproject.dynamicForm.EventHandlerImpl
import com.app.wrench.smartproject.dynamicForm.Value
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DownloadClickAction(
    private val scope: CoroutineScope,
    private val impl: EventHandlerImpl,
    private val value: Value,
) {

    operator fun invoke() {
        scope.launch {
            DownloadEmitter( impl, value ).emit()
        }
    }
}
