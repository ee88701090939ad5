/*
 * Builds one save record for each value of a form element, for its mapped document property, and
 * adds each record to the caller's list.
 */
package com.app.wrench.smartproject.dynamicForm

import com.app.wrench.smartproject.model.Documents.SaveCustomProperty

internal suspend fun DynamicFormViewModel.toSaveCustomPropertyStep(
	element: FormElement,
	customProperties: MutableList<SaveCustomProperty>,
) {
	element.values.map { value ->
		val i = element.mapping.isLov ?: 0
		val customProperty = SaveCustomProperty().apply {
			customPropertyFieldName = element.mapping.docProperty
			classId = element.mapping.classId ?: 0
			charId = element.mapping.docPropertyId ?: 0
			if (i == 0) {
				// Text that is not an integer gives 0, so "12" gives 12 and "abc" gives 0.
				lovID = value.text?.toIntOrNull() ?: 0
				customPropertyValue =
					if (codeDescriptionValue == "5") value.displayText
					else getValueForLov(lovID, charId)
			} else {
				customPropertyValue =
					if (element.type == FieldTypes.DatePicker.id)
						// Dates are first converted to the server format; a null or blank result
						// falls back to conversion with the default locale.
						value.displayText?.let(commonService::convertLocalToServerFormat)
							?.takeIf { !it.isNullOrBlank() }
							?: value.displayText?.let(commonService::convertLocalToServerWithDefaultLocal)
					else value.text
			}
		}
		customProperties.add(customProperty)
	}
}
