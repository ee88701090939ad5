/*
 * Defines the closed set of events a dynamic form raises, so an exhaustive when must handle every
 * case. Dropdown, file, document and image events carry their own values, and ViewImage carries
 * none; the five field-change events share FormFieldEvent, which holds the affected FormElement.
 */
package com.app.wrench.smartproject.dynamicForm

sealed interface FormEvent
{
    data class DropDownValueChange(val field: FormElement) : FormEvent
    data class FileUpload(val field: FormElement, val attachmentEnum: AttachmentEnum? = null) : FormEvent
    data class FileDownload(val fileValue: Value) : FormEvent
    data class ViewDocument(val value: Value) : FormEvent
    data class ImageUpload(val field: FormElement, val url: String) : FormEvent
    data class DocumentSearch(val field: FormElement, val attachmentEnum: AttachmentEnum? = null) : FormEvent
    data object ViewImage: FormEvent
    // These are plain classes rather than data classes, so equality is by identity: two events for
    // the same field are not equal.
    class HyperLinkEvent(field:FormElement): FormFieldEvent(field)
    class DatePickerValueChange(field: FormElement) : FormFieldEvent(field)
    class CheckboxValueChange(field: FormElement) : FormFieldEvent(field)
    class RadioButtonValueChange(field: FormElement) : FormFieldEvent(field)
    class GeoLocationValueChange(field:FormElement):FormFieldEvent(field)
    sealed class FormFieldEvent(val field: FormElement) : FormEvent
}
