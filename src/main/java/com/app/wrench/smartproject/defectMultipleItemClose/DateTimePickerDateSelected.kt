/*
 * First step of a date-then-time pick: it hides the date picker, reports the chosen date joined
 * with a preset time, then opens the time picker.
 */
package com.app.wrench.smartproject.defectMultipleItemClose

import androidx.compose.runtime.MutableState

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime

class DateTimePickerDateSelected(
    private val isDatePickerShown: MutableState<Boolean>,
    private val onSelected: (LocalDateTime) -> Unit,
    private val time: LocalTime,
    private val isTimePickerShown: MutableState<Boolean>
) : (LocalDate) -> Unit {

    override fun invoke(date: LocalDate) {
        isDatePickerShown.value = false
        // The preset time fills the time part, so onSelected already gets a full LocalDateTime
        // before any time is picked.
        val dateTime = LocalDateTime.of(date, time)
        onSelected(dateTime)
        // continue with the time selection
        isTimePickerShown.value = true
    }
}
