/*
 * Sends a request to view the document for a form value to the shared event handler.
 */
package com.app.wrench.smartproject.dynamicForm.components

import com.app.wrench.smartproject.dynamicForm.EventHandlerImpl
import com.app.wrench.smartproject.dynamicForm.FormEvent
import com.app.wrench.smartproject.dynamicForm.Value

internal suspend fun viewDocument(
    eventHandler: EventHandlerImpl,
    value: Value
) {
    // Suspends until emit returns, so callers must run it inside a coroutine.
    eventHandler.emit(FormEvent.ViewDocument(value))
}
