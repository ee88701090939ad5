package com.app.wrench.smartproject.dynamicForm

import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOV
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOVRequest

internal suspend fun fetchDataResponse(
    model: DynamicFormViewModel,
    element: FormElement,
    dataProvider: DynamicFormLovDataProvider
): List<CustomPropertyLOV> {
    val dependentRequest = model.classCharDependenciesValuesRequest(element)
    val dependentResponse = model.api.getDependentPropertyLovs(dependentRequest)
    // A non-null dependent list, even an empty one, is returned; the plain LOV call runs only when
    // it is null.
    dependentResponse.customPropertyLOVValues?.let { return it }

    // The cast throws if applyToken returns another request type.
    val lovRequest = model.applyToken(dataProvider.customPropertyLOVRequest(element)) as CustomPropertyLOVRequest
    val lovValues = model.api.getCustomPropertyLovs(lovRequest).customPropertyLOVValues
    // A null LOV list becomes empty, so callers never receive null.
    return lovValues ?: emptyList()
}
