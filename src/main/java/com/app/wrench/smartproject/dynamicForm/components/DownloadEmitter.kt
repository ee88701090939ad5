/*
 * Wraps the value in a FileDownload form event and passes it to the event handler's suspending
 * emit.
 */
package com.app.wrench.smartproject.dynamicForm.components

import com.app.wrench.smartproject.dynamicForm.EventHandlerImpl
import com.app.wrench.smartproject.dynamicForm.FormEvent
import com.app.wrench.smartproject.dynamicForm.Value

internal class DownloadEmitter(
    private val impl: EventHandlerImpl,
    private val value: Value,
) {

    suspend fun emit() {
        val download = FormEvent.FileDownload( value )
        impl.emit( download )
    }
}
