/*
 * Renders a read-only single-choice dropdown field for a dynamic form element, with a label, a
 * hint and an error wrapper. Tapping the field sets the expanded flag. That starts an effect which
 * loads the options, either fetched through the LOV provider or taken from the element's own
 * items, and stores them in the options state. Non-empty options show a popup dialog. Choosing a
 * value writes it into element.values, emits a change event and clears the options so the dialog
 * closes. The small private extensions at the end read and write the MutableState values.
 */
package com.app.wrench.smartproject.dynamicForm.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.app.wrench.smartproject.dynamicForm.FormElement
import com.app.wrench.smartproject.dynamicForm.FormEvent
import com.app.wrench.smartproject.dynamicForm.LocalEventHandler
import com.app.wrench.smartproject.dynamicForm.LocalLovDataProvider
import com.app.wrench.smartproject.dynamicForm.LovDetails
import com.app.wrench.smartproject.dynamicForm.Value
import com.app.wrench.smartproject.dynamicForm.enabled
import com.app.wrench.smartproject.dynamicForm.label
import com.app.wrench.smartproject.tender_resubmission.theme.AppTheme

import kotlinx.coroutines.launch

@Composable
fun DropDownElement(element: FormElement) {
    val eventHandler = LocalEventHandler.current
    val formValueProvider = LocalLovDataProvider.current
    val coroutineScope = rememberCoroutineScope()
    val expanded = remember { mutableStateOf(false) }
    val isLoading = remember { mutableStateOf(false) }
    // Re-derived from the first value whenever a recomposition sees a different element.values; an
    // empty list yields an empty string.
    val selectedText = remember(element.values) { mutableStateOf(element.values.firstOrNull()?.displayText ?: "") }
    val options = remember { mutableStateOf<List<Value>>(listOf()) }
    // The dialog's visibility is driven only by the options list, so writing an empty list hides
    // it. If filtering leaves no options, no dialog appears even though expanded is still true.
    if (options.readOptions().isNotEmpty()) {
        PopupDialog(
            label = element.label,
            multiSelect = false,
            values = options.readOptions(),
            selectedValues = element.values,
            onDismissRequest = {
                expanded.writeFlag(false)
                options.writeOptions(listOf())
            },
            onValueChange = {
                element.values = it
                expanded.writeFlag(false)
                coroutineScope.launch {
                    // emit is a suspending call, so it runs in the remembered coroutine scope
                    // rather than directly inside the callback.
                    eventHandler.emit(FormEvent.DropDownValueChange(element))
                }
                options.writeOptions(listOf())
            }
        )
    }
    // Keyed on the expanded flag, so the effect restarts on every flip and cancels any run still
    // in progress. The early return means options load only when the menu opens.
    LaunchedEffect(expanded.readFlag()) {
        if (!expanded.readFlag()) return@LaunchedEffect
        isLoading.writeFlag(true)
        // When isLov is null, zero or negative, no fetch happens and the existing element.items
        // are used. Otherwise the fetched list replaces element.items on each opening.
        element.defaultMapping.isLov?.takeIf { it > 0 }?.let {
            element.items = formValueProvider.fetchData(element)
        }
        options.writeOptions(
            element.items.filter {
                // An item is dropped only when both lovValue and lovDescription are null or blank.
                // For example, an item with description "LovDetails 1" is kept even without a
                // value.
                !(it.lovValue.isNullOrBlank() && it.lovDescription.isNullOrBlank())
            }.map { item -> item.toValue() }
        )
        isLoading.writeFlag(false)
    }
    val fieldEnabled = element.enabled
    ErrorContainer(element = element) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Label(element = element, modifier = Modifier.padding(start = 3.dp))
            Spacer(modifier = Modifier.height(3.dp))
            // Toggling happens only when the field is enabled. Opening then triggers the loading
            // effect above.
            ExposedDropdownMenuBox(
                expanded = expanded.readFlag(),
                onExpandedChange = {
                    if (fieldEnabled) {
                        expanded.writeFlag(!expanded.readFlag())
                    }
                }
            ) {
                // The text cannot be typed into; its content comes only from selectedText.
                OutlinedTextField(
                    enabled = element.enabled,
                    value = selectedText.readText(),
                    onValueChange = {},
                    readOnly = true,
                    trailingIcon = {
                        Row(
                            modifier = Modifier.padding(end = 6.dp),
                            verticalAlignment = Alignment.Top,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            // The clear icon appears only for a non-blank selection on an enabled
                            // field. Clicking it empties element.values and closes the menu
                            // without emitting an event.
                            if (selectedText.readText().isNotBlank() && element.enabled) {
                                Icon(
                                    modifier = Modifier.clickable(
                                        interactionSource = rememberInteractionSource(),
                                        indication = null, // Remove the ripple effect
                                        onClick = {
                                            element.values = emptyList()
                                            expanded.writeFlag(false)
                                        }
                                    ),
                                    imageVector = Icons.Outlined.Close,
                                    contentDescription = null
                                )
                            }
                            ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.readFlag())
                        }
                    },
                    colors = OutlinedTextFieldDefaults.colors(
                        unfocusedBorderColor = Color.LightGray
                    ),
                    modifier = Modifier
                        .menuAnchor(MenuAnchorType.PrimaryNotEditable, enabled = true)
                        .fillMaxWidth()
                )
            }
            // Visible while the effect is loading or fetching options.
            if (isLoading.readFlag()) {
                LinearProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
            }
            Hint(element = element)
        }
    }
}

/**
 * These helpers are thin accessors over MutableState.value; writes go through Compose state, so
 * they trigger recomposition of readers.
 */
private fun MutableState<Boolean>.readFlag(): Boolean {
    return value
}

private fun MutableState<List<Value>>.readOptions(): List<Value> {
    return value
}

private fun MutableState<List<Value>>.writeOptions(options: List<Value>) {
    value = options
}

private fun MutableState<Boolean>.writeFlag(expanded: Boolean) {
    value = expanded
}

private fun MutableState<String>.readText(): String {
    return value
}

private fun MutableState<String>.writeText(text: String) {
    value = text
}

@Preview
@Composable
private fun DropDownPreview() {
    // Renders the field inside AppTheme with the sample element below.
    AppTheme { DropDownElement(element = PreviewTrapFormElement.dropdownSingle()) }
}

/**
 * Sample elements for the previews.
 */
private object PreviewTrapFormElement {
    /**
     * Both sample items have a non-blank description, so both pass the blank filter and appear as
     * options when the menu opens.
     */
    fun dropdownSingle() = FormElement(
        "",
        0,
        items = listOf(
            LovDetails(lovId = "1", lovDescription = "LovDetails 1"),
            LovDetails(lovId = "2", lovDescription = "LovDetails 2")
        )
    )
}
