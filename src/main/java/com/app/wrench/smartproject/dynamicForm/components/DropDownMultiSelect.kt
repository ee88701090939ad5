/*
 * Renders a multi-select dropdown field for a dynamic form element, wrapped in an error container
 * with a label, an optional progress bar and a hint. Opening the dropdown flips the expanded
 * state, which starts a LaunchedEffect that fills remoteItems either from the element's own items
 * or from the LOV provider. A non-empty remoteItems list is what shows the PopupDialog. Confirming
 * a choice writes it into element.values and the remembered selection, closes the dropdown and
 * empties remoteItems, which hides the dialog again.
 */
package com.app.wrench.smartproject.dynamicForm.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.app.wrench.smartproject.dynamicForm.FormElement
import com.app.wrench.smartproject.dynamicForm.LovDetails
import com.app.wrench.smartproject.dynamicForm.Value
import com.app.wrench.smartproject.dynamicForm.enabled
import com.app.wrench.smartproject.dynamicForm.label
import com.app.wrench.smartproject.dynamicForm.LocalEventHandler
import com.app.wrench.smartproject.dynamicForm.LocalLovDataProvider
import com.app.wrench.smartproject.tender_resubmission.theme.AppTheme

import kotlinx.coroutines.launch

@Composable
fun DropDownMultiSelect(element: FormElement) {
    val expanded = remember { mutableStateOf(false) }
    val values = element.values
    // Keyed on the values reference, so the remembered selection is rebuilt whenever
    // element.values is replaced by a different list.
    val selectedValues = remember(values) { mutableStateOf(element.values) }
    val lovDataProvider = LocalLovDataProvider.current
    val remoteLoading = remember { mutableStateOf(false) }
    val handler = LocalEventHandler.current
    val coroutineScope = rememberCoroutineScope()
    val remoteItems = remember { mutableStateOf(listOf<Value>()) }

    // The dialog is shown only while the loaded list is non-empty, so an empty result shows no
    // dialog even when expanded is true.
    if (remoteItems.value.isNotEmpty()) {
        PopupDialog(
            label = element.label,
            multiSelect = true,
            values = remoteItems.value,
            selectedValues = element.values,
            onDismissRequest = {
                expanded.value = false
                remoteItems.value = listOf()
            },
            onValueChange = { selected ->
                element.values = selected
                selectedValues.value = selected
                expanded.value = false
                if (selected.size == 1) {
                    // Only a choice of exactly one value notifies the handler; choosing several or
                    // none does not. The call runs in the composable's coroutine scope.
                    coroutineScope.launch {
                        handler.handleSingleSelection(element)
                    }
                }
                remoteItems.value = listOf()
            }
        )
    }

    // Loads the selectable items (local or from the LOV provider) each time the dropdown opens
    LaunchedEffect(expanded.value) {
        // The effect restarts on every change of expanded; the closing change returns at once and
        // leaves the list as it is.
        if (!expanded.value) return@LaunchedEffect

        remoteLoading.value = true
        val lovResult = element.defaultMapping.isLov
        // A null, zero or negative isLov means the list comes from element.items. For example,
        // isLov = 0 maps the local items, while isLov = 1 asks the provider.
        if (lovResult == null || lovResult <= 0) {
            remoteItems.value = element.items.map { it.toValue() }
            remoteLoading.value = false
            return@LaunchedEffect
        }

        // Provider entries whose lovValue and lovDescription are both null or blank are dropped
        // before conversion.
        remoteItems.value = lovDataProvider.fetchData(element)
            .filter { !it.lovValue.isNullOrBlank() || !it.lovDescription.isNullOrBlank() }
            .map { it.toValue() }

        remoteLoading.value = false
    }

    ErrorContainer(element) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Label(element, Modifier.padding(start = 3.dp))
            Spacer(Modifier.height(3.dp))
            val enabled = element.enabled
            ExposedDropdownMenuBox(
                expanded = expanded.value,
                onExpandedChange = remember(enabled) {
                    {
                        // A disabled element ignores toggle requests. The lambda is remembered per
                        // enabled value, so it is rebuilt when enabled changes.
                        if (enabled) {
                            expanded.value = !expanded.value
                        }
                    }
                }
            ) {
                // Builds the box content as a lambda and calls it with the ExposedDropdownMenuBox
                // scope as receiver.
                DropDownMultiSelectBoxContent(
                    expanded = expanded,
                    element = element,
                    selected = selectedValues
                ).invoke(this)
            }

            if (remoteLoading.value) {
                LinearProgressIndicator(
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                )
            }
            Hint(element = element)
        }
    }
}

/**
 * The value text is lovValue only when lovId is "0" and a description exists; otherwise it is
 * lovId, or an empty string if lovId is null. For example, lovId "0", lovValue "A", description
 * "Alpha" gives "A", and lovId "3" gives "3". Display text prefers valueDescription and falls back
 * to lovDescription.
 */
fun LovDetails.toValue(): Value {
    return Value(
        text = if (this.lovId == "0" && !this.lovDescription.isNullOrBlank()) this.lovValue else this.lovId.orEmpty(),
        displayText = this.valueDescription ?: this.lovDescription,
        lovValue = this.lovValue,
        lovDescription = this.lovDescription
    )
}

@Preview
@Composable
private fun DropDownMutliSelectPreview() {

    // Five LovDetails entries with ids "1" to "5" are passed as the element's items.
    val element = FormElement(
        "",
        0,
        items = listOf(
            LovDetails(
                lovId = "1",
                lovDescription = "LovDetails 1"
            ),
            LovDetails(
                lovId = "2",
                lovDescription = "LovDetails 2"
            ),
            LovDetails(
                lovId = "3",
                lovDescription = "LovDetails 3"
            ),
            LovDetails(
                lovId = "4",
                lovDescription = "LovDetails 4"
            ),
            LovDetails(
                lovId = "5",
                lovDescription = "LovDetails 5"
            )
        )
    )
    AppTheme {
        Surface (Modifier
            .fillMaxSize()){
            DropDownMultiSelect(element = element)
        }
    }
}
