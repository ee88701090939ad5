/*
 * Final step of a date-then-time pick: it hides the time picker, then reports the stored date
 * joined with the chosen time.
 */
package com.app.wrench.smartproject.defectMultipleItemClose

import androidx.compose.runtime.MutableState

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime

class DateTimePickerTimeSelected(
    private val isShown: MutableState<Boolean>,
    private val onSelected: (LocalDateTime) -> Unit,
    private val date: LocalDate
) : (LocalTime) -> Unit {

    override fun invoke(time: LocalTime) {
        isShown.value = false
        // The date is fixed when the listener is built, so only the time comes from this call.
        val dateTime = LocalDateTime.of(date, time)
        onSelected(dateTime)
    }
}
