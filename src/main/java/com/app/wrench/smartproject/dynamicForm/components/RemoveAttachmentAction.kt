package com.app.wrench.smartproject.dynamicForm.components

import androidx.compose.runtime.MutableState
import com.app.wrench.smartproject.dynamicForm.FormElement
import com.app.wrench.smartproject.dynamicForm.Value

internal class RemoveAttachmentAction(
    private val value: Value,
    private val element: FormElement,
    private val state: MutableState<Value?>,
    private val valuesState: MutableState<List<Value>>,
) {

    operator fun invoke() {
        val assoId = value.assoId
        // Attachments with an association id above 1 are handed to the state; others are dropped from the values
        if ( assoId != null && assoId > 1 ) {
            // Here the values list and element are left unchanged.
            state.value = value
        } else {
            // minus drops only the first equal entry; assigning a new list lets Compose see the
            // change.
            valuesState.value.minus( value ).also {
                valuesState.value = it
            }
            // Runs after the state update so the element receives the filtered list.
            element.values = valuesState.value
        }
    }
}
