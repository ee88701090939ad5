/*
 * Shows a non-cancellable dialog on the main thread about unused numbers and resumes the suspended
 * caller with the user's answer, clearing the helper's deleted numbers when that answer is true.
 */
package com.app.wrench.smartproject.helper

import android.app.AlertDialog
import android.os.Handler

import com.app.wrench.smartproject.R

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

// ---------------------------
// Top-level class: DeletedNumbersWarningRunnable
// ---------------------------
private class DeletedNumbersWarningRunnable(
    private val mainHandler: Handler,
    private val helper: DefectNCRefercenceNumberGenerateHelper,
    private val continuation: Continuation<Boolean>
) : Runnable {

    override fun run() {
        mainHandler.post {
            val builder = AlertDialog.Builder(helper.context)
            builder.setMessage(R.string.str_unused_num_alert)
            // With no cancel path, the continuation is resumed exactly once, by one of the two
            // buttons.
            builder.setCancelable(false)
            // The Yes button resumes false and leaves deletedNumbers as it was.
            builder.setNegativeButton(R.string.Str_Yes) { dialog, _ ->
                dialog.dismiss()
                continuation.resume(false)
            }
            builder.setPositiveButton(R.string.Str_No) { dialog, _ ->
                helper.deletedNumbers = null
                dialog.dismiss()
                continuation.resume(true)
            }
            builder.show()
        }
    }
}
