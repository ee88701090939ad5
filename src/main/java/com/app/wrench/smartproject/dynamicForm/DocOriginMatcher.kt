/*
 * Checks only the current mapping, unlike docOriginElement, which also checks the default mapping.
 */
package com.app.wrench.smartproject.dynamicForm

internal fun FormElement.isDocOriginElement(): Boolean {
    return mapping.docProperty == "DOC_ORIGIN"
}
