/*
 * Marks the selected entry as shared across the organization and created by the current user,
 * stores the updated list on the form element, then clears the selection.
 */
package com.app.wrench.smartproject.dynamicForm.components

import androidx.compose.runtime.MutableState
import com.app.wrench.smartproject.dynamicForm.FormElement
import com.app.wrench.smartproject.dynamicForm.Value
import com.app.wrench.smartproject.helper.CurrentUser

internal fun FileUploadAssignSelected(
    element: FormElement,
    state: MutableState<List<Value>>,
    state1: MutableState<Value?>
) {
    // Replace the selected file with a copy owned by the current user
    state.value = state.value.map {
        // Entries are matched by equality, so a null selection leaves the list unchanged.
        if (it == state1.value) it.copy(
            isSharedAcrossOrganization = 1,
            createdByUserId = CurrentUser.get().userId
        ) else it
    }
    element.values = state.value
    state1.value = null
}
