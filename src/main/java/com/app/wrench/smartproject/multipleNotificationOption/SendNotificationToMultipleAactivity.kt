/*
 * Hosts a Compose screen for sending notifications about one or several documents, with
 * MultipleNotifyViewModel holding the screen state. onCreate reads the operation codes and either
 * a passed document response or an id list from the intent, then renders NotifyScreen. Every
 * action the screen emits goes through handleAction, which fetches documents, edits per-document
 * recipients, stores the "show again" choice, or calls the view model's notify. Notification
 * results come back through viewModel.notificationStatus; a success ends in showToast, which
 * closes the activity. The isDialogShowing flag, shared by both error-dialog paths, keeps a second
 * error dialog from opening while one is visible.
 */
package com.app.wrench.smartproject.multipleNotificationOption

import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.app.wrench.smartproject.CommonTableFormatErrorDialog
import com.app.wrench.smartproject.DefectNcrStatusUpdateValidator
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.R
import com.app.wrench.smartproject.TransparentProgressDialog
import com.app.wrench.smartproject.adapter.CustomJmsFailureAlertAdapter
import com.app.wrench.smartproject.event.MailSendEvent
import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.interfaces.CustomHtmlDialogListener
import com.app.wrench.smartproject.model.Documents.DocumentDetails
import com.app.wrench.smartproject.model.Documents.DocumentInfoResponse
import com.app.wrench.smartproject.model.JmsErrorModel
import com.app.wrench.smartproject.model.Mail.MailContentDetails
import com.app.wrench.smartproject.model.Mail.MailContentDetailsResponse
import com.app.wrench.smartproject.model.Utilities.BaseResponse
import com.app.wrench.smartproject.tender_resubmission.theme.AppTheme
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

@AndroidEntryPoint
class SendNotificationToMultipleAactivity : Hilt_SendNotificationToMultipleAactivity() {

    /**
     * Activity-scoped view model that holds notifyData, useDetails, loadingState,
     * notificationStatus and the currentDocument marker read by handleAction.
     */
    private val viewModel: MultipleNotifyViewModel by viewModels()
    @Inject
    lateinit var defectNcrStatusUpdateValidator: DefectNcrStatusUpdateValidator
    /**
     * These fields are assigned inside the setContent block from intent extras, so each
     * recomposition reads the extras again; the integer codes fall back to 0 when an extra is
     * absent.
     */
    var projectId: Int? = null
    var type: Int? = null
    var actionType = 0
    var subOperationType = 0
    var documentInfoResponse: DocumentInfoResponse? = null
    /**
     * Set only when no documentInfoResponse was passed, so exactly one of the two sources feeds
     * fetchDocuments.
     */
    var idList: List<Int>? = null

    /**
     * Set by showErrorDialog and cleared only by the single dialog's Ok button or the table
     * dialog's close callback.
     */
    private var isDialogShowing = false
    /**
     * Lets showToast show its toast only on the first success, even if several successes arrive
     * before the activity finishes.
     */
    private var notificationHandledCount = 0

    /**
     * Passes either the id list or the ready response to the view model, with originId fixed at
     * -1. sendMailFor selects single or batch mail content. Actions from the view model go back
     * into handleAction with loadingState false, so they are never dropped by the loading guard.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    private fun fetchDocuments(sendMailFor: Int) {
        lifecycleScope.launch {
            viewModel.fetchDocumentDetails(
                idsList = idList,
                type = type,
                subOperationType = subOperationType,
                originId = -1,
                onActionType = actionType,
                documentInfoResponse = documentInfoResponse,
                sendMailFor,
                this@SendNotificationToMultipleAactivity
            ) { action -> handleAction(action, false) }
        }
    }

    private fun fetchUsers(userIds: List<Int>) {
    }

    private fun fetchMessagesAndContents(singleOrBulk: Int) {
    }


    @RequiresApi(Build.VERSION_CODES.N)
    fun handleAction(action: NotifyActionActions, loadingState: Boolean) {
        when (action) {
            is NotifyActionActions.OnNotifyTypeChanged -> {
                // If notifyData has no value yet, the type change is silently dropped.
                viewModel.notifyData.value?.copy(notifyType = action.type)?.let {
                    viewModel.updateDocumentDetails(it)
                }
            }

            is NotifyActionActions.OnBackPressed -> {
                // The onBackPressed override below posts the same sticky event again, so this path
                // posts it twice.
                EventBus.getDefault().postSticky(MailSendEvent("Notification sent successfully"))
                onBackPressed()
            }

            is NotifyActionActions.OnNotifyClick -> {
                // Clicks that arrive while a request is loading are ignored.
                if (loadingState) return
                // The "show again" choice is saved as "2" when isCancel is set and "1" otherwise.
                // Check-in and replace use the doc-replace cache flag; all other sub-operations
                // use the release flag. For example, DOCUMENT_REPLACE with isCancel true calls
                // updateCache("2", NotificationOnDocReplace flag).
                if (action.showAgain) {
                    val listOf = listOf(
                        EnumeratorValues.MailSubOperation.DOCUMENT_CHECK_IN.value,
                        EnumeratorValues.MailSubOperation.DOCUMENT_REPLACE.value,
                    )
                    val cacheType = if (subOperationType in listOf)
                        EnumeratorValues.CacheType.NotificationOnDocReplace.CacheTypeFlag
                    else EnumeratorValues.CacheType.SendMailOnDocumentRelease.CacheTypeFlag
                    viewModel.updateCache(
                        if (action.isCancel) "2" else "1",
                        cacheType
                    )
                }
                // By this code, isCancel true is the path that calls callNotify; when it is false,
                // the activity closes without notifying.
                if (action.isCancel) {
                    lifecycleScope.launch {
                        // Single sends only the first document. The !! throws if any link in that
                        // chain is null.
                        if (action.selectedOption == NotifyData.NotifyType.Single) {
                            viewModel.callNotify(
                                action.documentDetails?.documentDetails?.documentInfo?.firstOrNull()?.documentDetails!!,
                                action.selectedOption,
                                type,
                                actionType
                            )
                        } else {
                            // For the other option, each document is notified in turn within the
                            // same coroutine, in list order.
                            for (document in action.documentDetails.documentDetails.documentInfo) {
                                viewModel.callNotify(
                                    document.documentDetails,
                                    action.selectedOption,
                                    type,
                                    actionType
                                )
                            }
                        }
                    }
                } else {
                    // The event is posted before finish() so that a later subscriber still
                    // receives the sticky message.
                    EventBus.getDefault()
                        .postSticky(MailSendEvent("Notification sent successfully"))
                    finish()
                }
            }

            is NotifyActionActions.OnDocumentFetch -> {
                // One document in the response, or one id, gives single-mail content. Otherwise,
                // including when both sources are null, batch content is used. For example, an
                // idList of 3 ids leads to Batchmail.
                if (
                    documentInfoResponse?.documentInfo?.size == 1 ||
                    idList?.size == 1
                )
                    fetchDocuments(EnumeratorValues.MailContent.SingleMail.mailContent)
                else
                    fetchDocuments(EnumeratorValues.MailContent.Batchmail.mailContent)
            }

            is NotifyActionActions.OnUserFetch -> {
                fetchUsers(action.userIds)
            }

            is NotifyActionActions.OnContentsFetch -> {
                // The requested content type is passed straight through as sendMailFor.
                fetchDocuments(action.contentType)
            }

            is NotifyActionActions.OnDocumentDataChange -> {
                viewModel.updateDocumentDetails(action.docData)
            }

            is NotifyActionActions.OnErrorHandle -> {
                showErrorDialog(action.errors, action.selectedOption)
            }

            is NotifyActionActions.OnuserChanges -> {
                // currentDocument is 0 until the first user edit. New users are applied only for
                // that first edit or for the same document again. For example, with
                // currentDocument 5 and an action for 7, the update is skipped and the marker
                // simply moves to 7.
                val oldUpdate = viewModel.currentDocument
                if (oldUpdate == 0 || action.currentDocument == oldUpdate) {
                    // The documents are changed in place inside the existing response. The copy
                    // with a fresh timestamp then gives the view model a value that differs from
                    // the previous one.
                    val updatedNotifyData = viewModel.notifyData.value?.let { notifyData ->
                        notifyData.documentDetails?.let { documentInfoResponse ->
                            documentInfoResponse.documentInfo.forEach { document ->
                                if (document.documentDetails.documentId == action.currentDocument) {
                                    // The deleted snapshot is rebuilt as a new DocumentDetails
                                    // marked deleted with an empty user list. It copies id,
                                    // number, description and mail subject/message from the
                                    // current document before its users are replaced.
                                    document.documentDetails.deletedDocument =
                                        DocumentDetails().apply {
                                            deleted = true
                                            documentId =
                                                document.documentDetails.documentId
                                            documentNumber =
                                                document.documentDetails.documentNumber
                                            documentDescription =
                                                document.documentDetails.documentDescription
                                            setmailContents(
                                                document.documentDetails.getmailContents()?.let { content ->
                                                    MailContentDetails().apply {
                                                        message = content.message
                                                        subject = content.subject
                                                    }
                                                }
                                            )
                                            userList = listOf()
                                        }
                                    // The live document gets a new MailContentDetails holding the
                                    // same subject and message, separate from the object copied
                                    // into the snapshot.
                                    document.documentDetails.setmailContents(
                                        MailContentDetails().apply {
                                            message = document.documentDetails.getmailContents()?.message
                                            subject = document.documentDetails.getmailContents()?.subject
                                        }
                                    )
                                    // toList copies the users, so later changes to the action's
                                    // list are not seen by the document.
                                    document.documentDetails.userList = action.users.toList()
                                    document.documentDetails.deleted = false
                                }
                            }
                            notifyData.copy(
                                timestamp = System.currentTimeMillis(),
                                documentDetails = documentInfoResponse
                            )
                        }
                    }
                    updatedNotifyData?.let { update ->
                        viewModel.updateDocumentDetails(update)
                    }
                }
                // The marker is updated even when the users were not applied.
                viewModel.currentDocument = action.currentDocument
            }
        }
    }

    /**
     * Posts the sticky event and finishes on every call; only the toast itself is limited to the
     * first call by notificationHandledCount.
     */
    fun showToast(message: String) {
        EventBus.getDefault().postSticky(MailSendEvent("Notification sent successfully"))
        if (notificationHandledCount == 0) {
            Toast.makeText(this@SendNotificationToMultipleAactivity, message, Toast.LENGTH_LONG)
                .show()
            notificationHandledCount++
        }
        finish()
    }

    @Composable
    fun LoadingScreen(loadingState: Boolean) {
        // The progress dialog is remembered across recompositions. The effect, keyed on
        // loadingState, shows or dismisses it only when the value changes.
        val apiLoadingDialog = remember { TransparentProgressDialog(this) }
        LaunchedEffect(loadingState) {
            if (loadingState) {
                apiLoadingDialog.show()
            } else {
                apiLoadingDialog.dismiss()
            }
        }
    }

    fun showErrorDialog(errorList: List<ErrorInfo>, selectedOption: NotifyData.NotifyType) {
        if (isDialogShowing) return // Prevent duplicate dialogs
        isDialogShowing = true
        // Single shows only the first error's missingFields; an empty list would throw here.
        if (selectedOption == NotifyData.NotifyType.Single) {
            val builder = AlertDialog.Builder(this)
            builder.apply {
                setCancelable(false)
                setTitle(R.string.Str_Message)
                setMessage(errorList[0].missingFields)
                // Clearing the flag here is what allows the next error dialog to open.
                setPositiveButton("Ok") { dialog, _ ->
                    isDialogShowing = false
                    dialog.dismiss()
                }
            }
            val dialog: AlertDialog = builder.create()
            dialog.show()
        } else {
            // For several documents, each error becomes one JmsErrorModel row in the table dialog.
            val errorReasonList = ArrayList<JmsErrorModel>()
            for (errors in errorList) {
                errorReasonList.add(
                    JmsErrorModel(
                        errors.documentInfo,
                        errors.missingFields,
                        errors.documentId
                    )
                )
            }
            showFailureDialog(errorReasonList)
        }
    }

    /**
     * The table dialog cannot be dismissed by touching outside it, so the close listener is the
     * only place the guard flag is reset.
     */
    private fun showFailureDialog(errorReasonList: ArrayList<JmsErrorModel>) {
        val title = resources.getString(R.string.Str_mandatory_fields)
        val adapter = CustomJmsFailureAlertAdapter(errorReasonList)
        val subject = getString(R.string.error_notify)
        val commonTableFormatErrorDialog = CommonTableFormatErrorDialog(
            activity = this,
            adapter = adapter,
            referenceNumber = "Documents(Description)",
            tittleHeader = title,
            reasonsLabel = subject
        )
        commonTableFormatErrorDialog.setCanceledOnTouchOutside(false)
        commonTableFormatErrorDialog.setCustomHtmlDialogListener(object :
            CustomHtmlDialogListener {
            override fun customHtmlDiloagClosed() {
                isDialogShowing = false // Allow new dialogs after closing
            }
        })
        commonTableFormatErrorDialog.show()
    }

    /**
     * The default back handling runs first, then the sticky event is posted for whoever listens
     * for MailSendEvent.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        EventBus.getDefault().postSticky(MailSendEvent("Notification sent successfully"))
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * All setup, including reading the intent and starting status collection, runs inside the
     * setContent composition.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val notifyData = viewModel.notifyData.collectAsState()
            val useDetails = viewModel.useDetails.collectAsState()
            val loadingState = remember { mutableStateOf(false) }
            val loading = viewModel.loadingState.collectAsState()
            // Collects notification results only while the activity is at least STARTED;
            // collectLatest cancels the handling of an older status when a newer one arrives.
            lifecycleScope.launchWhenStarted {
                lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.notificationStatus.collectLatest { collectNotificationStatus(it) }
                }
            }
            // Mirrors the view model's loading flag into local state that feeds both the click
            // guard and LoadingScreen.
            loadingState.value = loading.value
            intent?.extras?.let {
                type = intent.getIntExtra("type", 0)
                actionType = intent.getIntExtra("actionType", 0)
                subOperationType = intent.getIntExtra("subOperation", 0)
                documentInfoResponse =
                    intent.getSerializableExtra("documentInfoResponse") as? DocumentInfoResponse
                // Without a passed response, the documents are loaded from their ids
                if (documentInfoResponse == null) {
                    idList = it.getSerializable("idList") as ArrayList<Int>
                }
            }
            // Starts as OnDocumentFetch(true) and afterwards holds the last action the screen
            // emitted, which is fed back to NotifyScreen.
            val actions = remember { mutableStateOf<NotifyActionActions>(NotifyActionActions.OnDocumentFetch(true)) }
            LoadingScreen(loadingState.value)
            AppTheme {
                // Until the view model has data, the screen gets an empty single-type placeholder.
                val notifyData = notifyData.value ?: NotifyData(
                    DocumentInfoResponse(),
                    emptyArray(),
                    MailContentDetailsResponse(),
                    ArrayList(),
                    notifyType = NotifyData.NotifyType.Single
                )
                NotifyScreen(
                    type,
                    notifyData,
                    actions.value,
                    subOperationType,
                    this@SendNotificationToMultipleAactivity
                ) { action ->
                    handleAction(action, loadingState.value)
                    // The action is recorded only after handleAction has run.
                    actions.value = action
                }
            }
        }
    }

    /**
     * Loading and Failure produce no UI here; only Success reaches showToast, which finishes the
     * activity.
     */
    private fun collectNotificationStatus(notificationStatus: Resource<BaseResponse?>) {
        lifecycleScope.launch {
            when (notificationStatus) {
                is Resource.Loading -> {
                }

                is Resource.Failure -> {
                }

                is Resource.Success -> {
                    showToast("Notification sent successfully.")
                }
            }
        }
    }
}
