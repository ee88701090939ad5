package com.app.wrench.smartproject.helper

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface

/**
 * A two-button message dialog. It cannot be cancelled, so the listener always hears one of the
 * two buttons, and it gets the dialog to dismiss.
 */
object AlertUtils {

    interface DialogListener {
        fun onYesClick(dailog: Dialog?)
        fun onNoclick(dailog: Dialog?)
    }

    fun showMessage(context: Context?, title: String, message: String, yesText: String, noText: String, listener: DialogListener) {
        val dialog = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .create()
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, yesText) { _, _ -> listener.onYesClick(dialog) }
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, noText) { _, _ -> listener.onNoclick(dialog) }
        dialog.show()
    }
}
