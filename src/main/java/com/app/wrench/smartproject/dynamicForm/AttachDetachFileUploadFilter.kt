package com.app.wrench.smartproject.dynamicForm

/**
 * Filters for file upload fields when attaching/detaching documents
 *
 * @param fileUploadFields List to add file upload fields to
 */
private class AttachDetachFileUploadFilter(
    private val fileUploadFields: MutableList<FormElement>
) : (FormElement) -> Unit {
    override fun invoke(element: FormElement) {
        // Only FileUpload fields are collected. The caller's list is mutated in place.
        if (element.type == FieldTypes.FileUpload.id) {
            fileUploadFields.add(element)
        }
    }
}
