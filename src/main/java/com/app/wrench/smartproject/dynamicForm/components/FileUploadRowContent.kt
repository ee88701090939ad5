/*
 * Draws one elevated card for each value in the displayed list. Tapping a card launches a
 * coroutine in the given scope that emits a FileDownload event for that value. The card body gets
 * its own list and selection states, which its delete button works on.
 */
package com.app.wrench.smartproject.dynamicForm.components

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.ElevatedCard
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.app.wrench.smartproject.dynamicForm.EventHandlerImpl
import com.app.wrench.smartproject.dynamicForm.FormElement
import com.app.wrench.smartproject.dynamicForm.FormEvent
import com.app.wrench.smartproject.dynamicForm.Value
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun FlowRowScope.FileUploadRowContent(
    state: MutableState<List<Value>>,
    scope: CoroutineScope,
    impl: EventHandlerImpl,
    element: FormElement,
    state1: MutableState<List<Value>>,
    state2: MutableState<Value?>
) {
        // Cards follow list order. The list is read from state, so assigning a new state.value
        // recomposes the row with the new cards.
        state.value.forEach { value ->
            ElevatedCard(
                onClick = FileUploadCardClick(scope, impl, value),
                content = {
                    FileUploadCardContent(element, value, state1, state2)
                }
            )
        }
}

/**
 * Callback for a tapped attachment card: asks the form to download that file.
 */
private fun FileUploadCardClick(
    scope: CoroutineScope,
    impl: EventHandlerImpl,
    value: Value
): () -> Unit =
    { scope.launch { impl.emit(FormEvent.FileDownload(value)) } }
