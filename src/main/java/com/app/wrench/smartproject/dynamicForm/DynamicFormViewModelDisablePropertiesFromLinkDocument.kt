/*
 * Maps an element to a disabled copy when its default or its own mapping's docProperty equals
 * parentName; any other element maps to null.
 */
package com.app.wrench.smartproject.dynamicForm

private class DynamicFormViewModelDisablePropertiesFromLinkDocument(
    private val parentName: String
) : (FormElement) -> FormElement? {
    override fun invoke(formElement: FormElement): FormElement? {
        return formElement.takeIf {
            it.defaultMapping.docProperty == parentName ||
                    it.mapping.docProperty == parentName
        }
            ?.copy(
                disabled = true
            )
    }
}
