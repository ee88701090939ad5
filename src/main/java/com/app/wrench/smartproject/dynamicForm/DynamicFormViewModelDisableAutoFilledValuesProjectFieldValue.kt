/*
 * Predicate that is true when an element's default-mapping docProperty equals the project field
 * name.
 */
package com.app.wrench.smartproject.dynamicForm

private class DynamicFormViewModelDisableAutoFilledValuesProjectFieldValue(
    private val projectField: String
) : (FormElement) -> Boolean {
    override fun invoke(formElement: FormElement): Boolean {
        return formElement.defaultMapping.docProperty ==
                projectField
    }
}
