/*
 * Confirmation dialog that shows a caller-supplied message. On OK, it passes the state of its "do
 * not show again" checkbox to the callback and then closes. Cancel closes without calling the
 * callback.
 */
package com.app.wrench.smartproject.tabs_timesheet

import android.app.Dialog
import android.content.Context
import android.os.Bundle

import com.app.wrench.smartproject.databinding.ConfirmSubmitTimelogDialogBinding

class ConfirmTimelogSubmitDialog(
    context: Context,
    val message: String,
    private val onConfirm: (Boolean) -> Unit
) : Dialog(context) {

    lateinit var binding: ConfirmSubmitTimelogDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ConfirmSubmitTimelogDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Set up listeners for buttons

        binding.tvConfirmationMessage.text = message
        binding.submitTimelogCancelBtn.setOnClickListener {
            dismiss()
        }

        binding.submiTimelogOkBtn.setOnClickListener {
            // The callback runs before dismiss, so it reads the checkbox while the dialog is still
            // showing.
            onConfirm(binding.cbDoNotShowAgain.isChecked)
            dismiss()
        }
    }
}
