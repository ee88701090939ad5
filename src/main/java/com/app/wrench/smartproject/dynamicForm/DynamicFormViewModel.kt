/*
 * Drives a dynamic form screen whose layout is a JSON list of form elements. It creates a new
 * document from a form template, opens an existing document for viewing or editing, and saves the
 * form back as a JSON file attached to that document. init (create) and viewForm (open) share one
 * guard flag, so only the first of them runs, and one of them must run before anything that uses
 * dynamicFormView or commonServicePresenter. Every form change replaces the list in _formElements,
 * which Compose observes. Mapping templates split into read (out) and write (in) field lists,
 * which decide which document properties fill the form and which form values are written back.
 * Saving chains number reservation, validation, JSON upload, the add or check-in call, attachment
 * changes and an optional workflow start, and it suspends on continuations that the event methods
 * resume.
 */
package com.app.wrench.smartproject.dynamicForm

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.net.Uri
import android.provider.OpenableColumns
import android.text.Html
import android.text.TextUtils
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.edit
import androidx.core.net.toFile
import androidx.lifecycle.viewModelScope
import com.app.wrench.smartproject.CommonService
import com.app.wrench.smartproject.CustomHtmlDialog
import com.app.wrench.smartproject.SendNotificationDialog
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues.ContentCategory
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues.DocumentStatus
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues.DocumentType
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues.ObjectType
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues.Objects
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues.Operations
import com.app.wrench.smartproject.MyApplication
import com.app.wrench.smartproject.NumberingTemplate
import com.app.wrench.smartproject.R
import com.app.wrench.smartproject.UploadMultipleFileToVault
import com.app.wrench.smartproject.customDataClasses.DefectThumbnilCreation
import com.app.wrench.smartproject.customDataClasses.OriginListCustomClass
import com.app.wrench.smartproject.customDataClasses.SnagStatusPage.SnagStatusFiles
import com.app.wrench.smartproject.customDataClasses.WorkflowPage.StagePlanCustom
import com.app.wrench.smartproject.dynamicForm.components.toLocalDateTime
import com.app.wrench.smartproject.dynamicForm.models.CheckoutInformationRequest
import com.app.wrench.smartproject.dynamicForm.models.DeleteAssociatedDocumentsBulkRequestNew
import com.app.wrench.smartproject.dynamicForm.models.FormSecurity
import com.app.wrench.smartproject.dynamicForm.models.FormViewMode
import com.app.wrench.smartproject.dynamicForm.models.GetSignImageDataURLRequest
import com.app.wrench.smartproject.dynamicForm.models.RevisionNumberDetails
import com.app.wrench.smartproject.dynamicForm.models.SignedImageDataResponse
import com.app.wrench.smartproject.dynamicForm.utils.convertImageUriToBase64
import com.app.wrench.smartproject.dynamicForm.utils.replaceSpecialCharacters
import com.app.wrench.smartproject.dynamicForm.utils.toInt
import com.app.wrench.smartproject.event.DocumentSnagEvent
import com.app.wrench.smartproject.event.MailSendEvent
import com.app.wrench.smartproject.event.NumberingTemplateEvent
import com.app.wrench.smartproject.helper.ViewDocumentHelper
import com.app.wrench.smartproject.interfaces.ApiInterfaceNew
import com.app.wrench.smartproject.interfaces.NucleusInterfaceNew
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded
import com.app.wrench.smartproject.model.ControlSettingsNucleusModel
import com.app.wrench.smartproject.model.CustomProperties.ClassCharDependenciesValuesRequest
import com.app.wrench.smartproject.model.DefectAndNcr.Common_Format
import com.app.wrench.smartproject.model.DefectAndNcr.DataRequest
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse
import com.app.wrench.smartproject.model.DefectAndNcr.FilterCriteria
import com.app.wrench.smartproject.model.Documents.AddAssoDocumentRequest
import com.app.wrench.smartproject.model.Documents.AddBasicDocument
import com.app.wrench.smartproject.model.Documents.AddDocumentRequest
import com.app.wrench.smartproject.model.Documents.AddDocumentResponseInfo
import com.app.wrench.smartproject.model.Documents.AssociatedDocumentDetails
import com.app.wrench.smartproject.model.Documents.CheckinCollectionResponse
import com.app.wrench.smartproject.model.Documents.CheckoutCollectionResponse
import com.app.wrench.smartproject.model.Documents.ClassCharDependenciesModel
import com.app.wrench.smartproject.model.Documents.DeleteAssociatedDocument
import com.app.wrench.smartproject.model.Documents.DeleteDocument
import com.app.wrench.smartproject.model.Documents.DetachReferencedDocumentDetails
import com.app.wrench.smartproject.model.Documents.DetachReferencedDocumentRequest
import com.app.wrench.smartproject.model.Documents.DocumentDetails
import com.app.wrench.smartproject.model.Documents.DocumentInfo
import com.app.wrench.smartproject.model.Documents.DocumentInfoResponse
import com.app.wrench.smartproject.model.Documents.DocumentNumberGenerationFieldsRequest
import com.app.wrench.smartproject.model.Documents.DocumentNumberGenerationFieldsResponse
import com.app.wrench.smartproject.model.Documents.DocumentOperationParameters
import com.app.wrench.smartproject.model.Documents.DownloadDocumentResponse
import com.app.wrench.smartproject.model.Documents.GetDocumentPropertiesResponse
import com.app.wrench.smartproject.model.Documents.LinkDocumentToObjectDetails
import com.app.wrench.smartproject.model.Documents.LinkDocumentToObjectRequest
import com.app.wrench.smartproject.model.Documents.MainDocumentDetails
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList
import com.app.wrench.smartproject.model.Documents.ObjectPropertyRequest
import com.app.wrench.smartproject.model.Documents.SaveCustomProperty
import com.app.wrench.smartproject.model.Documents.SelectedObjects
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails
import com.app.wrench.smartproject.model.Documents.UpdateDocumentDetails
import com.app.wrench.smartproject.model.Documents.UpdateDocumentRequest
import com.app.wrench.smartproject.model.Documents.UpdateTemplateRequest
import com.app.wrench.smartproject.model.Documents.UpdateTemplateResponse
import com.app.wrench.smartproject.model.FileManager.DownloadFileResponse
import com.app.wrench.smartproject.model.FileManager.ManageFileResponse
import com.app.wrench.smartproject.model.GenealogySettingsResponse
import com.app.wrench.smartproject.model.JmsErrorModel
import com.app.wrench.smartproject.model.Masters.CustomProperty
import com.app.wrench.smartproject.model.NumberGeneration.BlockDetails
import com.app.wrench.smartproject.model.NumberGeneration.GenerateNumberRequest
import com.app.wrench.smartproject.model.NumberGeneration.GetDeletedNumbersRequest
import com.app.wrench.smartproject.model.NumberGeneration.GetDeletedNumbersResponse
import com.app.wrench.smartproject.model.NumberGeneration.GetWrenchValuesResponse
import com.app.wrench.smartproject.model.NumberGeneration.NumberingBlock
import com.app.wrench.smartproject.model.NumberGeneration.NumberingBlockDetails
import com.app.wrench.smartproject.model.NumberGeneration.NumberingBlockRequest
import com.app.wrench.smartproject.model.SmartFolder.NucleusObjectProperties
import com.app.wrench.smartproject.model.TemplateData
import com.app.wrench.smartproject.model.UI_ITEM_DEFAULT_VALUES
import com.app.wrench.smartproject.model.Utilities.BaseRequest
import com.app.wrench.smartproject.model.Utilities.BaseResponse
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOV
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOVRequest
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOVResponse
import com.app.wrench.smartproject.model.Utilities.GetCacheDetailsRequest
import com.app.wrench.smartproject.model.Utilities.GetDocGenealogyPropertiesRequest
import com.app.wrench.smartproject.model.Utilities.LifeCycleStatusListResponse
import com.app.wrench.smartproject.model.Utilities.UserGroupDetails
import com.app.wrench.smartproject.model.WorkFlow.AssignWorkflowDetails
import com.app.wrench.smartproject.model.WorkFlow.AssignWorkflowResponse
import com.app.wrench.smartproject.model.WorkFlow.DistributionResourcesResponseModel
import com.app.wrench.smartproject.model.WorkFlow.ObjectInfoRequest
import com.app.wrench.smartproject.model.WorkFlow.ObjectWorkFlowInformation
import com.app.wrench.smartproject.model.WorkFlow.ObjectWorkFlowInformationResponse
import com.app.wrench.smartproject.model.WorkFlow.PreValidatedWorkflowOperationObjectInfo
import com.app.wrench.smartproject.model.WorkFlow.RoutingMessages
import com.app.wrench.smartproject.model.WorkFlow.WFTeamStagePropertiesResponse
import com.app.wrench.smartproject.model.WorkFlow.WorkflowDistributionResponseModel
import com.app.wrench.smartproject.model.WorkFlow.WorkflowMail
import com.app.wrench.smartproject.model.WorkFlow.WorkflowResource
import com.app.wrench.smartproject.model.WorkFlow.WorkflowResourceResponse
import com.app.wrench.smartproject.model.WorkFlow.WorkflowStageResource
import com.app.wrench.smartproject.model.dynamicForms.CharUpdateMode
import com.app.wrench.smartproject.model.dynamicForms.CustomDependencySource
import com.app.wrench.smartproject.model.dynamicForms.SignPropertyResponse
import com.app.wrench.smartproject.model.dynamicForms.TemplateDetails
import com.app.wrench.smartproject.model.project.GetProjectBasicDetailsRequest
import com.app.wrench.smartproject.presenter.CheckInOutPresenter
import com.app.wrench.smartproject.presenter.CommonServicePresenter
import com.app.wrench.smartproject.presenter.DocumentAddPresenter
import com.app.wrench.smartproject.presenter.HomePagePresenter
import com.app.wrench.smartproject.presenter.LoginPagePresenter
import com.app.wrench.smartproject.presenter.NumberingTemplatePresenter
import com.app.wrench.smartproject.presenter.WorkflowPresenter
import com.app.wrench.smartproject.tabs_timesheet.fragments.parseDotNetDateMillis
import com.app.wrench.smartproject.tender_resubmission.theme.AppTheme
import com.app.wrench.smartproject.viewmodels.WrenchViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.Serializable
import java.lang.reflect.Type
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import java.util.Base64
import java.util.Locale
import java.util.UUID
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject
import kotlin.coroutines.Continuation
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

// Among other jobs this class maps custom properties to values, runs the workflow assignment and
// check-in document flows, looks up control settings, hands off to the numbering template, checks
// the active user and project document, and chains the document-number and numbering-block API
// calls.
@HiltViewModel
class DynamicFormViewModel @Inject constructor(
    val api: ApiInterfaceNew,
    private val nucleusApi: NucleusInterfaceNew
) : WrenchViewModel() {

    //endregion
    private companion object MappingFieldConstants {
        const val TAG = "DynamicForms"

        /**
         * Keys of the mapping-result map built in updateFormWithMappings; ORDER_NO and DOC_ORIGIN
         * are also template FIELD_NAME values.
         */
        const val ORDER_NO = "ORDER_NO"
        const val ORDER_ID = "ORDER_ID"
        const val DOC_ORIGIN = "DOC_ORIGIN"
        const val DOC_NO = "DOC_NO"           //from Task
    }

    /**
     * Set from the ADD_AS_RELEASED setting; 1 makes a create ask for confirmation first, is sent
     * on the added document and changes where saveAndSubmit navigates.
     */
    var addAsReleased = 0
    /**
     * Read from the workflow team details; 1 forces the initiator into the first stage and turns
     * off the distribution-only filter in startWorkFlow.
     */
    var bypassFirstStageOnStart = 0
    /**
     * Set from ADD_AS_FIRST_STAGE_RES; 1 lets shouldAddOwnerAsInitialResource add the initiator
     * unless distribution-only resources already cover the first stage.
     */
    private var canAddOwnerAsFirstStateResource = 0
    /**
     * Set while showCheckInNotificationDialog waits; notificationMailSendEvent resumes it and
     * clears it.
     */
    private var checkInNotificationMailContinuation: Continuation<MailSendEvent>? = null
    lateinit var commonServicePresenter: CommonServicePresenter
    /**
     * Holds the DOC_ORIGIN_CODE setting as read by extractConfigFields.
     */
    private var docOriginCode: String? = null
    /**
     * Receives ORIGIN_CODE, the second element of the pair from getDocOriginCodeFromOriginName, or
     * the stored origin_name_home preference, and addDocument sends it as documentOriginName. It
     * is cleared when the form has no DOC_ORIGIN element.
     */
    private var docOriginCodeForAddDocument: String? = null
    //--DOC_ORIGIN
    private var docOriginType: String? = null
    /**
     * Resumed with Unit by onConfigurationChanged.
     */
    internal var errorTableAlertContinuation: Continuation<Unit>? = null
    /**
     * Parsed from the REV_NO_VALUE default's internal value in getObjectPropertiesList; null when
     * that value is not a number.
     */
    var externalRevisionNumber: Int? = null
    /**
     * Personal folder id; it is the object id sent when there is no link option, and the link
     * target after a plain add.
     */
    internal var folderId: Int? = null
    var genoKey: Int? = null
    /**
     * Index into filteredPathLocal for the one-by-one vault upload; uploadFilesToVault resets it
     * to 0 and onTaskCompleted advances it.
     */
    private var globalCounter = 0
    /**
     * Internal revision series and index; it comes from the INT_REV_NO default when creating and
     * from the document details when viewing. Its value is filled after the add call.
     */
    private var internalRevisionData: RevisionNumberDetails? = null
    /**
     * Set while notificationSendUiThing waits for the mail result; notificationMailSendEvent
     * resumes it and clears it.
     */
    private var notificationMailContinuation: Continuation<MailSendEvent>? = null
    /**
     * Set by waitForNumberGeneration. numberGeneratedEvent resumes it with the generated number,
     * or with null when that number is blank.
     */
    private var numberGenerateContinuation: Continuation<String?>? = null
    /**
     * Shared guard for init and viewForm: after either one has run, later calls to both return at
     * once.
     */
    private var onceInitialized = false
    /**
     * DOC_NO display value from the mapping defaults; addDocument uses it when the form gives no
     * document number.
     */
    private var reservedDocumentNumber: String? = null
    /**
     * Revision series id taken from the REVISION_SERIES_ID setting.
     */
    private var revisionSeriesId: String? = null
    // selected attachment type
    var selectedAttachmentEnum: AttachmentEnum? = null
    /**
     * Form element that receives the uploaded files.
     */
    var selectedFormElement: FormElement? = null
    /**
     * True when INITIATE_WF_AFTER_DOC_ADD is 1; a create then opens the assign-workflow page, or
     * the send page after an automatic start.
     */
    private var showWorkFlowUiAfterDocumentAdd = false
    /**
     * True when START_WORKFLOW is 1; saveAndSubmit then starts the workflow itself when a team id
     * is configured.
     */
    private var startWorkFlow = false
    /**
     * Task the form was opened from; it is used for the Link object id, for task navigation and
     * for the workflow-exists check.
     */
    internal var taskId: Int? = null
    /**
     * Form template id. It comes from FORM_TEMPLATE_ID, then from the genealogy settings fallback,
     * and in view mode from the document's own template id.
     */
    var templateId: Int? = null
    /**
     * File id of the form JSON. It is set by addDocument or viewForm and replaced by submit's
     * fresh upload before check-in.
     */
    private var uploadedDocumentFileId: Int? = null
    /**
     * User revision series, index and text. syncUserRevisionFromForm rewrites it from the form
     * before add and submit.
     */
    var userRevisionData: RevisionNumberDetails? = null

    /**
     *  CODE_DESCRIPTION display mode used when formatting LOV values
     * */
    var codeDescriptionValue = ""

    /**
     * Lazy because dynamicFormView is lateinit; it must be assigned before the presenter is first
     * used, or the lateinit access throws.
     */
    private val workFlowPresenter by lazy { WorkflowPresenter(dynamicFormView) }

    /**
     * Receives this view model; syncUserRevisionFromForm reads the series list through it to match
     * typed revisions.
     */
    val revisionSeriesProvider: RevisionSeriesProvider = RevisionSeriesProviderImpl(this)
    /**
     * Both calls are moved to the IO dispatcher, so composables can call them from any coroutine.
     */
    val settingsDataProvider: SignatureSettingsDataProvider =
        object : SignatureSettingsDataProvider {
            override suspend fun fetchSettings(): SignPropertyResponse =
                withContext(Dispatchers.IO) { SignSettingsFetcher(this@DynamicFormViewModel)() }

            override suspend fun getSignImageDataURL(dateTime: String): SignedImageDataResponse =
                withContext(Dispatchers.IO) { this@DynamicFormViewModel.getSignImageDataURL(dateTime) }
        }
    /**
     * LOV lookups for list fields, backed by this view model's API and state.
     */
    val lovDataProvider: LovDataProvider = DynamicFormLovDataProvider(this)

    /**
     *  Used to process logic
     * */
    private lateinit var dynamicFormView: DynamicFormView


    /**
     * Becomes true only at the end of a successful viewForm.
     */
    var isInitializationCompleted by mutableStateOf(false)

    /**
     * Dependency sources. getObjectPropertiesList builds them when creating and
     * getDependencyFields when viewing; an empty list stops updateDependentFieldsRecursively at
     * once.
     */
    private var dependencyFields = listOf<ClassCharDependenciesModel>()

    /**
     * True when NOTIFICATION_PROMPT_REQD is 1; addDocument then asks the server not to mail, and
     * notificationSendUiThing shows the prompt.
     */
    private var showNotificationSendUi = false

    /**
     * Compose state for the loaded or newly added document; submit, checkInNotification and the
     * UPDATE save use !! on it.
     */
    var basicDocumentDetails: BasicDocumentDetails? by mutableStateOf(null)

    /**
     * flag for editing
     */
    var enableEditing by mutableStateOf(false)


    /**
     * Change it only through setFormViewMode, so enableEditing stays in step.
     */
    private var formViewMode: FormViewMode = FormViewMode.CREATE

    /**
     * Backing list exposed by getAllWorkflowResourceGlobal without a copy.
     */
    private val allWorkflowResourceGlobal = mutableListOf<WorkflowResource>()

    /**
     * Ids of the workflow stages whose planned finish dates are fetched.
     */
    val plannedFinishDateStage = mutableListOf<Int>()


    /**
     * Stage id of the first stageType 1 stage; 0 until fetchWorkFlowTeamStageProperties succeeds.
     */
    private var firstWorkflowStageId = 0
    /**
     * From the first stage property; 0 makes startWorkFlow drop resources whose stageId is 1.
     */
    private var loadResourceAutomaticallyInWFStage = 0

    // document info
    /**
     * Document numbering template configuration, set from the DOC_NUM_TEMPLATE_ID setting.
     */
    private var numberingTemplateData: NumberingTemplateData = NumberingTemplateData(-1, true)

    /**
     * SHEET_NO default, or "1" when that default is blank; sent on add and to the numbering
     * screen.
     */
    var sheetNumber: String? = null

    /**
     * SHEET_SIZE default, or 0 when blank; addDocument keeps the form's own sheet size when this
     * is 0.
     */
    var sheetSize: Int? = null

    /**
     * WORK_FLOW_TEAM_ID setting, or -2 when unparsable. Only a positive value is sent on add and
     * allows an automatic start.
     */
    private var workFlowTeamId = 0

    /**
     * Project id to project number cache used by getProjectName and passed to the numbering
     * screen.
     */
    private val projectNameMap = mutableMapOf<Int, String>()


    // Document Mapping Working Parameters
    // Fields visible for the user (read permission)
    private var outMappingTemplateDetails = listOf<TemplateDetails>()
    // Fields editable for the user (write permission)
    private var inMappingTemplateDetails = listOf<TemplateDetails>()

    /**
     * Project id. init sets it, and the ORDER_ID default or the document's orderId can replace it;
     * -2 or -1 is sent where an API needs a value.
     */
    var projectId: Int? = null

    /**
     * 0 until addDocument or viewForm sets the document being edited.
     */
    var documentId = 0

    /**
     * "Link", "Refer" or anything else; it picks the object type and id in getObjectPropertiesList
     * and how the added document is linked.
     */
    var taskDocumentLinkOption: String? = null


    internal var revisionSeries = listOf<Value>()

    /**
     * Where the form was opened from, e.g. `Task Details link operation`
     */
    var linkFrom: String? = null

    /**
     * Single source of form state; each change assigns a new list, so Compose sees every update.
     */
    internal val _formElements = mutableStateOf<List<FormElement>>(emptyList())

    /**
     * Read-only view of _formElements for the UI; its value follows each assignment.
     */
    val formElements: State<List<FormElement>> = derivedStateOf { _formElements.value }
    /**
     * Id of the element that shows a loading indicator; "" means none.
     */
    private val _loadingElement = mutableStateOf("")
    val loadingElement: State<String> = _loadingElement
    /**
     * Starts true. save, submit and onEditFabClicked return at once while it is set.
     */
    internal val _isLoading = mutableStateOf(true)
    val isLoading: State<Boolean> = _isLoading
    /**
     * Files uploaded so far in the current vault upload, paired with their temporary names;
     * cleared when a new upload starts.
     */
    private val _uploadedFiles = mutableListOf<SnagStatusFiles>()
    /**
     * This is a read-only reference to the same list, so later changes to it show up here without
     * reassignment.
     *
     * This is the same list object seen read-only, so later additions to _uploadedFiles show
     * through it.
     */
    val uploadedFiles: List<SnagStatusFiles> = _uploadedFiles

    /**
     * Paths left after uploadFilesToVaultFilter; onTaskCompleted walks them with globalCounter.
     */
    var filteredPathLocal = listOf<String>()


    /**
     * The call form of [applyToken] for this view model's helpers; the request keeps its type.
     */
    @JvmName("applyTokenTo")
    fun <T : BaseRequest> applyToken(request: T): T = request.applyToken()

    /**
     * Adds the session token to a request for the given date-time and returns the server's signed
     * image data.
     */
    suspend fun getSignImageDataURL(dateTime: String): SignedImageDataResponse =
        api.getSignImageDataURL(applyToken(GetSignImageDataURLRequest(dateTime)))

    /**
     * Shows the error messages of [response] on [context].
     *
     * @return `false` when [response] has no error list.
     */
    internal suspend fun hasError(response: BaseResponse, context: Context): Boolean =
        hasError(response.errorMsg, context)

    /**
     * When [exitOnError] is set, closing the error returns to the task details
     * or finishes the screen.
     */
    internal suspend fun hasError(
        errorMsg: List<String>?,
        context: Context,
        exitOnError: Boolean = false
    ): Boolean {
        // A null error list returns false and shows nothing. Otherwise showError runs on the main
        // thread, and its Boolean is read as "no error", so the function returns its negation.
        // With exitOnError the lambda passed to showError returns to task details or finishes the
        // screen, so context must then be an Activity.
        return errorMsg?.let { errorMsgList ->
            val hasNoError = withContext(Dispatchers.Main) {
                commonService.showError(
                    errorMsgList,
                    context
                ) {
                    if (exitOnError) {
                        // Returning to task details uses taskId and genoKey defaulting to 0 and
                        // projectId defaulting to -2.
                        if (linkFrom.equals("Task Details link operation")) {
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

            // Example: showError returns false for a non-empty list, so this yields true and
            // callers stop.
            hasNoError.not()
        } ?: false
    }


    /**
     * Dispatches on formViewMode and ignores calls while loading. CREATE asks for confirmation
     * when addAsReleased is 1, then runs the number, validate and add chain with
     * SaveCheckoutAction as its last step. UPDATE validates and uploads the JSON as a cache file
     * of the current file. VIEW throws.
     */
    fun save(context: Context, scroll: (Int) -> Unit) {
        if (isLoading.value) return
        when (formViewMode) {
            FormViewMode.CREATE -> {
                viewModelScope.launch {
                    // A "No" answer stops here, before loading is set.
                    if (addAsReleased == 1) {
                        if (confirmAddAsReleased(context).not()) return@launch
                    }
                    _isLoading.value = true
                    // The first lambda clears loading as well as scrolling, so each early exit in
                    // the private save that calls it leaves the screen usable; the last argument
                    // runs after the document exists.
                    save(context, {
                        _isLoading.value = false
                        scroll(it)
                    }, SaveCheckoutAction(this@DynamicFormViewModel, context)::invoke)
                }
            }


            FormViewMode.UPDATE -> {
                viewModelScope.launch {
                    // Validation runs before loading is set; on errors the scroll callback moves
                    // to the first invalid field.
                    if (validateAndScrollToFirstError(context, scroll)) return@launch
                    _isLoading.value = true
                    runCatching {
                        // The current JSON file id is passed as parent, so uploadJson sends the
                        // file with the CacheFile document type; the returned id is not stored
                        // here.
                        uploadJson(
                            context,
                            basicDocumentDetails!!.documentNumber!!,
                            uploadedDocumentFileId
                        )
                        // Sets the document-list refresh flag.
                        showDocumentUpdatedMessage(context)
                    }.onFailure(Throwable::printStackTrace)
                    _isLoading.value = false

                }
            }


            // VIEW has no save path; onEditFabClicked switches to UPDATE after a successful
            // checkout.
            FormViewMode.VIEW -> throw IllegalStateException("There is nothing to save on view mode")
        }
    }


    /**
     * Fills a blank document-number field before validating, then adds the document.
     * scrollToFirstError receives the index of the first invalid element, and save is the step
     * addDocument runs last.
     */
    private fun save(
        context: Context,

        scrollToFirstError: (Int) -> Unit,
        save: suspend () -> Unit
    ) {
        viewModelScope.launch {
            // Finds the form element that holds the document number, if the form has one.
            val elementToUpdate =
                _formElements.value.flatFind(DocumentNumberFieldPredicate)
            // A blank document number field gets a number reserved from the numbering template
            val reservedDocumentNumber =
                if (elementToUpdate != null && elementToUpdate.values.firstOrNull()?.text.isNullOrBlank()) {
                    // A null or blank result stops the save with loading cleared and no message;
                    // numberGeneratedEvent turns a blank generated number into null.
                    startLoadingNumberingTemplate(
                        context
                    )?.takeIf { it.isNotBlank() } ?: run {
                        _isLoading.value = false
                        return@launch
                    }
                } else {
                    // An existing number is used as typed; this local shadows the
                    // reservedDocumentNumber field, which addDocument reads on its own.
                    elementToUpdate?.values?.firstOrNull()?.text
                }
            // Writing the number into the field before validation lets a required number field
            // pass and puts the number into the uploaded JSON.
            if (elementToUpdate != null && reservedDocumentNumber != null) {
                _formElements.value = updateFormFieldValue(
                    _formElements.value,
                    elementToUpdate.id, listOf(
                        Value(
                            reservedDocumentNumber
                        )
                    )
                )
            }
            // On validation errors the scroll callback, which also clears loading, is called and
            // nothing is sent.
            if (validateAndScrollToFirstError(context, scrollToFirstError)) return@launch

            try {
                // Exceptions that escape addDocument, such as uploadJson's "Upload failed" or a
                // null number hitting its !!, are printed and only clear loading.
                addDocument(outMappingTemplateDetails, context, save)
            } catch (e: Throwable) {
                e.printStackTrace()
                _isLoading.value = false
            }
        }

    }

    /**
     * Returns the elements with security applied. Servers below the version checked use the local
     * rule set from manageSecurity with the user id and group codes. Newer servers return rows per
     * form property, and elements whose property has CAN_EDIT 0 are disabled. isUpdate picks
     * FORM_ID or TEMPLATE_ID in createSecurityRequest, and id must not be null on that path.
     */
    internal suspend fun applySecurity(
        _formElements: List<FormElement>,
        id: Int?,
        isUpdate: Boolean
    ): List<FormElement> {
        if (!CommonService.isCurrentVersionGreaterThanOrEqualTo("2025.2.4")) {

            // getUserGroups waits for the home presenter callback before reading the stored
            // groups.
            return manageSecurity(_formElements, userId, *getUserGroups().toIntArray())
        }
        // The id is required on this path; the !! throws on null before any request is sent.
        val response = nucleusApi.getDynamicFormsSecurity(
            createSecurityRequest(
                id!!, isUpdate
            )
        )
        val formSecurities =
            (commonService.parseNucluesData(
                response.dataList?.SECURITY_DETAILS ?: emptyList(), FormSecurity()
            )) as List<FormSecurity>
        // Only CAN_EDIT 0 disables an element. Example: rows for properties 7 with CAN_EDIT 0 and
        // 9 with CAN_EDIT 1 disable only the element whose id matches 7; unlisted elements keep
        // their state.
        val nonEditableIds = formSecurities.filter { it.CAN_EDIT == 0 }.map {
            it.FORM_PROPERTY_ID
        }
        getUserGroups()
        // Copies each element and sets disabled only on the matching ones; the others are returned
        // unchanged.
        return _formElements.update { element ->
            if (nonEditableIds.contains(element.id)) element.copy(disabled = true) else element
        }
    }

    /**
     * Turns a server custom property into form values. A null property gives an empty list. With
     * no LOV list it gives one Value holding the date as epoch-millis text (via
     * parseDotNetDateMillis) when dateValue is set, else charValue. Exactly one LOV gives one
     * Value with the id as text, the value description for display and the LOV value. Two or more
     * LOVs give an empty list.
     */
    internal fun CustomProperty?.asValue(): List<Value> {
        if (this == null) return emptyList()
        if (this.customPropertyLOVValues == null) {
            return listOf(
                Value(
                    text = if (!this.dateValue.isNullOrBlank())
                        parseDotNetDateMillis(this.dateValue)?.toString()
                    else
                        this.charValue,
                )
            )
        } else if (this.customPropertyLOVValues.size == 1) {
            val lov = this.customPropertyLOVValues.first()
            return listOf(
                Value(
                    text = lov.id.toString(),
                    displayText = lov.valueDescription,
                    lovValue = lov.value
                )
            )
        } else {
            return emptyList()
        }
    }

    /**
     * Assigns the workflow team to this document with the given stage resources. It returns the
     * presenter's response, or null on any failure, including a routing-message error, which is
     * shown first. startWorkFlow treats null as a failed assignment.
     */
    private suspend fun assignWorkFlow(
        context: Context,
        stageResource: List<WorkflowStageResource>,
        routingMessages: RoutingMessages
    ): AssignWorkflowResponse? {
        return try {
            // hasError shows the routing errors; the exception sends control to the catch, which
            // returns null.
            if (hasError(routingMessages, context))
                throw IllegalStateException("Routing message has some error")
            // Process id 1 and object type DOCUMENT; mail is requested, and body, CC subject and
            // TO subject come from the first routing message only.
            val assignWorkflowDetails = AssignWorkflowDetails().apply {
                setWorkflowTeamId(workFlowTeamId)
                setProcessId(1)
                setObjectId(documentId)
                setObjectType(EnumeratorValues.ObjectType.DOCUMENT.objectType)
                setMailRequired(1)
                // An empty routing message list throws here, inside the try, so the result is
                // null.
                setMessageContent(routingMessages.routingMessagesList[0].routeMessage)
                setMessageSubjectCcUser(routingMessages.routingMessagesList[0].getcCMessage())
                setMessageSubjectToUser(routingMessages.routingMessagesList[0].routeSubject)
            }
            // Planned finish dates replace planDate only on resourceType 2 (TO) entries of the
            // same stage; CC entries keep theirs.
            val planDates = fetchPlannedFinishDates()
            planDates.forEach { planCustom ->
                stageResource.forEach { resource ->
                    if (resource.resourceType == 2 && resource.stageId == planCustom.stageId) {
                        resource.planDate = planCustom.planDate
                    }
                }
            }
            // The mail uses the first routing message and is tied to the first workflow stage.
            val workFlowMail = WorkflowMail().apply {
                setMailSubject(routingMessages.routingMessagesList[0].routeSubject)
                setMailContent(routingMessages.routingMessagesList[0].routeMessage)
                setProcessId(1)
                setStageId(firstWorkflowStageId)
            }
            // Bridges the presenter callback into this coroutine. Resources are de-duplicated on
            // lower-cased login, stage and type, so "Ann" and "ANN" as TO users of one stage are
            // sent once, and the first is kept.
            suspendCoroutine<AssignWorkflowResponse> { continuation ->
                workFlowPresenter.getAssignWorkflow(
                    listOf(assignWorkflowDetails),
                    stageResource.distinctBy {
                        Triple(
                            it.loginName.lowercase(),
                            it.stageId,
                            it.resourceType
                        )
                    },
                    listOf(workFlowMail)
                ) { continuation.resume(it) }
            }
        } catch (t: Throwable) {
            // Any failure, including a missing first routing message, is printed and reported as
            // null.
            t.printStackTrace()
            null
        }
    }

    /**
     * Requests config ids 524 and 523 for object type 55; handleControlSettingsResponse derives
     * codeDescriptionValue from them, and getValueForLov formats LOV text with it.
     */
    internal suspend fun callControlSettingsForCodeDescriptionValue() {
        val request = applyToken(
            DataRequest.DataRequestBuilder().addProperty(
                "OBJECT_TYPE_ID",
                55
            ).addProperty(
                "CONFIG_ID",
                intArrayOf(524, 523)
            ).build()
        )
        val response = nucleusApi.getControlSettingApiCall(request)
        handleControlSettingsResponse(response)
    }

    /**
     * Reads config 622 for object id -1 and returns its VALUE as a data:image URL, or null when no
     * row or VALUE field exists; internal users get their logo this way.
     */
    private suspend fun callControlSettingsForCompanyLogo(): String? {
        val request = applyToken(
            DataRequest.DataRequestBuilder().addProperty(
                "OBJECT_TYPE_ID",
                55
            ).addProperty(
                "CONFIG_ID",
                intArrayOf(622)
            ).addProperty(
                "OBJECT_ID",
                -1
            ).build()
        )
        val response = nucleusApi.getControlSettingApiCall(request)
        // Only the first settings row is searched for the VALUE field.
        return response.dataList.settings?.firstOrNull()?.find {
            it.fieldName == "VALUE"
        }?.let {
            it.value?.base64ToUrl()
        }
    }

    /**
     * Checks in the document's new JSON file (uploadedDocumentFileId) as work in progress, with
     * the internal revision data and, when the form has a revision field, the user's revision
     * data. It returns true when the response has no errors, after showing any that it has.
     */
    private suspend fun checkInDocument(
        context: Context,
    ): Boolean {
        // Revision Field not exists means, check in according to user Number
        val revisionFieldExists = formElements.value.flatFind(RevisionFieldExists) != null
        // Without a revision field newFile is null, so the series id becomes -1, the user revision
        // status null and the last flag true.
        val newFile = userRevisionData?.takeIf { revisionFieldExists }
        // The presenter's callback resumes this coroutine with the check-in response.
        val response = suspendCoroutine<CheckinCollectionResponse> { continuation ->
            CheckInOutPresenter().checkInDocumentCall(
                documentId,
                ".JSON",
                "",
                "",
                uploadedDocumentFileId,
                userRevisionData?.revisionNumberIndex?.takeIf { it != -1 },
                newFile?.revisionNumberValue,
                newFile?.takeIf { it.revisionNumberIndex != -1 }?.seriesId ?: -1,
                newFile?.let { getUserRevisionStatus(it.revisionNumberIndex) },
                EnumeratorValues.DocumentStatus.WorkInProgress.documentStatus,
                internalRevisionData?.revisionNumberValue,
                internalRevisionData?.revisionNumberIndex,
                "",
                newFile == null,
            ) { continuation.resume(it) }
        }
        // Example: an error list shows the messages and returns false, so submit skips the update
        // and notification.
        return !hasError(
            errorMsg = response.errorMsg,
            context = context
        )
    }

    /**
     * Decides how check-in recipients are notified. The NotificationOnDocReplace cache for
     * "Replace/Checkin" is read first; a value of "1" mails in the background, and anything else
     * opens the notification dialog and waits for its mail event.
     */
    private suspend fun checkInNotification(context: Context) {
        val request = GetCacheDetailsRequest().apply {
            setCacheType(EnumeratorValues.CacheType.NotificationOnDocReplace.getcacheTypeFlag())
            setCacheTypeId(EnumeratorValues.CacheItemType.General.getcacheItemTypeFlag())
            setPageName("Replace/Checkin")
        }.applyToken<GetCacheDetailsRequest>()

        // The request carries the session token added by applyToken above.
        val response = api.getNotificationCacheCall(request)

        // A cache value of "1" means the notification mail is sent without asking the user
        if (response.cacheList?.firstOrNull()?.cacheValue == "1") {
            sendCheckInMailBackground()
            return
        }

        // action_name is set to CheckIn here, as notificationSendUiThing sets it to Create before
        // its own prompt.
        val editor = sharedPreferences.edit()
        editor.putString("action_name", "CheckIn")
        editor.apply()
        // basicDocumentDetails must be set; in the submit flow viewForm has set it.
        showCheckInNotificationDialog(context, basicDocumentDetails!!)
    }

    /**
     * Checks out the document with the revision details the server reports, and returns true when
     * the first status carries no error message. Otherwise the message is shown in an alert on the
     * main thread and the result is false, so onEditFabClicked stays in VIEW.
     */
    suspend fun checkoutDoc(context: Context): Boolean {
        val revisionIndexRequest = CheckoutInformationRequest(
            documentId = documentId
        ).applyToken<CheckoutInformationRequest>()

        // With no checkout details every revision argument below is null.
        val checkoutIndexValues = api.getCheckOutInformation(revisionIndexRequest)
        val details = checkoutIndexValues.checkoutInformationDetailsList.firstOrNull()

        val data = suspendCoroutine<CheckoutCollectionResponse> { continuation ->
            CheckInOutPresenter().checkoutDocument(
                documentId,
                details?.userRevisionNoIndex,
                details?.userRevisionNoValue,
                details?.userRevisionSeriesId,
                details?.revisionSeriesId,
                details?.nextRevisionNoIndex,
                details?.nextRevisionNoValue,
                details?.userRevisionNoOverridden
            ) { response -> continuation.resume(response) }
        }

        // Only the first status entry decides; a missing or empty message counts as success.
        val message = data.checkOutStatusCollection.firstOrNull()?.processErrorMessage
        return withContext(Dispatchers.Main) {
            if (message.isNullOrEmpty()) {
                true
            } else {
                AlertDialog.Builder(context).apply {
                    setTitle(R.string.Str_alert)
                    setMessage(message)
                    setPositiveButton(android.R.string.ok, null)
                }.show()
                false
            }
        }
    }

    /**
     * Builds the dependency request for formElement. Every element with a first value is sent as a
     * UI custom property, except any with the same charName as formElement, which is sent as the
     * selected property. genoKey and projectId come from the view model, and the object id and
     * type are 0.
     */
    fun classCharDependenciesValuesRequest(formElement: FormElement) =
        ClassCharDependenciesValuesRequest().apply {
            setGenoKey(this@DynamicFormViewModel.genoKey)
            setObjectId(0)
            setObjectType(0)
            this@DynamicFormViewModel.projectId?.let { setProjectId(it) }
            val customProperties = formElements.value.flatFilter {
                it.values.firstOrNull() != null
            }.map {
                it.toCustomProperty()
            }
            val selectedProperty = formElement.toCustomProperty()
            // The selected property itself is sent separately, not among the UI values
            setCustomPropertyValuesInUI(customProperties.filter {
                it.charName != selectedProperty.charName
            })
            setSelectedCustomProperty(selectedProperty)
        }.applyToken<ClassCharDependenciesValuesRequest>()

    /**
     * Suspends on the main thread until the user answers; Yes resumes true and No false, and save
     * stops the create on false.
     */
    private suspend fun confirmAddAsReleased(context: Context): Boolean = withContext(Dispatchers.Main) {
        suspendCoroutine { bool ->
            AlertDialog.Builder(context).apply {
                setTitle(R.string.Str_alert)
                setMessage(R.string.str_add_as_released_dialog)
                setNegativeButton("No") { dialog, _ -> bool.resume(false); dialog.dismiss() }
                setPositiveButton("Yes") { dialog, _ -> bool.resume(true); dialog.dismiss() }
            }.show()
        }
    }

    /**
     * Same Yes/No bridge as confirmAddAsReleased, but the dialog is built on the caller's thread.
     */
    suspend fun confirmUseDeletedNumbers(context: Context): Boolean = suspendCoroutine { bool ->
        AlertDialog.Builder(context).apply {
            setTitle(R.string.Str_alert)
            setMessage(R.string.str_deleted_no_validation)
            setNegativeButton("No") { dialog, _ -> bool.resume(false); dialog.dismiss() }
            setPositiveButton("Yes") { dialog, _ -> bool.resume(true); dialog.dismiss() }
        }.show()
    }

    /**
     * Wraps one document's number, sheet, revision and description, with this view model's genoKey
     * and projectId, in the response shape the notification dialogs take.
     */
    private fun createDocumentInfoResponse(
        documentId: Int, docNum: String?,
        sheetNum: String?, revisionNo: String?, docDesc: String?
    ) = DocumentInfoResponse().apply {
        documentInfo = mutableListOf<DocumentInfo>().apply {
            add(DocumentInfo().apply {
                documentDetails = DocumentDetails().apply {
                    this.documentId = documentId
                    documentNumber = docNum
                    sheetNumber = sheetNum
                    revisionNoValue = revisionNo
                    documentDescription = docDesc
                    genoKey = this@DynamicFormViewModel.genoKey
                    orderID = this@DynamicFormViewModel.projectId
                }
            })
        }
    }

    /**
     * One document with routing, sub-routing and run ids 0; login and token are read straight from
     * shared preferences rather than through applyToken.
     */
    private fun createWorkflowUiRequest() = ObjectInfoRequest().apply {
        setObjectType(0)
        objectIds = listOf(SelectedObjects().apply {
            objectId = documentId
            routingSubId = 0
            routingId = 0
            runId = 0
        })
        setLoginName(sharedPreferences.getString("Login", null))
        setToken(sharedPreferences.getString("Token", null))
    }

    /**
     * Detaches the given reference documents from this document and returns one error per failed
     * operation, named after its form value.
     */
    private suspend fun detachReferenceItems(items: List<Value>): List<JmsErrorModel> {

        val detachReferenceDocumentRequest = createDetachReferenceDocumentRequest(items)

        return api.detachReferenceDocument(detachReferenceDocumentRequest)
            .documentOperationStatus
            ?.filter {
                // processStatus -1 marks a failed operation; successful entries produce nothing.
                it.processStatus == -1
            }
            ?.map { status ->
                // Match the failed operation back to the item name through the request's process id
                val detachedDocumentId = detachReferenceDocumentRequest.detachReferencedDocumentDetails.firstOrNull {
                    it.processId == status.processId
                }?.documentId
                // An item that cannot be matched gets an empty name; the message and process id
                // still come from the status. A null status list gives an empty result.
                JmsErrorModel(
                    items.firstOrNull {
                        it.documentId == detachedDocumentId
                    }?.name ?: "",
                    status.processErrorMessage,
                    status.processId
                )
            } ?: emptyList()
    }

    /**
     * Deletes the association of each given related item in one bulk call, and returns one error
     * per failed operation, named after its form value.
     */
    private suspend fun detachRelatedItems(items: List<Value>): List<JmsErrorModel> {
        val req = createDetachRelatedItemRequest(items)
        val response = api.detachAssociatedDocumentsBulk(req)

        // Report every failed detach together with the name of the related item
        return response.documentOperationStatus?.filter { it.processStatus == -1 }?.map { failed ->
            val relatedDeleteDoc = req.deleteAssociatedDocuments.find { it.processId == failed.processId }
            // The failed status is matched to its request entry by processId, then to the form
            // value by assoId, to get the name shown in the error details.
            val relatedValue = items.find { it.assoId == relatedDeleteDoc?.associatedDocumentId }
            JmsErrorModel(
                relatedValue?.name ?: "",
                failed.processErrorMessage,
                failed.processId
            )
        } ?: emptyList()
    }

    /**
     * Disables the project and origin fields only when the write template contains that field and
     * the form already has a non-blank value for it. Example: ORDER_NO writable with text "12"
     * disables it, while a blank ORDER_NO stays editable.
     */
    private fun disableAutoFilledValues(templateDetails: List<TemplateDetails>) {
        val projectFieldValue =
            formElements.value.flatFind { it.defaultMapping.docProperty == "ORDER_NO" }?.values?.firstOrNull()?.text
        val originFieldValue =
            formElements.value.flatFind { it.defaultMapping.docProperty == "DOC_ORIGIN" }?.values?.firstOrNull()?.text
        var disableOrderNo = false
        var disableDocOrigin = false
        for (item in templateDetails.filterWritableFields()) {
            if (item.FIELD_NAME == "ORDER_NO" && !projectFieldValue.isNullOrBlank()) {
                disableOrderNo = true
            }
            if (item.FIELD_NAME == "DOC_ORIGIN" && !originFieldValue.isNullOrBlank()) {
                disableDocOrigin = true
            }
        }
        if (disableOrderNo || disableDocOrigin) {
            // Both fields are handled in one pass over the list.
            _formElements.value = _formElements.value.update { element ->
                if ((element.defaultMapping.docProperty == "ORDER_NO" && disableOrderNo) ||
                    (element.defaultMapping.docProperty == "DOC_ORIGIN" && disableDocOrigin)
                ) element.copy(disabled = true) else element
            }
        }
    }

    /**
     * Only with a link option: each of DOC_NO, SHEET_NO, DOC_ORIGIN_TYPE and GENO_KEY that has a
     * non-empty default is disabled in every element mapped to it.
     */
    private fun disablePropertiesFromLInkDocument(objectPropertyList: List<ObjectPropertiesList>) {

        if (!taskDocumentLinkOption.isNullOrEmpty()) {
            listOf("DOC_NO","SHEET_NO", "DOC_ORIGIN_TYPE", "GENO_KEY").forEach { fieldName ->
                val isDefaultValueSet = objectPropertyList
                    .any { it.fieldName == fieldName && !it.defaultValue.isNullOrEmpty() }
                if (isDefaultValueSet) {
                    _formElements.value = _formElements.value.update { element ->
                        if (element.defaultMapping.docProperty == fieldName) element.copy(disabled = true) else element
                    }
                }
            }
        }
    }


    /**
     * Copies form configuration from the object settings into view model fields;
     * getObjectPropertiesList calls it before init checks templateId.
     */
    private fun extractConfigFields(objectSettings: List<List<Common_Format>>) {


        // Each setting is a list of field and value pairs; only CONFIG_FIELD_NAME and VALUE are
        // read, and a row without a name is skipped.
        objectSettings.forEach { setting ->
            var fieldName: String? = null
            var value: String? = null
            setting.forEach { format ->
                when (format.fieldName) {
                    "CONFIG_FIELD_NAME" -> fieldName = format.value
                    "VALUE"-> value = format.value

                }
            }
            if (fieldName != null) {
                // Unknown names are ignored. Unparsable numbers fall back per field: null
                // template, ADD_AS_RELEASED 0, numbering template -1, team -2; the flags are true
                // only for exactly 1. Example: WORK_FLOW_TEAM_ID "x" gives -2, so addDocument
                // sends no team and saveAndSubmit opens the assign page instead of starting the
                // workflow.
                when (fieldName) {
                    "FORM_TEMPLATE_ID" -> templateId = value?.toIntOrNull()
                    "REVISION_SERIES_ID" -> revisionSeriesId = value

                    "ADD_AS_RELEASED" -> addAsReleased = value?.toIntOrNull() ?: 0
                    "NOTIFICATION_PROMPT_REQD" -> showNotificationSendUi = value?.toIntOrNull() == 1
                    "DOC_NUM_TEMPLATE_ID" -> numberingTemplateData = NumberingTemplateData(value?.toIntOrNull() ?: -1, true)
                    "WORK_FLOW_TEAM_ID" -> workFlowTeamId = value?.toIntOrNull() ?: -2
                    "DOC_ORIGIN_TYPE" -> docOriginType = value
                    "DOC_ORIGIN_CODE" -> docOriginCode = value
                    "INITIATE_WF_AFTER_DOC_ADD" -> showWorkFlowUiAfterDocumentAdd = value?.toIntOrNull() == 1
                    "ADD_AS_FIRST_STAGE_RES" -> canAddOwnerAsFirstStateResource = value?.toIntOrNull() ?: 0
                    "START_WORKFLOW" -> startWorkFlow = value?.toIntOrNull() == 1
                }
            }
        }
    }

    /**
     * For each stage in plannedFinishDateStage, asks the presenter for the planned finish date of
     * this team and project (-2 when unknown). Null or error responses are skipped, and the rest
     * become stage plans with the date and override flag.
     */
    private fun fetchPlannedFinishDates(): List<StagePlanCustom> {
        val plannedFinishDateData =
            plannedFinishDateStage.mapNotNull { stageId ->
                workFlowPresenter.getPlannedFinishDateData(
                    projectId ?: -2,
                    workFlowTeamId,
                    stageId
                )?.takeIf { it.errorMsg == null }?.let { it to stageId }
            }

        val plannedFinishDates = plannedFinishDateData.map { (response, stageId) ->
            StagePlanCustom().apply {
                this.stageId = stageId
                this.planDate = response.plannedFinishDate
                this.canOverridePlannedFinishDate = response.canOverridePlannedFinishDate
            }
        }
        return plannedFinishDates
    }
    /**
     * Fetches the revision series ID associated with a given LCS (Life Cycle Status) code.
     *
     * This method first tries to resolve a positive revision series ID from the list of life cycle
     * statuses using the provided [lcsCode]. If not found, it falls back to the revision series ID
     * from the basic document details.
     *
     * @param lcsCode The LCS (Life Cycle Status) code to find the corresponding revision series ID.
     * @return The associated revision series ID as an [Int]. Returns 0 if no valid ID is found.
     *
     * @see getBasicDocumentDetails
     */
    private suspend fun fetchRevisionSeriesIdFromLCSCode(lcsCode: String): Int{
        // Bridges the lifecycle-status callback; projectId -1 is sent when unknown.
        val lifeCycleStatusResponse = suspendCoroutine<LifeCycleStatusListResponse?> { continuation ->
            val presenter = DocumentAddPresenter()
            presenter.GetLifeCycleStatusPre(projectId ?: -1, "") { response ->
                continuation.resume(response)
            }
        }
        // Only a positive series id from the first status with a matching LCS code counts.
        val revisionId = lifeCycleStatusResponse?.lifeCycleStatusLists
            ?.firstOrNull { it.getLCSCode() == lcsCode }
            ?.revisionSeriesId
            ?.takeIf { it > 0 }
        // Default revision id
        return revisionId ?: basicDocumentDetails?.revisionSeriesId ?: 0
    }

    /**
     * Gets the routing messages for assigning this document at the first workflow stage of the
     * team. The consumer resumes the continuation, and a null result fails the !!.
     */
    suspend fun fetchRoutingMessage(): RoutingMessages {
        val operationObjectInfo = PreValidatedWorkflowOperationObjectInfo().apply {
            objectId = documentId
            stageId = firstWorkflowStageId
            workflowTeamId = workFlowTeamId
        }
        return suspendCoroutine { continuation ->
            workFlowPresenter.getWorkflowRoutingMessagesPre(
                0,
                ObjectType.DOCUMENT.getObjectType(),
                listOf(operationObjectInfo),
                Operations.Assign.getOperations(),
                null,
                RoutingMessageConsumer(continuation))
        }!!
    }

    /**
     * With no LCS code the document's own revision series id is required, and the !! throws when
     * it is null; otherwise the LCS lookup decides.
     */
    private suspend fun fetchUserRevisionSeriesId(): Int {
        if (basicDocumentDetails?.lcsCode == null) {
            return basicDocumentDetails?.revisionSeriesId!!
        } else {
            return fetchRevisionSeriesIdFromLCSCode(basicDocumentDetails?.lcsCode!!)
        }
    }

    /**
     * Loads the team's workflow resources for a document; projectId is sent only for project
     * documents. An error response is shown and gives an empty list. Blank logins are dropped, and
     * the rest are copied as stage resources with process id 1.
     */
    suspend fun fetchWorkFlowResources(context: Context): List<WorkflowStageResource> {
        val response = suspendCoroutine { continuation ->
            workFlowPresenter.getWorkflowResourcesPreForCondition(
                workFlowTeamId,
                ObjectType.DOCUMENT.getObjectType(),
                listOf(0),
                if (isProjectDocument()) projectId else null,
                null,
                null,
                WorkflowResourceConsumer(continuation))
        }!!

        // showError returning false is treated as an API error: it is thrown and caught, so the
        // result becomes empty.
        val resources = try {
            if (!commonService.showError(response.errorMsg, context)) {
                throw IllegalStateException("workflow resource api failed")
            }

            response.workflowResourceList
                .filter { !it.loginName.isNullOrBlank() }
        } catch (e: Throwable) {
            e.printStackTrace()
            emptyList()
        }

        val workflowStageResources = mutableListOf<WorkflowStageResource>()

        // Sequence and plan date are carried over as given.
        resources.forEach {
            val stageResources = WorkflowStageResource().apply {
                loginName = it.loginName
                processId = 1
                stageId = it.stageId
                resourceType = it.resourceType
                sequence = it.sequence
                planDate = it.planDate
            }
            workflowStageResources.add(stageResources)
        }
        return workflowStageResources

    }

    /**
     * Loads the team's stage properties and sets the first-stage id, the automatic-load flag and
     * the bypass flag, then resets plannedFinishDateStage.
     */
    private suspend fun fetchWorkFlowTeamStageProperties(context: Context) {
        val response = suspendCoroutine { continuation ->
            workFlowPresenter.sendGetWorkflowTeamPre(
                0,
                workFlowTeamId,
                "dynamicFormView",
                null,
                WorkFlowStagePropertiesConsumer(continuation)
            )
        }!!

        try {
            // On an error response this returns early, leaving earlier values in place.
            if (!commonService.showError(response.errorMsg, context)) return
            // The first stage is the first with stageType 1; if there is none, first() throws and
            // the catch keeps the earlier values. The automatic-load flag comes from the list's
            // first entry, whatever its type.
            val firstStage =
                response.wfTeamStageProperties!!.first { it.stageType == 1 }
            firstWorkflowStageId = firstStage.stageId.toInt()
            loadResourceAutomaticallyInWFStage =
                response.wfTeamStageProperties.first().loadResourceAutomaticallyInWFStage.toInt()
            // Taken from the team entry matching workFlowTeamId; a null flag becomes 0.
            bypassFirstStageOnStart =
                response.wfTeamDetails.first { it.wfTeamID == workFlowTeamId }.bypassFirstStageOnStart
                    ?: 0
            // Reached only when all three lookups succeeded.
            setupPlannedFinishDateStages()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Keeps the fields whose mapping mode allows reading.
    private fun List<TemplateDetails>.filterReadableFields(): List<TemplateDetails> =
        filter {
            // Callers store the result as outMappingTemplateDetails, which
            // mapBasicDocumentAndCustomProperty and validateFieldsWithCustomProperty read.
            val mode = CharUpdateMode.fromValue(it.MAPPING_MODE)
            mode == CharUpdateMode.READ || mode == CharUpdateMode.BOTH
        }

    // Keeps the fields whose mapping mode allows writing.
    private fun List<TemplateDetails>.filterWritableFields(): List<TemplateDetails> =
        filter {
            // Callers store the result as inMappingTemplateDetails, which populateFormWithMapping
            // fills from and isProjectDocument searches.
            val mode = CharUpdateMode.fromValue(it.MAPPING_MODE)
            mode == CharUpdateMode.WRITE || mode == CharUpdateMode.BOTH
        }

    /**
     * Puts a company logo image into field while the field shows loading. Internal users read it
     * from a control setting and others from their origin's logo. Errors are printed, and the
     * loading mark is cleared in both cases.
     */
    suspend fun getAndUpdateCompanyLog(field: FormElement) {
        _loadingElement.value = field.id
        try {
            if (isInternalUser()) {
                val companyLogoC5 = callControlSettingsForCompanyLogo()
                // CompanyLogValueUpdate receives null when the setting has no logo.
                _formElements.value = formElements.value.update(CompanyLogValueUpdate(field, companyLogoC5))
            } else {
                // External users get the logo of the origin stored as originID_set, or -1 when
                // absent; the first ORIGIN_LOGO_LINK row's LOGO_DATA becomes a data URL, or null.
                val response = nucleusApi.getOriginDetails(
                    applyToken(
                        DataRequest.DataRequestBuilder()
                            .addProperty(
                                "ORIGIN_ID",
                                sharedPreferences.getInt("originID_set", -1)
                            )
                            .build()
                    )
                )

                val logoUrl = response.dataList?.ORIGIN_LOGO_LINK
                    ?.firstOrNull()
                    ?.let { field ->
                        field.firstOrNull {
                            it.fieldName == "LOGO_DATA"
                        }
                    }?.value?.base64ToUrl()
                _formElements.value = formElements.value.update(CompanyLogValueUpdate(field, logoUrl))
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        // Cleared after success and failure alike, since the catch does not rethrow.
        _loadingElement.value = ""
    }

  /**
   * Returns the file's cache file id when it is positive, else fileId itself. Example: cacheFileId
   * 0 or null returns fileId; an empty details list throws.
   */
  private suspend fun getCacheFileIdOrDefault(fileId: Int): Int {
    val request = applyToken(SelectedObjectRequest(fileId))
    val cacheId = api.getFileDetails(request).fileDetails.first().cacheFileId
    return if (cacheId != null && cacheId > 0) cacheId else fileId
  }

  /**
   * Reads DISPLAY_NAME from the first row; a null cursor, no rows or a missing column all give
   * null through runCatching.
   */
  private fun Context.getContentFileName(uri: Uri): String? {
    return runCatching {
      val cursor = contentResolver.query(uri, null, null, null, null) ?: return@runCatching null
      cursor.use {
        it.moveToFirst()
        val columnIndex = it.getColumnIndexOrThrow(android.provider.OpenableColumns.DISPLAY_NAME)
        it.getString(columnIndex)
      }
    }.getOrNull()
  }

  /**
   * Class and characteristic dependencies for the current genealogy; any failure or null list
   * gives an empty list.
   */
  private suspend fun getDependencyFields(): List<ClassCharDependenciesModel> = runCatching {
    api.getCustomPropertyCharacters(
      applyToken(GetDocGenealogyPropertiesRequest().apply { setGenoKey(genoKey) })
    )
      .getClassCharDependencies()
      .orEmpty()
  }.getOrDefault(listOf())

  /**
   * Expands the distribution matrix into stage resources for the given stages only. Each matching
   * row needs its own call, and the calls run one after another.
   */
  suspend fun getDistributionResources(plannedFinishDateStage: List<Int>): List<WorkflowStageResource> {
    val allList = getWorkFlowDistributionList()
    val presenter = WorkflowPresenter(dynamicFormView)
    // Example: rows for stages 3 and 4 with [3] requested make one call, and only resources whose
    // STAGE_ID is 3 are kept.
    return allList
      .filter { plannedFinishDateStage.contains(it.getSTAGE_ID()) }
      .flatMap { item ->
        val response: DataResponse? = suspendCoroutine { cont ->
          presenter.getWFDistributionMatrixResources(
            item.getWF_TEAM_STAGE_ID(),
            0,
            documentId,
            item.getSTAGE_ID(),
            DataResponseCallback(cont)
          )
        }
        val responseList = commonService.parseNucluesData(
          response?.getDataList()?.getWF_RESOURCES() ?: emptyList(),
          DistributionResourcesResponseModel()
        ) as? List<DistributionResourcesResponseModel> ?: emptyList()
        // Resources get process id 1 and the row's login, stage and type; no sequence or plan date
        // is set.
        responseList.filter { it.getSTAGE_ID() == item.getSTAGE_ID() }.map {
          WorkflowStageResource().apply {
            this.setLoginName(it.getLOGIN_NAME())
            this.setProcessId(1)
            this.setStageId(it.getSTAGE_ID())
            this.setResourceType(it.getRESOURCE_TYPE())
          }
        }
      }
  }


  /**
   * Looks up an origin of the given type whose O.ORIGIN_NAME equals originName, and returns its
   * name and code.
   */
  private suspend fun getDocOriginCodeFromOriginName(originType: Int, originName: String): Pair<String, String>? {
    val dataRequest = DataRequest.DataRequestBuilder()
      .addProperty("ORIGIN_TYPE", originType)
      .build().apply {
        setFilterCriteria(
          listOf(
            FilterCriteria().apply {
              this.setOPERATOR(1)
              this.setCONDITION_END1(")")
              this.setPROPERTY("O.ORIGIN_NAME")
              this.setCONDITION_START1("(")
              this.setSL_NO(1)
              this.setDATA_TYPE(0)
              this.setPROPERTY_VALUE(originName)
            }
          )
        )
      }
    // With no matching row the function returns null, and handleDocOriginMapping falls back to the
    // stored origin.
    val list = nucleusApi.getOriginListResponse(applyToken(dataRequest)).getDataList()?.getOriginList() ?: emptyList()
    val originDetails = (commonService.parseNucluesData(list, OriginListCustomClass()) as List<OriginListCustomClass>).firstOrNull() ?: return null
    val name = originDetails.getORIGIN_NAME() ?: ""
    val code = originDetails.getORIGIN_CODE() ?: ""
    // The pair is (name, code); a missing field becomes an empty string.
    return name to code

  }

  private fun getDocOriginNameFromForm(): String? {
    // Returns the origin value that handleDocOriginMapping chose for the add request, or null.
    return docOriginCodeForAddDocument
  }

  /**
   * Creates the forms folder under the cache directory when first needed; JSON files and picked
   * files are written there.
   */
  private val Context.formsCacheDir: File
    get() {
      val dir = File(cacheDir, "forms")
      if (!dir.exists()) dir.mkdir()
      return dir
    }

  // Adds the initiator as the resource for the first workflow stage.
  private fun getInitiatorAsFirstStageResource() = listOf(
    WorkflowStageResource().apply {
      this.setLoginName(getLoginName())
      this.setStageId(firstWorkflowStageId)
      // Type 2 is the TO type that hasToUserInFirstStage checks, so this entry alone lets
      // startWorkFlow go on to the assign call.
      this.setResourceType(2)
      this.setProcessId(1)
      this.setSequence(null)
    }
  )

    /**
     * Fetches the document-creation UI defaults for the target object (task, genealogy or personal
     * folder). As side effects it stores the config settings, dependency sources, revision
     * defaults, origin type, sheet values and project id. It returns the defaults as property list
     * items, or an empty list after showing an error that closes the screen.
     */
    private suspend fun getObjectPropertiesList(context: Context): List<ObjectPropertiesList> {
        val objectPropertiesList: MutableList<NucleusObjectProperties> = ArrayList()

        val p1 = NucleusObjectProperties().apply {
            setPROPERTY("SYSTEM_UI_ID")
            setPROPERTY_VALUE(EnumeratorValues.SystemUIID.DocumentCreation.systemUIID)
        }
        val p2 = NucleusObjectProperties().apply {
            setPROPERTY("OBJECT_TYPE")
            // "Link" targets the task and "Refer" the genealogy; any other value, null or empty
            // included, targets the personal folder.
            setPROPERTY_VALUE(when (taskDocumentLinkOption) {
                "Link" -> EnumeratorValues.Objects.Task.objects
                "Refer" -> EnumeratorValues.Objects.Genealogy.objects
                else -> EnumeratorValues.Objects.PersonalFolder.objects
            })
        }
        val p3 = NucleusObjectProperties().apply {
            setPROPERTY("OBJECT_ID")
            // The id for the chosen option must be set by init; a null id throws before any
            // request is sent.
            setPROPERTY_VALUE(when (taskDocumentLinkOption) {
                "Refer" -> genoKey!!
                "Link"  -> taskId!!
                else    -> folderId!!
            })
        }
        val p4 = NucleusObjectProperties().apply {
            setPROPERTY("UI_ID")
            setPROPERTY_VALUE(1)
        }

        objectPropertiesList.apply {
            add(p1)
            add(p2)
            add(p3)
            add(p4)
        }

        // The project is added only for Refer with a positive projectId, and the genealogy only
        // for Link with a positive genoKey.
        if ("Refer" == taskDocumentLinkOption && projectId != null && projectId!! > 0) {
            val p5 = NucleusObjectProperties().apply {
                setPROPERTY("ORDER_ID")
                setPROPERTY_VALUE(projectId!!)
            }
            objectPropertiesList.add(p5)
        }

        if (taskDocumentLinkOption == "Link" && genoKey != null && genoKey!! > 0) {
            val p6 = NucleusObjectProperties().apply {
                setPROPERTY("GENO_KEY")
                setPROPERTY_VALUE(genoKey!!)
            }
            objectPropertiesList.add(p6)
        }

        val response = nucleusApi.getDefectUIDetails(applyToken(DataRequest().apply {
            this.objectProperties = objectPropertiesList
        }))
        val errors = response.processDetails?.firstOrNull()?.errorDetails
        val errorMsgs = errors?.map { it.errorMsg }?.let { java.util.ArrayList(it) }
        // Errors are shown with exitOnError, which closes the screen or returns to task details;
        // the empty result makes init stop.
        if (hasError(errorMsgs, context, true)) return emptyList()


        // Settings are read first so that templateId, the numbering template, the team and the
        // flags are set before init checks templateId.
        response.dataList?.getOBJECT_SETTINGS()?.let { extractConfigFields(it) }

        // Each dependency source gets the CHAR_<id>_000 name that toMapping gives LOV fields.
        // Example: CHAR_ID 42 gives "CHAR_42_000", which updateDependentFieldsRecursively compares
        // with an element's docProperty.
        dependencyFields = (commonService.parseNucluesData(
            response.dataList?.getCUSTOM_DEPENDENCY_SOURCE() ?: emptyList(),
            CustomDependencySource()
        ) as List<CustomDependencySource>).map {
                    ClassCharDependenciesModel().apply {
                        this.classId = it.CLASS_ID
                        this.charId = it.CHAR_ID
                        this.filedName = "CHAR_${it.CHAR_ID}_000"
                    }
                }

        // A missing UI_ITEM_DEFAULT_VALUES block gives an empty list through the safe cast.
        val uiDefaults = response.dataList.getUI_ITEM_DEFAULT_VALUES()?.let {
            commonService.parseNucluesData(it, UI_ITEM_DEFAULT_VALUES())
        } as? List<UI_ITEM_DEFAULT_VALUES> ?: emptyList()


        val result = uiDefaults.map { item ->
            ObjectPropertiesList().apply {
                item.getDEFAULT_PROPERTY_VALUE()?.let { defaultValue = it }
                item.getFIELD_NAME()?.let { fieldName = it }
                // The key value is stored as a whole-number string in defaultValueInternal.
                item.getDEFAULT_PROPERTY_KEY_VALUE()?.let {
                    defaultValueInternal = it.toInt().toString()
                }
            }
        }
        // Revision defaults and the origin type come from the same response.
        processRevisionDataAndDocOriginType(response)

        // A blank or unparsable SHEET_SIZE gives 0 and a blank SHEET_NO gives "1". REV_NO_VALUE
        // and ORDER_ID are parsed from the internal value; ORDER_ID replaces projectId even when
        // the parse yields null.
        result.forEach {
            when (it.fieldName) {
                "SHEET_SIZE" -> sheetSize = it.defaultValueInternal?.takeIf(String::isNotBlank)?.toIntOrNull() ?: 0
                "SHEET_NO"   -> sheetNumber = it.defaultValue?.takeIf(String::isNotBlank) ?: "1"
                "REV_NO_VALUE" -> externalRevisionNumber = it.defaultValueInternal?.toIntOrNull()
                "ORDER_ID"  -> projectId = it.defaultValueInternal?.toIntOrNull()
            }
        }

        return result
    }

    /**
     * Returns the project number for projectId, from the cache or from the basic details call; a
     * null id gives null.
     */
    private suspend fun getProjectName(projectId: Int?): String? {
        if (projectId == null) return null

        // Check cache first
        projectNameMap[projectId]?.let { return it }

        // Make API call if not cached
        val response = api.getProjectBasicDetailsResponseCall(
            GetProjectBasicDetailsRequest().apply {
                this.projectId = projectId
                loginName = this@DynamicFormViewModel.loginName
                token = this@DynamicFormViewModel.token
                serverId = this@DynamicFormViewModel.serverId
            }
        )

        val projectName = response.getProjectsBasicDetails()
            ?.firstOrNull()
            ?.getProjectNumber()

        // Only non-null names are cached, so a project without a number is requested again next
        // time.
        projectName?.let { projectNameMap[projectId] = it }  // Cache the result
        return projectName
    }

    private fun getSignFileId(): Int? {
        // 0 is the default for a missing preference, so a missing or non-positive id means no
        // signature is configured.
        val id = sharedPreferences.getInt("signFileId", 0)
        return if (id > 0) id else null
    }

    /**
     * Returns the current user's group codes. It first waits for the home presenter to report
     * back, then parses the userGroups preference; a missing preference gives an empty list.
     */
    private suspend fun getUserGroups(): List<Int> =
        withContext(Dispatchers.IO) {
            // Wait until the presenter has refreshed the stored user details
            suspendCoroutine { continuation ->
                HomePagePresenter().manageDetailsResponse {
                    continuation.resume(Unit)
                }
            }
            val userGroupsString = sharedPreferences.getString("userGroups", null)

            if(userGroupsString != null) {
                // Gson reads the stored JSON array of UserGroupDetails, and only the groupCode
                // values are returned.
                val type: Type = object : TypeToken<ArrayList<UserGroupDetails>>() {}.type
                val userGroups: List<UserGroupDetails> = Gson().fromJson(userGroupsString, type)
                userGroups.map { it.groupCode }
            } else {
                emptyList()
            }
        }
    /**
     * Example: index 3 gives OverriddenInternal; -1 or null gives OverriddenExternal. addDocument
     * and checkInDocument send this status.
     */
    private fun getUserRevisionStatus(userRevisionNumberIndex: Int?): Int {
        val status = if (userRevisionNumberIndex == -1 || userRevisionNumberIndex == null) {
            EnumeratorValues.UserRevisionStatus.OverriddenExternal
        } else {
            EnumeratorValues.UserRevisionStatus.OverriddenInternal
        }
        return status.userRevisionStatus
    }

    /**
     * Downloads the user's signature into cache/userSignature on the IO dispatcher. It returns the
     * file passed to the callback, or null when no sign file id is set.
     */
    private suspend fun getUserSignatureFile(g: Context): File? {
        return withContext(Dispatchers.IO) {
            val signFileId = getSignFileId() ?: return@withContext null

            val outputFile = File(g.cacheDir, "userSignature")

            // Any earlier download is deleted first, so the path only holds this download's
            // result.
            if (outputFile.exists()) {
                outputFile.delete()
            }

            suspendCoroutine { c ->
                commonServicePresenter.downloadFileAtOnce(
                    g, signFileId, outputFile.path, UserSignatureFileCallback(c)
                )
            }
        }
    }

    private fun getValueForField(dataList: List<Common_Format>): String? {
        // Finds the VALUE field of one settings row, ignoring case; null when it is absent.
        val valueField = dataList.firstOrNull { it.fieldName.equals("VALUE", true) }
        return valueField?.value
    }

    /**
     * Returns the text of a LOV in the format chosen by codeDescriptionValue; any failure gives an
     * empty string.
     */
    suspend fun getValueForLov(lovId: Int, charId: Int): String {
        val customPropertyLOVReq = CustomPropertyLOVRequest()
        customPropertyLOVReq.charId = charId
        customPropertyLOVReq.lovId = lovId
        val reqBody = applyToken(customPropertyLOVReq)
        try {
            return api.getCustomPropertyLovs(reqBody).customPropertyLOVValues?.let { list ->
                val lov = list.find { it.ID != 0 } ?: return ""
                // Example with value "A1" and description "Alpha": "0" gives "A1", "1" gives
                // "Alpha", "2" gives "A1 (Alpha)", "3" gives "Alpha (A1)", and any other setting,
                // "5" included, gives "".
                return when (codeDescriptionValue) {
                    "0" -> lov.value
                    "1" -> lov.description
                    "2" -> "${lov.value} (${lov.description})"
                    "3" -> "${lov.description} (${lov.value})"
                    else -> ""
                } ?: ""
            } ?: ""
        } catch (e: Exception) {
            return ""
        }
    }
    /**
     * Loads the workflow distribution matrix for the current team and project
     * */
    private suspend fun getWorkFlowDistributionList():List<WorkflowDistributionResponseModel>{
        // Loads the matrix rows for the team with process 0 and projectId, -2 when unknown.
        val dataResponse = suspendCoroutine { c ->
            WorkflowPresenter(dynamicFormView).getWFDistributionMatrix(
                workFlowTeamId, 0, projectId ?: -2, DistributionDataResponseConsumer(c)
            )
        }
        // A parse result of another type gives an empty list through the safe cast.
        val workFlowList = (commonService.parseNucluesData(
            dataResponse?.dataList?.WF_DISTRIBUTION_LIST ?: listOf(),
            WorkflowDistributionResponseModel()
        ) as? List<WorkflowDistributionResponseModel>) ?: listOf()
        return workFlowList

    }
    /**
     * Reads the code and description settings (configs 524 and 523)
     * and stores the resulting display mode
     * */
    private fun handleControlSettingsResponse(response: DataResponse) {
        var code: String? = null
        var description: String? = null
        // Rows whose CONFIG_ID is 524 supply the code value and rows with 523 the description
        // value, each read from that row's VALUE field.
        response.dataList?.settings?.forEach { configList ->
            configList!!.forEach { keyValue ->
                if (keyValue.fieldName.equals("CONFIG_ID", true)) {
                    if (keyValue.value.equals("524", true)) {
                        code = getValueForField(configList)
                    } else if (keyValue.value.equals("523", true)) {
                        description = getValueForField(configList)
                    }
                }
            }
        }
        // Equal values, both null included, give "5"; otherwise the code value, or "0" when it is
        // null. Example: code "2" and description "1" give "2"; both "1" give "5"; code null and
        // description "1" give "0".
        codeDescriptionValue = (if (code == description) "5" else code) ?: "0"
    }
    /** created date and created by */
    @SuppressLint("NewApi")
    private fun handleCreatedDateAndCreatedBy(mappingResult: MutableMap<String, UiValue>) {
        val currentTimeMillis = System.currentTimeMillis()
        // CREATED_ON shows the formatted current time and keeps the raw millis as its internal
        // value; CREATED_BY is the user name with no internal value.
        mappingResult["CREATED_ON"] = UiValue(
            currentTimeMillis.toCommonDateFormat(), currentTimeMillis.toString()
        )
        mappingResult["CREATED_BY"] = UiValue(userName, null)
    }
    /**
     * doc number code begins
     * */
    private suspend fun handleDeletedNumbers(
        context: Context,
        //TODO - Change name
        templateIdDummy: Int,
        blockDetailsList: List<BlockDetails>,
        allBlocksMapped: Boolean
    ): String? {
        // 2. Check if deleted numbers exist
        val response = getDeletedNumbers(templateIdDummy, blockDetailsList, true)
        // This first call only checks whether deleted numbers exist; the list itself is fetched
        // again only when the user opts in.
        val deletedNumbersExist = !response.deletedNumbers.orEmpty().isNullOrEmpty()

        // 3. Handle cases
        if (!deletedNumbersExist) {
            // Case 1: No pre-existing deleted numbers
            return if (allBlocksMapped) {
                // 4. Generate new number if all blocks mapped
                val generatedNumber = manageGenerateDocNoApiCalls(
                    blockDetailsList, templateIdDummy, 1
                )
                // A failed generate call returns null, and the user is sent to the numbering
                // template screen instead.
                generatedNumber ?: fallbackNumberGeneration(context, templateIdDummy)
            } else {
                // Blocks aren't mapped
                fallbackNumberGeneration(context, templateIdDummy)
            }
        } else {
            // Case 2: Pre-existing deleted numbers
            // 3. Ask the user whether the deleted numbers should be used
            val userWantsToUseDeleted = withContext(Dispatchers.Main) { useDeletedNumbers(context) }
            // The four outcomes: no deleted numbers and all blocks mapped generate directly;
            // without full mapping the numbering screen opens; opting in opens the screen with the
            // deleted list; opting out behaves like the no-deleted case.
            if (userWantsToUseDeleted) {
                // User wants to use deleted numbers
                //Fetch Delete Number Again and wait for number generation
                val response = getDeletedNumbers(templateIdDummy, blockDetailsList, false)
                // The list is fetched with checkDeletedNumberExist false and passed to the
                // numbering screen.
                return waitForNumberGeneration(context, templateIdDummy, response)
            } else {
                // User wants to generate new numbers (only if blocks mapped)
                return if (allBlocksMapped) {
                    // 4. Generate new number if all blocks mapped
                    val generatedNumber = manageGenerateDocNoApiCalls(
                        blockDetailsList, templateIdDummy, 1
                    )
                    generatedNumber ?: fallbackNumberGeneration(context, templateIdDummy)
                } else {
                    // Handle scenario: user wants new, but blocks aren't mapped
                    fallbackNumberGeneration(context, templateIdDummy)
                }
            }
        }
    }
    /**
     * Without usable deleted numbers or mapped blocks, the user generates the number on the
     * numbering template screen.
     */
    private suspend fun fallbackNumberGeneration(context: Context, templateIdDummy: Int): String? =
        waitForNumberGeneration(context, templateIdDummy, GetDeletedNumbersResponse())

    /**
     * doc number code ends
     * */

    private suspend fun handleDocOriginMapping(mappingResult: MutableMap<String, UiValue>) {

        // List-type origin elements are disabled before any value is resolved.
        _formElements.value = _formElements.value.update { element ->
            if (element.type == FieldTypes.List.id && element.docOriginElement() != null) {
                element.copy(disabled = true)
            } else element
        }

        // The raw DOC_ORIGIN entry is taken out, so only the value resolved below reaches
        // populateFormWithMapping.
        val originValues = mappingResult[MappingFieldConstants.DOC_ORIGIN]

        mappingResult.remove(MappingFieldConstants.DOC_ORIGIN)
        var code: String? = null

        if (originValues != null && !originValues.displayValue.isNullOrBlank()) {
            originValues.displayValue?.let {
                // A null or non-numeric docOriginType returns from the whole function, leaving
                // DOC_ORIGIN out of the mapping.
                val codeName =
                    getDocOriginCodeFromOriginName((docOriginType ?: return).toIntOrNull() ?: return, originValues.displayValue)
                // The looked-up name becomes the form value; the code is kept for the add request.
                code = codeName?.first
                if (codeName != null) {
                    docOriginCodeForAddDocument = codeName.second
                }
            }
        }
        if (code == null) {

            // Fallback: the user's stored origin applies only when its type equals docOriginType.
            // Example: stored type 2 with docOriginType "2" uses OriginName, while "3" returns
            // with no DOC_ORIGIN value.
            val originName = sharedPreferences.getString("OriginName", "").takeIf { !it.isNullOrBlank() }
            val matches = (originName != null) && (docOriginType?.toIntOrNull() == sharedPreferences.getInt("originType", -1))
            if (matches) {
                docOriginCodeForAddDocument = sharedPreferences.getString("origin_name_home", "")
            }
            code = if (matches) originName.toString() else return

        }

        /** Check if the DOC_ORIGIN field is available in formElements */
        val optionAvailable = formElements.value.flatFind { element ->
            element.isDocOriginElement()
        } != null

        // Without a DOC_ORIGIN element nothing is sent as the origin on add.
        if (!optionAvailable) {
            /** Drop the doc origin code when no DOC_ORIGIN field is present in formElements */
            docOriginCodeForAddDocument = null
        }

        code?.let {
            // The resolved name goes in as the display value with an empty internal value.
            mappingResult["DOC_ORIGIN"] = UiValue(it, "")
        }
    }


    /**
     * For Link or Refer, out mappings of the inherited fields that have no in mapping are added to
     * the in mappings, so their defaults fill the form.
     */
    private fun inheritLinkReferMappingsFromTask() {

        //Link → DOC_NO, DOC_ORIGIN, ORDER_NO
        //Otherwise → ORDER_NO only
        val fieldsToInherit = buildList {
            add(MappingFieldConstants.ORDER_NO)
            if (taskDocumentLinkOption == "Link") {
                add(MappingFieldConstants.DOC_NO)
                add(MappingFieldConstants.DOC_ORIGIN)
            }
        }

        /** Fetch out mapping details for configured fields **/
        val outMappingDetails = outMappingTemplateDetails.filter { detail ->
            fieldsToInherit.contains(detail.FIELD_NAME ?: return@filter false)
        }

        val existingInFieldIds = inMappingTemplateDetails.map { it.FIELD_NAME }

        val outMappingsNotPresentInIn = outMappingDetails.filterNot { outMapping ->
            existingInFieldIds.contains(outMapping.FIELD_NAME)
        }

        // Rebinds the in-mapping list; callers read the new list from here on.
        inMappingTemplateDetails = inMappingTemplateDetails + outMappingsNotPresentInIn
    }

    /**
     * Disables list-type project elements, then puts the ORDER_ID default under two keys. Example:
     * display "P-100" with internal "57" gives ORDER_NO "P-100" and ORDER_ID "57".
     */
    private fun handleOrderIdMapping(objectPropertyList: List<ObjectPropertiesList>, mappingResult: MutableMap<String, UiValue>) {
        _formElements.value = _formElements.value.update { element ->
            if (element.type == FieldTypes.List.id && element.orderIdElement() != null) {
                element.copy(disabled = true)
            } else element
        }
        val orderId = objectPropertyList.firstOrNull { it.fieldName == MappingFieldConstants.ORDER_ID }
        if (orderId != null) {
            mappingResult[MappingFieldConstants.ORDER_NO] = UiValue(orderId.defaultValue, "")
            mappingResult[MappingFieldConstants.ORDER_ID] = UiValue(orderId.defaultValueInternal, "")
        }
    }




    /**
     * Collects the resources for a workflow start. Distribution and team resources are fetched
     * concurrently on IO. With useOnlyDistribution, team resources are dropped for stages that the
     * distribution matrix covers. The initiator is added as a first-stage TO user when
     * shouldAddOwnerAsInitialResource allows it.
     */
    suspend fun handleWorkflowAndDistributionResources(
        context: Context, useOnlyDistribution: Boolean
    ): List<WorkflowStageResource> {
        return withContext(Dispatchers.IO) {
            val distributionResources = async { fetchDistributionResources() }
            val workFlowResources = async { loadWorkFlowResources(context) }
            val distributionMatrixResources = distributionResources.await()
            val distributionStageIds =
                distributionMatrixResources.map { it.stageId } // Get all stage IDs from distribution resources
            // Example: useOnlyDistribution true with distribution resources in stage 5 drops the
            // team's stage-5 resources; with false both sets are kept.
            val filteredWorkFlowResources =
                workFlowResources.await().filter { workFlowResource ->
                    val existsInDistribution = distributionStageIds.contains(workFlowResource.stageId)
                    // Exclude resources if useOnlyDistribution is true and a matching distribution entry exists
                    !(useOnlyDistribution && existsInDistribution)
                }

            // Distribution resources in the tracked first stage decide whether the initiator is
            // added.
            val firstStageDistributionMatrixResources =
                distributionMatrixResources.filter { resource ->
                    resource.stageId in plannedFinishDateStage
                }

            val initiatorResource =
                if (shouldAddOwnerAsInitialResource(useOnlyDistribution, firstStageDistributionMatrixResources)) {
                    getInitiatorAsFirstStageResource()
                } else emptyList()

            // Return combined list of workflow resources, distribution resources, and optional initiator resource
            filteredWorkFlowResources + distributionMatrixResources + initiatorResource
        }
    }


    /**
     * Applies a wrench lookup to the block list. Exactly one LOV sets the matching block's value,
     * cut to blockLength; several LOVs blank it; a null or empty LOV list leaves it unchanged.
     * Example: "ABCDE" with blockLength 3 gives "ABC".
     */
    private fun handleWrenchValuesResponse(
        wrenchBlock: NumberingBlock,
        getWrenchValuesResponse: GetWrenchValuesResponse?,
        numberingBlocksResponseList: List<BlockDetails>
    ) {
        getWrenchValuesResponse?.getlOVDetails()?.let { lovDetails ->
            runCatching {
                if (lovDetails.isNotEmpty()) {
                    if (lovDetails.size == 1) {
                        // now also check the parent (wrench) matches the LOVs @BlockId
                        numberingBlocksResponseList.forEach { blockDetails ->
                            if (blockDetails.blockId == wrenchBlock.blockId) {
                                blockDetails.blockValue =
                                    lovDetails.first().value?.take(blockDetails.blockLength) ?: ""
                            }
                        }
                    } else {
                        numberingBlocksResponseList.forEach { blockDetails ->
                            if (blockDetails.blockId == wrenchBlock.blockId) {
                                blockDetails.blockValue = ""
                            }
                        }
                    }

                }
            }
        }
    }

    // resourceType 1 marks a CC user
    private fun List<WorkflowStageResource>.hasCcUserInFirstStage(): Boolean {
        return any { resource ->
            resource.stageId == firstWorkflowStageId && resource.resourceType == 1
        }
    }

    // resourceType 2 marks a TO user
    private fun List<WorkflowStageResource>.hasToUserInFirstStage(): Boolean {
        return any { resource ->
            resource.stageId == firstWorkflowStageId && resource.resourceType == 2
        }
    }


    private suspend fun hasWorkflowExist(): Boolean {

        // The presenter resumes with whether the task already has a workflow; saveAndSubmit and
        // submit then leave the screen without starting one.
        return if (taskDocumentLinkOption == "Link") {
            // A failed call gives false. No call is made unless the option is "Link".
            suspendCoroutine { continuation ->
                CommonServicePresenter().checkHasWorkFlow(
                    taskId,
                    EnumeratorValues.ObjectType.TASK.objectType,
                    HasWorkflowCallback(continuation)
                )
            }
        } else false

    }

    /**
     * Runs dependency updates for the fields the mapping autofilled. Only writable fields with a
     * non-blank mapped value whose property is a dependency source are used.
     */
    private suspend fun initialDependencyAfterAutofill(
        templateDetails: List<TemplateDetails>, mappingResult: MutableMap<String, UiValue>
    ) {
        val dependantFieldIds = dependencyFields.map { it.charId }
        /** Filter out read-only and restricted fields */
        val writableFields: List<TemplateDetails> = templateDetails.filterWritableFields()
        val mappedFields = writableFields.filter { detail ->
            val fieldName = detail.FIELD_NAME
            val fieldId = detail.PROPERTY_ID
            fieldName in mappingResult.keys && fieldId in dependantFieldIds && !mappingResult[fieldName]?.displayValue.isNullOrBlank()
        }
        // The CONTAINER names link template rows to form element ids, and each matching element
        // starts a dependency chain.
        val containerName = mappedFields.map { it.CONTAINER }
        formElements.value.flatFilter { element ->
            containerName.contains(element.id)
        }.forEach { element ->
            updateDependentFieldsRecursively(element)

        }

    }


    /**
     * Opens the numbering template screen for this genealogy and project. It passes the form's
     * custom properties, any deleted numbers, revisions, sheet number and template id. The result
     * comes back through numberGeneratedEvent.
     */
    private fun intentToNumberingTemplate(
        context: Context,
        templateIdDummy: Int,
        deletedNumberData: GetDeletedNumbersResponse? = null,
        saveCustomPropertyList: List<SaveCustomProperty>
    ) {

        val intent = Intent(context, NumberingTemplate::class.java)

        true.let { showTemplateNameExtras ->

            val intentExtras = GetDocumentPropertiesResponse().apply {
                documentProperties = listOf(
                    ObjectPropertiesList().apply {
                        fieldName = ""
                    }
                )
            }
            intent.putExtra("GetDocumentPropertiesResponse", intentExtras)
            intent.putExtra("getDeletedNumbersResponse", deletedNumberData)
            intent.putExtra("from", "dynamicForms")
            intent.putExtra("saveCustomPropertyList", saveCustomPropertyList as Serializable)

            intent.putExtra("geno_key", genoKey)
            intent.putExtra("objectType", EnumeratorValues.ObjectType.DOCUMENT.objectType)
            intent.putExtra("projectId", projectId)
            intent.apply {
                // The cached project name is sent; it is empty unless getProjectName already ran
                // for this projectId.
                this.putExtra("projectIdToSendToNumbrTemplte", projectNameMap[projectId] ?: "")
                userRevisionData?.let { revisionNumberData ->
                    revisionNumberData.revisionNumberValue?.let { revisionNumberValue ->
                        this.putExtra("userRevisionNumber", revisionNumberValue)
                    }
                }
                internalRevisionData?.let { revisionNumberData ->
                    revisionNumberData.revisionNumberValue?.let { revisionNumberValue ->
                        this.putExtra("revisionNumber", revisionNumberValue)
                    }
                }
                this.putExtra("sheetNumber", sheetNumber)
                // canChangeNumberingLogic is true for every NumberingTemplateData made in this
                // file.
                this.putExtra("canChangeNumber", numberingTemplateData.canChangeNumberingLogic.toInt())
                this.putExtra("templateIdDummy", templateIdDummy)

                // Both flags are true only when deleted numbers were passed;
                // fallbackNumberGeneration passes an empty response, so both are false there.
                this.putExtra("state", !deletedNumberData?.deletedNumbers.isNullOrEmpty())
                this.putExtra(
                    "showHideBtn", !deletedNumberData?.deletedNumbers.isNullOrEmpty()
                )
                this.putExtra("showGenNumOnly", "")
            }

        }
        context.startActivity(intent)

    }


    /**
     * Tells whether this login is an active recipient of the document's routing, which submit
     * requires before opening the assign page.
     */
    private suspend fun isCurrentUserInActiveState(): Boolean {

        val intendedState = 2
        var isCurrentUserInActiveState = false

        val getObjectWorkFlowInformationResponse: ObjectWorkFlowInformationResponse =
            ObjectInfoRequest().apply {
                objectIds = listOf(SelectedObjects().apply {
                    objectId = documentId
                })
                setObjectType(0)
            }.applyToken().let { objectIds ->
                api.getObjectWiseRoutingDetailsCall(objectIds)
            }

        // An error message from the server counts as active, so the caller is not blocked
        val objWFInfoList: List<ObjectWorkFlowInformation> = runCatching {
            // A non-empty error list returns true from the whole function, so the caller goes on;
            // an exception while reading gives an empty list and so false.
            if (getObjectWorkFlowInformationResponse.errorMsg.isNullOrEmpty().not()) return true
            getObjectWorkFlowInformationResponse.objectWorkFlowInformation ?: emptyList()
        }.getOrDefault(emptyList())

        // Active means an entry sent to this login with routeSubType 2 and stageStatus 0.
        isCurrentUserInActiveState = objWFInfoList.any { objInfoObj: ObjectWorkFlowInformation ->
            objInfoObj.sentToLoginName == loginName && objInfoObj.routeSubType == intendedState && objInfoObj.stageStatus == 0
        }

        return isCurrentUserInActiveState
    }

    private fun isInternalUser(): Boolean {
        // Compares the stored originType, -1 when absent, with the Internal origin type.
        return sharedPreferences.getInt(
            "originType", -1
        ) == EnumeratorValues.OriginType.Internal.originType
    }

    private fun isLinkOrRefer(): Boolean {
        // The two options that tie the new document to a task or genealogy; any other value, null
        // included, gives false.
        return (listOf(
            "Link", "Refer"
        ).contains(taskDocumentLinkOption))
    }

    internal fun isProjectDocument(): Boolean {
        // A template that writes ORDER_NO into the form counts as a project document. This decides
        // whether projectId is sent for workflow resources and security, and whether
        // distribution-only filtering applies.
        return inMappingTemplateDetails.any { templateDetails ->
            (templateDetails.FIELD_NAME == "ORDER_NO")
        }
    }

    // For logging
    internal suspend fun log(logString: String) {
        withContext(Dispatchers.IO) {
            // The file write runs on the IO dispatcher.
            logToFile(logString)
        }
    }


    /**
     * Fetches the numbering mapping values for this genealogy and project, then maps them onto the
     * template's blocks, and returns the number that results or null.
     */
    private suspend fun manageDocumentNumberGenerationMappingValuesApiCalls(
        context: Context,
        templateIdDummy: Int,
        parentObjectId: Int,
        parentObjectType: Int,
    ): String? {
        // parentObjectId -2 and parentObjectType 0 come from startLoadingNumberingTemplate.
        return DocumentNumberGenerationFieldsRequest().apply {
            genoealogyId = genoKey
            this.parentObjectId = parentObjectId
            this.projectId = this@DynamicFormViewModel.projectId
            this.parentObjectType = parentObjectType
            this.loginName = this@DynamicFormViewModel.loginName
            this.serverId = this@DynamicFormViewModel.serverId
            this.token = this@DynamicFormViewModel.token
        }.let { request ->
            api.getNumberingTemplateMappingValuesRquest(request)
        }.run {
            manageLoadNumberingBlocksApiCalls(context, templateIdDummy, this)
        }
    }

    /**
     * Asks the server to generate i numbers for the template from the given block values, and
     * returns the first result.
     */
    private suspend fun manageGenerateDocNoApiCalls(
        allBlockedCollection: List<BlockDetails>, tmpltId: Int, i: Int
    ): String? {
        // considerUnusedNumber is 0; handleDeletedNumbers offers deleted numbers separately.
        val generateNumberRequest = GenerateNumberRequest().apply {
            setConsiderUnusedNumber(0)
            setProcessId(1)
            setObjectCount(i)
            setTemplateId(tmpltId)
            setBlockDetails(allBlockedCollection)
        }
        return try {
            val getGeneratedNumberResponse = generateNumberRequest.applyToken().let { request ->
                api.getDocNoRquest(request)
            }
            // Any failure, an empty generatedNumbers list included, returns null.
            getGeneratedNumberResponse.generatedNumbers.first().generatedNumbers
        } catch (_: Throwable) {
            null
        }
    }


    /**
     * Loads the template's numbering blocks and passes them with the mapping values to
     * mapCustomPropertytoBlocks.
     */
    private suspend fun manageLoadNumberingBlocksApiCalls(
        context: Context,
        templateId: Int,
        mappingFieldsResponseList: DocumentNumberGenerationFieldsResponse,
    ): String? {
        return NumberingBlockRequest().apply {
            this.templateId = templateId
        }.applyToken().let { numberingBlockRequest: NumberingBlockRequest ->
            val getNumberingBlocksResponse = api.getNumberingBlocksRquest(numberingBlockRequest)
            mapCustomPropertytoBlocks(
                context,
                getNumberingBlocksResponse.numberingBlocks,
                mappingFieldsResponseList,
                templateId
            )
        }

    }

    /**
     * Walks every form element with BasicDocumentPropertyMapper, which fills one basic document
     * and a custom property list according to the out mappings.
     */
    private fun mapBasicDocumentAndCustomProperty(
        outMappingTemplateDetails: List<TemplateDetails>
    ): Pair<AddBasicDocument, List<SaveCustomProperty>> {
        val dummyBasicDocument = AddBasicDocument()
        val customPropertyList: MutableList<SaveCustomProperty> = mutableListOf()
        formElements.value.flatForEach(
            BasicDocumentPropertyMapper(outMappingTemplateDetails, dummyBasicDocument, this, customPropertyList)
        )
        return dummyBasicDocument to customPropertyList
    }

    /**
     * Builds the numbering block values and resolves a document number. Mapped blocks take their
     * value from the mapping response, project name or user origin. Wrench blocks without a
     * default are looked up one by one. Then handleDeletedNumbers decides between direct
     * generation and the numbering screen.
     */
    private suspend fun mapCustomPropertytoBlocks(
        context: Context,
        numberingBlocks: List<NumberingBlock>,
        mappingFieldsresponseList: DocumentNumberGenerationFieldsResponse,
        templateIdDummy: Int
    ): String? {
        val wrenchBlockList = ArrayList<NumberingBlock>()
        val numberingBlocksResponseListNew: List<NumberingBlock> = numberingBlocks
        var numbersDeletedResponse: String? = null

        var block: NumberingBlock

        //Map CP to the Block
        val size = numberingBlocksResponseListNew.size
        // Each block's defaultValue is changed in place; these values become the BlockDetails
        // values below.
        for (i in 0..<size) {
            block = numberingBlocksResponseListNew.get(i)

            // Wrench blocks with no default are queued for the lookup that follows the block list.
            if (block.blockType == context.getString(R.string.wrench) && TextUtils.isEmpty(
                    block.defaultValue
                )
            ) {
                wrenchBlockList.add(block)
            }
            // Each mapped field name copies one value from the mapping response; an empty source
            // keeps the block's default.
            if (!TextUtils.isEmpty(block.mappingFieldName)) {
                // DOC_ORIGIN uses the user's origin code from the user-details call.
                if (block.mappingFieldName==("DOC_ORIGIN")) {
                    // A user without an origin code keeps the block's existing default, as the
                    // other fields do when empty.
                    getUserOriginCode()?.let { block.defaultValue = it }
                } else if (block.mappingFieldName==("DOC_ORIGIN_CODE")) {
                    if (!TextUtils.isEmpty(mappingFieldsresponseList.getDocumentOriginCode())) {
                        block.defaultValue = mappingFieldsresponseList.getDocumentOriginCode()
                    }
                } else if (block.mappingFieldName==("AREA_CODE")) {
                    if (!TextUtils.isEmpty(mappingFieldsresponseList.getAreaCode())) {
                        block.defaultValue = mappingFieldsresponseList.getAreaCode()
                    }
                } else if (block.mappingFieldName==("DISPLN_CODE")) {
                    if (!TextUtils.isEmpty(mappingFieldsresponseList.getDisciplineCode())) {
                        block.defaultValue =  mappingFieldsresponseList.getDisciplineCode()
                    }
                } else if (block.mappingFieldName==("SENDER_CODE")) {
                    if (!TextUtils.isEmpty(mappingFieldsresponseList.getDisciplineCode())) {
                        block.defaultValue = mappingFieldsresponseList.getDisciplineCode()
                    }
                } else if (block.mappingFieldName==("PARENT_DOC_NO")) {
                    if (!TextUtils.isEmpty(mappingFieldsresponseList.getParentDocNumber())) {
                        block.defaultValue = mappingFieldsresponseList.getParentDocNumber()
                    }
                } else if (block.mappingFieldName==("PROJ_NO")) {
                    // With no project number the project name is used, cut to blockLength, and it
                    // replaces the default even when null. Example: blockLength 4 with "ALPHA-01"
                    // gives "ALPH".
                    if (TextUtils.isEmpty(mappingFieldsresponseList.getProjectNumber())) {
                        val projectName = getProjectName(projectId)

                        val pN = projectName?.take(block.blockLength)

                        block.defaultValue = pN
                    } else {
                        block.defaultValue = mappingFieldsresponseList.getProjectNumber()
                    }
                } else if (block.mappingFieldName==("RECEIVER_CODE")) {
                    if (!TextUtils.isEmpty(mappingFieldsresponseList.getReceiverCode())) {
                        block.defaultValue = mappingFieldsresponseList.getReceiverCode()
                    }
                } else if (block.mappingFieldName==("SYSTEM_CODE")) {
                    if (!TextUtils.isEmpty(mappingFieldsresponseList.getSystemCode())) {
                        block.defaultValue = mappingFieldsresponseList.getSystemCode()
                    }
                } else if (block.mappingFieldName==("INITIAL")) {
                    if (!TextUtils.isEmpty(mappingFieldsresponseList.getUserInitial())) {
                        // Apply user initial to the block value
                        block.defaultValue = mappingFieldsresponseList.getUserInitial()
                    }
                } else if (block.mappingFieldName==("LEAF_LEVEL")) {
                    // Only the first genealogy level is used; with none the block keeps its
                    // default.
                    if (!mappingFieldsresponseList.getGenealogyLevels().isNullOrEmpty()) {
                        if (!TextUtils.isEmpty(
                                mappingFieldsresponseList.getGenealogyLevels()
                                    .get(0).levelCode
                            )
                        ) {
                            block.defaultValue =
                                mappingFieldsresponseList.getGenealogyLevels()
                                    .get(0).levelCode
                        }
                    }
                } else if (block.mappingFieldName.equals("PROJ_NO", ignoreCase = true)) {
                }
            }
        }

        val mappingResponses: MutableList<NumberingBlock> =
            ArrayList<NumberingBlock>()
        // The blocks are copied into a new list before conversion.
        mappingResponses.addAll(numberingBlocksResponseListNew)

        val numberingBlocksResponseTempList: MutableList<BlockDetails> =
            ArrayList<BlockDetails>()
        for (numbBlock in mappingResponses) {
            // Each block becomes a BlockDetails with process id 1 and its current default; the
            // wrench, deleted-number and generate calls all use this list.
            val blockDetailsTemp = BlockDetails()
            blockDetailsTemp.blockId = numbBlock.blockId
            blockDetailsTemp.processId = 1

            blockDetailsTemp.blockType = numbBlock.blockType

            blockDetailsTemp.blockValue = numbBlock.defaultValue
            numberingBlocksResponseTempList.add(blockDetailsTemp)
        }

        //Wrench values call
        if (wrenchBlockList.size > 0) {
            val wrenchValuesPresenter =
                NumberingTemplatePresenter()

            // Lookups run one at a time on the shared list, so each sees the values set by earlier
            // lookups.
            for (wrenchBlock in wrenchBlockList) {
                val wrenchValuesResponse: GetWrenchValuesResponse? = suspendCoroutine { continuation ->
                    wrenchValuesPresenter.getWrenchValuesPre(
                        numberingBlocksResponseTempList,
                        wrenchBlock.blockId,
                        templateIdDummy,
                        WrenchValuesResponseConsumer(continuation)
                    )
                }

                handleWrenchValuesResponse(
                    wrenchBlock,
                    wrenchValuesResponse,
                    numberingBlocksResponseTempList
                )
            }
        }

        //Check all values are mapped
        var allMapped = true
        // All blocks count as mapped when each is Autogenerate or has a non-blank value; no blocks
        // at all count as not mapped. Example: Autogenerate, "AB" and an empty wrench block give
        // false.
        if (numberingBlocksResponseTempList != null && numberingBlocksResponseTempList.isEmpty() && numberingBlocks.isEmpty()) {
            allMapped = false
        } else if (numberingBlocksResponseTempList != null && numberingBlocksResponseTempList.isEmpty()) {
            allMapped = true
        } else {
            for (blockDetails in numberingBlocksResponseTempList) {
                if (blockDetails.blockType.equals(
                        "Autogenerate",
                        ignoreCase = true
                    ) || !blockDetails.blockValue.isNullOrBlank()
                ) {
                    allMapped = true
                } else {
                    allMapped = false
                    break
                }
            }
        }


        // The chosen number, or null when none was produced, is returned to
        // startLoadingNumberingTemplate.
        numbersDeletedResponse = handleDeletedNumbers(
            context, templateIdDummy, numberingBlocksResponseTempList, allMapped
        )
        return numbersDeletedResponse
    }

    /**
     * Sets the refresh flag, then opens the workflow start screen for this document on the main
     * thread.
     */
    private suspend fun navigateToAssignWorkFlowPage(c: Context) {
        val preferences: SharedPreferences = sharedPreferences
        val editor = preferences.edit()
        editor.putBoolean("shouldRefreshDocumentList", true)
        editor.apply()

        withContext(Dispatchers.Main) {
            commonService.startWorkflow(c, createWorkflowUiRequest(), 0)
        }
    }

    private suspend fun navigateToSendWorkFlowPage(context: Context) {
        // Uses the same screen as the assign page.
        navigateToAssignWorkFlowPage(context)
    }

    /**
     * When NOTIFICATION_PROMPT_REQD was 1, stores action_name Create, shows the notification UI
     * for the new document on the main thread and waits for the mail event. Otherwise it returns
     * at once, since the add request asked the server to mail.
     */
    private suspend fun notificationSendUiThing(context: Context,addDocumentResponse: AddDocumentResponseInfo) {
        if(showNotificationSendUi.not()) return
        sharedPreferences.edit {
            this.putString(
                "action_name", "Create"
            )
        }
        val info = createDocumentInfoResponse(
            addDocumentResponse.documentId,
            addDocumentResponse.documentNumber,
            addDocumentResponse.sheetNumber,
            addDocumentResponse.intRevisionNumber.toString(),
            null,
        )
        withContext(Dispatchers.Main) {
            // NotificationSendUiAction receives the document info and this view model.
            NotificationSendUiAction(context, info, this@DynamicFormViewModel)(this)
        }

        // Wait until the notification mail flow reports back
        suspendCoroutine<MailSendEvent> { notificationMailContinuation = it }
    }

    private fun parseTemplateDetails(response: DataResponse): List<TemplateDetails> {
        // Parses the TEMPLATE_DETAILS rows; a missing block gives an empty list.
        val details = commonService.parseNucluesData(
            response.dataList?.TEMPLATE_DETAILS ?: emptyList(),
            TemplateDetails(),
        ) as List<TemplateDetails>
        return details
    }

    /**
     * Applies only in-mapping rows that have a display or internal value, each to the element
     * named by its CONTAINER; FormElementValueUpdater decides what is stored.
     */
    private fun populateFormWithMapping(mappingResult: Map<String, UiValue>) {
        val list =
            inMappingTemplateDetails.filter { i -> mappingResult[i.FIELD_NAME]?.hasValue() == true }
        list.forEach { i ->
            _formElements.value = updateFormFieldValue(
                formElements.value,
                i.CONTAINER,
                emptyList(),
                FormElementValueUpdater(mappingResult, i, this),
            )
        }
    }

    /**
     * Puts the user revision text into every revision-series element.
     */
    private fun populateRevisionNumber() {
        _formElements.value = formElements.value.update {
            when (it.type) {
                FieldTypes.RevisionSeries.id -> {
                    it.copy(values = listOf(Value(text = userRevisionData?.revisionNumberValue)))
                }

                else -> null
            }

        }
    }

    /**
     * Sets the document-list refresh flag, then finishes the activity.
     */
    internal fun Activity.prepareDocumentRefreshResultAndFinish() {
        sharedPreferences.edit {
            this.putBoolean("shouldRefreshDocumentList", true)
        }
        finish()
    }

    /**
     * Reads the origin type and both revision defaults from the UI default values, stopping once
     * all three are set.
     */
    private fun processRevisionDataAndDocOriginType(response: DataResponse) {
        val data =
            response.dataList?.getUI_ITEM_DEFAULT_VALUES()?.let {
                commonService.parseNucluesData(it, UI_ITEM_DEFAULT_VALUES())
            } as? List<UI_ITEM_DEFAULT_VALUES>
        val uiItemDefaultValues = data.orEmpty()
        for (item in uiItemDefaultValues) {
            when (item.FIELD_NAME) {
                "DOC_ORIGIN_TYPE" -> {
                    // Negative key values are ignored, keeping the DOC_ORIGIN_TYPE setting.
                    item.DEFAULT_PROPERTY_KEY_VALUE?.takeIf { it >= 0 }?.let {
                        docOriginType = it.toString()
                    }
                }

                "INT_REV_NO" -> {
                    // The internal revision text starts empty; addDocument fills it from the
                    // server's intRevisionNumber.
                    internalRevisionData = RevisionNumberDetails(
                        revisionNumberValue = "",
                        seriesId = item.GENEALOGY_DEFAULT_PROPERTY_FILTER_KEY_VALUE
                            ?: -1,
                        revisionNumberIndex = item.DEFAULT_PROPERTY_KEY_VALUE ?: -1,
                    )
                }

                "REV_NO_VALUE" -> {
                    // The user revision keeps the default text, the filter key as series and the
                    // key as index, each -1 or "" when missing.
                    userRevisionData = RevisionNumberDetails(
                        revisionNumberValue = item.DEFAULT_PROPERTY_VALUE ?: "",
                        seriesId = item.GENEALOGY_DEFAULT_PROPERTY_FILTER_KEY_VALUE
                            ?: -1,
                        revisionNumberIndex = item.DEFAULT_PROPERTY_KEY_VALUE ?: -1,
                    )
                }
            }
            // Stop as soon as all three values have been found
            if (internalRevisionData != null && userRevisionData != null && docOriginType != null) {
                break
            }
        }
    }

    /**
     * Downloads the form JSON with the given file id, decodes it and replaces the form with the
     * secured elements; a failed download leaves the form unchanged.
     */
    internal suspend fun refreshFormJsonWithSecurity(
        context: Context,
        fileId: Int,
    ) {
        val file = File(context.cacheDir, "temp.json")
        val downloadedFile = suspendCoroutine<File?> { continuation ->
            commonServicePresenter.downloadFileAtOnce(
                context,
                fileId,
                file.path,
            ) { result ->
                continuation.resume(result)
            }
        }
        downloadedFile?.let { f ->
            val elements = parser.decodeFromString<List<FormElement>>(f.readText())
            // Uses the template-id path of applySecurity, as in create mode.
            val secured = applySecurity(elements, templateId, false)
            _formElements.value = secured.update { it }
        }
    }

    /**
     * CREATE submit: adds the document like save, then chooses the next step. An existing task
     * workflow, or add-as-released outside the task flow, leaves the screen. Otherwise the form
     * switches to VIEW and the workflow is started or its page opened, as the settings say.
     */
    private fun saveAndSubmit(c: Context, b: (Int) -> Unit) {
        _isLoading.value = true
        save(c,  {
            _isLoading.value = false
            b(it)
        })  {
            showDocumentAddedMessage(c)
            // A workflow already present returns to task details when opened from there, and
            // otherwise finishes with the refresh flag.
            val wfExist: Boolean = hasWorkflowExist()
            when {
                wfExist -> when {
                    linkFrom == "Task Details link operation" -> commonService.moveToTaskDetails(
                        c as Activity,
                        taskId ?: 0,
                        genoKey ?: 0,
                        projectId ?: -2
                    )

                    else -> (c as Activity).prepareDocumentRefreshResultAndFinish()
                }

                // Add-as-released outside the task flow finishes at once, without a workflow step.
                addAsReleased == 1 && linkFrom != "Task Details link operation" ->
                    (c as Activity).prepareDocumentRefreshResultAndFinish()

                else -> {
                    // Reached with add-as-released only from the task flow; it navigates to task
                    // details, and the steps below still run.
                    if (addAsReleased == 1) {
                        commonService.moveToTaskDetails(
                            c as Activity,
                            taskId ?: 0,
                            genoKey ?: 0,
                            projectId ?: -2
                        )
                    }
                    setFormViewMode(FormViewMode.VIEW)
                    _isLoading.value = false
                    when {
                        // START_WORKFLOW with a positive team starts it here; without a team, or
                        // with INITIATE_WF_AFTER_DOC_ADD, the assign page opens instead.
                        startWorkFlow -> when {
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

    /**
     * Sends the check-in notification without asking, through the genealogy and mail presenter. It
     * suspends until the presenter reports back and returns its response.
     */
    private suspend fun sendCheckInMailBackground(): BaseResponse? {
        val requestFrom = ObjectPropertyRequest()
        requestFrom.setObjectId(documentId)
        requestFrom.setObjectType(0)
        requestFrom.setOperationType(
            EnumeratorValues.NotifyResourcePoolOperationType.UploadOrReplace.rawValue()
        )
        // Revision and version are -1; only requestFrom carries projectId.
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

        // Suspends until the presenter calls back. If that callback never fires, this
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
                CheckInMailCallback(continuation),
            )

        }
    }

    internal fun setFormViewMode(value: FormViewMode) {
        // Editing is on in CREATE and UPDATE and off in VIEW.
        enableEditing = value != FormViewMode.VIEW
        formViewMode = value
    }

    private fun setReservedDocumentNumberIfExist(mappingResult : Map<String, UiValue>) {
        // Null when the defaults have no DOC_NO.
        reservedDocumentNumber = mappingResult["DOC_NO"] ?.displayValue
    }

    private fun setupPlannedFinishDateStages() {
        // Only the first workflow stage is tracked; fetchPlannedFinishDates and the first-stage
        // distribution filter use this list.
        plannedFinishDateStage.clear()
        try {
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
        // Example: bypass 1 always adds the initiator. With bypass 0, ADD_AS_FIRST_STAGE_RES 1
        // adds it unless distribution-only is on and the matrix already has first-stage resources.
        return (bypassFirstStageOnStart == 1) ||
                (!(firstStageDistributionMatrixResources.isNotEmpty() && useOnlyDistribution) && (canAddOwnerAsFirstStateResource == 1))
    }

    /**
     * Shows the check-in notification dialog for the document on the main thread, then suspends
     * until notificationMailSendEvent resumes the check-in continuation.
     */
    private suspend fun showCheckInNotificationDialog(context: Context, basicDocumentDetails: BasicDocumentDetails) {
        val documentResponse = createDocumentInfoResponse(
            documentId = basicDocumentDetails.documentId,
            docNum = basicDocumentDetails.documentNumber,
            sheetNum = basicDocumentDetails.sheetNumber,
            revisionNo = basicDocumentDetails.revisionNoValue,
            docDesc = basicDocumentDetails.documentDescription
        )
        // The notification dialog is built and shown on the main thread.
        withContext(Dispatchers.Main) {
            SendNotificationDialog(context, "Notify", documentResponse, basicDocumentDetails.documentId).show()
        }
        // Waits until the check-in mail result is delivered through the stored continuation
        suspendCoroutine { continuation ->
            checkInNotificationMailContinuation = continuation
        }

    }

    internal suspend fun showDocumentAddedMessage(context: Context) {
        // Sets shouldRefreshDocumentList to true; no message is shown.
        sharedPreferences.edit {
            val key = "shouldRefreshDocumentList"
            putBoolean(key, true)
        }
    }

    private suspend fun showDocumentUpdatedMessage(context: Context) {
        // Same refresh flag as after an add.
        val key = "shouldRefreshDocumentList"
        sharedPreferences.edit {
            putBoolean(key, true)
        }
    }

    /**
     * Logs the message, shows it as a toast on the main thread and finishes the screen when
     * context is an Activity.
     */
    internal suspend fun showErrorAndClose(msg: String, context: Context) {
        log(msg)
        withContext(Dispatchers.Main) {
            // A toast outlives the finished screen.
            commonService.showToast(msg, context)
            when(context){
                is Activity ->{context.finish()}
            }
        }
    }

    /**
     * Formats resId with args and shows the result as a warning on the main thread;
     * validateFieldsWithCustomProperty calls it once per invalid field.
     */
    private suspend fun showWarning(context: Context,
                                    resId: Int,
                                    vararg args: Any?) {
        withContext(Dispatchers.Main) {
            commonService.showAlertWarning(
                context.resources.getString(
                    resId, *args
                ), context)
        }
    }


    private fun notifyWorkFlowStarted(context: Context) {
        // Toast telling the user that the document was added and its workflow started.
        commonService.showToast(context.getString(R.string.Str_Document_Added_and_workflow_started), context)
    }

    /**
     * Produces a document number. With a positive numbering template id the mapping values are
     * fetched first; otherwise blocks are loaded for that id with an empty mapping response.
     */
    private suspend fun startLoadingNumberingTemplate(context: Context) : String?{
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

    /**
     * Automatic workflow start after an add. It loads stage properties, fetches resources and
     * routing messages concurrently, and assigns the workflow when the first stage has a TO user.
     * On success it reports and leaves the screen; on failure it alerts or opens the assign page.
     */
    private fun startWorkFlow(context: Context) {
        viewModelScope.launch {
            _isLoading.value = true
            // 1) Load workflow team/stage properties
            fetchWorkFlowTeamStageProperties(context)
            // Project documents may use distribution resources only, unless the
            // first stage is bypassed on start.
            val skipFirstStageUserFilter =
                isProjectDocument() &&
                    bypassFirstStageOnStart != 1 &&
                    useDistributionResourceOnly(context)

            // 2) Start BOTH tasks in background (parallel)
            val resourcesTask = async {
                // Distribution-only filtering applies only to project documents without
                // first-stage bypass, when config 662 says so.
                handleWorkflowAndDistributionResources(context, skipFirstStageUserFilter)
            }
            val messagesTask = async {
                fetchRoutingMessage()
            }

            // 3) Only after resources are available -> proceed with flow
            val resources = resourcesTask.await()
            // With no TO user in the first stage there is nothing to assign automatically.
            val hasFirstStageTo = resources.hasToUserInFirstStage()
            if (!hasFirstStageTo) {
                _isLoading.value = false
                // A CC-only first stage under distribution-only settings is reported as a failed
                // assignment; other cases open the assign page.
                if (skipFirstStageUserFilter && resources.hasCcUserInFirstStage()) {
                    alertAssignWorkFlowFailed(context, null)
                } else {
                    navigateToAssignWorkFlowPage(context)
                }
                return@launch
            }
            // With loadResourceAutomaticallyInWFStage 0, resources whose stageId is 1 are removed
            // before assigning.
            val filteredResources = resources.filter { resource ->
                !(loadResourceAutomaticallyInWFStage == 0 && resource.stageId == 1)
            }

            // 4) messagesResult may still be running → await when needed
            val messages = messagesTask.await()
            val response = assignWorkFlow(
                context,
                filteredResources,
                messages
            )
            _isLoading.value = false
            // Success needs assignWFSuccess 1 on the first entry; a null response counts as
            // failure.
            val assignSuccess = response?.assignWorkflow
                ?.firstOrNull()
                ?.assignWFSuccess == 1
            val reasonValue = commonService.getReasonValue(response, response?.error)
            // Any reason text is shown first, and the flow waits until that dialog is closed
            // before branching.
            if (reasonValue!!.isNotEmpty()) {
                // Wait until the error dialog is dismissed
                suspendCoroutine<Unit> { continuation ->
                    commonService.showError(
                        listOf(reasonValue),
                        context
                    ) {
                        continuation.resume(Unit)
                    }
                }
            }
            if (!assignSuccess) {
                if (skipFirstStageUserFilter) {
                    alertAssignWorkFlowFailed(context, response)
                } else {
                    navigateToAssignWorkFlowPage(context)
                }
            } else {
                withContext(Dispatchers.Main) {
                    notifyWorkFlowStarted(context)
                }
                // After a successful start the send page opens when INITIATE_WF_AFTER_DOC_ADD was
                // set; otherwise the screen finishes with the refresh flag.
                if (showWorkFlowUiAfterDocumentAdd) {
                    navigateToSendWorkFlowPage(context)
                } else {
                    (context as Activity).prepareDocumentRefreshResultAndFinish()
                }
            }
        }
    }

    /**
     * Aligns userRevisionData with the revision typed in the form. Without a revision element, or
     * when the text is unchanged, the current data is returned.
     */
    private suspend fun syncUserRevisionFromForm() : RevisionNumberDetails? {
        val element = formElements.value.flatFind(RevisionFieldExists)

        val revisionNumberValue =
            element?.values?.firstOrNull()?.displayText?.trim()

        if (element == null) {
            return userRevisionData
        }

        // Example: stored "A" and typed "A" return the stored data unchanged.
        if (userRevisionData?.revisionNumberValue == revisionNumberValue) return userRevisionData

        // The typed text is matched case-insensitively against the series lovValue. Example: typed
        // "b" with an entry of lovValue "B" and text "2" gives index 2, and the field shows "B";
        // no match gives index -1 and keeps the typed text.
        val match = revisionSeriesProvider.getRevisionSeries()?.firstOrNull {
            it.lovValue.contentEquals(revisionNumberValue, ignoreCase = true)
        }

        val intRevisionNumber =
            match?.text?.toIntOrNull() ?: -1

        val useTypedOnly = intRevisionNumber == -1

        val finalDisplay =
            if (useTypedOnly) revisionNumberValue
            else match!!.lovValue

        // Built from the existing userRevisionData; when that is null the result is null even if
        // the form has a value.
        val revisionNumberData = userRevisionData?.copy(
            revisionNumberValue = finalDisplay ?: "",
            revisionNumberIndex = intRevisionNumber
        )

        // The field is rewritten only when a series match changed the spelling.
        if (!useTypedOnly && revisionNumberValue != finalDisplay) {
            _formElements.value = _formElements.value.update(
                ReplaceElementValue(element, element.values.first().copy(displayText = finalDisplay))
            )
        }

        return revisionNumberData
    }


    private fun FormElement.toCustomProperty(): CustomProperty {
        val customProperty = CustomProperty()
        // charName and classId come from the element's in mapping (defaultMapping).
        customProperty.charName = this@toCustomProperty.defaultMapping.docProperty
        customProperty.classId = this@toCustomProperty.defaultMapping.classId
        // Several values become a LOV list. A single value sets lovID from its text and charValue
        // from its lovValue. Example: one Value with text "15" and lovValue "Steel" gives lovID 15
        // and charValue "Steel".
        if (this@toCustomProperty.values.size > 1) {
            customProperty.customPropertyLOVValues = this@toCustomProperty.values.map {
                it.run {
                    CustomPropertyLOV().apply {
                        id = text?.toIntOrNull() ?: 0
                        description = displayText
                        value = lovValue
                        classId = this@toCustomProperty.defaultMapping.classId ?: 0
                        charId = this@toCustomProperty.defaultMapping.docPropertyId ?: 0
                    }
                }
            }
        } else {
            customProperty.lovID = this@toCustomProperty.values.firstOrNull()?.text?.toIntOrNull()
            customProperty.charValue = this@toCustomProperty.values.firstOrNull()?.lovValue
        }
        return customProperty
    }

    /**
     * Reads the image at this URI as Base64 and returns it as a data-URL value with a fresh uid;
     * the URL is null when reading fails.
     */
    fun Uri.toImageBase64Value(context: Context): Value {
        val base64Image = convertImageUriToBase64(this, context.contentResolver)
        val url = base64Image?.base64ToUrl()
        return Value(url = url, uid = UUID.randomUUID().toString())
    }

    private fun toImageValue(url: String): Value {
        // Wraps an existing URL as an image value with a fresh uid.
        return Value(url = url, uid = UUID.randomUUID().toString())
    }

    /**
     * Gives each element that has a template row both mappings; elements without one are left as
     * they are.
     */
    private fun updateFieldMappingProperty() {
        // Update formElement only for fields that need change
        _formElements.value = formElements.value.update { formElement ->
            val inMap = inMappingTemplateDetails.firstOrNull { it.CONTAINER == formElement.id }
            val outMap = outMappingTemplateDetails.firstOrNull { it.CONTAINER == formElement.id }

            if (inMap != null || outMap != null) {
                val inbound = inMap?.toMapping() ?: Mapping()
                val outbound = outMap?.toMapping() ?: Mapping()

                // The out-mapping template fills mapping and the in-mapping template fills
                // defaultMapping.
                formElement.copy(mapping = outbound, defaultMapping = inbound)
            } else {
                formElement
            }
        }
    }

    private suspend fun updateDependentFieldsRecursively(formElement: FormElement) {
        if (dependencyFields.isEmpty()) return  // BASE CASE: No dependencies
        val isPrimary = dependencyFields.any { it.filedName == formElement.defaultMapping.docProperty }
        if (!isPrimary) return  // BASE CASE: Not a dependency-relevant field
        if (formElement.values.size > 1) return  // BASE CASE: Not a single selection field

        // Asks the server for values that depend on this field; a failed call counts as no
        // dependent values.
        val request = classCharDependenciesValuesRequest(formElement)
        val result = try {
            api.getCustomPropertyDependentValues(request).dependentCustomProperties
        } catch (e: Throwable) {
            emptyList()
        }

        // Apply the dependent values to the form
        _formElements.value = formElements.value.update { element ->
            val property = result.firstOrNull { it.charName == element.defaultMapping.docProperty }
            // Elements whose docProperty matches a returned charName get that property's values
            // through asValue, which can empty them.
            if (property != null) element.copy(values = property.asValue()) else element
        }

        // Find next dependency fields to recurse
        val nextFieldNames = dependencyFields.map { it.filedName }.toSet()
        // Recursion goes on only into dependency sources that received a non-empty value, looked
        // up by element id. Example: A fills B, and B is a source, so B's dependents are fetched
        // next.
        val filledResult = result.filter { it.charName in nextFieldNames && (it.asValue().isNotEmpty()) }
        val nextFieldIds = filledResult.map { it.charName }.toSet()
        val nextElements = formElements.value.flatFilter { it.id in nextFieldIds }

        // RECURSIVE CASE: Process each next element recursively
        nextElements.forEach { nextElement ->
            updateDependentFieldsRecursively(nextElement)
        }
    }

    /**
     * Collects the mapped elements through ToSaveCustomPropertyFilter and turns each into save
     * properties with toSaveCustomPropertyStep; waitForNumberGeneration sends them to the
     * numbering screen.
     */
    private suspend fun List<FormElement>.toSaveCustomProperty(): List<SaveCustomProperty> {
        val elements = mutableListOf<FormElement>()
        flatForEach(ToSaveCustomPropertyFilter(elements))
        // Collect one custom property per selected value of every mapped element
        val saveCustomPropertyList = mutableListOf<SaveCustomProperty>()
        elements.forEach { toSaveCustomPropertyStep(it, saveCustomPropertyList) }
        return saveCustomPropertyList
    }

    /**
     * Sends the form's basic values and custom properties as an update of docIdForUpdate, with the
     * user revision fields from userRevisionData. It returns true when the response has no errors,
     * after showing any that it has.
     */
    private suspend fun updateDocument(docIdForUpdate: Int, context: Context): Boolean {
        val request = UpdateDocumentRequest()
        val (document, customProperty) = mapBasicDocumentAndCustomProperty(outMappingTemplateDetails)
        val documentDetails = UpdateDocumentDetails()
        documentDetails.apply {
            documentId = docIdForUpdate
            processId = 1
            // The document number is taken from the form only when the details object has none.
            if (documentNumber == null) documentNumber = document.documentNumber
            userRevisionSeriesId = userRevisionData?.seriesId?.toString()
            // Follows the same rule as getUserRevisionStatus: null data or index -1 gives
            // OverriddenExternal.
            val internalUserRevisionIndex = userRevisionData == null || userRevisionData!!.revisionNumberIndex == -1
            userRevisionNumberIndex = userRevisionData?.revisionNumberIndex?.toString()
            userRevisionNumberValue = userRevisionData?.revisionNumberValue
            userRevisionNumberStatus = (if (internalUserRevisionIndex) EnumeratorValues.UserRevisionStatus.OverriddenExternal
                                       else EnumeratorValues.UserRevisionStatus.OverriddenInternal).userRevisionStatus.toString()
        }
        request.apply {
            this.documentDetails = listOf(documentDetails)
            templateMappingProperties =
                listOf(EnumeratorValues.TemplateMappingProperties.MappingProperties.value)
            // Each custom property is aimed at this document: object type 0 and object id
            // docIdForUpdate.
            customProperty.forEach {
                it.objectType = 0
                it.objectId = docIdForUpdate
            }
            this.customProperties = customProperty
            isLatestRevision = true
        }
        // The request carries the session token added by applyToken.
        val response = api.updateDocument(request.applyToken())
        val hasError = this.hasError(response, context)
        return !hasError
    }

    /**
     * Fills a new form from the template and the UI defaults: splits the template into read and
     * write lists, sets reserved numbers, mappings and created fields, resolves project and
     * origin, writes the values, then runs dependencies.
     */
    internal suspend fun updateFormWithMappings(
        response1: DataResponse,
        objectPropertyList: List<ObjectPropertiesList>,
    ) {
        val templateDetails = parseTemplateDetails(response1)
        // For LOV type 2 the internal value is the display default, otherwise
        // defaultValueInternal; duplicate field names keep the last entry, since associate
        // overwrites.
        val mappingResult = objectPropertyList.associate {
            val value =
                (if (it.lovType == 2) it.defaultValue else it.defaultValueInternal)
            it.fieldName to UiValue(it.defaultValue, value)
        }.toMutableMap()

        outMappingTemplateDetails = templateDetails.filterReadableFields()
        inMappingTemplateDetails = templateDetails.filterWritableFields()

        if (isLinkOrRefer()) {
            inheritLinkReferMappingsFromTask()
        }

        // Order matters: the reserved number is read before the keys change, mappings are attached
        // to elements before values are written, and dependencies run last on the filled form.
        setReservedDocumentNumberIfExist(mappingResult)
        updateFieldMappingProperty()
        handleCreatedDateAndCreatedBy(mappingResult)
        handleOrderIdMapping(objectPropertyList, mappingResult)
        handleDocOriginMapping(mappingResult)
        populateFormWithMapping(mappingResult)
        populateRevisionNumber()
        disablePropertiesFromLInkDocument(objectPropertyList)
        initialDependencyAfterAutofill(templateDetails, mappingResult)
    }

    /**
     * No-op until something assigns it.
     */
    private var updateTemplateWithAttachmentsCallback: (
        context: Context,
        message: StringBuilder,
        viewModel: DynamicFormViewModel,
        errors: List<JmsErrorModel>,
        title: String
    ) -> Unit = {_ , _ , _ , _, _ ->}

    /**
     * Applies attachment changes, updates the template when any attachment call ran, and hands a
     * summary titled as added or updated, with attachment and template errors, to the step on the
     * main thread.
     */
    private suspend fun updateTemplateWithAttachments(context: Context, isCreation: Boolean) {
        val description = StringBuilder()
        val title = if(isCreation) "Form is added successfully." else "Form is updated successfully."
        description.appendLine(title)
        // The template update runs only when at least one attach or detach call was made; with no
        // changes there are no template errors to list.
        var (success, errors) = attachDetachRelatedDocuments()
        val updateTemplate =  if(!success) null
        else {
            updateTemplateApi(isCreation)
        }
        if(errors.isNotEmpty()){
            description.appendLine()
            description.appendLine("Failed to attach associated files(For details click on 'Show Details')")
        }
        // Blank entries are dropped, and HTML in server errors becomes plain text before it is
        // listed.
        val updateErrors =
            updateTemplate?.errorMsg?.takeIf { it.isNotEmpty() }
                ?.filter { it.isNullOrEmpty().not() }
                ?.map { Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY).toString() }
        if (!updateErrors.isNullOrEmpty()){
            description.appendLine()
            description.appendLine("Failed to update template :")
            for (error in updateErrors){
                description.appendLine(error)
            }
        }
        withContext(Dispatchers.Main){
            // updateTemplateWithAttachmentsStep receives the summary, the attachment errors and
            // the title.
            updateTemplateWithAttachmentsStep(context, description, errors, title)
        }
    }


    //region upload json file
    private suspend fun uploadJson(context: Context, fileName: String, parentFileId: Int?): Int? {

        // The name is the document number with special characters replaced, plus .json, in the
        // forms cache folder; an existing file with that name is overwritten.
        val file = File(context.formsCacheDir, fileName.replaceSpecialCharacters() + ".json")
        // The whole form state, values included, is serialized with kotlinx.serialization.
        val jsonValue = Json.encodeToString(formElements.value)
        file.writeText(jsonValue)

        // uploadJsonToUpload runs on the main thread and returns the list manageFileApi takes.
        val toUpload = withContext(Dispatchers.Main) { uploadJsonToUpload(context, file) }

        // Wait until a session token is available before calling the file API
        do {
            // Polls every 100 ms, with no limit, until a token is stored.
            delay(100)
        } while (sharedPreferences.getString("Token", null) == null)

        // With a parent file id the upload uses the CacheFile document type; otherwise it is sent
        // as a new .JSON file.
        val response = suspendCoroutine { cont ->
            CommonServicePresenter("DynamicForm", UploadJsonResponseCallback<Unit>(cont)).run {
                if(parentFileId == null) manageFileApi(toUpload, null,  null, ".JSON")
                else manageFileApi(toUpload, parentFileId, EnumeratorValues.DocumentType.CacheFile.documentType, ".JSON")
            }
        }

        // An error response is shown and then thrown, so callers stop; success returns the first
        // file id, or null when the response lists none.
        return if (hasError(response!!, context))
            throw Exception("Upload failed")
        else response.fileResponse.firstOrNull()?.fileID
    }
    //endregion

    //region UploadReference Items
    private suspend fun uploadReferenceItems(items: List<Value>): List<JmsErrorModel> {
        // Links each new reference document to this document, then reports the failed links.
        val request = createAttachReferenceDocRequest(items)
        val response = api.linkDocToTaskRequest(request)
        // Failed entries are matched by processId to their request entry and by documentId to the
        // form value's name.
        val errors = response.documentOperationStatusCollection
            ?.filter { it.processStatus == -1 }
            ?.map { status ->
                val document = request.linkDocumentToObjectDetails
                    .firstOrNull { it.processId == status.processId }

                val documentId = document?.documentId
                val name = items.firstOrNull { it.documentId == documentId }?.name ?: ""
                JmsErrorModel(name, status.processErrorMessage, status.processId)
            } ?: emptyList()
        return errors
    }

    private suspend fun uploadRelatedItems(items:List<Value>): List<JmsErrorModel> {
        val addAssoDocumentRequest = createAddAssoDocumentRequest(
            items
        )
        // Attaches the new related files to this document in one call.
        val addAssoDocumentResponse = api.addAssociatedDocument(addAssoDocumentRequest)

        // Failed operations are reported with the name of the item whose file was sent
        return addAssoDocumentResponse.docOperationStatus?.filter { it.processStatus == -1 }?.map {
            // A failed status is matched to its request entry by processId, then to the item by
            // fileId, for the error's name.
            JmsErrorModel(
                addAssoDocumentRequest.associatedDocumentDetails.find { d -> d.processId == it.processId }?.fileId.let { items.find { d -> d.fileId == it }?.name }
                    ?: "",
                it.processErrorMessage,
                it.processId
            )

        } ?: emptyList()
    }

    // Reads control setting 662 and tells whether CONSIDER_WF_DIST_MATRIX_ONLY is set to 1
    private suspend fun useDistributionResourceOnly(context: Context): Boolean{
        // Requests control setting 662 through the login presenter; the continuation is resumed
        // once on each path below.
        val configList = NucleusObjectProperties()
        configList.PROPERTY = "CONFIG_ID"
        configList.PROPERTY_VALUE = intArrayOf(662)
        return suspendCoroutine { continuation ->

            LoginPagePresenter().getControlSettings(
                listOf(
                    configList
                ),
                "",
                java.util.function.Consumer { response ->
                    if (response != null) {
                        // showError returning true is treated as no error; only then are the
                        // settings parsed.
                        if (commonService.showError(response.errorMsg, context)) {
                            if (response.dataList?.settings != null && response.dataList?.settings!!.isNotEmpty()) {
                                val controlSettings = commonService.parseNucluesData(
                                    response.dataList?.settings,
                                    ControlSettingsNucleusModel()
                                ) as? List<ControlSettingsNucleusModel>
                                if (controlSettings == null){
                                    continuation.resume(false)
                                    return@Consumer
                                }
                                // Example: a row with CONFIG_ID 662, CONFIG_FIELD_NAME
                                // CONSIDER_WF_DIST_MATRIX_ONLY and VALUE "1" gives true; VALUE
                                // "0", a missing row or an error gives false.
                                val defaultConverting =
                                    controlSettings.firstOrNull { it.getCONFIG_ID()?.toInt()==662 && it.getCONFIG_FIELD_NAME().equals("CONSIDER_WF_DIST_MATRIX_ONLY",true) }
                                val converting: String? = defaultConverting?.getVALUE()
                                if (defaultConverting != null && converting != null) {
                                    continuation.resume(converting.toInt() == 1)
                                    return@Consumer
                                }

                            }
                            continuation.resume(false)
                            return@Consumer
                        }
                    }
                    continuation.resume(false)
                })
        }
    }

    private suspend fun validateAndScrollToFirstError(context: Context, scroll:(Int)->Unit):Boolean{
        // Custom-property checks run first and show their warnings, then the element rules from
        // validate; the two lists are joined.
        val listOfUnvalidatedElements = validateFieldsWithCustomProperty(context) + validate()
        // Invalid elements replace their matching form elements, so the state returned by the
        // checks shows in the form.
        _formElements.value = _formElements.value.update { element ->
            listOfUnvalidatedElements.find { it.id == element.id } ?: element
        }

        if (listOfUnvalidatedElements.isNotEmpty()) {
            // Scrolls to the position of the first invalid element's id, or 0 when it is not
            // found; true tells the caller to stop.
            scroll(formElements.value.indexOf(listOfUnvalidatedElements.first().id) ?: 0)
            return true
        }
        return false
    }

    // Returns the mapped fields whose values do not fit their custom property, warning about each one.
    private suspend fun validateFieldsWithCustomProperty(context: Context): List<FormElement> {
        // Checks mapped fields against their document property: one value unless multiple LOVs are
        // allowed, the field width and the decimal places. Each failure shows a warning and adds
        // the field once.
        val invalidFields = arrayListOf<FormElement>()

        formElements.value.flatForEachSuspend { mappedField ->
            val mapping =
                outMappingTemplateDetails.firstOrNull { it.CONTAINER == mappedField.id }
                    ?: return@flatForEachSuspend

            // Fields without an out mapping, or with CLASS_ID null or 0, are not checked.
            val mappedClassId = mapping.CLASS_ID ?: return@flatForEachSuspend
            if (mappedClassId == 0) return@flatForEachSuspend

            // A null isLov counts as not LOV, so one empty property is checked instead of one
            // per value.
            val isLov = (mappedField.mapping.isLov ?: 0) > 0
            val properties = when (isLov) {
                true -> mappedField.values.mapNotNull {
                    // When isLov is 1, a value with null or non-integer text is dropped instead
                    // of failing the whole field.
                    runCatching {
                        SaveCustomProperty().apply {
                            if (mappedField.mapping.isLov == 1) {
                                lovID = it.text!!.toInt()
                            }
                        }
                    }.getOrNull() ?: return@mapNotNull null
                }
                false -> listOf(SaveCustomProperty())
            }

            // Example: a LOV field with two selected values whose mapping has multipleLov other
            // than 1 is rejected.
            if (isLov && properties.size > 1 && mappedField.mapping.multipleLov != 1) {
                showWarning(
                    context,
                    R.string.mapped_property_not_support_multiple_values,
                    mappedField.mapping.propertyDesc.defaultOnNull { "" },
                    mappedField.labelProperties?.label.defaultOnNull { "" }
                )

                invalidFields.add(mappedField)
                return@flatForEachSuspend
            }

            val isNumeric = FieldTypes.fromId(mappedField.type) == FieldTypes.NumericField

            // Example: FIELD_SIZE 5 with numeric text "123.45" counts "12345" as 5 and passes,
            // while "1234.56" counts 6 and fails; LOV values are measured by displayText.
            if ((mapping.FIELD_SIZE ?: 0) > 0 && mappedField.values.any {
                    // Numeric values are measured without their decimal point
                    val valueText = (if (isLov) {
                        it.displayText
                    } else it.text)?.let { text ->
                        if (isNumeric && text.toDoubleOrNull() != null) text.replace(".", "") else text
                    }

                    (valueText?.length ?: 0) > (mapping.FIELD_SIZE ?: 0)

                }) {
                showWarning(
                    context,
                    R.string.mapped_property_data_width_error,
                    mappedField.mapping.propertyDesc.defaultOnNull { "" },
                    mappedField.labelProperties?.label.defaultOnNull { "" },
                    mapping.FIELD_SIZE ?: 0
                )

                invalidFields.add(mappedField)

                return@flatForEachSuspend
            }

            if (isNumeric) {
                // Example: DECIMAL_SIZE 2 with "3.141" has 3 decimals and fails, while "3" has 0.
                val fieldSize = mapping.DECIMAL_SIZE ?: return@flatForEachSuspend
                // Only the first value is checked; text with no decimal point has no decimal
                // digits.
                val value = mappedField.values.firstOrNull()?.text
                    ?.substringAfter(".", "")?.length ?: 0

                if (value > fieldSize) {
                    showWarning(
                        context,
                        R.string.mapped_property_decimal_value_error,
                        mappedField.mapping.propertyDesc.defaultOnNull { "" },
                        mappedField.labelProperties?.label.defaultOnNull { "" },
                        fieldSize
                    )

                    invalidFields.add(mappedField)
                    return@flatForEachSuspend
                }
            }
        }

        return invalidFields
    }

    /**
     * Opens the numbering template screen and suspends until numberGeneratedEvent delivers the
     * generated number, or null.
     */
    private suspend fun waitForNumberGeneration(
        context: Context,
        templateIdDummy: Int,
        deletedNumbersResponse: GetDeletedNumbersResponse
    ): String? {
        // The custom properties are built before suspending, so the screen receives the current
        // form values.
        val customProperties = formElements.value.toSaveCustomProperty()
        return suspendCoroutine {
            // The continuation is stored before the screen starts.
            numberGenerateContinuation = it

            intentToNumberingTemplate(
                context,
                templateIdDummy,
                deletedNumbersResponse,
                customProperties
            )
        }
    }

    private fun withLoading(block: () -> Unit) {
        // Runs block at once between the two loading flags; a thrown error is printed, not
        // rethrown, so loading is cleared.
        _isLoading.value = true
        runCatching {
            block()
        }.exceptionOrNull()?.printStackTrace()
        _isLoading.value = false
    }

    /**
     * Creates the document from the form on the Default dispatcher. It maps the form, fills the
     * number and revisions, uploads the JSON, sends the add request, then records the new ids,
     * applies attachments, links the document and notifies. readFormData runs last; failures
     * inside the add step are printed and clear loading.
     */
    suspend fun addDocument(
        templates: List<TemplateDetails>,
        context: Context,
        readFormData: (suspend () -> Unit)
    ) {
        withContext(Dispatchers.Default) {
            val addDocumentRequest = AddDocumentRequest()
            val docOriginNameFromForm = getDocOriginNameFromForm()
            val (basicDocument, listOfCustomProperties) =
                mapBasicDocumentAndCustomProperty(templates)
            // The typed revision is synced first, so the user revision fields below match the
            // form.
            userRevisionData = syncUserRevisionFromForm()
            basicDocument.documentOriginType = docOriginType?.toInt()

           // Without a number from the form, use the reserved one or generate a new one
           if (basicDocument.documentNumber.isNullOrBlank()) {
               // The reserved DOC_NO default is used before a new number; a null from
               // startLoadingNumberingTemplate throws at the !! and the add stops.
               val finalNumber = when {
                   !reservedDocumentNumber.isNullOrBlank() -> reservedDocumentNumber!!
                   else ->  startLoadingNumberingTemplate(context)!!
               }
               basicDocument.documentNumber = finalNumber
           }
            basicDocument.documentType = 1
            basicDocument.genealogyId = genoKey
            basicDocument.processId = 1
            basicDocument.documentOriginName = docOriginNameFromForm
            basicDocument.sheetnumber = sheetNumber
            // A sheet size of 0 or null keeps what the form mapping gave the basic document.
            basicDocument.sheetSize = sheetSize.takeIf { it != 0 } ?: basicDocument.sheetSize
            basicDocument.addAsReleased = addAsReleased
            basicDocument.revisionNumberIndex = internalRevisionData?.revisionNumberIndex
            basicDocument.revisionSeriesId = internalRevisionData?.seriesId
            basicDocument.userRevisionSeriesId = userRevisionData?.seriesId
            basicDocument.userRevisionNumberIndex = userRevisionData?.revisionNumberIndex
            basicDocument.userRevisionNumberValue = userRevisionData?.revisionNumberValue
            basicDocument.userRevisionNumberStatus = getUserRevisionStatus(userRevisionData?.revisionNumberIndex)
            // Overrides the value set a few lines above; this MainDocument type is the one sent.
            basicDocument.documentType = DocumentType.MainDocument.getDocumentType()
            basicDocument.workflowTeamId = when {
                // Only a positive team id is sent; otherwise the workflow team is null.
                workFlowTeamId > 0 -> workFlowTeamId
                else -> null
            }
            // The JSON is uploaded first, named after the document number, and its file id goes
            // into the request; an upload error throws before the add call.
            basicDocument.fileId = uploadJson(context, basicDocument.documentNumber!!, null)
            basicDocument.fileType = ".JSON"
            basicDocument.templateId = templateId
            basicDocument.contentCategory = ContentCategory.DYNAMIC_FORM
            // projectId is attached for forms that map ORDER_NO and for Link or Refer.
            val isOrderForm = templates.any { template -> template.getFIELD_NAME() == "ORDER_NO" }
            if (isOrderForm) {
                basicDocument.projectId = projectId
            }
            if (taskDocumentLinkOption == "Link" ||
                taskDocumentLinkOption == "Refer"){
                basicDocument.projectId = projectId
            }

            val listOfBasicDocument: List<AddBasicDocument> = listOf(
                basicDocument,
            )

            addDocumentRequest.setAddBasicDocuments(listOfBasicDocument)
            // The server sends the notification mail itself unless the app will show the
            // notification UI afterwards.
            addDocumentRequest.setSendNotificationMail(!showNotificationSendUi)
            addDocumentRequest.setSaveCustomProperties(listOfCustomProperties)

            runCatching {
                api.getAddDocumentResponseCall(applyToken(addDocumentRequest))
            }.mapCatching { response ->
                if (hasError(response, context)) {
                    throw IllegalStateException(response.errorMsg.toString())
                }
                // The first added document's ids and revision are kept for the check-in, workflow
                // and attachment calls that follow.
                val documentInfo = response.addDocumentInfo.first()
                uploadedDocumentFileId = documentInfo.fileId
                documentId = documentInfo.documentId
                internalRevisionData = internalRevisionData?.copy(revisionNumberValue = documentInfo.intRevisionNumber.toString())
                // Document details are built locally from the add response, so the later flows
                // need no extra fetch.
                basicDocumentDetails = BasicDocumentDetails(
                    documentId = documentInfo.documentId,
                    checkOutBy = null,
                    genoKey = genoKey,
                    fileId = documentInfo.fileId,
                    orderId = projectId,
                    internalRevisionNumber = internalRevisionData?.revisionNumberValue?.toIntOrNull(),
                    sheetNumber = basicDocument.sheetnumber,
                    documentDescription = basicDocument.documentDescription,
                    documentStatus = DocumentStatus.WorkInProgress.getDocumentStatus(),
                    documentNumber = documentInfo.documentNumber,
                    revisionSeriesId = internalRevisionData?.seriesId,
                    userRevisionNumberIndex = userRevisionData?.revisionNumberIndex,
                    userRevisionNumberValue = userRevisionData?.revisionNumberValue,
                    userRevisionSeriesId = userRevisionData?.seriesId,
                    revisionNoValue = internalRevisionData?.revisionNumberValue,
                    templateId = templateId,
                    versionNumber = null,
                    fileType = ".JSON",
                    contentCategory = ContentCategory.DYNAMIC_FORM.value,
                    lcsCode = null
                )
                // Attachments and template update run before the document is linked.
                updateTemplateWithAttachments(
                    context = context,
                    isCreation = true
                )

                // An empty link option links the document to folderId when set; otherwise it goes
                // to the task with the link option and the new file id. A null option throws at
                // the !! and is handled by onFailure.
                if (taskDocumentLinkOption!!.isEmpty()) {
                    folderId?.let {
                        DocumentAddPresenter { }.addDocumentObjectLinkPre(
                            it,
                            documentId
                        )
                    }
                } else {
                    val documentLinkList: MutableList<SmartFolderDocDetails> = ArrayList()
                    val smartFolderDocument = SmartFolderDocDetails()
                    smartFolderDocument.setDocId(documentInfo.documentId)
                    documentLinkList.add(smartFolderDocument)
                    DocumentAddPresenter( { }, "" ).getLinkDocumentTOObject(
                        taskId,
                        documentLinkList,
                        documentInfo.fileId,
                        genoKey,
                        -1,
                        taskDocumentLinkOption,
                        Objects.Task.getObjects(),
                        DocumentType.MainDocument.getDocumentType()
                    )
                }
                // May suspend until the notification mail event arrives before the final step
                // runs.
                notificationSendUiThing( context,documentInfo)
                // The caller's last step, such as SaveCheckoutAction or saveAndSubmit's
                // navigation.
                readFormData()
            }.onFailure {
                it.printStackTrace()
                _isLoading.value = false
            }
        }



}

    var fileNames: List<String> = emptyList()
    var forms = mutableStateOf(listOf<FormElement>())
    var isValidating = mutableStateOf(false)
    var isSaving = mutableStateOf(false)
    var tableId: Int = 0
    var refId: String = ""
    var refTypeId: Int = 0
    var refTabId: Int = 0
    var siteId: Int = 0
    private var isDefect = false



    /**
     * Sorts the file-upload values of the whole form into already-attached, new, deleted and
     * reference groups. It detaches deletions made by this user and attaches new items this user
     * added. It returns whether any call was made, together with every failure.
     */
    suspend fun attachDetachRelatedDocuments(): Pair<Boolean, List<JmsErrorModel>>  {

        val tempList = formElements.value
            .flatFilter { it.type == FieldTypes.FileUpload.id }
            .flatMap { it.values }

        // Group 1: Already attached (has assoId > 1)
        val alreadyAttached = tempList.filter { it.assoId != null && it.assoId!! > 1 }

        // Group 2: New attachments (assoId null or <= 1), filter by userId (createdById) AND attachmentType != AttachmentEnum.None
        val newAttachments = tempList.filter {
            it.createdByUserId == userId &&
                    (it.assoId == null || it.assoId!! <= 1) &&
                    (it.attachmentType ?: -1) != AttachmentEnum.None.value
        }

        // Group 3: Already attached and marked deleted, filter by userId (deletedById) and isDeleted == 1 and attachmentType != AttachmentEnum.Reference
        val alreadyAttachedDeleted = alreadyAttached.filter {
            it.deletedByUserId == userId && it.isDeleted == 1 && it.attachmentType != AttachmentEnum.Reference.value
        }

        // Group 4: Already attached reference deleted, filter by userId (deletedById) and isDeleted == 1 and attachmentType == AttachmentEnum.Reference
        val alreadyAttachedDeletedRefer = alreadyAttached.filter {
            it.deletedByUserId == userId && it.isDeleted == 1 && it.attachmentType == AttachmentEnum.Reference.value
        }

        // Group 5: New Related (not reference)
        val newRelatedItems = newAttachments.filter {
            it.attachmentType != AttachmentEnum.Reference.value
        }

        // Group 6: New Reference
        val newReferenceItems = newAttachments.filter {
           it.attachmentType == AttachmentEnum.Reference.value
        }

        // Reference items are de-duplicated by documentId, so a document picked twice is linked
        // once.
        val distinctReference = newReferenceItems.distinctBy { it.documentId }

        // Combine detach and upload results
        val response = mutableListOf<JmsErrorModel>()
        // Detach calls run before attach calls, and the errors of all four calls are collected
        // together.
        var isUpdated = false
        if(alreadyAttachedDeleted.isNotEmpty()){
            response.addAll(detachRelatedItems(alreadyAttachedDeleted))
            isUpdated = true
        }
        if(alreadyAttachedDeletedRefer.isNotEmpty()){
            response.addAll(detachReferenceItems(alreadyAttachedDeletedRefer))
            isUpdated = true
        }
        if(distinctReference.isNotEmpty()){
            response.addAll(uploadReferenceItems(distinctReference))
            isUpdated = true
        }

        if(newRelatedItems.isNotEmpty()){
            response.addAll(uploadRelatedItems(newRelatedItems))
            isUpdated = true
        }

        // The flag is true when any call was made, even if every item failed; the errors carry the
        // details.
        return Pair(isUpdated, response)
    }

    /**
     * Creates an AddAssoDocumentRequest from the given values.
     *
     * The request is tokenized via applyToken() before returning.
     *
     * @param values The list of document values to include in the request
     * @return AddAssoDocumentRequest ready to be sent to the API
     */
    fun createAddAssoDocumentRequest(values: List<Value>): AddAssoDocumentRequest {
        // Each value gets process id index + 1 and its file id. auto-attach is 0 and routing ids
        // are -1.
        val associatedDocumentDetails = values.mapIndexed { index, value ->
            AssociatedDocumentDetails().apply {
                this.processId = index + 1
                this.fileId = value.fileId
                this.autoAttach = 0

                // Convert attachmentType to association/document types
                val attachEnum = value.attachmentType?.let { AttachmentEnum.fromInt(it) }
                // attachmentType goes through AttachmentEnum to the association and document
                // types; a null type leaves both null.
                this.associationType = attachEnum?.toAssociationType()?.associationType
                this.documentType = attachEnum?.toDocumentType()?.documentType

                this.routingId = -1
                this.routingSubId = -1
                this.runId = -1
                this.documentId
            }
        }

        val request = AddAssoDocumentRequest().apply {
            this.associatedDocumentDetails = associatedDocumentDetails
            // One main-document entry per value, with matching process ids 1..n, each pointing at
            // this document with revision and version -1.
            this.mainDocumentDetails = (1..values.size).map { counter ->
                MainDocumentDetails().apply {
                    setProcessId(counter)
                    setMainDocumentId(this@DynamicFormViewModel.documentId)
                    setMainDocumentRevisionNumber(-1)
                    setMainDocumenVersionNumber(-1)
                }
            }
        }
        return request.applyToken()
    }

    /**
     * Creates a LinkDocumentToObjectRequest for attaching reference documents.
     */
    fun createAttachReferenceDocRequest(values: List<Value>): LinkDocumentToObjectRequest {
        // The parent is this document (object type 0, revision -1); each reference gets process id
        // index + 1, which uploadReferenceItems uses to match failures.
        val request = LinkDocumentToObjectRequest().apply {
            this.associationType = 13
            this.documentCreationType = 1
            setExecuteAutoTaskLinking(false)
            this.objectRelationType = 1
            this.parentObjectId = documentId
            this.parentObjectRevisionNo = -1
            this.parentObjectType = 0
            this.linkDocumentToObjectDetails = values.mapIndexed { index, value ->
                LinkDocumentToObjectDetails().apply {
                    this.documentId = value.documentId
                    this.internalRevisionNumber = -1
                    this.versionNumber = -1
                    this.processId = index + 1
                }
            }
        }
        return request.applyToken()
    }

    /**
     * Creates a DetachReferencedDocumentRequest for removing reference documents.
     */
    fun createDetachReferenceDocumentRequest(values: List<Value>): DetachReferencedDocumentRequest {
        val request = DetachReferencedDocumentRequest().apply {
            // Each entry pairs this document with one reference document; process ids are index +
            // 1, and revision numbers are left null.
            this.detachReferencedDocumentDetails = values.mapIndexed { index, value ->
                DetachReferencedDocumentDetails().apply {
                    this.documentId = this@DynamicFormViewModel.documentId
                    this.processId = index + 1
                    this.referenceDocumentId = value.documentId
                    this.referenceDocumentRevisionNumber = null
                    this.revisionNumber = null
                }
            }
        }
        return request.applyToken()
    }

    /**
     * Creates a DeleteAssociatedDocumentsBulkRequestNew for deleting documents.
     */
    fun createDetachRelatedItemRequest(values: List<Value>): DeleteAssociatedDocumentsBulkRequestNew {
        // assoId must be set for every value (!!); attachDetachRelatedDocuments passes only values
        // whose assoId is above 1.
        val request = DeleteAssociatedDocumentsBulkRequestNew(
            values.mapIndexed { index, value ->
                DeleteAssociatedDocument().apply {
                    this.processId = index + 1
                    this.associatedDocumentId = value.assoId!!
                }
            },
            listOf(
                DeleteDocument().apply {
                    this.docId = documentId
                }
            )
        )
        return request.applyToken()
    }

    suspend fun createPhotoEditorIntent(
        imageUri: Uri,
        fileName: String,
        context: android.content.Context
    ): Intent {
        // The editor intent is built on the IO dispatcher by the overload that takes context
        // first.
        return withContext(Dispatchers.IO) {
            createPhotoEditorIntent(context, imageUri, fileName)
        }
    }

    /**
     * Builds the form security request for the current user. Example: create mode with projectId
     * 57 and Link sends TEMPLATE_ID plus ORDER_ID 57; update mode sends only FORM_ID.
     */
    fun createSecurityRequest(id: Int, isUpdate: Boolean): DataRequest{
        val request = DataRequest.DataRequestBuilder()
            .addProperty(if (isUpdate) "FORM_ID" else "TEMPLATE_ID" , id)
        if(!isUpdate && (projectId ?: 0) > 0 && (isLinkOrRefer() || isProjectDocument())){
            request.addProperty("ORDER_ID", (projectId ?: 0))
        }
        return request
            .build().apply {
                this.filterCriteria = FilterCriteria.forCurrentUser(this@DynamicFormViewModel.loginName)
            }.applyToken()
    }

    /**
     * Adds documents picked from a folder to the selected element as reference values. Documents
     * already attached as non-deleted references are skipped, and an alert says so. The selection
     * is cleared afterwards.
     */
    fun documentAttachEvent(event: DocumentSnagEvent, context: Context) {
        // Ids of documents already attached as (not deleted) references anywhere in the form
        val documentIds = _formElements.value.flatFilter { it.values.isNotEmpty() }.flatMap {
            it.values.filter{it.attachmentType == AttachmentEnum.Reference.value && it.isDeleted != 1}.map{it.documentId}
        }


        // Example: 3 picked with 3 already attached shows the first message; with 1 of 3 attached
        // it shows the second, and the other 2 are added.
        val alreadyExistIds = event.smartFolderDocDetailsList.filter{it.docId in documentIds}
        if (alreadyExistIds.isNotEmpty()) {
            val message = if (alreadyExistIds.size == event.smartFolderDocDetailsList.size) {
                "The selected document have already been attached as reference documents in the form."
            } else {
                "Failed to attach some of the selected documents, as they have already been added as reference documents in the form."
            }
            commonService.showAlert(message, context)
        }
        // The remaining documents are appended to the selected element's values, stamped with this
        // user and the current time.
        selectedFormElement?.let { formElement ->
            var selectedDoc = event.smartFolderDocDetailsList.filter{!documentIds.contains(it.docId)}.map { data ->
                    Value(null, null, data.docNumber, null, null, UUID.randomUUID().toString(), data.docId, data.docNumber, data.docStatus, data.documentInternalRevisionNumber, data.documentVersionNumber?.toIntOrNull(), null,
                        userId, userName, selectedAttachmentEnum?.value, 1, null, null, System.currentTimeMillis().toString())}

            _formElements.value = updateFormFieldValue(formElements.value, formElement.id, emptyList()) { copy(values = formElement.values + selectedDoc) }
        }
        selectedFormElement = null
    }

    /**
     * Returns the downloaded form file, or null. Response errors are shown through hasError. An
     * empty web path shows the joined status messages, or a deleted-documents message when there
     * are none, as a toast.
     */
    suspend fun downloadDocument(downloadDocumentResponse : DownloadDocumentResponse, context: Context): File? {
        if (hasError(downloadDocumentResponse, context)) {
            return null
        }
        var errorMessage = downloadDocumentResponse.documentOperationStatus.filter { it.processErrorMessage.isNotEmpty() }.joinToString("") { item ->
            item.processErrorMessage
        }
        if (errorMessage.isEmpty()) {
            errorMessage = "Documents seem to be deleted."
        }
        if (downloadDocumentResponse.webFilePath.isNullOrEmpty()) {
            withContext(Dispatchers.Main) {
                Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
            }
            return null
        }
        // The file is named after the current millis in the forms cache, so each download gets its
        // own file.
        var file = File(context.formsCacheDir, "${System.currentTimeMillis()}.json").path
        return suspendCoroutine { continuation ->
            commonService.downloadFile(
                downloadDocumentResponse.webFilePath, context, downloadDocumentResponse.originalDownloadingFileName
                    ?: "", file
            ) { downloadedFile -> continuation.resume(downloadedFile) }
        }
    }


    /**
     * Values with assoId above 1 are opened through the view-document service and a download
     * coroutine; other values are downloaded by their file id.
     */
    fun downloadFile(value: Value, context: Context) {
        if (value.assoId != null && value.assoId > 1) {
            val helper =  ViewDocumentHelper()
            helper.callViewDocService(value.assoId, 1) {
                viewModelScope.launch { DownloadFileCoroutine(it, value, this@DynamicFormViewModel, context, helper).run() }
            }
        } else {
            val so = SelectedObjects()
            so.objectId = value.fileId
            commonServicePresenter.downloadFileCommon(listOf(so))
        }
    }


    /**
     * Returns the LOV options allowed by the current dependency values; options without a
     * description are dropped, and any failure gives an empty list.
     */
    suspend fun fetchDependencyApiForLovDetails(formElement: FormElement): List<LovDetails> {
        val request = classCharDependenciesValuesRequest(formElement)
        return try {
            val lovDetails: CustomPropertyLOVResponse = api.getDependentPropertyLovs(request)
            lovDetails.customPropertyLOVValues?.mapNotNull { lovValue ->
                lovValue.description?.let { description ->
                    LovDetails(
                        lovId = lovValue.id.toString(),
                        lovValue = lovValue.value,
                        lovDescription = description,
                        valueDescription = lovValue.valueDescription
                    )
                }
            } ?: emptyList()
        } catch (e: Throwable) {
            emptyList()
        }
    }

    fun getAllWorkflowResourceGlobal(): List<WorkflowResource> {
        // Returns the backing list itself, typed as read-only.
        return allWorkflowResourceGlobal
    }
    /**
     * Fills field with the user's stored signature image. Without a configured signature a toast
     * is shown and nothing changes.
     */
    fun getAndUpdateSign(field: FormElement, context: Context){

        viewModelScope.launch {
            if (getSignFileId() == null) {
                withContext(Dispatchers.Main) {
                    Toast.makeText(context, "Signature not available.", Toast.LENGTH_SHORT).show()
                }
                return@launch
            }
            _loadingElement.value = field.id
            runCatching {
                // Each step that gives null ends the block quietly; on success the element's
                // values become the single signature image.
                val file = getUserSignatureFile(context) ?: return@runCatching
                val uri = Uri.fromFile(file) ?: return@runCatching
                val value = uri.toImageBase64Value(context) ?: return@runCatching
                _formElements.value = formElements.value.update { if (it.id == field.id) it.copy(values = listOf(value)) else it }
            }.exceptionOrNull()?.printStackTrace()
            _loadingElement.value = ""
        }

    }

    /**
     * fetch the deleted numbers for the given numbering blocks
     */
    suspend fun getDeletedNumbers(
        templateIdDummy: Int,
        blockDetailsList: List<BlockDetails>,
        checkDeletedNumberExist: Boolean
    ): GetDeletedNumbersResponse {

        // Requests deleted numbers for the template and these block values;
        // checkDeletedNumberExist true asks only whether any exist.
        val request = GetDeletedNumbersRequest()
        request.templateId = templateIdDummy
        request.checkDeletedNumberExists = checkDeletedNumberExist
        val blockDetailsList = blockDetailsList.map {

            val bd = NumberingBlockDetails()
            bd.blockType = it.blockType
            bd.blockValue = it.blockValue
            bd.blockId = it.blockId
            // Every block is sent with displayOrder 1.
            bd.displayOrder = 1

            bd

        }.toMutableList()
        request.numberingBlockDetails = blockDetailsList

        return api.getDeletedNumbersRequest(applyToken(request))

    }

    /**
     * Fetch template id from genealogy settings
     * @param genoKey genealogy settings key
     * @return [Int] template id, or null when the response has errors
     */
    suspend fun getTemplateId(genoKey: Int, context: Context): Int? {

        // Bridges the genealogy-settings callback.
        val response = suspendCoroutine<DataResponse> { continuation ->

            commonServicePresenter.getGeneologySettings(genoKey) { response ->

                continuation.resume(response)
            }
        }

        // processDetails[0] must exist; its error list decides between showing the error with null
        // returned and reading the settings.
        val message = response.processDetails[0].errorDetails

        if (message.isNotEmpty()) {
            // show error message
            withContext(Dispatchers.Main) {
                hasError(response, context)
            }
            return null
        }

        val details = commonService.parseNucluesData(response.dataList.GENEALOGY_SETTINGS, GenealogySettingsResponse())
                as List<GenealogySettingsResponse>

        // Only the first FORM_TEMPLATE_ID setting is used, and its VALUE must parse as an Int or
        // this throws.
        return details
            .filter { detail -> detail.CONFIG_FIELD_NAME == "FORM_TEMPLATE_ID" }
            .map { detail -> detail.VALUE.toInt() }.firstOrNull()
    }

    /**
     * fetch user origin code
     */
    suspend fun getUserOriginCode(): String? {


        // Resumes with the origin code that UserOriginCodeCallback reads from the user details of
        // this login.
        return suspendCoroutine {

            commonServicePresenter.getUserDetailsFromLoginName(loginName, UserOriginCodeCallback(it))
        }

    }

    /**
     * Function to download associated document
     */
    fun getDownloadAssociatedDocumentResponse(
        context: Context,
        downloadFileResponse: DownloadFileResponse
    ) {
        // After an error-free response, hands the part of the path after "TEMP" to the common
        // download.
        viewModelScope.launch {
            if (!hasError(downloadFileResponse, context)) {
                // hand the file after the "TEMP" folder to the common service for download
                val path = downloadFileResponse.filePath
                // Skips "TEMP" and the one separator after it. Example: "x/TEMP/abc.pdf" gives
                // "abc.pdf".
                val finalPath = path.substring(
                    path.lastIndexOf(
                        "TEMP"
                    ) + 5, downloadFileResponse.filePath.length
                )

                commonService.allDownloadDocumentDownloadDocument(
                    finalPath,
                    context,
                    downloadFileResponse.originalDownloadingFileName ?: ""
                )
            }
        }
    }

    /**
     * Get file name from uri
     */
    fun Context.getFileName(
        uri: Uri
    ): String? {
        // Content URIs use the resolver's display name; other schemes use the last path segment,
        // or null when there is no path.
        return when (uri.scheme) {
            ContentResolver.SCHEME_CONTENT -> getContentFileName(uri)
            else -> uri.path?.let(::File)?.name
        }
    }

    /**
     * function to get manage file response
     */
    fun getManageFileResponse(manageFileResponse: ManageFileResponse) {
        // disable loading
        _loadingElement.value = ""
        // Turns each uploaded file into a value with its display name, the file id from
        // manageFileResponse, this user and the selected attachment type.
        val values = uploadedFiles.mapNotNull { uploadedFile ->


            runCatching {

                // The file id comes from the response entry whose URL contains the temporary
                // upload name; files without a match are dropped by runCatching.
                val fileName = uploadedFile.fileName.split("/").last()

                val fileId = manageFileResponse.fileResponse.find { file ->

                    file.fileUrl.contains(uploadedFile.tempFileName)

                }!!.fileID

                val tempFileName = uploadedFile.fileName


                Value(
                    name = fileName,
                    fileId = fileId,
                    path = tempFileName,
                    attachmentType = selectedAttachmentEnum?.value,
                    createdByUserName = userName,
                    createdByUserId = userId
                )
            }.getOrNull()

        }

        // The values go to the selected element through updateFormFieldValue; with no selection
        // nothing changes.
        selectedFormElement?.let { formElement ->
            _formElements.value = updateFormFieldValue(
                fields = formElements.value,
                fieldId = formElement.id,
                values = values,
            )
        }
    }

    /**
     * Starts create mode. It stores the call parameters, loads the UI defaults and settings,
     * resolves the template id, checks the template file type, then downloads the template JSON
     * and hands it to initializeForm. Only the first call of init or viewForm does anything.
     */
    fun init(
        view: DynamicFormView,
        context: Context,
        folder_id: Int?,
        genoKey: Int?,
        projectId: Int?,
        taskDocumentLinkOption: String?,
        taskId: Int?,
        linkFrom: String?
    ) {
        if (onceInitialized) {
            return
        }
        onceInitialized = true
        this.projectId = projectId
        // dynamicFormView is assigned here, before the lazy workflow presenter can be used.
        this.dynamicFormView = view
        _isLoading.value = true
        commonServicePresenter = CommonServicePresenter(view)
        this.genoKey = genoKey
        this.folderId = folder_id
        this.taskDocumentLinkOption = taskDocumentLinkOption
        this.taskId = taskId
        this.linkFrom = linkFrom
        // Setup runs on the Default dispatcher, starting with the object properties, which also
        // set templateId.
        viewModelScope.launch(Dispatchers.Default){
            val objectProperties = getObjectPropertiesList(context)
            if (objectProperties.isEmpty()){
                _isLoading.value = false
                return@launch
            }
            // Without a configured template id the genealogy settings are asked on the main
            // thread; initFallback closes the screen when none is active.
            if (templateId == null) {
                withContext(Dispatchers.Main) {
                    initFallback(dynamicFormView, context)
                }
            }
            if (templateId != null) {
            // The template header says which file holds the form and its type.
            commonServicePresenter.getTemplateMasterDetails(templateId!!){it ->
                        val templateHeaderRows = it?.dataList?.TEMPLATE_HEADER
                        if (templateHeaderRows == null) {
                            _isLoading.value = false
                            return@getTemplateMasterDetails
                        }
                        @Suppress("UNCHECKED_CAST")
                        val templateHeader = commonService.parseNucluesData(templateHeaderRows, TemplateData()) as List<TemplateData>
                        // Errors are shown in an HTML error for .HTML and a close with message for
                        // types other than .JSON; a null type is let through.
                        val templateFileType = templateHeader[0].TEMPLATE_FILE_TYPE
                        if (templateFileType.equals(".HTML", true)) {
                            _isLoading.value = false
                            viewModelScope.launch {
                                showHtmlFormsNotSupportedError(context)
                            }
                            return@getTemplateMasterDetails
                        }
                        if (templateFileType != null && !templateFileType.equals(".JSON", true)) {
                            _isLoading.value = false
                            viewModelScope.launch {
                                showErrorAndClose(context.getString(R.string.the_selected_file_should_be_in_json_format), context)
                            }
                            return@getTemplateMasterDetails
                        }
                        val fileId = templateHeader[0].FILE_ID

                        // The template JSON goes to temp.json in the cache, and initializeForm
                        // gets it with the header response and the object properties.
                        val temp = File(context.cacheDir, "temp.json")
                        commonServicePresenter.downloadFileAtOnce(
                            context, fileId,
                            temp.path
                        ) { file ->
                            if (file == null) {
                                _isLoading.value = false
                                return@downloadFileAtOnce
                            }
                            viewModelScope.launch {
                                initializeForm(this@DynamicFormViewModel, file, it, objectProperties)
                            }
                        }
                    }
        } else {
                "someone is null😒 templateId: $templateId, folderId: $folder_id, genoKey: $genoKey"
                _isLoading.value = false
        }
        }
    }

    /**
     * Used when no template id is given.
     */
    private suspend fun initFallback(view: DynamicFormView, context: Context) {
        // The template comes from the genealogy settings; without an active one the screen closes.
        templateId = getTemplateId(genoKey ?: return showNoActiveTemplateError(context), context)
        // A null id after the lookup also shows the no-active-template error.
        if (templateId == null) showNoActiveTemplateError(context)
    }

    /**
     * Resumes whichever mail continuation is waiting, for an add or a check-in, and clears both,
     * so a later event resumes nothing.
     */
    fun notificationMailSendEvent(event: MailSendEvent) {
        notificationMailContinuation?.resume(event)
        checkInNotificationMailContinuation?.resume(event)
        notificationMailContinuation = null
        checkInNotificationMailContinuation = null
    }

    /**
     * A blank generated number resumes the waiting number request with null, which save treats as
     * no number.
     */
    fun numberGeneratedEvent(numberingTemplateEvent: NumberingTemplateEvent) {
        numberGenerateContinuation?.resume(if (numberingTemplateEvent.generatedNumberingTemplate.isNullOrBlank()) null else
            numberingTemplateEvent.generatedNumberingTemplate)
        numberGenerateContinuation = null
    }

    fun onConfigurationChanged() {
        // Lets a coroutine waiting on the error-table alert continue.
        errorTableAlertContinuation?.resume(Unit)
    }

    /**
     * Checks out the document on the edit button and switches to UPDATE only when the checkout
     * succeeds; calls are ignored while loading.
     */
    fun onEditFabClicked(context: Context) {
        if (isLoading.value) {
            return
        }
        viewModelScope.launch {
            _isLoading.value = true
            try {
                val doc = checkoutDoc(context)
                if (doc) {
                    setFormViewMode(FormViewMode.UPDATE)
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            _isLoading.value = false
        }
    }

    /**
     * Receives the result of one vault upload. fileName null means that file failed, and a name is
     * its temporary name on success. Example with three paths: successes at index 0 and 1 record
     * the file and start the next, and success at index 2 records it and registers all of them.
     */
    fun onTaskCompleted(fileName: String?, context: Context) {
        if (fileName == null) {
            globalCounter++
            if (globalCounter >= filteredPathLocal.size) {
                _loadingElement.value = ""
            } else {
                // After a failure the next path is uploaded; once the index passes the end,
                // loading is cleared without a manageFileApi call.
                UploadMultipleFileToVault(
                    context,
                    filteredPathLocal[globalCounter], globalCounter,
                    context as OnMultipleFileUploaded, "dontDeleteFile"
                )
                    .execute()
            }
        } else {
            // Each successful file except the last is recorded and the next upload is started.
            if (globalCounter < filteredPathLocal.size - 1) {
                val snagStatusFiles = SnagStatusFiles()
                snagStatusFiles.fileName = filteredPathLocal[globalCounter]
                snagStatusFiles.tempFileName = fileName
                _uploadedFiles.add(snagStatusFiles)
                globalCounter += 1
                val path = filteredPathLocal[globalCounter]
                UploadMultipleFileToVault(
                    context,
                    path, globalCounter,
                    context as OnMultipleFileUploaded, "dontDeleteFile"
                )
                    .execute()
            } else {
                // The last success records its file and, when online, registers every recorded
                // file through manageFileApi as DynamicFormFiles, using the plain file name with
                // the temporary name.
                if (commonService.checkConnection()) {
                    val snagStatusFiles = SnagStatusFiles()
                    snagStatusFiles.fileName = filteredPathLocal[globalCounter]
                    snagStatusFiles.tempFileName = fileName
                    _uploadedFiles.add(snagStatusFiles)
                    val dRModelList = ArrayList<DefectThumbnilCreation>()
                    for (file in _uploadedFiles) {
                        val dRModel = DefectThumbnilCreation()

                        dRModel.fileName =
                            File(file.fileName.replace("\\\\".toRegex(), "/")).name
                        dRModel.encodedFileName = file.tempFileName
                        dRModelList.add(dRModel)
                    }
                    commonServicePresenter.manageFileApi(
                        dRModelList, null,
                        EnumeratorValues.DocumentType.DynamicFormFiles.documentType, null
                    )
                }
            }
        }
    }

    /**
     * Runs the dependency chain for a changed element on IO with loading shown; errors are
     * printed.
     */
    fun performDependencyRelation(element: FormElement) {
        viewModelScope.launch(Dispatchers.IO) {
        _isLoading.value = true
        try {
            updateDependentFieldsRecursively(element)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        _isLoading.value = false
    }
    }

    var startTime = mutableStateOf("")
    var endTime = mutableStateOf("")
    var linkingFrom by mutableStateOf("")
    var fromSpecimen = mutableStateOf(false)
    var previousState = mutableStateOf(false)
    var enableExpandSearch = mutableStateOf(false)
    var enableHistory = mutableStateOf(false)
    var enablePoint = mutableStateOf(false)
    var enableAttachment = mutableStateOf<AttachmentEnum?>(null)
    var attachmentEnabledComponent = mutableStateOf<String?>(null)
    var attachmentEnabledPointReferenceId = mutableStateOf<Int?>(null)
    var attachmentEnabledTransmittalOrCommonHierarchyId = mutableStateOf<Int?>(null)

    /**
     * Snapshot-state list, so Compose observes additions and removals without reassignment.
     */
    var displayNodeDetails = mutableStateListOf<FormElement>()

    var displayTableDetailsText = mutableStateOf("")

    var loadingNotifierForDropdown = mutableStateListOf<Int>()

    var orderNodeDisplay = mutableStateListOf<Triple<Int?, String, Int>>()


    var isForPrivateListing: Boolean = false

    var isNotEditaableAfterSet: Boolean = false

    var isForParent: Boolean = false

    var createdBy: Int? = null

    /**
     * Downloads a file after the download permission is granted. A permanent denial opens the
     * settings dialog, and the rationale step simply continues the request.
     */
    fun permissionDownloadOnly( context:Context,path: String, originalFileName: String) {
        try {
            val activity = context as Activity
            Dexter.withContext(context)
                .withPermission(commonService.permissions(EnumeratorValues.PermissionType.Download.permissionType)[0])
                .withListener(object : PermissionListener {
                    override fun onPermissionGranted(response: PermissionGrantedResponse) {
                       commonService.allDownloadDocumentDownloadDocument(path,context,originalFileName)
                    }

                    override fun onPermissionDenied(response: PermissionDeniedResponse) {
                        if (response.isPermanentlyDenied) {
                            commonService.showSettingsDialog(activity)
                        }
                    }

                    override fun onPermissionRationaleShouldBeShown(
                        permission: PermissionRequest,
                        token: PermissionToken
                    ) {
                        token.continuePermissionRequest()
                    }
                })
                .check()

        } catch (ex: Exception) {
            ex.toString()
        }
    }


    fun setLoadingElement(id: String) {
        // An empty id clears the loading mark.
        _loadingElement.value = id
    }

    fun setSelectedFormElement(formElement: FormElement?, attachmentEnum: AttachmentEnum?) {
        // Stored for the upload and attach results that follow, which read both fields.
        selectedFormElement = formElement
        selectedAttachmentEnum = attachmentEnum

    }

    /**
     * Submit for each mode. UPDATE validates, uploads a new JSON, checks in, updates the document
     * and attachments, notifies, then navigates by workflow state. CREATE runs saveAndSubmit. VIEW
     * opens the assign page for an active recipient of an unreleased document.
     */
    fun submit(context: Context, scroll: (Int) -> Unit) {
        if (isLoading.value) return
        when (formViewMode) {
            FormViewMode.UPDATE -> {
                viewModelScope.launch {
                    _isLoading.value = true
                    try {

                        // Proceeds only when the form has no validation errors
                        if (!validateAndScrollToFirstError(context, scroll)) {

                            // The typed revision is synced before the upload and check-in.
                            userRevisionData = syncUserRevisionFromForm()
                            // A fresh JSON is uploaded with no parent, and its id is the file
                            // checked in.
                            val documentNumber = basicDocumentDetails!!.documentNumber!!
                            uploadedDocumentFileId =
                                uploadJson(context, documentNumber, null)

                            // A failed check-in stops here with editing left on.
                            val isDocCheckedIn = checkInDocument(context)
                            if (isDocCheckedIn) {
                                enableEditing = false
                                // Attachments and template are handled whether or not the update
                                // succeeded.
                                val isDocUpdated = updateDocument(documentId, context)

                                updateTemplateWithAttachments(
                                    context,
                                    false
                                )

                                // Notification and navigation follow only a successful update.
                                if (isDocUpdated) {
                                    checkInNotification(context)

                                    // An existing task workflow leaves the screen, to task details
                                    // when opened from there.
                                    if (hasWorkflowExist()) {
                                        if (linkFrom == context.getString(R.string.task_details_link_operation_str)) {
                                            commonService.moveToTaskDetails(
                                                context as Activity,
                                                taskId ?: 0,
                                                genoKey ?: 0,
                                                projectId ?: -2
                                            )
                                        } else {
                                            (context as Activity).prepareDocumentRefreshResultAndFinish()
                                        }

                                    } else if (isCurrentUserInActiveState()) {
                                        // An active recipient of an unreleased document goes to
                                        // the assign page; a released one stays on the screen.
                                        if (basicDocumentDetails?.documentStatus != EnumeratorValues.DocumentStatus.Released.documentStatus) {
                                            navigateToAssignWorkFlowPage(context)
                                        }
                                    } else {
                                        // Without a link option the screen finishes; with one it
                                        // returns to task details.
                                        if (taskDocumentLinkOption!!.isEmpty()) {
                                            (context as Activity).prepareDocumentRefreshResultAndFinish()
                                        } else {
                                            commonService.moveToTaskDetails(
                                                context as Activity,
                                                taskId ?: 0,
                                                genoKey ?: 0,
                                                projectId ?: -2
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    } catch (ex: Throwable) {
                        ex.printStackTrace()
                    }
                    _isLoading.value = false

                }
            }

            FormViewMode.CREATE -> {
                saveAndSubmit(context, scroll)
            }

            FormViewMode.VIEW -> {
                viewModelScope.launch {
                    _isLoading.value = true
                    try {
                        // Users who are not active recipients get a warning instead.
                        if (!isCurrentUserInActiveState()) {
                            commonService.showAlertWarning("you are not an active user to do this operation",context)
                        } else if (basicDocumentDetails?.documentStatus != EnumeratorValues.DocumentStatus.Released.documentStatus) {
                            navigateToAssignWorkFlowPage(context)
                        }

                    } catch (ex: Throwable) {
                        ex.printStackTrace()
                    }
                    _isLoading.value = false

                }

            }

        }
    }






    /**
     * Updates the template record of this document at revision and version -1 for the current
     * user.
     */
    suspend fun updateTemplateApi(isCreation: Boolean): UpdateTemplateResponse = api.updateTemplate(

        applyToken(UpdateTemplateRequest().apply {
            // On update only the Files mapping property is requested; creation sends none.
            if (!isCreation) templateMappingProperties = listOf(EnumeratorValues.TemplateMappingProperties.Files.value)

            docOperation = EnumeratorValues.DocumentsOperations.Update.DocumentsOperations

            documentOperationParameters = listOf(DocumentOperationParameters().apply {
                setRevisionNo(-1)
                setVersionNo(-1)
                setDocumentId(this@DynamicFormViewModel.documentId)
            })

            loggedinUserId = userId
        })
    )

    /**
     * Puts a signed image URL into field. Without a configured signature a not-configured notice
     * runs on the main thread and nothing changes.
     */
    fun updateTheSignedImage(field: FormElement, context: Context, url: String) {
        viewModelScope.launch {
            getSignFileId() ?: return@launch withContext(Dispatchers.Main) {
                SignNotConfiguredCoroutine(context).run()
                return@withContext
            }

            _loadingElement.value = field.id

            try {
                val imageValue = toImageValue(url)

                // SignValueUpdate decides how the image value is placed in the field.
                val updatedElements = formElements.value.update(SignValueUpdate(field, imageValue))

                _formElements.value = updatedElements
            }
            catch (e: Throwable) {
                e.printStackTrace()
            }

            _loadingElement.value = ""
        }
    }

    // Keeps the UTC date of the given time and takes the current UTC time of day.
    fun updateTimeKeepDate(originalMillis: Long): Long {

        // Example: a time at 23:00 UTC on some day, called when the UTC clock reads 08:15, returns
        // that same day at 08:15 UTC.
        val zone: ZoneOffset = ZoneOffset.UTC
        val localDate: LocalDate = Instant
            .ofEpochMilli(originalMillis)
            .atZone(zone)
            .toLocalDate()
        val localTime: LocalTime = LocalTime.now(zone)
        val localDateTime: LocalDateTime = localDate.atTime(localTime)

        return localDateTime.atZone(zone).toInstant().toEpochMilli()
    }

    /**
     * Copies the picked files into the forms cache and uploads them one by one to the vault for
     * the selected element. With a single file and editing allowed, the photo editor opens
     * instead. Files over the element's size limit stop the whole upload with a toast.
     */
    @SuppressLint("NewApi")
    fun uploadFilesToVault(
        list: List<Uri>,
        context: Context,
        AllowedEditTheFile: Boolean,
        editPhotoLauncher: (Intent) -> Unit
    ) {
        val element = selectedFormElement ?: return
        // A missing or non-positive limit means no limit; unreadable sizes count as 1 byte.
        // Example: limit 5.0 with a 6 MB file shows the toast and uploads nothing.
        val limitMB: Double = element.controlProperties?.limit?.takeIf { it > 0.0 } ?: Double.MAX_VALUE

        val fileSizes: List<Long> = list.map { uri -> uri.getFileSize(context) ?: 1 }
        val tooBig: Boolean = fileSizes.any { size -> bytesToMb(size) > limitMB }
        if (tooBig) {
            Toast.makeText(context, "Some files exceed the size limit of $limitMB MB.", Toast.LENGTH_SHORT).show()
            return
        }

        viewModelScope.launch {

            // Upload state is reset: index 0 and no recorded files.
            _loadingElement.value = selectedFormElement!!.id
            globalCounter = 0
            _uploadedFiles.clear()

            val filePathList: List<String> = list
                .mapNotNull { uri ->
                    context.getFileName(uri)?.let { rawName ->
                        val sanitizedName = rawName
                            .replace("[\\p{C}/\\\\]".toRegex(), "-")
                            .let { name -> if (name.all { c -> c == '.' }) name.replace('.', '-') else name }
                        // Control characters, slashes and backslashes become "-", and a name made
                        // only of dots becomes dashes. Example: "a/b.pdf" gives "a-b.pdf" and ".."
                        // gives "--".
                        val outFile = File(context.formsCacheDir, sanitizedName)
                        outFile.path
                    }
                }

            val tmpFiles: List<File> = filePathList.map(::File)
            // Each picked URI is copied into the cache file at the same index.
            list.forEachIndexed { index, uri ->
                context.contentResolver.openInputStream(uri)?.use { input ->
                    tmpFiles[index].outputStream().use { output ->
                        input.copyTo(output)
                    }
                }
            }

            // Both helpers run on IO. A non-empty message is shown in a dialog, and the upload
            // continues only from its listener.
            val messageHtml = withContext(Dispatchers.IO) {
                uploadFilesToVaultMessage(filePathList)
            }
            filteredPathLocal = withContext(Dispatchers.IO) {
                uploadFilesToVaultFilter(filePathList)
            }

            if (!messageHtml.equals("", ignoreCase = true)) {
                _loadingElement.value = ""
                val dialog = CustomHtmlDialog(context, messageHtml)
                dialog.show()

                dialog.setCustomHtmlDialogListener {
                    viewModelScope.launch {
                        onSuccess(list, AllowedEditTheFile, editPhotoLauncher, filePathList, context)
                    }
                }
                return@launch
            }

            onSuccess(list, AllowedEditTheFile, editPhotoLauncher, filePathList, context)
        }
    }

    /**
     * Finishes the upload once files are ready: a single editable file opens the photo editor, and
     * otherwise the vault upload starts at the current index.
     */
    private suspend fun onSuccess(
        imageUris: List<Uri>,
        AllowedEditTheFile: Boolean,
        editPhotoLauncher: (Intent) -> Unit,
        filePathList : List<String>,
        context: Context
    ) {
        // Editing applies only to exactly one file and only when the caller allows it.
        val canEditSingleFile = (imageUris.size == 1) && AllowedEditTheFile

        if (canEditSingleFile) {
            val firstUri  = imageUris.first()
            val firstPath = filePathList.first()

            val photoIntent: Intent = createPhotoEditorIntent(
                imageUri = firstUri,
                fileName = firstPath,
                context  = context
            )
            editPhotoLauncher(photoIntent)
        } else {
            // Starts with the filtered path at globalCounter; onTaskCompleted uploads the rest in
            // turn.
            val filePath = filteredPathLocal[globalCounter]

            UploadMultipleFileToVault(
                context,
                filePath,
                globalCounter,
                context as OnMultipleFileUploaded,
                "dontDeleteFile"
            ).execute()
        }
    }

    /**
     * File-upload elements go through the vault upload without editing. Other elements check each
     * image against the limit, convert the images on IO and store them in the selected element.
     */
    @SuppressLint("NewApi")
    fun uploadImage(uris: List<Uri>, context: Context) {
        val formElement = selectedFormElement ?: return
        when (FieldTypes.fromId(formElement.type)) {
            FieldTypes.FileUpload -> {
                uploadFilesToVault(uris, context, false) {}
            }
            else -> {
                // A missing or non-positive limit means no size limit
                val limit = formElement.controlProperties?.limit?.takeIf { it > 0 }?.toDouble()
                    ?: Double.MAX_VALUE
                // Unreadable sizes count as 1 byte; the first file over the limit shows a toast
                // and stops the whole call.
                val filesSizes = uris.map {
                    it.getFileSize(context) ?: 1L
                }

                filesSizes.forEach { size ->
                    if (bytesToMb(size) > limit) {
                        Toast.makeText(
                            context,
                            "image exceed the size limit of $limit MB.",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                        return
                    }
                }

                selectedFormElement?.let { formElement ->
                    viewModelScope.launch {
                        _loadingElement.value = formElement.id
                        // uploadImageValues turns the URIs into form values on IO.
                        val uploadedUris = withContext(Dispatchers.IO) {
                            uploadImageValues(
                                uris = uris,
                                model = this@DynamicFormViewModel,
                                context = context
                            )
                        }
                        // UploadImageUpdate receives the element and the new values, and decides
                        // how they join the existing ones.
                        _formElements.value = updateFormFieldValue(
                            formElements.value,
                            formElement.id,
                            uploadedUris,
                            UploadImageUpdate(formElement, uploadedUris)
                        )
                        _loadingElement.value = ""
                    }
                }

            }
        }
    }

    /**
     * Collects the elements that fail the form's own rules, as ValidateFilter reports them, in
     * form order.
     */
    fun validate(): List<FormElement> {
        val result = ArrayList<FormElement>()
        formElements.value.flatForEach(ValidateFilter(result))
        return result
    }


    /**
     * Opens an existing document. It loads its details, rejects HTML and non-JSON files, and sets
     * the genealogy, project, file and revision data. It then loads the template mappings and
     * downloads the form JSON, from a cache file when the user has it checked out. The JSON is
     * decoded with security, and the form switches to UPDATE for the user who has it checked out.
     */
    fun viewForm(view: DynamicFormView, context: Context, documentId: Int) {
        if (onceInitialized) return
        onceInitialized = true
        setFormViewMode(FormViewMode.VIEW)
        commonServicePresenter = CommonServicePresenter(view)
        this@DynamicFormViewModel.dynamicFormView = view
        this.documentId = documentId
        viewModelScope.launch {
            _isLoading.value = true
            try {
                // Fetch Basic Document Details
                val basicDocDetailsResponse = runCatching {
                    // A failed call becomes a response with "API not available", so hasError shows
                    // it and the load stops.
                    api.getBasicDocumentDetails(
                        applyToken(SelectedObjectRequest(documentId))
                    )
                }
                    .getOrElse {
                        BasicDocumentDetailsResponse(emptyList()).apply {
                            setErrorMsg(
                                listOf("API not available")
                            )
                        }
                    }
                if (!hasError(basicDocDetailsResponse, context = context)) {
                    val bdocDetails = basicDocDetailsResponse.documentDetails.firstOrNull()
                    // An error-free response without details closes the screen.
                    if (bdocDetails != null){
                        basicDocumentDetails = bdocDetails
                    } else {
                        showErrorAndClose("No Details found", context)
                        return@launch
                    }
                } else {
                    return@launch
                }
                // HTML forms close with a message; a null file type passes both checks.
                if (basicDocumentDetails?.fileType?.equals(
                        other = ".HTML",
                        ignoreCase = true
                    ) == true
                ) {
                    showErrorAndClose(
                        context.getString(R.string.html_forms_are_not_supported),
                        context
                    )

                    return@launch
                }
                if (basicDocumentDetails?.fileType?.equals(
                        other = ".JSON",
                        ignoreCase = true
                    ) == false
                ) {
                    showErrorAndClose(
                        context.getString(R.string.the_selected_file_should_be_in_json_format),
                        context
                    )
                    viewModelScope.launch { viewFormLog() }

                    return@launch
                }
                // Genealogy, project and file id come from the document; the later !! uses need
                // these details.
                this@DynamicFormViewModel.genoKey = basicDocumentDetails!!.genoKey
                projectId = basicDocumentDetails!!.orderId
                uploadedDocumentFileId = basicDocumentDetails!!.fileId
                val id = basicDocumentDetails?.templateId
                if (id == null) {
                    showErrorAndClose(context.getString(R.string.no_details_found), context)
                    return@launch
                }
                templateId = id
                // With a revision series, the internal revision text comes from the document's
                // internal revision number and the index is -1.
                basicDocumentDetails?.revisionSeriesId?.let { revSeriesId ->
                    internalRevisionData = RevisionNumberDetails(
                        revisionNumberValue = (basicDocumentDetails?.internalRevisionNumber?:"").toString(),
                        seriesId = revSeriesId.toInt(),
                        revisionNumberIndex = -1
                    )
                }

                // Fetch revision details (user revision series ID)
                basicDocumentDetails?.userRevisionSeriesId?.let { revisionSeriesId ->
                    revisionSeriesId.toInt().takeIf {it>0}.also { seriesId ->
                        userRevisionData =  RevisionNumberDetails(
                            seriesId = seriesId ?: fetchUserRevisionSeriesId(),
                            revisionNumberIndex = basicDocumentDetails!!.userRevisionNumberIndex?:-1,
                            revisionNumberValue = (basicDocumentDetails!!.userRevisionNumberValue?:"").toString()
                        )
                    }
                }
                // Fetch Class and Characteristics Dependencies
                dependencyFields = getDependencyFields()

                // Fetch Template Details
                val templateResponse = suspendCoroutine<DataResponse?> { continuation ->
                    commonServicePresenter.getTemplateMasterDetails(
                        templateId!!,
                        { response -> continuation.resume(response) }
                    )
                }
                // Template errors are shown but loading goes on with whatever rows came back.
                hasError(templateResponse!!, context = context)
                val templateDetails = parseTemplateDetails(templateResponse)
                // The same read and write split as in create mode.
                outMappingTemplateDetails = templateDetails.filterReadableFields()
                inMappingTemplateDetails = templateDetails.filterWritableFields()

                // Download File Content
                val checkedOutMyself = basicDocumentDetails!!.checkOutBy == loginName
                // For the user who has it checked out, a positive cache file id from
                // getFileDetails is used; others use the document file id.
                val cacheFileId = if (checkedOutMyself) {
                    getCacheFileIdOrDefault(uploadedDocumentFileId!!)
                } else {
                    uploadedDocumentFileId!!
                }

                // Without a cache file the document is downloaded at its internal revision and
                // version; otherwise the cache file goes to temp.json. A null file ends the load.
                val physicalFile = if (cacheFileId == uploadedDocumentFileId!!) {
                    val dataparameters = DocumentOperationParameters().apply {
                        setDocumentId(basicDocumentDetails!!.documentId)
                        setRevisionNo(basicDocumentDetails!!.internalRevisionNumber ?: -1)
                        setVersionNo(basicDocumentDetails!!.versionNumber ?: -1)
                    }
                    val downloadResponse = suspendCoroutine<DownloadDocumentResponse?> { continuation ->
                        commonServicePresenter.downloadDocumentWithRevisionAndVersion(
                            listOf(dataparameters),
                            context,
                            1,
                            { response -> continuation.resume(response) }
                        )
                    }
                  downloadDocument(downloadResponse!!, context) ?: return@launch
                } else {
                    val tempFile = File(context.cacheDir, "temp.json")
                    runCatching {
                        suspendCoroutine<File?> { continuation ->
                            commonServicePresenter.downloadFileAtOnce(
                                context,
                                cacheFileId,
                                tempFile.path,
                                { file -> continuation.resume(file) }
                            )
                        }
                    }.getOrNull() ?: return@launch
                }

                // Parse File Content
                try {
                    // Decoding and security share one try, so a decoding error and a security
                    // error both show the corrupted-file message.
                    val fileContent = physicalFile.readText()
                    _formElements.value = applySecurity(parser.decodeFromString(ListSerializer(FormElement.serializer()),
                        fileContent
                    ), basicDocumentDetails!!.documentId, true).update { it }
                } catch (e: Throwable) {
                    showErrorAndClose(
                        context.getString(R.string.the_physical_file_of_the_selected_form_is_corrupted),
                        context
                    )
                    return@launch
                }

                // An empty element list is reported as a form not created in this app and closes
                // the screen.
                if (formElements.value.isEmpty()) {
                    showErrorAndClose(
                        context.getString(R.string.the_physical_file_of_the_selected_form_should_be_created_in_smartproject),
                        context
                    )
                    return@launch
                }

                // Mappings are attached before the autofilled fields are disabled, which reads
                // them.
                updateFieldMappingProperty()
                disableAutoFilledValues(templateDetails)
                // Only the user who has it checked out reopens in UPDATE; other users stay in
                // VIEW.
                if (checkedOutMyself) {
                    setFormViewMode(FormViewMode.UPDATE)
                }
                isInitializationCompleted = true
            } catch (e: Throwable) {
                e.printStackTrace()
            } finally {
                // Loading is cleared on every exit, early returns included.
                _isLoading.value = false
            }
        }
    }

    /**
     * One mapped value. displayValue is what the form shows, and internalValue is the key or raw
     * value. hasValue is true when either is non-blank.
     */
    data class UiValue(
        val displayValue: String?, val internalValue: String?
    ) {
        fun hasValue() = !displayValue.isNullOrBlank() || !internalValue.isNullOrBlank()
    }

}

/**
 * Example: null gives 0 and 7 gives 7.
 */
fun Int?.toIntOrZero(): Int = this ?: 0

/**
 * Example: "12" gives 12, while "x" and null give 0.
 */
fun String?.toIntOrZero(): Int = this?.toIntOrNull() ?: 0

fun String.base64ToUrl(): String {
    // Prefixes Base64 text with a JPEG data-URL header for image values.
    return "data:image/jpg;base64,$this"
}

fun bytesToMb(bytes: Long): Double {
    // Example: 5,242,880 bytes gives 5.0.
    return bytes / (1024.0 * 1024.0)
}


/**
 * Turns a stored date string into epoch millis. "<<Current Date>>" gives now plus an optional day
 * offset. The two patterns are tried in order, as date-time and then as date at midnight UTC. Null
 * or unparsable input gives null.
 */
@SuppressLint("NewApi")
fun convertAllDateTypes(value: String?): Long? {
    if (value == null) return null
    val patterns = arrayOf(
        "dd/MMM/yyyy",  // e.g., 12/Feb/2025
        "yyyy/MM/dd HH:mm:ss"
    )

    val formatters = patterns.map { DateTimeFormatter.ofPattern(it) }
    // "<<Current Date>>" optionally followed by a day offset
    if (value.startsWith("<<Current Date>>")) {
        // Example: "<<Current Date>>-2" gives two days before now; a non-numeric suffix is ignored
        // and gives now.
        return runCatching {
            val current = System.currentTimeMillis()
            var days = 0
            value.removePrefix("<<Current Date>>").also {
                it.toIntOrNull()?.let { n ->
                    days = n
                }
            }
            current + days.toDuration(DurationUnit.DAYS).inWholeMilliseconds
        }.also { it.exceptionOrNull()?.printStackTrace() }.getOrNull()
    }

    // Example: "12/Feb/2025" fails as a date-time, then parses as a date and gives midnight UTC of
    // that day.
    return parseToMillis(value, formatters)
}

/**
 * Returns the size in bytes. Content URIs are queried for SIZE, and a missing column gives null.
 * Other URIs go through toFile, which needs a file URI; any exception gives null.
 */
fun Uri.getFileSize(context: Context): Long? {
    return try {
        when (scheme) {
            "content" -> {
                val projection = arrayOf(OpenableColumns.SIZE)
                context.contentResolver.query(this, projection, null, null, null)
                    ?.use { cursor ->
                        val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                        if (sizeIndex != -1) {
                            cursor.moveToFirst()
                            cursor.getLong(sizeIndex)
                        } else {
                            null
                        }
                    }
            }

            else -> toFile().length() // For "file://" URIs
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}


fun parseToMillis(value: String, patterns: List<DateTimeFormatter>): Long? {
    // Formatters are tried lazily in order, and the first that parses wins.
    return patterns.asSequence().mapNotNull { formatter ->
        parseWithPattern(value, formatter)
    }.firstOrNull()
}

@SuppressLint("NewApi")
private fun parseWithPattern(value: String, pattern: DateTimeFormatter): Long? {
    // Tries a full date-time first, then a date alone at the start of the day, both as UTC; null
    // when neither parses.
    return runCatching {
        val localDateTime = LocalDateTime.parse(value, pattern)
        localDateTime.toInstant(ZoneOffset.UTC).toEpochMilli()
    }.recoverCatching {
        val localDate = LocalDate.parse(value, pattern)
        localDate.atStartOfDay()
            .toInstant(ZoneOffset.UTC)
            .toEpochMilli()
    }.getOrNull()
}

/**
 * Runs apiCall on the receiver. Any failure returns a fresh fallbackFactory response whose error
 * list is "API not available", so hasError shows it as a normal error.
 */
fun <T : BaseResponse, V> V.safeApiRequest(
    apiCall: V.() -> T, fallbackFactory: () -> T
): T {
    return runCatching {
        apiCall()
    }.getOrElse {
        fallbackFactory().apply {
            setErrorMsg(listOf("API not available"))
        }
    }
}

/**
 * Encodes the bitmap as PNG, then Base64, and wraps it with base64ToUrl.
 */
fun Bitmap.toBase64Url(): String {
    val outputStream = ByteArrayOutputStream()
    compress(Bitmap.CompressFormat.PNG, 95, outputStream)
    val b64 = Base64.getEncoder().encodeToString(outputStream.toByteArray())
    return b64.base64ToUrl()
}

@SuppressLint("NewApi")
fun Long.toCommonDateFormat(
    pattern: String? = null,
    sharedPreferences: SharedPreferences = MyApplication.getInstance().mySharedPreference
): String? {
    // The pattern argument wins; otherwise the stored CommonDateFormat is used, with "dd-MMM-yyyy
    // HH:mm" as the default. A null conversion gives null.
    val format = pattern ?: sharedPreferences.getString("CommonDateFormat", "dd-MMM-yyyy HH:mm")!!
    val dateTime = toLocalDateTime()
    val formatter = DateTimeFormatter.ofPattern(format)
    return dateTime?.format(formatter)
}


/**
 * Converts a template row into a form mapping. LOV fields get the docProperty
 * CHAR_<PROPERTY_ID>_000, and other fields keep FIELD_NAME. Example: LOV_TYPE 1 with PROPERTY_ID
 * 42 gives "CHAR_42_000"; LOV_TYPE 0 or null with FIELD_NAME DOC_NO gives "DOC_NO".
 */
internal fun TemplateDetails.toMapping(): Mapping {
    return Mapping(
        docPropertyId = PROPERTY_ID,
        templatePropertyName = CONTAINER,
        propertyDesc = DISPLAY_FIELD_NAME,
        docProperty = if (LOV_TYPE != null && LOV_TYPE!! > 0) "CHAR_${PROPERTY_ID}_000" else FIELD_NAME,
        isLov = LOV_TYPE,
        classId = CLASS_ID,
        propertyType = PROPERTY_TYPE,
        multipleLov = MULTIPLE_LOV,
        fieldSize = FIELD_SIZE,
        decimalSize = DECIMAL_SIZE

    )
}
