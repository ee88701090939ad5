/*
 * Adapts a dialog button callback to a no-argument confirm action, ignoring which dialog and
 * button fired it.
 */
package com.app.wrench.smartproject.defectMultipleItemClose

import android.content.DialogInterface

class DatePickerDialogClickListener(
    private val onConfirm: () -> Unit
) : (DialogInterface, Int) -> Unit {

    override fun invoke(dialog: DialogInterface, which: Int) {
        onConfirm()
    }
}
