package com.app.wrench.smartproject.dynamicForm

/**
 * Applies security permissions to form elements
 * Marks fields as editable if they are in the allowed list
 *
 * @param allowedFieldIds List of field IDs that are allowed to be edited
 */
private class ApplySecurityMapper(
    private val allowedFieldIds: List<String>
) : (FormElement) -> FormElement {
    override fun invoke(element: FormElement): FormElement {
        // Fields missing from the list become read-only. An empty list locks every field.
        val isAllowed = allowedFieldIds.contains(element.id)
        // The copy leaves the original element unchanged.
        return element.copy(disabled = !isAllowed)
    }
}
