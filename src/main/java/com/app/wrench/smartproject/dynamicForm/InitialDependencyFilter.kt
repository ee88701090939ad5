/*
 * Callback that adds to the shared list it was given each element whose id is in detailsIds.
 */
package com.app.wrench.smartproject.dynamicForm

internal class InitialDependencyFilter(
    private val dependantIds: MutableList<FormElement>,
    private val detailsIds: List<String>
) : (FormElement) -> Unit {
    override fun invoke(element: FormElement) {
        if (element.id in detailsIds) {
            dependantIds.add(element)
        }
    }
}
