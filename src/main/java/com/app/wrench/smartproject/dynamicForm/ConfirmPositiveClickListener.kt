package com.app.wrench.smartproject.dynamicForm

import android.content.DialogInterface

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes the confirmation with true when the positive button is clicked
 * 
 * @param continuation Continuation waiting for the user's choice
 */
internal class ConfirmPositiveClickListener(
    private val continuation: CancellableContinuation<Boolean>
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // The guard skips the resume after cancellation and prevents a double resume, which would
        // throw.
        if (continuation.isActive) {
            continuation.resume(true)
        }
    }
}
