/*
 * Wraps the form element and attachment type in a DocumentSearch event and emits it through the
 * event handler, suspending until emit returns.
 */
package com.app.wrench.smartproject.dynamicForm.components

import com.app.wrench.smartproject.dynamicForm.AttachmentEnum
import com.app.wrench.smartproject.dynamicForm.EventHandlerImpl
import com.app.wrench.smartproject.dynamicForm.FormElement
import com.app.wrench.smartproject.dynamicForm.FormEvent

internal suspend fun EventHandlerImpl.`emitDocumentSearch`(
    element: FormElement,
    ae: AttachmentEnum,
) {
    emit(
        FormEvent.DocumentSearch(
            element, ae
        )
    )
}
