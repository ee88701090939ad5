/*
 * Turns the HTML dialog's closed callback into the resumption of a suspended coroutine, with Unit.
 */
package com.app.wrench.smartproject.dynamicForm

import com.app.wrench.smartproject.interfaces.CustomHtmlDialogListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class CustomHtmlDialogResumer(
	private val continuation: Continuation<Unit>,
) : CustomHtmlDialogListener {
	override fun customHtmlDiloagClosed() {
		continuation.resume(Unit)
	}
}
