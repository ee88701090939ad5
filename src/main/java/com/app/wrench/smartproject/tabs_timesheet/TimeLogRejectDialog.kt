/*
 * Asks the user for a rejection comment in a dialog whose heading defaults to "Reject Timelog".
 * The typed comment reaches the caller only through okClickListener, after the user presses OK
 * with non-blank text. Cancel closes the dialog without calling the listener.
 */
package com.app.wrench.smartproject.tabs_timesheet

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast
import com.app.wrench.smartproject.databinding.RejectTimelogDialogBinding

class TimeLogRejectDialog(
    context: Context,
    val title:String="Reject Timelog",
    private val okClickListener: (String) -> Unit
) : Dialog(context) {
    /**
     * Assigned in onCreate, so the view binding is only usable after the dialog is shown.
     */
    private lateinit var binding: RejectTimelogDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RejectTimelogDialogBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        binding.rejectTimeLogTv.setText(title)

        binding.btnCancelDialog.setOnClickListener {
            dismiss()
        }

        binding.btnOkDialog.setOnClickListener {
            val text = binding.editText.text.toString()
            // Text made only of whitespace, such as "   ", counts as blank, so the toast shows and
            // the dialog stays open.
            if(text.isBlank()) {
                Toast.makeText(context, "Rejection Comments Required", Toast.LENGTH_LONG).show()
            } else {
                // The listener receives the text exactly as typed, without trimming, and runs
                // before the dialog closes.
                okClickListener(text)
                dismiss()
            }
        }
    }
}
