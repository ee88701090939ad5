/*
 * Lays out an element's attachment cards in a wrapping row with 6 dp gaps both ways. The first
 * list state picks which cards are drawn. The second list state and the selection state are passed
 * down for the delete and assign actions on each card.
 */
package com.app.wrench.smartproject.dynamicForm.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.app.wrench.smartproject.dynamicForm.EventHandlerImpl
import com.app.wrench.smartproject.dynamicForm.FormElement
import com.app.wrench.smartproject.dynamicForm.Value
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun FileUploadListContent(
    state: MutableState<List<Value>>,
    scope: CoroutineScope,
    impl: EventHandlerImpl,
    element: FormElement,
    state1: MutableState<List<Value>>,
    state2: MutableState<Value?>
) {
    // The 6 dp gap above the cards appears only when the list has entries, so an empty list adds
    // no extra space.
    if (state.value.isNotEmpty()) {
        Spacer(modifier = Modifier.height(6.dp))
    }
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        content = {
            FileUploadRowContent(state, scope, impl, element, state1, state2)
        }
    )
}
