/*
 * Builds a file-upload event typed by the first attachment code in the list and emits it through
 * the event handler.
 */
package com.app.wrench.smartproject.dynamicForm.components

import com.app.wrench.smartproject.dynamicForm.AttachmentEnum
import com.app.wrench.smartproject.dynamicForm.EventHandlerImpl
import com.app.wrench.smartproject.dynamicForm.FormElement
import com.app.wrench.smartproject.dynamicForm.FormEvent

internal class UploadSelectionEmitter(
    private val impl: EventHandlerImpl,
    private val element: FormElement,
    private val list: List<Int>,
) {

    suspend fun emit() {
        // Every code is mapped before the first is taken; an empty list makes first() throw.
        val ae = list.map { AttachmentEnum.fromInt( it ) }.first()
        val upload = FormEvent.FileUpload( element, ae )
        impl.emit( upload )
    }
}
