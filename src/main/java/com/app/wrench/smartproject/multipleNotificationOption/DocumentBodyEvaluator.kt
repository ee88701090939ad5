/*
 * Captures the HTML body of a WebView editor and stores it, with the current subject and
 * recipients, in the notification's document details. It then checks recipients and subject before
 * it either notifies or reports errors. invoke is the entry point, and all the work after the
 * JavaScript call runs in its asynchronous callback. Before any validation, the updated data is
 * sent to onAction as OnDocumentDataChange and saved through DocumentDataManager. The validation
 * outcome then leads to one of four results: an alert, a Yes/No dialog, an OnErrorHandle action or
 * an OnNotifyClick action.
 */
package com.app.wrench.smartproject.multipleNotificationOption

import android.content.Context
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.MutableState
import com.app.wrench.smartproject.CommonService
import com.app.wrench.smartproject.R
import com.app.wrench.smartproject.TokenAutoComplete.Person
import com.app.wrench.smartproject.model.Documents.DocumentInfo
import com.app.wrench.smartproject.model.Mail.MailContentDetails
import com.app.wrench.smartproject.multipleNotificationOption.NotifyData.NotifyType

/**
 * Used as a (Boolean) -> Unit callback. The flag says whether the call is a send, and errors only
 * block or redirect the flow when it is true.
 */
internal class DocumentBodyEvaluator(
    private val view: WebView,
    private val data: NotifyData,
    private val onAction: (NotifyActionActions) -> Unit,
    private val context: Context,
    private val isShowAgainState: MutableState<Boolean>,
    private val activity: Context,
    private val defaultUserListState: MutableState<List<Person>>,
    private val currentDocumentState: MutableState<Int>,
    private val subjectState: MutableState<String>,
    private val detailsState: MutableState<List<DocumentInfo>>,
    private val errorMessagesState: MutableState<List<ErrorInfo>>
) : Function1<Boolean, Unit> {
    public override operator fun invoke(isSendAction: Boolean) {
        // The callback receives the script's return value as a JSON-encoded string, so the HTML
        // arrives quoted and escaped. createHtmlMessage is handed that raw string.
        view.evaluateJavascript("(function() { return document.body.innerHTML; })();") { htmlContent ->
            val content = createHtmlMessage(htmlContent)

            val updatedTime = System.currentTimeMillis()
            // This is the same object as data.documentDetails, not a copy, so the edits below also
            // change the entries reachable from data.
            val updatedDocumentDetails = data.documentDetails
            updatedDocumentDetails.documentInfo.forEach { info: DocumentInfo ->
                if (info.documentDetails.documentId == currentDocumentState.value || data.notifyType == NotifyType.Single) {
                    info.documentDetails.setmailContents(MailContentDetails().apply {
                        this.message = content
                        this.subject = subjectState.value
                    })
                    // toList takes a snapshot, so later changes to the state's list are not seen
                    // through the stored userList.
                    info.documentDetails.userList =
                        defaultUserListState.value.toList()
                }
            }
            val updatedData = data.copy(
                documentDetails = updatedDocumentDetails,
                timestamp = updatedTime
            )
            onAction(
                NotifyActionActions.OnDocumentDataChange(
                    updatedData,
                    currentDocumentState.value
                )
            )

            // Saved before validation, so the edited content is kept even when errors stop the
            // send.
            DocumentDataManager.setDocumentData(updatedData)
            val errors = mutableListOf<ErrorInfo>()
            // Single mode validates only the first entry. getOrNull makes an empty list produce no
            // errors.
            if (data.notifyType == NotifyType.Single) {
                updatedData.documentDetails.documentInfo.getOrNull(0)?.let { info ->
                    val fields = mutableListOf<String>()
                    // The combined case must come first because when stops at the first match.
                    // With no users and a blank subject, only "To users and Subject are mandatory"
                    // is added, never the two separate messages.
                    when {
                        info.documentDetails.userList.isNullOrEmpty() &&
                                info.documentDetails.getmailContents()?.subject.isNullOrEmpty() -> {
                            fields.add("To users and Subject are mandatory")
                        }

                        info.documentDetails.userList.isNullOrEmpty() -> {
                            fields.add("To users are mandatory")
                        }

                        info.documentDetails.getmailContents()?.subject.isNullOrEmpty() -> {
                            fields.add("Subject is mandatory")
                        }
                    }
                    // fields holds at most one message, so joinToString returns it unchanged.
                    if (fields.isNotEmpty()) {
                        // For example, number 101 with description Pump gives "101 (Pump)". A null
                        // or empty description gives just "101".
                        val formattedNumber =
                            if (!info.documentDetails.documentDescription.isNullOrEmpty()) {
                                "${info.documentDetails.documentNumber} (${info.documentDetails.documentDescription})"
                            } else {
                                info.documentDetails.documentNumber.toString()
                            }
                        errors.add(
                            ErrorInfo(
                                documentInfo = formattedNumber,
                                missingFields = fields.joinToString(" and "),
                                documentId = info.documentDetails?.documentId!!,
                                isDeleted = info.documentDetails.deleted!!
                            )
                        )
                    }
                }
            } else {
                // Multi mode checks every entry, including ones flagged deleted. The deleted flag
                // is used afterwards to separate those errors out.
                updatedData.documentDetails.documentInfo.forEach { info ->
                    val fields = mutableListOf<String>()
                    when {
                        info.documentDetails.userList.isNullOrEmpty() &&
                                info.documentDetails.getmailContents()?.subject.isNullOrEmpty() -> {
                            fields.add("To users and Subject are mandatory")
                        }

                        info.documentDetails.userList.isNullOrEmpty() -> {
                            fields.add("To users are mandatory")
                        }

                        info.documentDetails.getmailContents()?.subject.isNullOrEmpty() -> {
                            fields.add("Subject is mandatory")
                        }
                    }
                    if (fields.isNotEmpty()) {
                        val formattedNumber =
                            if (!info.documentDetails.documentDescription.isNullOrEmpty()) {
                                "${info.documentDetails.documentNumber} (${info.documentDetails.documentDescription})"
                            } else {
                                info.documentDetails.documentNumber.toString()
                            }
                        errors.add(
                            ErrorInfo(
                                documentInfo = formattedNumber,
                                missingFields = fields.joinToString(" and "),
                                documentId = info.documentDetails.documentId!!,
                                isDeleted = info.documentDetails.deleted!!
                            )
                        )
                    }
                }
            }
            // Only multi-mode sends with errors enter this branch. Single-mode sends with errors
            // go straight to OnErrorHandle below.
            if (errors.isNotEmpty() && isSendAction && data.notifyType != NotifyType.Single) {
                // Check if all errors are deleted documents
                val allErrorsAreDeleted =
                    errors.size == detailsState.value.size &&
                            errors.all { error: ErrorInfo ->
                                error.isDeleted == true
                            }

                // Example: with 3 documents in detailsState and 3 errors that are all deleted, the
                // alert shows and nothing is sent. With 2 deleted errors out of 3 documents, the
                // size check fails and the code falls through to the filter.
                if (allErrorsAreDeleted) {
                    CommonService().showAlert(
                        "None of the objects are marked for notification.",
                        context
                    )
                } else {
                    // Display error details for other errors
                    val validErrors = errors.filter { error: ErrorInfo ->
                        error.isDeleted == false
                    }
                    // Reached when every error belongs to a deleted document but not every
                    // document has an error. In that case the send goes ahead as if there were no
                    // errors.
                    if (validErrors.isEmpty()) {
                        onAction(
                            NotifyActionActions.OnNotifyClick(
                                updatedData,
                                isShowAgainState.value, isSendAction, data.notifyType
                            )
                        )
                    } else {
                        // Stored in state first because the Yes handler reads errorMessagesState
                        // at the moment it is pressed, not the local list.
                        errorMessagesState.value = validErrors
                        val builder = AlertDialog.Builder(activity)
                        // Not cancelable, so the user must choose. No only closes the dialog, and
                        // neither button sends.
                        builder.setCancelable(false)
                        builder.setTitle(R.string.Str_Message)
                        builder.setMessage("Some of the objects have a blank 'To' or 'Subject' field. Do you want to view the details?")
                        builder.setPositiveButton("Yes") { dialog, _ ->
                            onAction(
                                NotifyActionActions.OnErrorHandle(
                                    errorMessagesState.value,
                                    data.notifyType
                                )
                            )
                            dialog.dismiss()

                        }
                        builder.setNegativeButton("No") { dialog, _ -> dialog.dismiss() }
                        val dialog = builder.create()
                        dialog.show()
                    }
                }
            } else if (errors.isNotEmpty() && isSendAction) {
                // Single-mode send with errors. The whole list is passed on, deleted entries
                // included.
                onAction(NotifyActionActions.OnErrorHandle(errors, data.notifyType))
            } else {
                // Also reached when isSendAction is false, even if errors exist, so a non-send
                // call is never stopped by validation.
                onAction(
                    NotifyActionActions.OnNotifyClick(
                        updatedData,
                        isShowAgainState.value,
                        isSendAction, data.notifyType
                    )
                )
                // Saves the same updatedData a second time, after the notify action has been
                // dispatched.
                DocumentDataManager.setDocumentData(updatedData)
            }
        }
    }
}
