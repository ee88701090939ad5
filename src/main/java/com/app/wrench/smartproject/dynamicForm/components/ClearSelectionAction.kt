/*
 * Clears the shared selection by setting the selected attachment state to null.
 */
package com.app.wrench.smartproject.dynamicForm.components

import androidx.compose.runtime.MutableState
import com.app.wrench.smartproject.dynamicForm.Value

private val ClearSelectionAction: (
    selected: MutableState<Value?>
) -> Unit = {
    it.value = null
}
