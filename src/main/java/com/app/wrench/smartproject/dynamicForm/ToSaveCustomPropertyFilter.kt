/*
 * Appends to the list each element whose mapping names a document property, so that it can be
 * saved.
 */
package com.app.wrench.smartproject.dynamicForm

class ToSaveCustomPropertyFilter(
	val elements: MutableList<FormElement>,
) : (FormElement) -> Unit {
	override fun invoke(element: FormElement) {
		if (element.mapping.docProperty != null) {
			elements.add(element)
		}
	}
}
