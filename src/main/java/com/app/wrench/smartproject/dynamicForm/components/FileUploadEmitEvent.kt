/*
 * Emits a FileUpload form event carrying the element and the requested attachment type. Because it
 * suspends, callers must run it inside a coroutine.
 */
package com.app.wrench.smartproject.dynamicForm.components

import com.app.wrench.smartproject.dynamicForm.AttachmentEnum
import com.app.wrench.smartproject.dynamicForm.EventHandlerImpl
import com.app.wrench.smartproject.dynamicForm.FormElement
import com.app.wrench.smartproject.dynamicForm.FormEvent

internal suspend fun FileUploadEmitEvent(impl: EventHandlerImpl, element: FormElement, ae: AttachmentEnum) {
    impl.emit(FormEvent.FileUpload(element, ae))
}
