/*
 * Returns a copy of the element whose values are formField's values plus the new documents,
 * grouped by documentId. If an id repeats and one entry is deleted, the id collapses to that entry
 * restored: an old deleted value for id 5 plus a new id 5 gives one undeleted value.
 */
package com.app.wrench.smartproject.dynamicForm

private class DynamicFormViewModelDocumentAttachEventUpdate(
    private val formField: FormElement,
    private val documents: List<Value>
) : (FormElement) -> FormElement {
    override fun invoke(formElement: FormElement): FormElement {
        return formElement.copy(
            values = (formField.values + documents)
                .groupBy { it.documentId }
                .flatMap { (_, values) ->
                    values.takeIf { it.size == 1 } ?: values
                        .firstOrNull { it.isDeleted == 1 }
                        ?.let { listOf(it.copy(isDeleted = null, deletedByUserId = null)) } ?: values
                }
                .distinctBy { Triple(it.documentId, it.docRevNo, it.isDeleted) }
        )
    }
}
