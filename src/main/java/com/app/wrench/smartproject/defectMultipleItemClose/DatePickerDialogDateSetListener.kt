/*
 * Converts a picker's year, zero-based month and day into a LocalDate (month 11 becomes December),
 * passes it on, then calls dismiss.
 */
package com.app.wrench.smartproject.defectMultipleItemClose

import android.widget.DatePicker

import java.time.LocalDate

class DatePickerDialogDateSetListener(
    private val onDateSelected: (LocalDate) -> Unit,
    private val onDismiss: () -> Unit
) : (DatePicker, Int, Int, Int) -> Unit {

    override fun invoke(picker: DatePicker, year: Int, month: Int, day: Int) {
        // DatePicker months are zero-based
        val date = LocalDate.of(year, month + 1, day)
        onDateSelected(date)
        onDismiss()
    }
}
