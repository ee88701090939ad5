/*
 * Gives the element whose id matches the target one given value; other elements pass through
 * unchanged.
 */
package com.app.wrench.smartproject.dynamicForm

class ReplaceElementValue(
	private val target: FormElement,
	private val value: Value
) : (FormElement) -> FormElement {
	override fun invoke(element: FormElement): FormElement {
		return if (element.id == target.id)
			element.copy(values = listOf(value))
		else element
	}
}
