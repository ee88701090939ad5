/*
 * Resumes a suspended yes/no confirmation with false when the negative dialog button is clicked,
 * telling the caller the user declined.
 */
package com.app.wrench.smartproject.dynamicForm

import android.content.DialogInterface

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

internal class ConfirmNegativeClickListener(
    private val continuation: CancellableContinuation<Boolean>
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Skips the resume if the continuation was already cancelled or resumed.
        if (continuation.isActive) {
            continuation.resume(false)
        }
    }
}
