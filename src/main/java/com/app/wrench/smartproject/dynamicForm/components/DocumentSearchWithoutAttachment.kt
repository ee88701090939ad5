/*
 * Starts a document search for a form element with no attachment kind.
 */
package com.app.wrench.smartproject.dynamicForm.components

import com.app.wrench.smartproject.dynamicForm.EventHandlerImpl
import com.app.wrench.smartproject.dynamicForm.FormElement
import com.app.wrench.smartproject.dynamicForm.FormEvent

internal suspend fun documentSearchWithoutAttachment(
    eventHandler: EventHandlerImpl,
    element: FormElement
) {
    // The event is built without the attachment argument that the by-attachment variant passes.
    eventHandler.emit(FormEvent.DocumentSearch(element))
}
