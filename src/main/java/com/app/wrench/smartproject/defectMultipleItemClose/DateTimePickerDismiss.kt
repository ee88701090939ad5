/*
 * Dismiss handler that hides the date picker by clearing its shared visibility flag.
 */
package com.app.wrench.smartproject.defectMultipleItemClose

import androidx.compose.runtime.MutableState

class DateTimePickerDismiss(
    private val isDatePickerShown: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        isDatePickerShown.value = false
    }
}
