/*
 * run is marked suspend but never suspends; it only shows a short toast saying that the signature
 * is not configured.
 */
package com.app.wrench.smartproject.dynamicForm

import android.content.Context
import android.widget.Toast

internal class SignNotConfiguredCoroutine(private val context: Context) {
    suspend fun run() {
        Toast.makeText(
            context, "Signature is not configured.",
            Toast.LENGTH_SHORT
        ).show()
    }
}
