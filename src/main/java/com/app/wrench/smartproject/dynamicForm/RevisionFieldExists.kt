package com.app.wrench.smartproject.dynamicForm

/**
 * Checks if a field is a revision series field
 */
internal object RevisionFieldExists : (FormElement) -> Boolean {
    override fun invoke(element: FormElement): Boolean {
        // Matches by field type id only. Other element properties are ignored.
        return element.type == FieldTypes.RevisionSeries.id
    }
}
