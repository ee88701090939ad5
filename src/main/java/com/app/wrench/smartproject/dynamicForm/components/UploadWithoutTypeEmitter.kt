/*
 * Emits a file-upload event for the element with no attachment type, the case used when the
 * element has no selected types.
 */
package com.app.wrench.smartproject.dynamicForm.components

import com.app.wrench.smartproject.dynamicForm.EventHandlerImpl
import com.app.wrench.smartproject.dynamicForm.FormElement
import com.app.wrench.smartproject.dynamicForm.FormEvent

internal class UploadWithoutTypeEmitter(
    private val impl: EventHandlerImpl,
    private val element: FormElement,
) {

    suspend fun emit() {
        val upload = FormEvent.FileUpload( element )
        impl.emit( upload )
    }
}
