/*
 * Handles a picked date: forwards the millis to the callback obtained from onDateChange first,
 * then hides the picker through setShown(shown, false).
 */
package com.app.wrench.smartproject.tender_resubmission

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

internal class DatePickerDateSelected(
    private val onDateChange: State<(Long) -> Unit>,
    private val shown: MutableState<Boolean>
) : (Long) -> Unit {
    override fun invoke(millis: Long) {
        tenderDetailsOnDateChange(onDateChange).invoke(millis)
        TenderDetailsDatePickerState.setShown(shown, false)
    }
}
