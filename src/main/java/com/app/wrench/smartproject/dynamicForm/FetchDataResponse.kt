/*
 * Loads list-of-values options for a form element, first from the dependent-property endpoint and,
 * when that gives no list, from the general custom-property endpoint with the token applied.
 */
package com.app.wrench.smartproject.dynamicForm

import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOV

internal suspend fun fetchDataResponse(
    model: DynamicFormViewModel,
    element: FormElement,
    dataProvider: DynamicFormLovDataProvider
): List<CustomPropertyLOV> {
    val dependentRequest = model.classCharDependenciesValuesRequest(element)
    val dependentResponse = model.api.getDependentPropertyLovs(dependentRequest)
    // A non-null list returns here even when it is empty, so the fallback runs only on null.
    dependentResponse.customPropertyLOVValues?.let { return it }

    val lovRequest = model.applyToken(dataProvider.customPropertyLOVRequest(element))
    val lovValues = model.api.getCustomPropertyLovs(lovRequest).customPropertyLOVValues
    return lovValues ?: emptyList()
}
