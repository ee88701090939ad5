/*
 * Closes the date picker on dismissal by setting the shown flag to false.
 */
package com.app.wrench.smartproject.tender_resubmission

import androidx.compose.runtime.MutableState

internal class DatePickerDismiss(private val shown: MutableState<Boolean>) : () -> Unit {
    override fun invoke() = TenderDetailsDatePickerState.setShown(shown, false)
}
