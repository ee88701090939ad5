/*
 * Dialog button callback that passes false with the visibility state to
 * setNotificationCardDialogVisible, then dismisses the dialog.
 */
package com.app.wrench.smartproject.multipleNotificationOption

import android.content.DialogInterface

import androidx.compose.runtime.MutableState

internal class DismissDialogAction(
    private val dialogVisible: MutableState<Boolean>
) : (DialogInterface, Int) -> Unit {
    /**
     * The which argument is ignored, so every button acts alike.
     */
    override fun invoke(dialog: DialogInterface, which: Int) {
        setNotificationCardDialogVisible(dialogVisible, false)
        dialog.dismiss()
    }
}
