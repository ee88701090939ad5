/*
 * Opens the notification flow for the document held by the view model. If the context is an
 * Activity that is still alive, it launches the multi-recipient notification screen. The intent
 * carries the document id in a one-element list, plus the object type, mail operation and
 * sub-operation extras. Otherwise it shows a SendNotificationDialog built from the document info
 * response.
 */
package com.app.wrench.smartproject.dynamicForm

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.SendNotificationDialog
import com.app.wrench.smartproject.model.Documents.DocumentInfoResponse
import com.app.wrench.smartproject.multipleNotificationOption.SendNotificationToMultipleAactivity
import kotlinx.coroutines.CoroutineScope

class NotificationSendUiAction(
    private val context: Context,
    private val response: DocumentInfoResponse,
    private val viewModel: DynamicFormViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val activity = context as? Activity
        // basicDocumentDetails must already be loaded. The id is read before the context check, so
        // both branches use it.
        val selectedDocumentID = viewModel.basicDocumentDetails!!.documentId
        // A finishing or destroyed Activity, or a context that is not an Activity, falls through
        // to the dialog path.
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            // The screen expects a list of ids, so the single document is wrapped in an ArrayList,
            // which the Bundle carries as Serializable.
            val listOfDocumentIds = arrayListOf(selectedDocumentID)
            val intent = Intent(
                activity,
                SendNotificationToMultipleAactivity::class.java
            ).apply {
                putExtras(
                    Bundle().apply {
                        putSerializable("idList", listOfDocumentIds)
                        putInt("type", EnumeratorValues.Objects.Document.objects)
                    }
                )
                putExtra(
                    "actionType",
                    EnumeratorValues.MailOperationList.Document_AddNotification.mailOperationList
                )
                putExtra("subOperation", EnumeratorValues.MailSubOperation.ADD_DOCUMENT.value)
            }
            activity.startActivity(intent)
        } else {
            val sendNotificationDialog = SendNotificationDialog(
                context, "Notify",
                response, selectedDocumentID
            )
            // The dialog can be closed only from its own controls, not by the back key or an
            // outside tap.
            sendNotificationDialog.setCancelable(false)
            sendNotificationDialog.setCanceledOnTouchOutside(false)
            sendNotificationDialog.show()
        }
    }
}
