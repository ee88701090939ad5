package com.app.wrench.smartproject.dynamicForm

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.edit
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.R
import com.app.wrench.smartproject.dynamicForm.models.FormViewMode
import com.app.wrench.smartproject.event.MailSendEvent
import com.app.wrench.smartproject.model.Documents.DocumentNumberGenerationFieldsResponse
import com.app.wrench.smartproject.model.Documents.ObjectPropertyRequest
import com.app.wrench.smartproject.model.Utilities.BaseResponse
import com.app.wrench.smartproject.model.WorkFlow.WorkflowStageResource
import com.app.wrench.smartproject.presenter.CommonServicePresenter
import com.app.wrench.smartproject.viewmodels.WrenchViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@HiltViewModel
class DynamicFormViewModel @Inject constructor() :
        WrenchViewModel() {
    lateinit var commonServicePresenter: CommonServicePresenter

    /**
     * Any value other than 1 leaves the first-stage bypass off.
     */
    var bypassFirstStageOnStart: Int = -1

    private var startWorkFlow: Boolean = false
    private var reservedDocumentNumber: String? = null
    var projectId: Int? = null
    var documentId: Int = 0
    private var genoKey: Int? = null
    private var taskId: Int? = null
    private var canAddOwnerAsFirstStateResource: Int = 0
    var enableEditing by mutableStateOf(false)
        private set
    internal val _isLoading: MutableState<Boolean> = mutableStateOf(false)
    var isInitializationCompleted by mutableStateOf(false)
        internal set
    private lateinit var formViewMode: FormViewMode
    private var showWorkFlowUiAfterDocumentAdd: Boolean = false
    private val plannedFinishDateStage: MutableList<Int> = mutableListOf()
    private var firstWorkflowStageId: Int = -2
    private var numberingTemplateData: NumberingTemplateData = NumberingTemplateData()
    private var workFlowTeamId: Int = 0
    /**
     * Holds the pending check-in wait from showCheckInNotificationDialog until a mail result
     * resumes it. It is null when nothing is waiting.
     */
    private var checkInNotificationMailContinuation: Continuation<MailSendEvent?>? = null

    private fun saveAndSubmit(c: Context, b: (Int) -> Unit) {
        _isLoading.value = true
        // On failure the loader is cleared before the code is handed to b. On success it stays on
        // until the routing below.
        save(c,  {
            _isLoading.value = false
            b(it)
        })  {
            showDocumentAddedMessage(c)
            val wfExist: Boolean = hasWorkflowExist()
            when {
                // An existing workflow takes precedence over addAsReleased, so released documents
                // with a workflow follow this branch.
                wfExist -> when {
                    linkFrom == "Task Details link operation" -> commonService.moveToTaskDetails(
                        c as Activity,
                        taskId ?: 0,
                        genoKey ?: 0,
                        projectId ?: -2
                    )

                    else -> (c as Activity).prepareDocumentRefreshResultAndFinish()
                }

                // Released documents outside the task-details flow finish at once, without
                // switching to view mode or routing to a workflow.
                addAsReleased == 1 && linkFrom != "Task Details link operation" ->
                    (c as Activity).prepareDocumentRefreshResultAndFinish()

                else -> {
                    // After this navigation the view-mode switch and workflow routing below still
                    // run.
                    if (addAsReleased == 1) {
                        commonService.moveToTaskDetails(
                            c as Activity,
                            taskId ?: 0,
                            genoKey ?: 0,
                            projectId ?: -2
                        )
                    }
                    // Switches to VIEW before routing, which also turns enableEditing off.
                    setFormViewMode(FormViewMode.VIEW)
                    _isLoading.value = false
                    when {
                        startWorkFlow -> when {
                            // A positive team id starts the workflow directly. Otherwise the user
                            // picks one on the assign page.
                            workFlowTeamId > 0 -> startWorkFlow(c)
                            else -> navigateToAssignWorkFlowPage(c)
                        }

                        showWorkFlowUiAfterDocumentAdd -> navigateToAssignWorkFlowPage(c)
                        linkFrom == "Task Details link operation" -> commonService.moveToTaskDetails(
                            c as Activity,
                            taskId ?: 0,
                            genoKey ?: 0,
                            projectId ?: -2
                        )

                        else -> (c as Activity).prepareDocumentRefreshResultAndFinish()
                    }
                }
            }
        }
    }

    private suspend fun sendCheckInMailBackground(): BaseResponse? {
        val requestFrom = ObjectPropertyRequest()
        requestFrom.setObjectId(documentId)
        requestFrom.setObjectType(0)
        requestFrom.setOperationType(
            EnumeratorValues.NotifyResourcePoolOperationType.UploadOrReplace.rawValue()
        )
        requestFrom.setObjectRevisionNumber(-1)
        requestFrom.setObjectVersionNumber(-1)
        requestFrom.setProjectId(projectId)
        val requestTo = ObjectPropertyRequest()
        requestTo.setObjectId(documentId)
        requestTo.setObjectType(0)
        requestTo.setOperationType(
            EnumeratorValues.NotifyResourcePoolOperationType.UploadOrReplace.rawValue()
        )
        requestTo.setObjectRevisionNumber(-1)
        requestTo.setObjectVersionNumber(-1)

        // Suspends until the presenter calls onComplete. If that callback never fires, this
        // coroutine stays suspended. A second call would throw, since a continuation resumes only
        // once.
        return suspendCoroutine { continuation ->
            commonServicePresenter.getGeneologyAndMailOperationUsers(
                requestFrom,
                requestTo,
                "Document $documentId is modified.",
                "",
                documentId,
                EnumeratorValues.ObjectType.DOCUMENT.objectType,
                "",
                object : CommonServicePresenter.GeneologyAndMailOperationCallbacks{
                    override fun onComplete(response: BaseResponse?) {
                        continuation.resume(response)
                    }
                },
            )

        }
    }

    internal fun setFormViewMode(value: FormViewMode) {
        // Any mode other than VIEW enables editing.
        enableEditing = value != FormViewMode.VIEW
        formViewMode = value
    }

    private fun setReservedDocumentNumberIfExist(mappingResult : Map<String, UiValue>) {
        // Becomes null when DOC_NO is absent, replacing any earlier reserved number.
        reservedDocumentNumber = mappingResult["DOC_NO"] ?.displayValue
    }

    private fun setupPlannedFinishDateStages() {
        // Cleared first so repeated calls keep a single entry.
        plannedFinishDateStage.clear()
        try {
            // Holds only firstWorkflowStageId, which is still -2 if it was never assigned.
            val stageList = listOf(firstWorkflowStageId)
            plannedFinishDateStage.addAll(stageList)
        }catch (ex: Throwable) {
            ex.printStackTrace()
        }
    }

    private fun shouldAddOwnerAsInitialResource(
        useOnlyDistribution: Boolean,
        firstStageDistributionMatrixResources : List<WorkflowStageResource>,
    ): Boolean {
        // Owner is added whenever bypassFirstStageOnStart is 1. Otherwise
        // canAddOwnerAsFirstStateResource must be 1, and it is refused only when
        // useOnlyDistribution is set and the first stage already has distribution resources.
        // Example: bypass -1, canAdd 1, useOnlyDistribution true gives true for an empty list and
        // false for a one-item list.
        return (bypassFirstStageOnStart == 1) ||
                (!(firstStageDistributionMatrixResources.isNotEmpty() && useOnlyDistribution) && (canAddOwnerAsFirstStateResource == 1))
    }

    private suspend fun showCheckInNotificationDialog(context: Context, basicDocumentDetails: BasicDocumentDetails) {
        val documentResponse = createDocumentInfoResponse(
            documentId = basicDocumentDetails.documentId,
            documentNumber = basicDocumentDetails.documentNumber,
            sheetNumber = basicDocumentDetails.sheetNumber,
            revisionNoValue = basicDocumentDetails.revisionNoValue,
            documentDescription = basicDocumentDetails.documentDescription
        )
        // The dialog and its ComposeView are built and shown on the main thread.
        withContext(Dispatchers.Main) {
            val dialog = BottomSheetDialog(context).also { bottomSheetDialog ->
                ComposeView(context).apply {
                    setContent {
                        WrenchTheme {
                            CheckInNotificationDialogBody(
                                documentInfoResponse = documentResponse,
                                object : CheckInNotificationDialogBodyCallback {
                                    override fun onSave(notificationText: String) {
                                        val uname = DashboardItemData().getUserName().orEmpty()
                                        // With user "user" and text "Ready" this gives "user :
                                        // Ready". A missing name gives " : Ready".
                                        val notificationTextNew = "$uname : $notificationText"
                                        // The text is written into the caller's
                                        // basicDocumentDetails. Dismissing the sheet does not
                                        // resume the wait below.
                                        basicDocumentDetails.notificationText = notificationTextNew
                                        bottomSheetDialog.dismiss()
                                    }

                                    override fun onCancel() {
                                        bottomSheetDialog.dismiss()
                                    }
                                },
                            )
                        }
                    }
                }.apply {
                    bottomSheetDialog.setContentView(this)
                }
            }
            dialog.show()
        }
        // Waits until the check-in mail result is delivered through the stored continuation
        suspendCoroutine { continuation ->
            checkInNotificationMailContinuation = continuation
        }

    }

    internal suspend fun showDocumentAddedMessage(context: Context) {
        // Only sets shouldRefreshDocumentList to true in shared preferences.
        sharedPreferences.edit {
            val key = "shouldRefreshDocumentList"
            putBoolean(key, true)
        }
    }

    private suspend fun showDocumentUpdatedMessage(context: Context) {
        val key = "shouldRefreshDocumentList"
        sharedPreferences.edit {
            putBoolean(key, true)
        }
    }

    internal suspend fun showErrorAndClose(msg: String, context: Context) {
        log(msg)
        withContext(Dispatchers.Main) {
            Utilities.showErrorMessage(msg)
            // Only an Activity context is finished. Other contexts just get the error message.
            when(context){
                is Activity ->{context.finish()}
            }
        }
    }

    private suspend fun showWarning(context: Context,
                                    resId: Int,
                                    args: Array<out Any?>) {
        withContext(Dispatchers.Main) {
            Utilities.showWarning(
                context.resources.getString(
                    R.string.title_information
                ), context.resources.getString(
                    resId, *args
                ))
        }
    }


    private suspend fun startLoadingNumberingTemplate(context: Context) : String{
        // A positive templateId loads mapping values for that template. Otherwise numbering blocks
        // are loaded with an empty fields response.
        val uuid = if (numberingTemplateData.templateId > 0) {
            manageDocumentNumberGenerationMappingValuesApiCalls(
                context,
                numberingTemplateData.templateId,
                -2,
                0
            )
        } else {
            manageLoadNumberingBlocksApiCalls(
                context,
                numberingTemplateData.templateId,
                DocumentNumberGenerationFieldsResponse()
            )
        }

        return uuid
    }

}
