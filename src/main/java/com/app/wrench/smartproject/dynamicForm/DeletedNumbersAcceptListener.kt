/*
 * Resumes the waiting coroutine with true when the accept button is clicked.
 */
package com.app.wrench.smartproject.dynamicForm

import android.content.DialogInterface

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

private class DeletedNumbersAcceptListener(
    private val continuation: Continuation<Boolean>
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // There is no isActive guard, so this may run at most once per continuation.
        continuation.resume(true)
    }
}
