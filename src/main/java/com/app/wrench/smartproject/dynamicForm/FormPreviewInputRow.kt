/*
 * Renders a text field and a button that writes the typed text into the shared form element list.
 * The typed text lives only in remembered local state. On click, the counter is read to build a
 * field id, and the list is replaced with the result of updateFormFieldValue.
 */
package com.app.wrench.smartproject.dynamicForm

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

class FormPreviewInputRow(
    private val elements: MutableState<List<FormElement>>,
    private val counter: MutableState<Int>,
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        var textValue by remember { mutableStateOf("") }
        BasicTextField(
            value = textValue,
            onValueChange = { textValue = it }
        )
        IconButton(
            onClick = {
                val newId = "inject-field-${counter.value}"
                val updated = updateFormFieldValue(
                    fields = elements.value,
                    fieldId = newId,
                    values = listOf(Value(textValue))
                )
                elements.value = updated
            }
        ) {}
    }
}
