/*
 * Handles cancelling a time picker dialog by calling onDismiss and then clearing the shared
 * MutableState flag that keeps it shown.
 */
package com.app.wrench.smartproject.defectMultipleItemClose

import android.content.DialogInterface

import androidx.compose.runtime.MutableState

private class TimePickerDialogCancelListener(
    private val onDismiss: () -> Unit,
    private val state: MutableState<Boolean>
) : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        onDismiss()
        // hide the time picker dialog
        state.value = false
    }
}
