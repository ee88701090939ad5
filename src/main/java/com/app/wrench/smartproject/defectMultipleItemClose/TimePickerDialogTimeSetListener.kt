/*
 * Converts the picked hour and minute to a LocalTime for onTimeSet, then calls onDismiss and
 * clears the shared shown flag.
 */
package com.app.wrench.smartproject.defectMultipleItemClose

import android.widget.TimePicker

import androidx.compose.runtime.MutableState

import java.time.LocalTime

private class TimePickerDialogTimeSetListener(
    private val onTimeSet: (LocalTime) -> Unit,
    private val onDismiss: () -> Unit,
    private val state: MutableState<Boolean>
) : (TimePicker, Int, Int) -> Unit {
    override fun invoke(view: TimePicker, hourOfDay: Int, minute: Int) {
        // For example 14 and 5 give 14:05; out-of-range values make LocalTime.of throw.
        val time = LocalTime.of(hourOfDay, minute)
        onTimeSet(time)
        onDismiss()
        // hide the time picker dialog
        state.value = false
    }
}
