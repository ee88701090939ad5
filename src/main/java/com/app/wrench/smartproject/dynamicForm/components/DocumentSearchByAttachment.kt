/*
 * Starts a document search tied to an attachment kind, chosen from a list of numeric ids.
 */
package com.app.wrench.smartproject.dynamicForm.components

import com.app.wrench.smartproject.dynamicForm.AttachmentEnum
import com.app.wrench.smartproject.dynamicForm.EventHandlerImpl
import com.app.wrench.smartproject.dynamicForm.FormElement
import com.app.wrench.smartproject.dynamicForm.FormEvent

internal suspend fun documentSearchByAttachment(eventHandler: EventHandlerImpl, element: FormElement, attachmentIds: MutableList<Number>) {
    // Every id is converted, but only the first result is used. For [3, 5] the search gets
    // fromInt(3). An empty list makes first() throw NoSuchElementException.
    val ae = attachmentIds.map { attachmentId -> AttachmentEnum.fromInt(attachmentId.toInt()) }.first()
    eventHandler.emit(FormEvent.DocumentSearch(element, ae))
}
