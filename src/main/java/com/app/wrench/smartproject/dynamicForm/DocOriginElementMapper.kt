/*
 * Returns an enabled copy of the element when either its default or current mapping targets
 * DOC_ORIGIN, otherwise null.
 */
package com.app.wrench.smartproject.dynamicForm

internal fun FormElement.docOriginElement(): FormElement? {
    val isOrigin = defaultMapping.docProperty == "DOC_ORIGIN" ||
        mapping.docProperty == "DOC_ORIGIN"
    return takeIf { isOrigin }?.copy(
        disabled = false
    )
}
