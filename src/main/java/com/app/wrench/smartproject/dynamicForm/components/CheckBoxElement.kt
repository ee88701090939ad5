/*
 * Renders a form element's items as a group of checkboxes, seeded from the element's current
 * values. Each item's checked flag lives in a remembered map keyed by lovId. Toggling a row or its
 * checkbox updates that flag, rebuilds element.values from every checked id, and then emits a
 * change event on the shared event flow. The group is placed between the label and the hint,
 * inside the error container.
 */
package com.app.wrench.smartproject.dynamicForm.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

import com.app.wrench.smartproject.dynamicForm.FormElement
import com.app.wrench.smartproject.dynamicForm.FormEvent
import com.app.wrench.smartproject.dynamicForm.Value
import com.app.wrench.smartproject.dynamicForm.enabled
import com.app.wrench.smartproject.dynamicForm.LocalEventHandler

import kotlinx.coroutines.launch

@Composable
fun CheckBoxElement(element: FormElement) {
    // The map is rebuilt only when the element instance changes, and an item starts checked when
    // its lovId equals the text of some value; for example, values ["A"] with items A and B gives
    // A=true and B=false.
    val selectedOptions = remember(element) {
        element.values.let { elementValues ->
            val selectedIds = elementValues.map { it.text }
            element.items
                .associate { item ->
                    item.lovId to mutableStateOf(selectedIds.contains(item.lovId))
                }
        }
    }
    val scope = rememberCoroutineScope()
    val eventFlow = LocalEventHandler.current
    ErrorContainer(element) {
        Column(
            modifier = Modifier.selectableGroup(),
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            Label(element)

            element.items.forEach { item ->
                val interactionSource = rememberInteractionSource()
                // The entry always exists because the map is keyed from this same element.items
                // list.
                val isSelected by selectedOptions[item.lovId]!!
                // The row and the Checkbox share this handler, so both update state the same way;
                // element.values follows item order rather than click order, so checking B and
                // then A gives [A, B].
                val onOptionSelected: (Boolean) -> Unit = { checked ->
                    selectedOptions[item.lovId]!!.value = checked
                    element.values = selectedOptions.filter { option ->
                        option.value.value
                    }.keys
                        .map { Value(it) }
                    scope.launch {
                        // The event is emitted only after element.values is reassigned, so
                        // listeners see the new selection.
                        eventFlow.emit(FormEvent.CheckboxValueChange(element))
                    }
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .toggleable(
                            value = isSelected, enabled = element.enabled,
                            onValueChange = onOptionSelected,
                            role = Role.Checkbox,
                            interactionSource = interactionSource,
                            indication = null
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Checkbox(
                        checked = isSelected,
                        onCheckedChange = onOptionSelected,
                        enabled = element.enabled,
                        interactionSource = interactionSource
                    )
                    // A null description shows as empty text.
                    Text(text = item.lovDescription ?: "", modifier = Modifier.padding(start = 8.dp))
                }
            }
            Hint(element)
        }
    }
}
