package com.app.wrench.smartproject.dynamicForm

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.app.wrench.smartproject.customDataClasses.SnagStatusPage.SnagStatusFiles
import com.app.wrench.smartproject.dynamicForm.models.FormViewMode
import com.app.wrench.smartproject.dynamicForm.models.RevisionNumberDetails
import com.app.wrench.smartproject.event.MailSendEvent
import com.app.wrench.smartproject.interfaces.ApiInterfaceNew
import com.app.wrench.smartproject.interfaces.NucleusInterfaceNew
import com.app.wrench.smartproject.model.Documents.ClassCharDependenciesModel
import com.app.wrench.smartproject.model.Utilities.BaseResponse
import com.app.wrench.smartproject.model.WorkFlow.WorkflowResource
import com.app.wrench.smartproject.model.dynamicForms.TemplateDetails
import com.app.wrench.smartproject.presenter.CommonServicePresenter
import com.app.wrench.smartproject.viewmodels.WrenchViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject
import kotlin.coroutines.Continuation

@HiltViewModel
class DynamicFormViewModel @Inject constructor(
    private val api: ApiInterfaceNew,
    private val nucleusApi: NucleusInterfaceNew
) : WrenchViewModel() {

    companion object {
        const val TAG = "DynamicForms"
    }

    var addAsReleased = 0
    private var bypassFirstStageOnStart = 0
    private var canAddOwnerAsFirstStateResource = 0
    private var checkInNotificationMailContinuation: Continuation<MailSendEvent>? = null
    private lateinit var commonServicePresenter: CommonServicePresenter
    private var docOriginCode: String? = null
    private var docOriginCodeForAddDocument: String? = null
    private var docOriginType: String? = null
    private var errorTableAlertContinuation: Continuation<Unit>? = null
    private var externalRevisionNumber: Int? = null
    private var folderId: Int? = null
    private var genoKey: Int? = null
    private var globalCounter = 0
    private var internalRevisionData: RevisionNumberDetails? = null
    private var notificationMailContinuation: Continuation<MailSendEvent>? = null
    private var numberGenerateContinuation: Continuation<String>? = null
    private var onceInitialized = false
    private var reservedDocumentNumber: String? = null
    private var revisionSeriesId: String? = null
    private var selectedAttachmentEnum: AttachmentEnum? = null
    private var selectedFormElement: FormElement? = null
    private var showWorkFlowUiAfterDocumentAdd = false
    private var startWorkFlow = false
    private var taskId: Int? = null
    private var templateId: Int? = null
    private var uploadedDocumentFileId: Int? = null
    private var userRevisionData: RevisionNumberDetails? = null

    private var codeDescriptionValue = ""

    /**
     * Lazy because dynamicFormView is lateinit; it must be assigned before the presenter is first
     * used.
     */
    private val workFlowPresenter by lazy { WorkFlowPresenter(dynamicFormView) }

    private val revisionSeriesProvider = RevisionSeriesProvider(api)
    private val settingsDataProvider = SignatureSettingsDataProvider(api)
    private val lovDataProvider = LovDataProvider(api)

    private lateinit var dynamicFormView: DynamicFormView


    private var isInitializationCompleted by mutableStateOf(false)

    private var dependencyFields = listOf<ClassCharDependenciesModel>()

    private var showNotificationSendUi = false

    var basicDocumentDetails: BasicDocumentDetails? by mutableStateOf(null)

    var enableEditing by mutableStateOf(false)


    private var formViewMode: FormViewMode = FormViewMode.CREATE

    private val allWorkflowResourceGlobal = mutableListOf<WorkflowResource>()

    private val plannedFinishDateStage = mutableListOf<Int>()


    private var firstWorkflowStageId = 0
    private var loadResourceAutomaticallyInWFStage = 0

    private var numberingTemplateData: NumberingTemplateData = NumberingTemplateData()

    private var sheetNumber: String? = null

    private var sheetSize: Int? = null

    private var workFlowTeamId = 0

    private val projectNameMap = mutableMapOf<Int, String>()


    private var outMappingTemplateDetails = listOf<TemplateDetails>()
    private var inMappingTemplateDetails = listOf<TemplateDetails>()

    var projectId: Int? = null

    private var documentId = 0

    private var taskDocumentLinkOption: String? = null


    private var revisionSeries = listOf<Value>()

    /**
     * Where the form was opened from, e.g. `Task Details link operation`
     */
    var linkFrom: String? = null

    private val _formElements = mutableStateOf<List<FormElement>>(emptyList())

    /**
     * Read-only view of the element list; the screen recomposes when it is replaced.
     */
    val formElements: State<List<FormElement>> = derivedStateOf { _formElements.value }
    private val _loadingElement = mutableStateOf("")
    val loadingElement: State<String> = _loadingElement
    private val _isLoading = mutableStateOf(true)
    val isLoading: State<Boolean> = _isLoading
    private val _uploadedFiles = mutableListOf<SnagStatusFiles>()
    /**
     * This is a read-only reference to the same list, so later changes to it show up here without
     * reassignment.
     */
    val uploadedFiles: List<SnagStatusFiles> = _uploadedFiles

    private var filteredPathLocal = listOf<String>()


    /**
     * Shows the error messages of [response] on [context].
     *
     * @return `false` when [response] has no error list.
     */
    private suspend fun hasError(response: BaseResponse, context: Context): Boolean =
        hasError(response.errorMsg, context)

    /**
     * When [exitOnError] is set, closing the error returns to the task details
     * or finishes the screen.
     */
    private suspend fun hasError(
        errorMsg: List<String>?,
        context: Context,
        exitOnError: Boolean = false
    ): Boolean {
        // A null error list counts as no error and shows nothing.
        return errorMsg?.let { errorMsgList ->
            val hasNoError = withContext(Dispatchers.Main) {
                commonService.showError(
                    errorMsgList,
                    context
                ) {
                    if (exitOnError) {
                        // Only this exact origin string returns to the task details; any other
                        // value, including null, just finishes the activity.
                        if (linkFrom.equals("Task Details link operation")) {
                            // Missing ids fall back to 0 and a missing project id to -2 when
                            // returning to the task details.
                            commonService.moveToTaskDetails(
                                (context as Activity),
                                taskId ?: 0,
                                genoKey ?: 0,
                                projectId ?: -2
                            )
                        } else {
                            (context as Activity).finish()
                        }
                    }
                }
            }

            hasNoError.not()
        } ?: false
    }


    fun save(context: Context, scroll: (Int) -> Unit) {
        // Loading starts as true, so saving is ignored until loading is cleared, and a second tap
        // during a save does nothing.
        if (isLoading.value) return
        when (formViewMode) {
            FormViewMode.CREATE -> {
                viewModelScope.launch {
                    if (addAsReleased == 1) {
                        // A declined confirmation leaves the form untouched, because loading has
                        // not been set yet.
                        if (confirmAddAsReleased(context).not()) return@launch
                    }
                    _isLoading.value = true
                    // The first callback gets the index of the element to scroll to and re-enables
                    // the form; the second runs after the document is saved.
                    save(context, {
                        _isLoading.value = false
                        scroll(it)
                    }, {
                        showDocumentUpdatedMessage(context)
                    })
                }
            }


            FormViewMode.UPDATE -> {
                viewModelScope.launch {
                    // Validation runs before loading is set, so a failed check leaves the form
                    // editable and scrolled to the first error.
                    if (validateAndScrollToFirstError(context, scroll)) return@launch
                    _isLoading.value = true
                    // Any failure, including a missing document number, is only printed and skips
                    // the success message.
                    runCatching {
                        uploadJson(
                            context,
                            basicDocumentDetails!!.documentNumber!!,
                            uploadedDocumentFileId
                        )
                        showDocumentUpdatedMessage(context)
                    }.onFailure(Throwable::printStackTrace)
                    // Loading is cleared whether the upload succeeded or failed.
                    _isLoading.value = false

                }
            }


            // VIEW mode has no save path, so calling save here is an error.
            FormViewMode.VIEW -> throw IllegalStateException("There is nothing to save on view mode")
        }
    }

}
