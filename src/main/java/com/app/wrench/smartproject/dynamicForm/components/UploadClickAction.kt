/*
 * Routes an upload click by how many attachment types the element has selected: none or a null
 * list sends an untyped upload event, one sends an event for that type, and more only raise the
 * shared flag.
 */
package com.app.wrench.smartproject.dynamicForm.components

import androidx.compose.runtime.MutableState
import com.app.wrench.smartproject.dynamicForm.EventHandlerImpl
import com.app.wrench.smartproject.dynamicForm.FormElement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class UploadClickAction(
    private val element: FormElement,
    private val scope: CoroutineScope,
    private val impl: EventHandlerImpl,
    private val state: MutableState<Boolean>,
) {

    operator fun invoke() {
        val selected = element.controlProperties?.selectedattachmentTypes
        when {
            selected.isNullOrEmpty() -> scope.launch {
                UploadWithoutTypeEmitter( impl, element ).emit()
            }

            // The first branch's isNullOrEmpty check smart-casts selected to non-null here.
            selected.size == 1 -> scope.launch {
                UploadSelectionEmitter( impl, element, selected ).emit()
            }

            else -> {
                // Several attachment types: let the user pick one
                state.value = true
            }
        }
    }
}
