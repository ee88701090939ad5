/*
 * Gives the element whose id matches the original exactly one value, the given one; every other
 * element passes through unchanged.
 */
package com.app.wrench.smartproject.dynamicForm

internal class SignValueUpdate(private val original: FormElement, private val value: Value) :
    (FormElement) -> FormElement?{
    override fun invoke(p1: FormElement): FormElement? {
        return if (p1.id == original.id) {
            p1.copy(values = listOf(value))
        } else p1
    }
}
