/*
 * Soft-deletes the selected attachment by rebuilding the list and marking matching values as
 * deleted by the current user. It then writes the list back to the element and clears the
 * selection.
 */
package com.app.wrench.smartproject.dynamicForm.components

import androidx.compose.runtime.MutableState
import com.app.wrench.smartproject.dynamicForm.FormElement
import com.app.wrench.smartproject.dynamicForm.Value
import com.app.wrench.smartproject.helper.CurrentUser

private val SaveSelectionAction: (
    element: FormElement,
    values: MutableState<List<Value>>,
    selected: MutableState<Value?>
) -> Unit = { element, values, selected ->
    values.value = values.value.map {
        // Every value equal to the selection is marked, not just the first. Other values stay
        // unchanged in the list.
        if (it == selected.value) {
            it.copy(isDeleted = 1, deletedByUserId = CurrentUser.get().userId)
        } else it
    }
    element.values = values.value
    selected.value = null
}
