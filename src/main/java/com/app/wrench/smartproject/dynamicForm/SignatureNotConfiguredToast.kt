/*
 * Shows a short toast telling the user that the signature is not configured.
 */
package com.app.wrench.smartproject.dynamicForm

import android.content.Context
import android.widget.Toast

private suspend fun signatureNotConfiguredToast(context: Context) {
	Toast.makeText(
		context,
		"Signature is not configured.",
		Toast.LENGTH_SHORT
	).show()
}
