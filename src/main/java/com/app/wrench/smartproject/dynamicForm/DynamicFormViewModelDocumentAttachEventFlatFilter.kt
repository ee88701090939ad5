/*
 * Adds to the shared result list each element that has at least one value whose attachmentType is
 * the Reference enum value.
 */
package com.app.wrench.smartproject.dynamicForm

private class DynamicFormViewModelDocumentAttachEventFlatFilter(
    private val result: MutableList<FormElement>
) : (FormElement) -> Unit {
    override fun invoke(formElement: FormElement) {
        if (formElement.values.any { it.attachmentType == AttachmentEnum.Reference.value }) {
            result.add(formElement)
        }
    }
}
