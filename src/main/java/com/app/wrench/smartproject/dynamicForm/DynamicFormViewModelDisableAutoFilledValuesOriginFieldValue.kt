/*
 * Predicate that is true when an element's default-mapping docProperty equals the origin field
 * name.
 */
package com.app.wrench.smartproject.dynamicForm

private class DynamicFormViewModelDisableAutoFilledValuesOriginFieldValue(
    private val originField: String
) : (FormElement) -> Boolean {
    override fun invoke(formElement: FormElement): Boolean {
        return formElement.defaultMapping.docProperty ==
                originField
    }
}
