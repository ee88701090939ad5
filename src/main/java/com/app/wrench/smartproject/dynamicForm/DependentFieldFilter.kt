/*
 * Appends to the caller's list each element whose default-mapping document property is in the
 * given set.
 */
package com.app.wrench.smartproject.dynamicForm

class DependentFieldFilter(
	private val elements: MutableList<FormElement>,
	private val docProperties: Set<String?>,
) : (FormElement) -> Unit {
	override fun invoke(element: FormElement) {
		if (docProperties.contains(element.defaultMapping.docProperty))
			elements.add(element)
	}
}
