/*
 * Renders a single-choice form field as a radio group and writes the chosen option back into the
 * form element. The current choice is held as the option's description text. It starts from the
 * element's first stored value, matched against the item ids. A click stores the description,
 * replaces the element's values with the matching id, and emits a change event through the handler
 * from the composition local. ErrorContainer wraps the group and adds error styling only while the
 * element's error flag is set.
 */
package com.app.wrench.smartproject.dynamicForm.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

import com.app.wrench.smartproject.dynamicForm.FormElement
import com.app.wrench.smartproject.dynamicForm.FormEvent
import com.app.wrench.smartproject.dynamicForm.LocalEventHandler
import com.app.wrench.smartproject.dynamicForm.Value
import com.app.wrench.smartproject.dynamicForm.enabled

import kotlinx.coroutines.launch

@Composable
fun RadioButtonElement(element: FormElement) {
    val eventHandler = LocalEventHandler.current
    // The state is keyed on the element instance, so it resets when another element is passed, not
    // when values change in place. For example, values [text "2"] and an item with lovId "2"
    // described as "Yes" give "Yes". No value, or no matching id, gives "", which selects no row.
    var selectedOption by remember(element) {
        mutableStateOf(element.values.firstOrNull()?.let { value ->
            element.items.firstOrNull { it.lovId == value.text }?.lovDescription
        } ?: "")
    }
    val scope = rememberCoroutineScope()

    ErrorContainer(element) {
        Column(
            modifier = Modifier.selectableGroup(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Label(element)
            element.items.forEach { option ->
                val selected = option.lovDescription == selectedOption
                // The stored id comes from the first item whose description equals the new choice.
                // The event is launched on the remembered scope so the click returns at once. The
                // trailing Unit gives the lambda the () -> Unit type that both selectable and
                // RadioButton take.
                val onClick = {
                    selectedOption = option.lovDescription!!
                    element.values = listOf(Value(text = element.items.firstOrNull { it.lovDescription == selectedOption }?.lovId))
                    scope.launch {
                        eventHandler.emit(FormEvent.RadioButtonValueChange(element))
                    }
                    Unit
                }
                // Shared by the row and the radio button so both react to the same press
                val interactionSource = rememberInteractionSource()
                Row(
                    Modifier
                        .fillMaxWidth()
                        .selectable(
                            selected = selected,
                            interactionSource = interactionSource,
                            indication = null,
                            enabled = element.enabled,
                            onClick = onClick,
                            role = Role.RadioButton
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    RadioButton(
                        selected = selected,
                        onClick = onClick,
                        enabled = element.enabled,
                        interactionSource = interactionSource
                    )
                    Text(
                        text = option.lovDescription!!,
                        modifier = Modifier.padding(start = 8.dp)
                    )
                }
            }
            Hint(element)
        }
    }
}

@Composable
fun ErrorContainer(element: FormElement, content: @Composable () -> Unit) {
    Box(
        modifier = Modifier.then(
            if (element.error) {
                Modifier
                    .border(1.dp, MaterialTheme.colorScheme.error, RoundedCornerShape(12.dp))
                    .background(
                        MaterialTheme.colorScheme.errorContainer.copy(alpha = 0.2f),
                        RoundedCornerShape(12.dp)
                    )
                    .padding(12.dp)
            } else {
                Modifier
            }
        )
    ) {
        content()
    }
}
