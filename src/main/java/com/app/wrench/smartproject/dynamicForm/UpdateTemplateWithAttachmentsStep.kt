/*
 * Reports attachment update failures. A report longer than two lines opens an error dialog and
 * waits for the user's choice, then may show a table of failed attachments and wait until it
 * closes. A shorter report is shown as a long toast. Loading stays off while the dialogs wait.
 */
package com.app.wrench.smartproject.dynamicForm

import android.content.Context
import android.widget.Toast
import com.app.wrench.smartproject.CommonTableFormatErrorDialog
import com.app.wrench.smartproject.R
import com.app.wrench.smartproject.adapter.CustomJmsFailureAlertAdapter
import com.app.wrench.smartproject.model.JmsErrorModel
import kotlin.coroutines.suspendCoroutine

internal suspend fun DynamicFormViewModel.updateTemplateWithAttachmentsStep(
	context: Context,
	stringBuilder: StringBuilder,
	failedAttachmentList: List<JmsErrorModel>,
	message: String
) {
	// The context must be a DynamicFormActivity, or the cast throws ClassCastException.
	val fragmentManager = (context as DynamicFormActivity).supportFragmentManager
	// For example, "a\nb\nc" has three lines and takes the dialog path.
	if (stringBuilder.lines().size > 2) {
		_isLoading.value = false
		// Waits until the user decides whether to see the failure details
		val showDetails = suspendCoroutine<Boolean> {
			val newInstance =
				ErrorDialogFragment.newInstance(
					stringBuilder.toString(),
					failedAttachmentList.isNotEmpty(),
					ErrorDetailsResumer(it)
				)
			newInstance.show(fragmentManager, "error_dialog")
		}
		if (showDetails) {
			val dialog = CommonTableFormatErrorDialog(
				context,
				CustomJmsFailureAlertAdapter(failedAttachmentList),
				context.getString(R.string.file_name_document_number_type),
				context.getString(R.string.failed_to_update_document_properties),
				context.getString(R.string.error_message)
			)
			dialog.show()
			// Waits until the details dialog is closed
			suspendCoroutine<Unit> {
				// The view model keeps this continuation while the table is open, and it is
				// cleared after resumption.
				errorTableAlertContinuation = it
				dialog.setCustomHtmlDialogListener(CustomHtmlDialogResumer(it))
			}
			errorTableAlertContinuation = null
		}
		_isLoading.value = true
	} else {
		Toast.makeText(context, message, Toast.LENGTH_LONG).show()
	}
}
