/*
 * Lays out the action row under the image date picker: Add Image on the left, then Cancel and
 * Camera on the right. All three buttons work on the same picker state, shown-flag and
 * selected-date holders. Add Image shows the picker. Cancel hides it. Camera runs
 * DatePickerConfirmClick, which saves the date and starts the upload.
 */
package com.app.wrench.smartproject.dynamicForm.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.app.wrench.smartproject.dynamicForm.EventHandlerImpl
import com.app.wrench.smartproject.dynamicForm.FormElement
import com.app.wrench.smartproject.dynamicForm.SignatureSettingsDataProvider
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun ImageUploadRow(
    selectedDate: MutableState<Long?>,
    datePickerState: DatePickerState,
    showDatePicker: MutableState<Boolean>,
    scope: CoroutineScope,
    formatter: DateTimeFormatter,
    dataProvider: SignatureSettingsDataProvider,
    eventHandler: EventHandlerImpl,
    element: FormElement,
) {
    // Only a selected date that is not in the future can be confirmed
    val isConfirmEnabled = datePickerState.selectedDateMillis?.let { it <= System.currentTimeMillis() } == true

    // A null selection gives null == true, which is false, so Camera stays disabled until a date
    // up to the current moment is picked.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        TextButton(
            modifier = Modifier.padding(start = 12.dp),
            onClick = remember(selectedDate) { openDatePicker(selectedDate, showDatePicker) }
        ) { Text("Add Image") }

        // The weighted spacer takes up the free width, pushing Cancel and Camera to the end of the
        // row.
        Spacer(Modifier.weight(1f))
        // With no keys, this handler is created once and kept for as long as the row stays in the
        // composition.
        TextButton(onClick = remember { DismissImageDialogAction(showDatePicker) }) { Text("Cancel") }

        // Unlike the other handlers, a new confirm handler is built on every recomposition, so it
        // always captures the current arguments.
        Button(
            onClick = DatePickerConfirmClick(
                datePickerState,
                scope,
                selectedDate,
                formatter,
                showDatePicker,
                dataProvider,
                eventHandler,
                element
            ),
            enabled = isConfirmEnabled
        ) { Text("Camera") }
    }
}
