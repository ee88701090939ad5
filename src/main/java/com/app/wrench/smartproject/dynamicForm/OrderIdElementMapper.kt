/*
 * Returns an enabled copy of the element when either its default or current mapping targets
 * ORDER_NO, otherwise null.
 */
package com.app.wrench.smartproject.dynamicForm

internal fun FormElement.orderIdElement(): FormElement? {
    val isOrderId = defaultMapping.docProperty == "ORDER_NO" ||
        mapping.docProperty == "ORDER_NO"
    return takeIf { isOrderId }?.copy(disabled = false)
}
