/*
 * Sets the selection state to null, so no value is selected.
 */
package com.app.wrench.smartproject.dynamicForm.components

import androidx.compose.runtime.MutableState
import com.app.wrench.smartproject.dynamicForm.Value

internal fun FileUploadClearSelection(
    state: MutableState<Value?>
) {
    state.value = null
}
