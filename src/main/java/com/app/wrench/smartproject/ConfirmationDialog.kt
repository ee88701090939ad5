package com.app.wrench.smartproject

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import com.app.wrench.smartproject.databinding.ConfirmChangeSnagStatusDialogBinding

/**
 * Asks before a defect moves on without images or attachments. The "do not show again" box is
 * offered only when showCheckBox is set; both answers report whether it is ticked, which the
 * caller stores so a ticked box stops the question.
 */
class ConfirmationDialog(
    context: Context,
    private val message: String,
    private val showCheckBox: Boolean,
    private val onContinue: (Boolean) -> Unit,
    private val onCancel: (Boolean) -> Unit
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = ConfirmChangeSnagStatusDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCancelable(false)
        binding.tvConfirmationMessage.text = message
        binding.cbDoNotShowAgain.visibility = if (showCheckBox) View.VISIBLE else View.GONE
        binding.okBtn.setOnClickListener {
            dismiss()
            onContinue(binding.cbDoNotShowAgain.isChecked)
        }
        binding.cancelBtn.setOnClickListener {
            dismiss()
            onCancel(binding.cbDoNotShowAgain.isChecked)
        }
    }
}
