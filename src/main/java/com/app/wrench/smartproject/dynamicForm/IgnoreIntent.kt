/*
 * Intent handler that ignores every intent it receives.
 */
package com.app.wrench.smartproject.dynamicForm

import android.content.Intent

private object IgnoreIntent : (Intent) -> Unit {
	override fun invoke(intent: Intent) = Unit
}
