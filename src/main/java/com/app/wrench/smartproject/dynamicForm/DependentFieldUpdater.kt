/*
 * Maps a form element to a copy carrying values from its matching custom property, or returns it
 * unchanged.
 */
package com.app.wrench.smartproject.dynamicForm

import com.app.wrench.smartproject.model.Masters.CustomProperty

class DependentFieldUpdater(
	private val customProperties: List<CustomProperty>,
	private val viewModel: DynamicFormViewModel
) : (FormElement) -> FormElement {
	override fun invoke(element: FormElement): FormElement {
		// If several properties share that char name, only the first one is used.
		val customProperty =
			customProperties.firstOrNull { it.charName == element.defaultMapping.docProperty }
		return customProperty?.let { element.copy(values = with(viewModel) { it.asValue() }) } ?: element
	}
}
