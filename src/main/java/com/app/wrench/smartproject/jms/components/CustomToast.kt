/*
 * Inflates the toast layout, puts the message in its text view and shows it for the long duration,
 * so a caller needs only a context and the text.
 */
package com.app.wrench.smartproject.jms.components

import android.content.Context
import android.view.LayoutInflater
import android.widget.Toast
import com.app.wrench.smartproject.databinding.CustomToastBinding

/**
 * A long toast drawn with the app's custom_toast layout.
 */
object CustomToast {
    /**
     * Each call inflates a new view with no parent and builds a new Toast. That must happen on a
     * thread with a Looper, normally the main thread.
     */
    fun makeLongToast(context: Context, message: String) {
        val binding = CustomToastBinding.inflate(LayoutInflater.from(context))
        binding.toastText.text = message
        val toast = Toast(context)
        toast.duration = Toast.LENGTH_LONG
        toast.view = binding.root
        toast.show()
    }
}
