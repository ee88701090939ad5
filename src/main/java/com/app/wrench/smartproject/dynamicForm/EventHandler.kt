package com.app.wrench.smartproject.dynamicForm

import kotlinx.coroutines.flow.Flow

interface EventHandler {
    /**
     * This is the stream of form events that collectors observe.
     */
    fun events(): Flow<FormEvent>
    suspend fun emit(event: FormEvent)

    /**
     * A single confirmed choice of a multi-select list is handled like a drop-down change.
     */
    suspend fun handleSingleSelection(field: FormElement) = emit(FormEvent.DropDownValueChange(field))

    // A null attachment type uploads or searches without a type.
    suspend fun onAttachment(field: FormElement, attachmentType: Int? = null) =
        emit(FormEvent.FileUpload(field, attachmentType?.let { AttachmentEnum.fromInt(it) }))

    suspend fun onWrenchDocument(field: FormElement, attachmentType: Int? = null) =
        emit(FormEvent.DocumentSearch(field, attachmentType?.let { AttachmentEnum.fromInt(it) }))

    suspend fun getDownload(field: FormElement, fileValue: Value) = emit(FormEvent.FileDownload(fileValue))
}
