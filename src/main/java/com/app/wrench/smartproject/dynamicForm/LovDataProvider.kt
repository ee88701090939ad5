/*
 * Declares suspending lookups that turn a form element into list-of-values entries, in two result
 * shapes.
 */
package com.app.wrench.smartproject.dynamicForm

import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOV

interface LovDataProvider {
    suspend fun fetchData(formElement: FormElement): List<LovDetails>
    /**
     * Takes the same input as fetchData but returns CustomPropertyLOV items.
     */
    suspend fun fetchDataResponse(formElement: FormElement): List<CustomPropertyLOV>

}
