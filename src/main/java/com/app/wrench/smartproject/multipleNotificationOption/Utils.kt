package com.app.wrench.smartproject.multipleNotificationOption

import android.content.Context
import android.widget.Toast

/**
 * The notify screen's warning messages, shown as a toast.
 */
object Utils {
    enum class ToastyErrorType {
        WARNING
    }

    fun showToastyError(context: Context, type: ToastyErrorType, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
