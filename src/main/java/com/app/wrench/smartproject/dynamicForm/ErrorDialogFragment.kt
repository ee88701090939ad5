/*
 * Shows a non-cancelable alert whose buttons report the user's choice to a caller-supplied
 * callback. newInstance stores the callback in a companion map under a random UUID and passes only
 * that id in the arguments, along with the message and error flag. onCreate reads the id back. The
 * Ok button then removes the callback and calls it with false, and Show details calls it with
 * true.
 */
package com.app.wrench.smartproject.dynamicForm

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import java.util.UUID

class ErrorDialogFragment : DialogFragment() {

    private var callbackId: String? = null



    companion object {
        /**
         * A callback cannot go into a Bundle, so it is kept here by id. The map outlives any
         * fragment instance that is recreated from its arguments.
         */
        private val callbackRegistry = mutableMapOf<String, Callback>()

        interface Callback {
            fun onResult(showDetails: Boolean)
        }

        fun newInstance(
            message: String, hasErrors: Boolean, callback: Callback
        ): ErrorDialogFragment {
            val id = UUID.randomUUID().toString()
            callbackRegistry[id] = callback

            return ErrorDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_MESSAGE, message)
                    putBoolean(ARG_HAS_ERRORS, hasErrors)
                    putString(ARG_CALLBACK_ID, id)
                }
            }
        }

        private const val ARG_MESSAGE = "arg_message"
        private const val ARG_HAS_ERRORS = "arg_has_errors"
        private const val ARG_CALLBACK_ID = "arg_callback_id"
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        callbackId = requireArguments().getString(ARG_CALLBACK_ID)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val message = requireArguments().getString(ARG_MESSAGE) ?: ""
        val hasErrors = requireArguments().getBoolean(ARG_HAS_ERRORS, false)

        val builder = AlertDialog.Builder(requireContext()).setMessage(message)
            .setPositiveButton("Ok") { _, _ ->
                callbackRegistry.remove(callbackId)?.onResult(false)
            }
            .apply {
                if (hasErrors) {
                    setNegativeButton("Show details") { _, _ ->
                        callbackRegistry.remove(callbackId)?.onResult(true)
                    }
                }
            }
            .setCancelable(false)

        // Blocks back-press and outside-touch dismissal, so a button press is the only way to
        // close the dialog and the only path that calls the callback.
        isCancelable = false
        return builder.create()
    }
}
