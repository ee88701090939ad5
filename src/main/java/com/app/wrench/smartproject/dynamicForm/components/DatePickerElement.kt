/*
 * Shows a form date field as a read-only text field with a calendar icon, and a tap opens a
 * Material 3 date picker dialog. A confirmed date is written straight into element.values as a
 * single Value. A DatePickerValueChange event is then emitted to the form's event handler. Also
 * adds a Long extension that turns epoch milliseconds into a local date and time, or null if the
 * conversion fails.
 */
package com.app.wrench.smartproject.dynamicForm.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.DateRange
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.app.wrench.smartproject.dynamicForm.FormElement
import com.app.wrench.smartproject.dynamicForm.FormEvent
import com.app.wrench.smartproject.dynamicForm.LocalEventHandler
import com.app.wrench.smartproject.dynamicForm.Value
import com.app.wrench.smartproject.dynamicForm.enabled
import com.app.wrench.smartproject.dynamicForm.toCommonDateFormat
import kotlinx.coroutines.launch
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

/**
 * Date field of a form: shows the picked date, and a tap opens the date picker. The value keeps
 * the date's milliseconds as text and its formatted form as the text shown.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DatePickerElement(element: FormElement) {
    val eventHandler = LocalEventHandler.current
    val scope = rememberCoroutineScope()
    // Survives recomposition through remember. The dialog is part of the composition only while
    // this is true.
    val showDatePicker = remember { mutableStateOf(false) }
    val fieldEnabled = element.enabled
    if (showDatePicker.value) {
        // The state is created only while the dialog shows, so each opening starts from the stored
        // value. The first value's text is parsed as milliseconds: "1700000000000" preselects that
        // instant's day, while an empty or non-numeric text preselects nothing.
        val datePickerState = rememberDatePickerState(
            initialSelectedDateMillis = element.values.firstOrNull()?.text?.toLongOrNull()
        )
        // Cancel, a tap outside the dialog, and OK with no date selected all just close it. Only
        // OK with a selected date replaces the value.
        DatePickerDialog(
            onDismissRequest = { showDatePicker.value = false },
            confirmButton = {
                TextButton(onClick = {
                    showDatePicker.value = false
                    datePickerState.selectedDateMillis?.let { millis ->
                        element.values = listOf(Value(millis.toString(), millis.toCommonDateFormat()))
                        // The value is set before the event is emitted, so whoever handles the
                        // event reads the new date from the element.
                        scope.launch { eventHandler.emit(FormEvent.DatePickerValueChange(element)) }
                    }
                }) { Text("OK") }
            },
            dismissButton = {
                TextButton(onClick = { showDatePicker.value = false }) { Text("Cancel") }
            }
        ) {
            DatePicker(state = datePickerState)
        }
    }
    ErrorContainer(element) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top
        ) {
            Label(element, modifier = Modifier.padding(start = 3.dp))
            Spacer(modifier = Modifier.height(3.dp))
            Box {
                // The field shows the formatted displayText, not the stored milliseconds.
                // onValueChange ignores input because the text only changes through the picker.
                OutlinedTextField(
                    value = element.values.firstOrNull()?.displayText ?: "",
                    onValueChange = {},
                    readOnly = true,
                    enabled = fieldEnabled,
                    trailingIcon = { Icon(imageVector = Icons.Outlined.DateRange, contentDescription = null) },
                    modifier = Modifier.fillMaxWidth()
                )
                // The text field itself takes no taps while read-only, so a layer over it opens
                // the picker
                if (fieldEnabled) {
                    // matchParentSize sizes this layer to the text field without changing the
                    // Box's size, so the whole field area is tappable.
                    Box(modifier = Modifier.matchParentSize().clickable { showDatePicker.value = true })
                }
            }
        }
    }
}

/**
 * The local date and time of an instant given in epoch milliseconds.
 */
fun Long.toLocalDateTime(): LocalDateTime? =
    runCatching { LocalDateTime.ofInstant(Instant.ofEpochMilli(this), ZoneId.systemDefault()) }.getOrNull()
