/*
 * Resumes a waiting coroutine with the error dialog's result, where true means the user asked for
 * details.
 */
package com.app.wrench.smartproject.dynamicForm

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ErrorDetailsResumer(
	private val continuation: Continuation<Boolean>,
) : ErrorDialogFragment.Companion.Callback {
	override fun onResult(showDetails: Boolean) {
		continuation.resume(showDetails)
	}
}
