/*
 * Draws the date picker for a dialog laid out as a column.
 */
package com.app.wrench.smartproject.dynamicForm.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerState
import androidx.compose.runtime.Composable

@Composable
internal fun ColumnScope.DatePickerDialogContent(
    datePickerState: DatePickerState,
) {
    // This is the same state object ImageUploadRow reads to decide whether its confirm button is
    // enabled.
    DatePicker(
        state = datePickerState
    )
}
