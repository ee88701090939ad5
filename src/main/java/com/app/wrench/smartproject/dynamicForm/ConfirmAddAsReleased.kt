package com.app.wrench.smartproject.dynamicForm

import android.app.AlertDialog
import android.content.Context

import com.app.wrench.smartproject.R

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Confirms adding as released when genealogy settings require it
 * Shows confirmation dialog and returns user's choice
 * 
 * @param context Android context
 * @return true if user confirmed, false if declined
 */
private suspend fun confirmAddAsReleased(context: Context): Boolean {
    // Suspends until Yes or No is clicked. With setCancelable(false), back or outside taps resolve
    // nothing.
    return suspendCancellableCoroutine { continuation ->
        val alert = AlertDialog.Builder(context)
            .setMessage(context.getString(R.string.as_per_the_genealogy_settings_the_form_will_be_submitted_directly_do_you_wish_to_continue))
            .setPositiveButton(R.string.yes, ConfirmPositiveClickListener(continuation))
            .setNegativeButton(R.string.no, ConfirmNegativeClickListener(continuation))
            .setCancelable(false)
            .create()
        
        // The handler is registered after show; if already cancelled, it runs immediately and
        // dismisses.
        alert.show()
        
        // When coroutine is cancelled, dismiss the dialog
        continuation.invokeOnCancellation(DismissDialogOnCancel(alert))
    }
}
