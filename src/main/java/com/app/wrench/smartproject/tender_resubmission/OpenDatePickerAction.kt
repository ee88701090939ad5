/*
 * Opens the date picker by passing true for the shown flag to setShown.
 */
package com.app.wrench.smartproject.tender_resubmission

import androidx.compose.runtime.MutableState

internal class OpenDatePickerAction(private val shown: MutableState<Boolean>) : () -> Unit {
    override fun invoke() = TenderDetailsDatePickerState.setShown(shown, true)
}
