package com.app.wrench.smartproject.dynamicForm

import android.app.AlertDialog

/**
 * This is a cancellation handler, so a pending dialog is not left on screen.
 */
internal class DismissDialogOnCancel(
    private val dialog: AlertDialog
) : (Throwable?) -> Unit {
    /**
     * The cause is ignored, and the dialog is dismissed either way.
     */
    override fun invoke(throwable: Throwable?) {
        // Dismiss the dialog when the waiting coroutine is cancelled
        dialog.dismiss()
    }
}
