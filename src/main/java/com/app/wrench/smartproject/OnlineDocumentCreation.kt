package com.app.wrench.smartproject

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.ClipData
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.View.GONE
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.MimeTypeMap
import android.widget.ListPopupWindow
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.adapter.CreateDocumentTitleAdapter
import com.app.wrench.smartproject.adapter.CreateDocumentTopHeaderAdapter
import com.app.wrench.smartproject.adapter.DocumentAddStatusChangeAdapter
import com.app.wrench.smartproject.adapter.JmsCommitmentListAdapter
import com.app.wrench.smartproject.adapter.MandatoryPropertyAlertAdapter
import com.app.wrench.smartproject.adapter.MenuAdapter
import com.app.wrench.smartproject.customDataClasses.DefectThumbnilCreation
import com.app.wrench.smartproject.customDataClasses.DisciplineNewCustomClass
import com.app.wrench.smartproject.customDataClasses.HomePage.OriginCustom
import com.app.wrench.smartproject.customDataClasses.ProjectDetails
import com.app.wrench.smartproject.customDataClasses.WorkflowObjectDetails
import com.app.wrench.smartproject.databinding.ActivityDocumentCreationLayoutBinding
import com.app.wrench.smartproject.databinding.SmartProgressAlertBinding
import com.app.wrench.smartproject.event.ApiRetryOrContinueEvent
import com.app.wrench.smartproject.event.CheckInOutEvent
import com.app.wrench.smartproject.event.DetailsEvent
import com.app.wrench.smartproject.event.DocGeneologySelectionEvent
import com.app.wrench.smartproject.event.DocumentSnagEvent
import com.app.wrench.smartproject.event.ImageDataCamera
import com.app.wrench.smartproject.event.MailSendEvent
import com.app.wrench.smartproject.event.NewDocumentAttachFileIdEvent
import com.app.wrench.smartproject.event.NumberingTemplateEvent
import com.app.wrench.smartproject.event.OnlineDocAddMailSendEvent
import com.app.wrench.smartproject.event.SharingFileUploadEvent
import com.app.wrench.smartproject.event.WorkflowDetailsHoldEvent
import com.app.wrench.smartproject.fileChooser.FileUtils
import com.app.wrench.smartproject.helper.LiveDataUtil
import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.helper.SpacesItemDecoration
import com.app.wrench.smartproject.interfaces.AddDocCreationView
import com.app.wrench.smartproject.interfaces.CommonDiloagListener
import com.app.wrench.smartproject.interfaces.GenealogyDialogListener
import com.app.wrench.smartproject.interfaces.NumberPickerDialogListener
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded
import com.app.wrench.smartproject.interfaces.SingleSelectionDialogListener
import com.app.wrench.smartproject.model.CustomProperties.ClassCharDependenciesValuesResponse
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse
import com.app.wrench.smartproject.model.Documents.AddBasicDocument
import com.app.wrench.smartproject.model.Documents.AddDocumentResponse
import com.app.wrench.smartproject.model.Documents.AddDocumentResponseInfo
import com.app.wrench.smartproject.model.Documents.ClassCharDependenciesListModel
import com.app.wrench.smartproject.model.Documents.ClassCharDependenciesModel
import com.app.wrench.smartproject.model.Documents.CreatedocumentPropertyModel
import com.app.wrench.smartproject.model.Documents.DocumentDetails
import com.app.wrench.smartproject.model.Documents.DocumentInfo
import com.app.wrench.smartproject.model.Documents.DocumentInfoResponse
import com.app.wrench.smartproject.model.Documents.DocumentNumberGenerationFieldsResponse
import com.app.wrench.smartproject.model.Documents.DocumentNumberingTemplateResponse
import com.app.wrench.smartproject.model.Documents.DocumentOperationParameters
import com.app.wrench.smartproject.model.Documents.DocumentStatusChange
import com.app.wrench.smartproject.model.Documents.GetDocumentPropertiesResponse
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList
import com.app.wrench.smartproject.model.Documents.SaveCustomProperty
import com.app.wrench.smartproject.model.Documents.SelectedObjects
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails
import com.app.wrench.smartproject.model.FileManager.DownloadFileResponse
import com.app.wrench.smartproject.model.FileManager.ManageFileResponse
import com.app.wrench.smartproject.model.JmsCommitmentResponseModel
import com.app.wrench.smartproject.model.Masters.CustomProperty
import com.app.wrench.smartproject.model.Masters.GetMasterDataResponse
import com.app.wrench.smartproject.model.Masters.RevisionSeriesDetailsList
import com.app.wrench.smartproject.model.Masters.RevisionSeriesDetailsListResponse
import com.app.wrench.smartproject.model.Masters.SheetSizeList
import com.app.wrench.smartproject.model.Masters.SheetSizeListResponse
import com.app.wrench.smartproject.model.NumberGeneration.BlockDetails
import com.app.wrench.smartproject.model.NumberGeneration.GenNoDetails
import com.app.wrench.smartproject.model.NumberGeneration.GeneratedNumber
import com.app.wrench.smartproject.model.NumberGeneration.GeneratedNumberResponse
import com.app.wrench.smartproject.model.NumberGeneration.GetDeletedNumbersResponse
import com.app.wrench.smartproject.model.NumberGeneration.GetNumberingBlockValueResponse
import com.app.wrench.smartproject.model.NumberGeneration.GetWrenchValuesResponse
import com.app.wrench.smartproject.model.NumberGeneration.NumberingBlock
import com.app.wrench.smartproject.model.NumberGeneration.NumberingBlockDetails
import com.app.wrench.smartproject.model.NumberGeneration.NumberingBlocksResponse
import com.app.wrench.smartproject.model.ObjectSettingsNucleusModel
import com.app.wrench.smartproject.model.SmartFolder.NucleusGetPersonalFolderStructureResponse
import com.app.wrench.smartproject.model.SmartFolder.NucleusPersonalFolderLovFilerDetails
import com.app.wrench.smartproject.model.TimeSheet.PopupModel
import com.app.wrench.smartproject.model.UI_ITEM_DEFAULT_VALUES
import com.app.wrench.smartproject.model.Utilities.ApprovalRequirementList
import com.app.wrench.smartproject.model.Utilities.ApprovalRequirementListResponse
import com.app.wrench.smartproject.model.Utilities.AreaList
import com.app.wrench.smartproject.model.Utilities.AreaListResponse
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOV
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOVResponse
import com.app.wrench.smartproject.model.Utilities.DocumentTemplateList
import com.app.wrench.smartproject.model.Utilities.DocumentTemplateResponse
import com.app.wrench.smartproject.model.Utilities.GenealogyListResponse
import com.app.wrench.smartproject.model.Utilities.LifeCycleStatusList
import com.app.wrench.smartproject.model.Utilities.LifeCycleStatusListResponse
import com.app.wrench.smartproject.model.Utilities.MobileObjectFieldSettings
import com.app.wrench.smartproject.model.Utilities.OriginTypeList
import com.app.wrench.smartproject.model.Utilities.OriginTypeResponse
import com.app.wrench.smartproject.model.Utilities.SystemList
import com.app.wrench.smartproject.model.Utilities.SystemListResponse
import com.app.wrench.smartproject.model.ViewSwitchModel
import com.app.wrench.smartproject.model.Wbs.TaskProperty
import com.app.wrench.smartproject.model.WorkFlow.AssignWorkflowDetails
import com.app.wrench.smartproject.model.WorkFlow.AssignWorkflowResponse
import com.app.wrench.smartproject.model.WorkFlow.DistributionResourcesResponseModel
import com.app.wrench.smartproject.model.WorkFlow.PreValidatedWorkflowOperationObjectInfo
import com.app.wrench.smartproject.model.WorkFlow.PreValidatedWorkflowOperationResponse
import com.app.wrench.smartproject.model.WorkFlow.RoutingMessages
import com.app.wrench.smartproject.model.WorkFlow.WFTeamStageProperties
import com.app.wrench.smartproject.model.WorkFlow.WFTeamStagePropertiesResponse
import com.app.wrench.smartproject.model.WorkFlow.WorkFlowDetailsCollectionModel
import com.app.wrench.smartproject.model.WorkFlow.WorkflowDistributionResponseModel
import com.app.wrench.smartproject.model.WorkFlow.WorkflowMail
import com.app.wrench.smartproject.model.WorkFlow.WorkflowResourceResponse
import com.app.wrench.smartproject.model.WorkFlow.WorkflowStageResource
import com.app.wrench.smartproject.model.project.GenoProjectGenealogyAndWFResponse
import com.app.wrench.smartproject.multipleNotificationOption.SendNotificationToMultipleAactivity
import com.app.wrench.smartproject.presenter.CommonServicePresenter
import com.app.wrench.smartproject.use_case.CommitmentFetcher
import com.app.wrench.smartproject.viewmodels.OnlineCreateDocumentViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlin.text.Regex
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

// Response handlers for project genealogy, new document creation, custom property
// lookups, deleted numbers and numbering blocks.
/**
 * <h>OnlineDocumentCreation Class</h>
 * <p>
 *     This is Document Creation Class where whole document create process will be performed here
 * </p>
 *
 * Activity for creating a document online. It also serves as the file-upload callback and the
 * document-creation view.
 *
 * Hilt entry point, so injected fields such as commitmentFetcher are populated during
 * super.onCreate() and must not be read before it.
 *
 * All three pickers use one view model and one progress dialog. Each observer shows the dialog on
 * Loading and dismisses it on Failure or Success.
 */
@AndroidEntryPoint
class OnlineDocumentCreation : Hilt_OnlineDocumentCreation(), OnMultipleFileUploaded, AddDocCreationView {
    // view binding class declaration
    /**
     * Must be assigned before manageView runs. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityDocumentCreationLayoutBinding
    lateinit var from: String
    var location: String = ""
    var assignWorkflowResponse: AssignWorkflowResponse? = null
    var routeMessageResponse: RoutingMessages? = null
    var sharedpreference: SharedPreferences? = null
    var editPreference: SharedPreferences.Editor? = null
    var geneologyId = 0
    var commitmentID: Int = 0
    var lovList: java.util.ArrayList<ObjectPropertiesList>? = null //custom prop with lov
    private var Wf_data_flag = false
    var currentLatitude: Double = 0.0
    var currentLongitude: Double = 0.0
    var currentAltitude: Double = 0.0
    var workflowObjectDetails: WorkflowObjectDetails? = null
    var sheetNumber = 0
    var showWfUI: Int = 0
    private var genealogyWorkflowTeamId = 0
    private var projectWorkflowTeamId = 0
    /**
     * These ids default to 0 and are passed as they are to getEnabledTemplates.
     */
    var projectId = 0
    /**
     * Used as 0 for folder linking and 1 for task linking in manageAddDocumentResponse.
     */
    var objectType = 0
    var bypassFirstStageOnStart = 0
    var hasWorkFlowAlready = false
    var geneologyListResponse: DocumentTemplateResponse? = null

    var canChangeNumberingLogic: Int = 0
    var mappingFieldsresponseList: DocumentNumberGenerationFieldsResponse? = null
    var useWithGenokey = false
    var commonServiceClass: CommonService? = null
    var mypreference: String = "mypref"
    private var operationFrom: String = ""
    lateinit var backToWf: String
    var smartfolderProjectID = 0
    /**
     * Lateinit, so reading it before the URIs are assigned throws.
     */
    lateinit var uris: MutableList<Uri>
    var sharedFilePath: String? = null
    var isTemplateFile: Int? = 0
    lateinit var disciplineCode: String
    /**
     * Lateinit, so reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var tempateType: String

    var templateCallronOnload = false

    lateinit var originName: String

    /**
     * Lateinit with no initial list, so it must be assigned before items are added or read.
     */
    var savedPropertyList: ArrayList<SaveCustomProperty> = ArrayList()
    lateinit var docDescription: String
    var apiCallForWorflow: String = ""

    var addasReleasedStaus = false
    var successMessageStatus: Boolean? = null
    var isRetryEnabled = false
    var distributionStageFound = 0

    var addAsFirstStageeResource = 0
    var addDocStarted = false
    var addbasicDocumentList: ArrayList<AddBasicDocument>? = null
    var allBlockedCollection: List<NumberingBlock>? = null
    var allBlocksMapped = false
    var basicPropertyList: ArrayList<ObjectPropertiesList>? = null
    var basicTemplateCollection: ArrayList<DocumentTemplateList>? = null
    var basicTemplateCopy: DocumentTemplateList? = null
    var bypassStageId = 0
    var cameraContent: String? = null
    var canStartWorkflow = 0

    @Inject
    lateinit var commitmentFetcher: CommitmentFetcher
    var currentRevisionData: RevisionSeriesDetailsListResponse? = null
    var currentWrenchBlock: NumberingBlock? = null
    var customPropertyList: ArrayList<ObjectPropertiesList>? = null
    var customPropertyResponse: List<CustomPropertyLOVResponse>? = null
    var date: DatePickerDialog.OnDateSetListener? = null
    var deleteCount = 0
    var deletedNumberData: GetDeletedNumbersResponse? = null
    var distributionCount = 0
    var distributionList: List<WorkflowDistributionResponseModel>? = null
    var distributionResourceList: List<DistributionResourcesResponseModel>? = null
    var distributionSettingValue = 0
    private var documentStatusChangeList: ArrayList<DocumentStatusChange>? = null
    var firstWorkflowStageId = 0
    var folderId = 0
    var folderNumber = 0
    var genNoDetails: List<GenNoDetails>? = null
    private var generateNumberFlag = false
    var genoNotificationValue = 0
    var genologyDependentCharacterList: List<ClassCharDependenciesModel>? = null
    var globalCounter = 0
    private var headingList: ArrayList<String>? = null
    var internalRevisionData: RevisionSeriesDetailsListResponse? = null
    private var isOperationFromRetry = false
    var isTemplateUpdated = false
    var lcsData: LifeCycleStatusList? = null
    var manageFileCount = 0
    private var manageFileId = 0
    var myCalendar: Calendar? = null
    var newDocInfo: List<AddDocumentResponse>? = null
    var nextStageDetailsList: ArrayList<WFTeamStageProperties>? = null
    var objectSettings: List<ObjectSettingsNucleusModel>? = null
    var onloadBypassID = 0
    //Onload multipurpose variables
    var onloadCommitmentIdvalue = 0
    var onloadStageID = 0
    private var onloadStageType = 0
    var orderNo: String? = null
    var originCustom: OriginCustom? = null
    /**
     * This starts as an empty list rather than null, but the type still allows null, so readers
     * must handle both.
     */
    var pathGlobal: MutableList<String>? = null
    var pathLocal: MutableList<String>? = null
    var personalFolderListResponse: List<NucleusPersonalFolderLovFilerDetails>? = null
    var popupWindow: ListPopupWindow? = null
    var prevalidateResponse: PreValidatedWorkflowOperationResponse? = null
    /**
     * This stays null until a dialog is assigned, so every use needs a null check.
     */
    var progress: TransparentProgressDialog? = null
    var projectChange = false
    var projectRemove = false
    var resourceDataResponse: WorkflowResourceResponse? = null
    var revMappingCount = 0
    var revisionSeriesDetailsResponseCollection: List<RevisionSeriesDetailsListResponse>? = null
    /**
     * Used for fetching revision number based on changed lcs
     */
    var revisionSeriesId = 0
    var selectedData: ObjectPropertiesList? = null
    var selectedPosition = 0
    var selectedViewPropertiesList: List<ObjectPropertiesList>? = null
    var showApproveReqDescDialog = false
    var showCheckout = false
    var showSystemCodeDialog = false
    var taskPropertyList: List<TaskProperty>? = null
    var taskRevisionNumber = 0
    var templateIdDummy = 0
    var viewSwitched = false
    var viewingData: ArrayList<CreatedocumentPropertyModel>? = null
    var wfTeamStagePropertiesResponse: WFTeamStagePropertiesResponse? = null
    var workFlowCollectionDetails: WorkFlowDetailsCollectionModel? = null
    private var workFlowStatus = false
    var workFlowTeamStageList: List<WFTeamStageProperties>? = null
    var workflowIDSendForAssign = 0
    var workflowStageResourceList: ArrayList<WorkflowStageResource>? = null
    var wrechBlockCount = 0
    /**
     * This starts as an empty list, so items can be added without a null check until something
     * assigns null.
     */
    var wrenchBlockCollection: ArrayList<NumberingBlock>? = null
    var wrrenchBlockCount = 0
    /**
     * Lateinit, so it must be assigned before any code reads it.
     */
    var titleAdapter: CreateDocumentTitleAdapter = CreateDocumentTitleAdapter()
    /**
     * Lateinit, so it must be assigned before any code reads it, or the read throws.
     */
    var topheadAdapter: CreateDocumentTopHeaderAdapter = CreateDocumentTopHeaderAdapter()
    var documentAddStatusChangeAdapter: DocumentAddStatusChangeAdapter = DocumentAddStatusChangeAdapter()
    /**
     * Delegates.notNull throws IllegalStateException if read before the first assignment.
     *
     * Delegates.notNull has no default, so reading REQUEST_CODE before it is assigned throws
     * IllegalStateException.
     */
    var REQUEST_CODE: Int by Delegates.notNull()
    var viewId = 0
    //Workflow variables
    var loadResourceAutomaticallyInWFStage = 0
    var allowOtherResourcesInWFStage = 0
    var parentDocumentId = 0
    var receivedtaskId = 0
    var destination: String? = null
    val blockDetailsList: MutableList<BlockDetails> = ArrayList()
    var updatingposition = 0

    /**
     * Marked for API 26 and above, so code that touches it must run only on those versions.
     *
     * This registers during construction, which is before the activity reaches STARTED, as the
     * result API requires.
     */
    @RequiresApi(26)
    private var previewRequest: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            previewRequestResult(result)
        }
    var originId = 0
    var docNoForSave: String? = null


    /**
     * Routes a property tap by data type. Numeric types 0 and 2 with lovType 0 open a number
     * picker. Type 3 opens a date picker. Everything else with a positive lovType loads its list
     * of values.
     */
    private fun handleCustomProperty(data: ObjectPropertiesList) {
        if (data.dataType == EnumeratorValues.DataTypes.Int32.getDataTypes() || data.dataType == EnumeratorValues.DataTypes.Decimal.getDataTypes()) {
            if (data.lovType == 0) {
                showNumberPickerDialog(data)
                return
            }

        }
        // A type 0 or 2 property whose lovType is not 0 is not handled above. It reaches the else
        // branch and is treated as a list-of-values property.
        if (data.dataType == EnumeratorValues.DataTypes.DateTime.getDataTypes()) {
            showDatePickerForProperty(data)
        } else {
            // Only a positive lovType triggers the list-of-values call. A lovType of 0 on a
            // non-numeric, non-date property opens nothing.
            if (data.lovType!! > 0) {
                commonServiceClass?.let {
                    // With no connection, nothing is opened and no message is shown from here.
                    if (it.checkConnection()) {
                        handleLovApiCalls(data)
                    }
                }

            }
        }
    }


    /**
     * Builds the selectable values for selectedData from the first customPropertyResponse entry
     * only, then reports them through the callback. The error argument is always null here.
     */
    fun getLovList(callback: (List<CustomPropertyLOV>?, String?) -> Unit) {
        var filterResponseList: MutableList<CustomPropertyLOV>? = null

        // An empty or null personal folder list means no filtering: every value of the first
        // response is offered.
        if (!personalFolderListResponse.isNullOrEmpty()) {
            // Values of class-bound characteristics are kept only when the personal folder filter allows them.
            filterResponseList = customPropertyResponse?.get(0)?.customPropertyLOVValues
                ?.filter { lov ->
                    if (checkClassExistance(lov.charId)) {
                        // A class-bound value survives only if its ID equals some LOV_ID in the
                        // personal folder list. Values whose charId is not class-bound are always
                        // kept.
                        personalFolderListResponse?.any { details -> lov.ID == details.LOV_ID }
                            ?: false
                    } else true
                }?.toMutableList()
        } else {
            filterResponseList = customPropertyResponse?.get(0)?.customPropertyLOVValues
        }

        // Pre-selection applies only when the property already shows a value. Entries whose value
        // equals the property's defaultValue are then marked.
        val defaultValue = mutableListOf<CustomPropertyLOV>()
        if (!selectedData?.displayValue.isNullOrEmpty()) {
            defaultValue.addAll(filterResponseList?.filter {
                it.value == selectedData!!.defaultValue
            } ?: mutableListOf())
            // filter keeps the same element objects, so these marks are visible in
            // filterResponseList handed to the callback. For example, with values A, B and C and
            // default B, the callback list is A, B, C with B marked.
            defaultValue.forEach { lov ->
                lov.isSelected = 1
                lov.temporySelection = 1
            }
        }

        // Use the callback to pass the result back to the caller.
        callback(filterResponseList!!, null)
    }


    /**
     * Appends customPropertyLOV to filterResponseList when the personal folder rules allow it. An
     * entry can be appended several times, once per match, so callers that need unique entries
     * must dedupe.
     */
    private fun handleCustomProperty(
        customPropertyLOV: CustomProperty,
        filterResponseList: ArrayList<CustomProperty>
    ) {
        customPropertyLOV.apply {
            if (lovType == 1) {
                // With a lovID, the property is kept only if some personal folder entry has that
                // LOV_ID. A null personalFolderListResponse therefore drops it.
                if (lovID != null) {
                    personalFolderListResponse?.forEach {
                        if (lovID == it.LOV_ID) {
                            // A list with exactly one value fills an empty charValue with that
                            // value, so the user needs no pick. An existing charValue is left as
                            // is.
                            if (customPropertyLOVValues?.size == 1) {
                                if (charValue.isNullOrEmpty()) {
                                    charValue = customPropertyLOVValues!![0].value
                                }
                            }
                            // Added once for every personal folder entry with a matching LOV_ID.
                            // Repeated LOV_IDs add the same object repeatedly.
                            filterResponseList.add(customPropertyLOV)
                        }
                    }
                } else {
                    // Without a lovID and without values, there is nothing to filter by, so the
                    // property is kept.
                    if (customPropertyLOVValues == null) {
                        filterResponseList.add(customPropertyLOV)
                    } else {
                        // Each value that passes the class check adds the property again. Three
                        // passing values add it three times.
                        customPropertyLOVValues!!.forEach {
                            if (checkClassExistance(it.charId)) {
                                personalFolderListResponse?.forEach { details ->
                                    if (it.ID == details.LOV_ID) {
                                        filterResponseList.add(customPropertyLOV)
                                    }
                                }
                            } else {
                                filterResponseList.add(customPropertyLOV)
                            }
                        }
                    }
                }
            } else {
                // Properties that are not lovType 1 are never filtered.
                filterResponseList.add(customPropertyLOV)
            }
        }
    }

    /**
     * Sticky and delivered on the main thread, so an event posted before this activity registers
     * is still handled once it registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: MailSendEvent?) {
        if (progress!!.isShowing) {
            progress!!.dismiss()
        }
        // The progress dialog is closed before the add-document result is processed, so any
        // follow-up UI from that step is not covered by it.
        manageAddDocumentResponse()
        // removeStickyEvent(Class) returns the removed event, if any. The outer call already
        // clears it, so a later registration does not replay it.
        EventBus.getDefault().removeStickyEvent(MailSendEvent::class.java)
            ?.let { EventBus.getDefault().removeStickyEvent(it) }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: OnlineDocAddMailSendEvent?) {
        if (progress!!.isShowing) {
            progress!!.dismiss()
        }

        // Same handling as MailSendEvent: the add-document result is processed once the mail step
        // reports back.
        manageAddDocumentResponse()
        EventBus.getDefault().removeStickyEvent(OnlineDocAddMailSendEvent::class.java)
            ?.let { EventBus.getDefault().removeStickyEvent(it) }
    }


    /**
     * The type is compared with a localized string resource, so the sender must build it from the
     * same resource. Any other value, including an unexpected one, is treated as continue.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: ApiRetryOrContinueEvent) {
        if (event.type == getString(R.string.str_operation_retry)) {
            retryOperations()
        } else {
            continueOperations()
        }
    }

    internal var mmenterType = 0


    /**
     * Sticky subscriber, so EventBus also delivers the last NumberingTemplateEvent posted before
     * this activity registered. selectedData must already hold the field that asked for the
     * number; it is dereferenced without a null check.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: NumberingTemplateEvent) {

        // A null or empty generated number leaves the field and the form untouched.
        if (event.generatedNumberingTemplate.isNullOrEmpty().not()) {
            selectedData!!.defaultValue = event.generatedNumberingTemplate
            selectedData!!.displayValue = event.generatedNumberingTemplate
            val customPropertyList = ArrayList<CustomProperty>()
            val property = CustomProperty()
            // Only DOC_NO, CLIENT_DOC_NO and VENDOR_DOC_NO give charName a value; any other field
            // name sends the property with charName left as constructed.
            if (selectedData!!.fieldName.equals("DOC_NO")) {
                property.charName = "DOC_NO"
            } else if (selectedData!!.fieldName.equals("CLIENT_DOC_NO")) {
                property.charName = "CLIENT_DOC_NO"
            } else if (selectedData!!.fieldName.equals("VENDOR_DOC_NO")) {
                property.charName = "VENDOR_DOC_NO"
            }
            property.charValue = event.generatedNumberingTemplate
            property.selectedValuesId = -1
            customPropertyList.add(property)
            updateAllTheListFields(customPropertyList)

            // Only the document number goes on to the numbering-block request. Client and vendor
            // numbers stop after updating the form fields.
            if (selectedData!!.fieldName.equals("DOC_NO")) {
                val progress = progress
                if (progress == null || !progress.isShowing) {
                    progress!!.show()
                }
                // Uses the geneologyId last set by DocGeneologySelectionEvent, so a genealogy
                // change before this point changes the request.
                viewModel.managegeNumberingBlockValueRequestApiCalls(
                    geneologyId,
                    event.templateId,
                    event.generatedNumberingTemplate!!,
                    0,
                    projectId
                )
            }
        }

    }

    /**
     * The return screen after check-in/out is chosen by `from`. DocumentList and DocumentTree
     * match ignoring case, the task and details sources match exactly, and any other value falls
     * back to DocumentTree.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: CheckInOutEvent?) {
        if (from.equals("DocumentList", ignoreCase = true)) {
            // Folder number and criteria id default to -1 and the folder name to null when the
            // preference is absent.
            val dirId = preferences.getInt("Folder_Number", -1)
            val criteriaID = preferences.getInt("Folder_Criteria_id", -1)
            val dirName = preferences.getString("Folder_Name", null)
            val intent = Intent(this, DocumentList::class.java)
            intent.putExtra("Folder_Name", dirName)
            intent.putExtra("Folder_Number", dirId)
            intent.putExtra("Folder_Criteria_id", criteriaID)
            startActivity(intent)
            overridePendingTransition(R.anim.exit2, R.anim.enter2)
            finish()
        } else if (from.equals("DocumentTree", ignoreCase = true)) {
                val intent = Intent(this, DocumentTree::class.java)
                intent.putExtra("IsDoc", EnumeratorValues.ObjectType.DOCUMENT.objectType)
                startActivity(intent)
                overridePendingTransition(R.anim.exit2, R.anim.enter2)
                finish()
        } else if (from == "TaskDetails") {
            val dirId = preferences.getInt("TaskSmartFolderID", -1)
            val dirName = preferences.getString("TaskSmartFolderName", "")
            val criteriaID = preferences.getInt("TaskSmartFolderCriteriaId", -1)
            // Removes the project-enabled flag and the stored location keys before leaving for the
            // task screen. The TaskList branch removes the same keys.
            preferencesEditor = preferences.edit()
            preferencesEditor.remove("DocumentAddProjectEnabled")
            preferencesEditor.remove("LocationGranted")
            preferencesEditor.remove("Lattitude")
            preferencesEditor.remove("Longitude")
            preferencesEditor.remove("Altitude")
            preferencesEditor.remove("Address")
            preferencesEditor.apply()
            val intent = Intent(this, TaskDetailActivity::class.java)
            intent.putExtra("Folder_Number", dirId)
            intent.putExtra("Task_Id", receivedtaskId)
            intent.putExtra("Folder_Name", dirName)
            intent.putExtra("From", "Document Add")
            intent.putExtra("Task_Name", preferences.getString("NewTaskName_Task_Detail", ""))
            intent.putExtra("Task_Routing_Id", preferences.getInt("NewTask_Routing_Id", -1))
            intent.putExtra(
                "Task_Routing_SubId",
                preferences.getInt("NewTask_Routing_Sub_Id", -1)
            )
            // Each task routing value defaults to -1 when its preference is absent.
            intent.putExtra("Task_Rund_Id", preferences.getInt("NewTask_Run_Id", -1))
            startActivity(intent)
            overridePendingTransition(R.anim.exit2, R.anim.enter2)
            finish()
        } else if (from == "TaskList") {
            val dirId = preferences.getInt("TaskSmartFolderID", -1)
            val dirName = preferences.getString("TaskSmartFolderName", "")
            val criteriaID = preferences.getInt("TaskSmartFolderCriteriaId", -1)
            preferencesEditor = preferences.edit()
            preferencesEditor.remove("DocumentAddProjectEnabled")
            preferencesEditor.remove("LocationGranted")
            preferencesEditor.remove("Lattitude")
            preferencesEditor.remove("Longitude")
            preferencesEditor.remove("Altitude")
            preferencesEditor.remove("Address")
            preferencesEditor.apply()
            val intent = Intent(this, TaskList::class.java)
            intent.putExtra("Folder_Number", dirId)
            intent.putExtra("Folder_Name", dirName)
            intent.putExtra("Folder_Criteria_id", criteriaID)
            startActivity(intent)
            overridePendingTransition(R.anim.exit2, R.anim.enter2)
            finish()
        } else if (from == "Document Details Tab 2") {
            val smartFolderDocDetailsList = ArrayList<SmartFolderDocDetails>()
            val smartFolderDocDetails = SmartFolderDocDetails()
            // The first entry of the first add-document response gives the document id. It falls
            // back to 0 when newDocInfo, addDocumentInfo or documentId is null.
            val docId = newDocInfo?.get(0)?.addDocumentInfo?.get(0)?.documentId ?: 0
            smartFolderDocDetails.docId = docId
            smartFolderDocDetailsList.add(smartFolderDocDetails)
            val documentSnagEvent = DocumentSnagEvent(smartFolderDocDetailsList)
            /*Hand the created document over to the document details screen*/
            documentSnagEvent.parentId = parentDocumentId
            documentSnagEvent.callLinkAPi = false
            // Posted sticky so the receiving screen gets the event even if it registers later.
            EventBus.getDefault().postSticky(documentSnagEvent)
            val intent = Intent()
        } else {
            val intent = Intent(this, DocumentTree::class.java)
            intent.putExtra("IsDoc", EnumeratorValues.ObjectType.DOCUMENT.objectType)
            startActivity(intent)
            overridePendingTransition(R.anim.exit2, R.anim.enter2)
            finish()
        }
    }

    /**
     * Only a successful event starts an upload, and a failure event does nothing. It uploads
     * pathLocal[globalCounter], so pathLocal must be set and globalCounter must be a valid index
     * when this runs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(event: SharingFileUploadEvent) {
        if (event.isSuccess) {
            UploadMultipleFileToVault(
                this,
                pathLocal!![globalCounter],
                globalCounter,
                this
            ).execute()
        }

    }

    /**
     * Only the "CreateDocWfAssigned" source, ignoring case, rebuilds the workflow state. Any other
     * source clears Wf_data_flag and resets workflowIDSendForAssign to 0.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: WorkflowDetailsHoldEvent) {
        if (event.from.equals("CreateDocWfAssigned", ignoreCase = true)) {
            workflowObjectDetails = WorkflowObjectDetails()
            nextStageDetailsList = ArrayList()
            workflowStageResourceList = ArrayList<WorkflowStageResource>()
            Wf_data_flag = true
            workflowIDSendForAssign = event.wf_teamID
            workflowObjectDetails = event.workflowObjectDetails
            onloadStageID = event.stageID
            onloadStageType = event.stageType
            onloadBypassID = event.bypassStageID
            workFlowCollectionDetails = event.workFlowDetailsCollectionModel
            if (workFlowCollectionDetails?.workflowStagesList != null) {
                for (stages in workFlowCollectionDetails!!.workflowStagesList!!) {
                    // Adds one entry per workflow stage, carrying only its stageId.
                    nextStageDetailsList!!.add(WFTeamStageProperties().apply { stageId = stages.stageId })
                }
            }
            if (workFlowCollectionDetails?.wfTeamStagePropertiesList != null) {
                // All three settings come from the first stage with stageType 1, and each lookup
                // finds the same entry. When wfTeamStagePropertiesList is non-null, such a stage
                // with a stageId and both flags set must exist, because each result is forced
                // non-null.
                firstWorkflowStageId = workFlowCollectionDetails?.wfTeamStagePropertiesList?.firstOrNull { it.stageType!=null && it.stageType==1 }?.stageId!!
                allowOtherResourcesInWFStage = workFlowCollectionDetails?.wfTeamStagePropertiesList?.firstOrNull { it.stageType!=null && it.stageType==1 }?.allowOtherResourcesInWFStage!!
                loadResourceAutomaticallyInWFStage = workFlowCollectionDetails?.wfTeamStagePropertiesList?.firstOrNull { it.stageType!=null && it.stageType==1 }?.loadResourceAutomaticallyInWFStage!!
            }
            if (workFlowCollectionDetails != null) {
                if (workFlowCollectionDetails!!.workflowToUserDetailsList != null) {
                    for (userDetails in workFlowCollectionDetails!!.workflowToUserDetailsList!!) {
                        val workflowToUserDetails = WorkflowStageResource()
                        // To-users and CC-users go into the same list, both with processId 1. CC
                        // entries are appended after all To entries, in source order.
                        workflowToUserDetails.processId = 1
                        workflowToUserDetails.loginName = userDetails.loginName
                        workflowToUserDetails.resourceType = userDetails.resourceType
                        workflowToUserDetails.sequence = userDetails.sequence
                        workflowToUserDetails.stageId = userDetails.stageId
                        workflowToUserDetails.planDate = userDetails.planDate
                        workflowStageResourceList!!.add(workflowToUserDetails)
                    }
                }
            }
            if (workFlowCollectionDetails != null) {
                if (workFlowCollectionDetails!!.workflowCcUserDetailsList != null) {
                    for (ccUserDetails in workFlowCollectionDetails!!.workflowCcUserDetailsList!!) {
                        val workflowToUserDetails = WorkflowStageResource()
                        workflowToUserDetails.processId = 1
                        workflowToUserDetails.loginName = ccUserDetails.loginName
                        workflowToUserDetails.resourceType = ccUserDetails.resourceType
                        workflowToUserDetails.sequence = ccUserDetails.sequence
                        workflowToUserDetails.stageId = ccUserDetails.stageId
                        workflowToUserDetails.planDate = ccUserDetails.planDate
                        workflowStageResourceList!!.add(workflowToUserDetails)
                    }
                }
            }
            // Runs only after both resource lists are filled, so it sees every stage and every To
            // and CC resource.
            manageResourceBasedOnStage(nextStageDetailsList!!, workflowStageResourceList!!)
        } else {
            Wf_data_flag = false
            workflowIDSendForAssign = 0
        }
    }




    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: DocGeneologySelectionEvent){
            // geneologyId is updated before initApiCall(9), and the numbering request in the
            // NumberingTemplateEvent handler reads it too.
            binding.tvGeneologyChoose.text=event.genoName
            geneologyId=event.genoId
            initApiCall(9)


    }

    /**
     * Sticky delivery hands over the last posted camera event on registration. The event is
     * removed at the end so it is not delivered again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(event: ImageDataCamera) {
        // Both lists must be set before this event arrives. Clearing them leaves the new camera
        // image as their only entry.
        pathLocal!!.clear()
        pathGlobal!!.clear()

        // replacing invisible control characters with "/"
        val ImageDataCamera =
            event.image!!.replace(Regex("\\p{C}"), "/")

        val imagePath_new = File(ImageDataCamera)
        pathLocal!!.add(ImageDataCamera)
        pathGlobal!!.add(ImageDataCamera)



        val myDir = File(
            getExternalFilesDir(
                "SmartProject"
            ), "temp/Image"
        )
        cameraContent = copyFileFromUri(event.uri, myDir)

        // A null locationGranted throws here.
        if (event.locationGranted!!) {
            val checkLatitude = sharedpreference?.getString("Lattitude", "")
            val checkLongitude = sharedpreference?.getString("Longitude", "")
            val checkAltitude = sharedpreference?.getString("Altitude", "")
            // This throws when sharedpreference is null, because the safe call then yields null.
            location = sharedpreference?.getString("Address", "")!!
            println("checkLatitude:$checkLatitude")
            if (!checkLatitude.equals(
                    "",
                    ignoreCase = true
                )
            ) currentLatitude = checkLatitude!!.toDouble()
            if (!checkLongitude.equals(
                    "",
                    ignoreCase = true
                )
            ) currentLongitude = checkLongitude!!.toDouble()
            if (!checkAltitude.equals(
                    "",
                    ignoreCase = true
                )
            ) currentAltitude = checkAltitude!!.toDouble()
        } else {
            currentLatitude = 0.0
            currentLongitude = 0.0
            currentAltitude = 0.0
            location = ""
        }

        val mime = MimeTypeMap.getSingleton()
        // This needs a dot in the path, because lastIndexOf returns -1 without one and
        // substring(-1) throws. For example, "IMG_01.JPG" gives ".JPG", then "JPG", then "jpg",
        // which MimeTypeMap maps to "image/jpeg".
        val extention = ImageDataCamera.substring(ImageDataCamera.lastIndexOf("."))
        val stringlastExt = extention.substring(1, extention.length)
        val extensionType = stringlastExt.lowercase(Locale.getDefault())
        val mimeType: String? = mime.getMimeTypeFromExtension(extensionType)

        // This throws when MimeTypeMap knows no type for the extension, so only recognised
        // extensions reach the size check.
        val mime_Type = mimeType!!.lowercase(Locale.getDefault())

        //Global File Type Size check
        val passStatus  =  commonServiceClass!!.fileTypeAndSizeChecker(mime_Type,ImageDataCamera,sharedpreference!!.getInt(
            "Document_geno_key",-1),EnumeratorValues.ObjectType.DOCUMENT.objectType,
            EnumeratorValues.ObjectSubType.RelatedFiles.objectSubType)
        // An empty string from the checker means the file passed. Any other value is the HTML
        // message shown in the dialog.
        if (passStatus.equals("", ignoreCase = true))
        {
            // The list holds only the path added above, so globalCounter must be 0 here for the
            // index to be valid.
            UploadMultipleFileToVault(this,pathLocal!![globalCounter],globalCounter,this).execute()
        }
        else{
            val globalFileTypeSize = CustomHtmlDialog(this,passStatus)
            globalFileTypeSize.show()
            globalFileTypeSize.setCustomHtmlDialogListener { onEventCameraDismissed() }
        }
        // Without this removal, the same image would be replayed on the next registration.
        EventBus.getDefault().removeStickyEvent(com.app.wrench.smartproject.event.ImageDataCamera::class.java)
    }

    // The rejected camera image was the only path, so closing the message leaves nothing to upload.
    private fun onEventCameraDismissed() {
    }
    internal val viewModel: OnlineCreateDocumentViewModel by viewModels()

    /**
     * Reading this before it is assigned throws IllegalStateException.
     */
    private var requestCode by Delegates.notNull<Int>()

    private val APICallForWorflow = "AssignWorkflow"

    private fun DocumentOptionMenu(anchorView: View?) {
        popupWindow = ListPopupWindow(this)
        popupWindow!!.width = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow!!.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow!!.isModal = true
        // Any item click only closes the popup here. Item handling is left to the adapter.
        popupWindow!!.setOnItemClickListener { _, _, _, _ ->
            popupWindow!!.dismiss()
        }

        val popupList: ArrayList<PopupModel> = ArrayList()

        popupList.add(PopupModel().apply {
            legends = "1"
        })

        popupWindow!!.anchorView = anchorView
        // The workflow and release flags are passed so the adapter can decide which entries to
        // offer.
        val adapter = MenuAdapter(
            this,
            popupList,
            workflowIDSendForAssign,
            hasWorkFlowAlready,
            canStartWorkflow,
            addasReleasedStaus
        )
        popupWindow!!.setAdapter(adapter)
        popupWindow!!.show()
    }

   internal fun actionsTookAfterSave() {
        showSuccessToastIfNeeded()
        // Only task and document types get follow-up actions. Any other type gets only the toast.
        when (objectType) {
            EnumeratorValues.ObjectType.TASK.objectType -> handleTaskActions()
            EnumeratorValues.ObjectType.DOCUMENT.objectType -> handleDocumentActions()
        }
    }

    /*Approve Popup Call*/
    private fun approveRequestPopup(asSubmitterApproval: List<ApprovalRequirementList>?, approvalRequirementData: ArrayList<ApprovalRequirementList>?) {
        val dialog = ApprovalRequirementDialog(this,asSubmitterApproval,approvalRequirementData)
        dialog.show()
        // The lambda parameter shadows the method argument, so index 0 reads the dialog's result.
        // An empty result throws.
        dialog.setApprovalRequirementDialogListener { approvalRequirementData ->
            selectedData!!.displayValue=approvalRequirementData[0]!!.approvalRequirementDescription
            selectedData!!.selectedValueIdString=approvalRequirementData[0]!!.approvalRequirementCode
            selectedData!!.defaultValueInternal=approvalRequirementData[0]!!.approvalRequirementCode
            updateFields()
        }
    }

    /********************************************************************************************************** Numbering API call Section**********************************************************************************************************/
    private fun callDeletedNumbersAPI(stat: Boolean) {
        // A null or empty block collection has no numbers to release, so the numbering template is
        // loaded directly. Otherwise the deleted-numbers call runs first.
        if (wrenchBlockCollection != null) {
            if (wrenchBlockCollection!!.size > 0) {
                val deletedNoList: MutableList<NumberingBlockDetails> = ArrayList()
                for (blockdetails in wrenchBlockCollection!!) {
                    val blockDetails = NumberingBlockDetails()
                    blockDetails.blockType = blockdetails.blockType
                    blockDetails.blockId = blockdetails.blockId
                    blockDetails.blockValue = blockdetails.defaultValue
                    // Every released block is sent with display order 1.
                    blockDetails.displayOrder = 1
                    deletedNoList.add(blockDetails)
                }
                viewModel.manageDeletedNumbersApiCalls(templateIdDummy, deletedNoList, stat)
            } else {
                progress!!.dismiss()
                // projectId is passed only for the DOC_NO field. Every other field gets -2.
                showProgressAndCall(action = { viewModel.manageDocumentNumberingTemplateApiCalls(if (selectedData?.fieldName.equals("DOC_NO", ignoreCase = true)) projectId else -2, geneologyId, selectedData!!.fieldName) })
            }
        } else {
            progress!!.dismiss()
            showProgressAndCall(action = { viewModel.manageDocumentNumberingTemplateApiCalls(if (selectedData?.fieldName.equals("DOC_NO", ignoreCase = true)) projectId else -2, geneologyId, selectedData!!.fieldName) }
            )
        }
    }

    /**
     * Shows the progress dialog and asks the view model to load the dependent LOV values
     * for the selected field.
     * @param dependentCall Flag passed to the view model that identifies the dependent LOV call.
     */
    private fun callDependentLovApi(dependentCall: Int) {
        // When progress is null, the dependent LOV call still runs, just without the dialog.
        if (progress != null) {
            progress!!.show()
        }
        viewModel.callDependentLovApi(dependentCall, selectedData!!, viewingData, geneologyId, projectId)
    }

    /**
     * Starts the LOV calls for the selected field.
     */
    internal suspend fun callLovAPIs()  {
        viewModel.initiateLovAPICall(selectedData,projectId,folderId)
    }

    /**
     * Builds the document save request from the basic and custom properties of the form
     * and passes it to the view model.
     */
    fun callSaveApiWithPropertycreation() {
        // Returns early once a save has been dispatched, so a repeated call cannot send the
        // document twice. The flag is set below and is not cleared in this method.
        if (addDocStarted) {
            return
        }
        // Clears the list because the request carries only the document built in this call. The
        // list must already exist, because the add further down uses `!!`.
        if (addbasicDocumentList != null) {
            addbasicDocumentList!!.clear()
        }
        if (!progress?.isShowing!!) {
            if (progress != null) {
                progress!!.show()
            }
        }
        val saveCustomPropertyCollection: ArrayList<SaveCustomProperty> = ArrayList()
        val addbasic = AddBasicDocument()
        addbasic.processId = 1
        addbasic.setContentCategory(1)
        for (counter in basicPropertyList!!.indices) {
            val customProperty = basicPropertyList!![counter]
            val category = customProperty.fieldName
            var `val` = customProperty.displayValue
            val defaultVal = customProperty.defaultValueInternal
            if (category != null) {
                when (category) {
                    "DOC_NO" -> addbasic.documentNumber = `val`
                    "SHEET_NO" -> addbasic.setSheetnumber(`val`)
                    "SHEET_SIZE" -> {
                        if (defaultVal != null) {
                            // A non-numeric or non-positive internal value leaves the sheet size
                            // unset rather than sending 0.
                            val intSheetsize = defaultVal.toIntOrNull()

                            // Set sheet size if it's a valid number and greater than 0
                            intSheetsize?.let {
                                if (it > 0) {
                                    addbasic.setSheetSize(it)
                                }
                            }
                        }
                    }
                    "NO_OF_SHEETS" -> {

                        // Non-numeric text such as "two" sends 0 sheets. A null display value
                        // throws here.
                        val numberOfSheets = `val`!!.toIntOrNull() ?: 0
                        addbasic.setNumberofSheets(numberOfSheets)
                    }
                    "DOC_DESCRIPTION" -> {
                        docDescription = `val`!!
                        addbasic.documentDescription = docDescription
                    }
                    "VENDOR_DOC_NO" -> addbasic.vendorDocumentNumber =
                        `val`
                    "INT_REV_NO" -> {
                        addbasic.revisionSeriesId = revisionSeriesId
                        addbasic.revisionNumberIndex = internalRevisionData!!.getInternalRevisionNumber()
                    }

                    "REV_NO_VALUE" -> {
                        if (null == revisionSeriesDetailsResponseCollection) {
                            addbasic.userRevisionNumberStatus = customProperty.getUserRevisionNumberStatus()
                            addbasic.setUserRevisionNumberValue(`val`)
                        } else {
                            // The scan stops at the first matching series entry, which sends
                            // status 0 with the current external number; without a match, status
                            // 1 is sent with the typed value.
                            for (revisionSeriesDetailsListResponse in revisionSeriesDetailsResponseCollection!!) {
                                if ((`val`?.equals(
                                        revisionSeriesDetailsListResponse.getExternalRevisionNumber(),
                                        ignoreCase = true
                                    )) == true
                                ) {
                                    addbasic.userRevisionNumberStatus = 0
                                    addbasic.userRevisionNumberValue = currentRevisionData!!.getExternalRevisionNumber()
                                    break
                                } else {
                                    addbasic.userRevisionNumberStatus = 1
                                    addbasic.setUserRevisionNumberValue(`val`)
                                }
                            }
                        }
                        addbasic.setUserRevisionNumberIndex(currentRevisionData!!.getInternalRevisionNumber())
                        addbasic.setUserRevisionSeriesId(
                            currentRevisionData?.getRevisionSeriedId() ?: revisionSeriesId
                        )
                    }
                    "EXT_AGENCY_TRN_NO" -> addbasic.externalAgencyTransmittalNumber =
                        `val`
                    "EXT_AGENCY_TRN_RCPT_DATE" -> {
                        // The date is parsed with the stored "CommonDateFormat", falling back to
                        // "dd/MMM/yyyy hh:mm aaa".
                        addbasic.externalAgencyTransmittalRecieptDate = commonServiceClass!!.DateEncodeWithFormat(
                            `val`, sharedpreference!!.getString(
                                "CommonDateFormat",
                                "dd/MMM/yyyy hh:mm aaa"
                            )
                        )
                    }
                    "GPS_LOCATION" -> addbasic.setGpsLocation(
                        `val`!!.takeIf { it.isNotEmpty() } ?: "")

                    "CLIENT_DOC_NO" -> addbasic.clientDocumentNumber =
                        `val`

                    "AREA_CODE" -> {
                        var areaCodeValue = "0"
                        try {
                            // "-1" and empty both mean no selection and become "0". For example,
                            // "-1" gives "0" and "25" passes through as "25".
                            areaCodeValue = if (null == defaultVal || defaultVal.isEmpty() || defaultVal == "-1") "0" else defaultVal
                        } catch (nfe: NumberFormatException) {
                        }
                        addbasic.setAreaCodeID(areaCodeValue)
                    }

                    "SYSTEM_CODE" -> {
                        var systemCodeValue = "0"
                        try {
                            systemCodeValue = if (null == defaultVal || defaultVal.isEmpty() || defaultVal == "-1") "0" else defaultVal
                        } catch (nfe: NumberFormatException) {
                        }
                        addbasic.setSystemId(systemCodeValue)
                    }

                    "GPS_LATITUDE" -> {
                        var latitude = 0.0
                        if (`val`!!.isNotEmpty()) {
                            latitude = `val`.toDouble()
                        }
                        addbasic.setGpsLatitude(latitude)
                    }

                    "GPS_LONGITUDE" -> {
                        var longitude = 0.0
                        if (`val`!!.isNotEmpty()) {
                            longitude = `val`.toDouble()
                        }
                        addbasic.setGpsLongitude(longitude)
                    }

                    "GPS_ALTITUDE" -> {
                        var altitude = 0.0
                        if (`val`!!.isNotEmpty()) {
                            altitude = `val`.toDouble()
                        }
                        addbasic.setGpsAltitude(altitude)
                    }

                    "END_OF_LIFE" -> addbasic.endOfLife =
                        commonServiceClass!!.DateEncodeWithFormat(
                            `val`, sharedpreference!!.getString(
                                "CommonDateFormat",
                                "dd/MMM/yyyy hh:mm aaa"
                            )
                        )

                    "DOC_ORIGIN_TYPE" -> {
                        var originType: Int
                        try {
                            // "-1" and any non-numeric value both give origin type 0. For example,
                            // "3" gives 3 and "x" gives 0.
                            if (defaultVal.equals("-1")) {
                                originType = 0
                            } else {
                                originType = defaultVal!!.toInt()
                            }
                        } catch (nfe: NumberFormatException) {
                            originType = 0
                        }
                        addbasic.setDocumentOriginType(originType)
                    }

                    "APR_REQ_DESC" -> {
                        // A null or empty internal value is sent as an empty string.
                        var approvalValue = defaultVal?.takeIf { it.isNotEmpty() } ?: ""
                        addbasic.setApprovalRequirementCode(approvalValue)
                    }

                    "LCS_STATUS_CODE" -> {
                        // The life-cycle status code is only set when a real selection exists.
                        // Null, empty and "-1" leave it unset.
                        if (!(null == defaultVal || defaultVal.isEmpty() || defaultVal == "-1")) {
                            addbasic.setLifeCycleStatusCode(defaultVal)
                        }
                    }

                    "ADD_AS_RELEASED_DESC" -> {
                        var addAsReleasedenable = 0
                        // Maps the released flag to the 0/1 value the request expects.
                        if (addasReleasedStaus == true) {
                            addAsReleasedenable = 1
                        } else {
                            addAsReleasedenable = 0
                        }
                        addbasic.setAddAsReleased(addAsReleasedenable)
                    }

                    "DOC_ORIGIN" -> {
                        // "0" is treated the same as no origin, so the name stays unset.
                        if (defaultVal != null && !defaultVal.isBlank() && !defaultVal.equals("0")) {
                            addbasic.setDocumentOriginName(defaultVal)
                        }
                    }

                    else -> {}
                }
            }
        }
        // An explicitly assigned workflow team always wins. Otherwise the project team takes
        // precedence over the genealogy team, each only when its ID is above 1 and
        // canStartWorkflow is 1.
        if (workflowIDSendForAssign != 0) {
            addbasic.setWorkflowTeamId(workflowIDSendForAssign)
        } else {
            if (projectWorkflowTeamId > 1) {
                if (canStartWorkflow == 1) {
                    addbasic.setWorkflowTeamId(projectWorkflowTeamId)
                }
            } else if (genealogyWorkflowTeamId > 1) {
                if (canStartWorkflow == 1) {
                    addbasic.setWorkflowTeamId(genealogyWorkflowTeamId)
                }
            }
        }
        addbasic.documentType = EnumeratorValues.DocumentType.MainDocument.documentType
        // File mode uses the first picked path. Template mode uses the first template and never
        // marks a physical file.
        if (binding.fileRadioButton.isChecked()) {
            if (pathLocal!!.size > 0) {
                val file = File(pathLocal!![0])
                addbasic.setFileName(file.name)
                // The file type keeps the dot and is upper-cased, so "plan.pdf" gives ".PDF".
                addbasic.setFileType(
                    file.name.substring(
                        file.name.lastIndexOf(".")
                    )?.uppercase(Locale.getDefault())
                )
                addbasic.setDocumentAddedWithPhysicalFile(1)
                addbasic.setOriginalFileName(file.name)
            } else {
                addbasic.setDocumentAddedWithPhysicalFile(0)
            }
        } else {
            if (basicTemplateCollection!!.size > 0) {
                addbasic.setTemplateId(basicTemplateCollection!!.get(0).getDocumentTemplateId())
            }
        }
        addbasic.commitmentId = commitmentID
        addbasic.genealogyId = geneologyId
        addbasic.projectId = projectId
        // A file ID is attached only when one was set, so 0 is never sent.
        if (manageFileId != 0) addbasic.setFileId(manageFileId)
        addbasicDocumentList!!.add(addbasic)

        // Custom properties with a null or empty display value are left out of the request
        // entirely.
        for (counter in customPropertyList!!.indices) {
            if (customPropertyList!![counter].displayValue != null && !TextUtils.isEmpty(
                    customPropertyList!![counter].displayValue
                )
            ) {
                val timeZone = sharedpreference!!.getString(
                    "ServerTimeZoneID",
                    ""
                )
                val saveCustomPropertyObj = SaveCustomProperty()
                val classId = customPropertyList!![counter].classId
                saveCustomPropertyObj.classId=((classId.toInt()))
                saveCustomPropertyObj.objectId=((geneologyId))
                saveCustomPropertyObj.objectType=((10))
                saveCustomPropertyObj.processId=((1))
                saveCustomPropertyObj.dataType=((customPropertyList!![counter].dataType))
                saveCustomPropertyObj.customPropertyFieldName=((customPropertyList!![counter].fieldName))
                if ((customPropertyList!![counter].dataType == EnumeratorValues.DataTypes.DateTime.getDataTypes())) {
                    // For data type 3, the display value is converted to server format only when a
                    // server time zone ID is stored. With an empty ID it is sent as typed.
                    if (timeZone!!.isEmpty()) {
                        val defaultVal = customPropertyList!![counter].defaultValueInternal!!
                        val lovIds = defaultVal.split(',')
                        // The LOV ID is the first comma-separated entry of the internal value, so
                        // "12,15" gives 12. An empty first entry leaves it unset.
                        if (lovIds.isNotEmpty() && !TextUtils.isEmpty(lovIds[0])) saveCustomPropertyObj.setLovID(
                            lovIds[0].toInt()
                        )
                        saveCustomPropertyObj.customPropertyValue = customPropertyList!![counter].displayValue
                        saveCustomPropertyCollection.add(saveCustomPropertyObj)
                        continue
                    } else {
                        val dateVal = commonServiceClass!!.convertLocalToServerFormat(customPropertyList!![counter].displayValue)
                        val defaultVal = customPropertyList!![counter].defaultValueInternal!!
                        val lovIds = defaultVal.split(',')
                        if (lovIds.isNotEmpty() && !TextUtils.isEmpty(lovIds[0])) saveCustomPropertyObj.setLovID(
                            lovIds[0].toInt()
                        )
                        saveCustomPropertyObj.customPropertyValue = dateVal
                        saveCustomPropertyCollection.add(saveCustomPropertyObj)
                    }
                } else {
                    val displayValue = customPropertyList!![counter].displayValue
                    var values = displayValue!!.split(',')
                    // A single display value produces one row. Its LOV ID depends on the LOV type:
                    // type 2 sets none, type 0 sets -1, and null or any other type uses the first
                    // internal entry unless it is "undefined".
                    if (values.size == 1) {
                        if (customPropertyList!![counter].getLovType() == null) {
                            val lovId = customPropertyList!![counter].defaultValueInternal!!
                            val lovIds = lovId.split(',')
                            if (lovIds.isNotEmpty() && !TextUtils.isEmpty(lovIds[0]) && lovIds[0] != "undefined") saveCustomPropertyObj.setLovID(
                                lovIds[0].toInt()
                            )
                        } else if (customPropertyList!![counter].getLovType() == 2) {
                            //do nothing
                        } else if (customPropertyList!![counter].getLovType() == 0) {
                            saveCustomPropertyObj.setLovID(-1)
                        } else {
                            val lovId = customPropertyList!![counter].defaultValueInternal!!
                            val lovIds = lovId.split(',')
                            if (lovIds.isNotEmpty() && !TextUtils.isEmpty(lovIds[0]) && lovIds[0] != "undefined") saveCustomPropertyObj.setLovID(
                                lovIds[0].toInt()
                            )
                        }
                        saveCustomPropertyObj.customPropertyValue = values.get(0)
                        saveCustomPropertyCollection.add(saveCustomPropertyObj)
                    } else if (values.size > 1) {
                        // With several display values, one row is built per entry of the internal
                        // value, not of the display text. For example, internal "4,7" gives two
                        // rows with LOV IDs 4 and 7 and values "4" and "7".
                        values = customPropertyList?.get(counter)?.defaultValueInternal?.split(',') ?: emptyList()
                        for (i in values.indices) {
                            val sobj = SaveCustomProperty()
                            sobj.objectId=(geneologyId)
                            sobj.objectType=(10)
                            sobj.processId=(1)
                            sobj.dataType=(customPropertyList!![counter].dataType)
                            sobj.customPropertyFieldName=(customPropertyList!![counter].fieldName)
                            if (customPropertyList!![counter].getLovType() == null) {
                                var lovId = -1
                                // An empty, "undefined" or non-numeric entry falls back to LOV ID
                                // -1.
                                if (values.size > i && values[i].length > 0 && values[i] != "undefined") lovId =
                                    values[i].toIntOrNull() ?: -1
                                sobj.setLovID(lovId)
                            } else if (customPropertyList!![counter].getLovType() == 2) {
                                //do nothing
                            } else if (customPropertyList!![counter].getLovType() == 0) {
                                sobj.setLovID(-1)
                            } else {
                                var lovId = -1
                                if (values.size > i && values[i].length > 0 && values[i] != "undefined") lovId =
                                    values[i].toIntOrNull() ?: -1
                                sobj.setLovID(lovId)
                            }
                            val value = if (values.size > i) values[i] else ""
                            sobj.customPropertyValue = value
                            saveCustomPropertyCollection.add(sobj)
                        }
                    }
                }
            }
        }
        // The flag is set before dispatch so that any call made while the request is pending
        // returns at the guard above.
        addDocStarted = true
        viewModel.saveDocument(addbasicDocumentList!!, saveCustomPropertyCollection,genoNotificationValue)
        // These lists are cleared only after the request has been handed to the view model, and
        // both must already exist.
        headingList!!.clear()
        documentStatusChangeList!!.clear()
        // Reports the add-document step as in process to the UI.
        updateDocumentAddOperation(
            getString(R.string.Str_Add_Document),
            EnumeratorValues.DocumentCreationOperationStatus.Process.creationStatus
        )

    }

    private var filePath: String = ""
    private var userRights = ArrayList<String>()
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    private fun checkAndCallDependentApi(filterResponse: CustomProperty) {
        viewingData?.forEachIndexed { postion, obj ->
            obj.propertyList?.forEach {
                // Names match ignoring case; every matching property triggers the call, and
                // selectedData ends as the last match.
                if (filterResponse.charName.equals(it.fieldName, true)) {
                    selectedData = it
                    callDependentLovApi(1)
                }
            }
        }
    }

    private fun checkClassExistance(id: Int): Boolean {
        // A null folder list counts as no match.
        val containsTargetClassId = personalFolderListResponse?.any { it.CHAR_ID == id } ?: false
        return containsTargetClassId
    }

    private fun checkDistributionStageExistence(
        distributionList: List<WorkflowDistributionResponseModel>?,
        stageId: Int
    ) {
        // With no distribution list nothing is saved.
        if (distributionList != null) {
            val item = distributionList.firstOrNull { stageId == it?.STAGE_ID }
            // A missing stage leaves -1, but the save still runs whenever the list is non-null.
            distributionStageFound = item?.WF_TEAM_STAGE_ID ?: -1
            saveRequestManagement(titleAdapter.fetchItems())
        } else {
            return
        }
    }

    /**
     * openAssetFileDescriptor throws FileNotFoundException when the uri cannot be opened, so
     * callers must handle it.
     */
    @Throws(FileNotFoundException::class)
    private fun checkFileSizeAndUpload(uri: Uri, path: String) {
        val descriptor =
            MyApplication.getAppContext().getContentResolver().openAssetFileDescriptor(uri, "r")
        // A null descriptor and a zero length both count as an empty file; only a non-zero length
        // reaches the vault upload.
        if ((descriptor?.length ?: 0L) == 0L) {
            showFileSizeError()
        } else {
            UploadMultipleFileToVault(
                this@OnlineDocumentCreation,
                path,
                globalCounter,
                this,
                "dontDeleteFile"
            ).execute()
        }
    }

    // clearing all file fields
    private fun clearAllFileProperties() {
        manageFileId = 0
        // The editor is kept in the shared field and applied asynchronously.
        preferencesEditor = preferences.edit()
        preferencesEditor?.remove("Lattitude")
        preferencesEditor?.remove("Longitude")
        preferencesEditor?.remove("Altitude")
        preferencesEditor?.remove("Address")
        preferencesEditor?.apply()
        // Each GPS property is sent with an empty value and -1 ids so the form shows it blank.
        val filterResponse = arrayListOf(
            CustomProperty().apply {
                charName = "GPS_LONGITUDE"
                charValue = ""
                lovID = -1
                selectedValuesId = -1
            },
            CustomProperty().apply {
                charName = "GPS_LATITUDE"
                charValue = ""
                lovID = -1
                selectedValuesId = -1
            },
            CustomProperty().apply {
                charName = "GPS_ALTITUDE"
                charValue = ""
                lovID = -1
                selectedValuesId = -1
            },
            CustomProperty().apply {
                charName = "GPS_LOCATION"
                charValue = ""
                lovID = -1
                selectedValuesId = -1
            }
        )
        updateAllTheListFields(filterResponse)
    }

    private fun clearDataForField(data: ObjectPropertiesList) {
        when (data.fieldName.uppercase()) {
            "AREA_CODE", "SYSTEM_CODE", "COMMITMENT_REF_NO" -> {
                handleClearDependentFields(data.fieldName)
            }
            "LCS_STATUS_CODE" -> {
                lcsData = null
                clearSelectedData()
                initApiCall(11)
                // The revision number is requested again with 0 once the status is cleared.
                viewModel.manageRevNoRequestApiCalls(
                    projectId,
                    geneologyId,
                    0,
                    revisionSeriesId
                )
            }
            "ORDER_ID" -> {
                projectChange = true
                // projectId becomes -2 rather than 0; commitmentSelection rejects any id <= 0, so
                // -2 blocks it until a project is chosen.
                projectId = -2
                projectRemove = true
                // Area, system and commitment all hang off the project, so all three are cleared
                // before the reload.
                handleClearDependentFields("AREA_CODE")
                handleClearDependentFields("SYSTEM_CODE")
                handleClearDependentFields("COMMITMENT_REF_NO")
                clearSelectedData()
                initApiCall(10)
            }
            else -> {
                clearSelectedData()
                updateFields()
            }
        }
    }

    private fun clearPreferencesForTask() {
        val editor = preferences.edit()
        // Beyond the location keys this also drops the project and permission flags.
        editor.remove("DocumentAddProjectEnabled")
        editor.remove("LocationGranted")
        editor.remove("Lattitude")
        editor.remove("Longitude")
        editor.remove("Altitude")
        editor.remove("Address")
        editor.apply()
    }

    private fun clearSelectedData() {
        // Does nothing when no field is selected.
        selectedData?.apply {
            displayValue = ""
            defaultValue = ""
            defaultValueInternal = ""
        }
    }

    private fun clearViewChangeOperationForProjectChange() {
        handleClearDependentFields("AREA_CODE")
        // The system codes are refetched for whatever projectId holds at this point.
        viewModel.manageSystemCodeApiCalls(projectId)
    }

    private fun commitmentSelection() {
        // This also catches -2, which is set when the project is removed or the view changes.
        if (projectId <= 0) {
            Toast.makeText(
                this,
                getString(R.string.select_a_project_id_to_perform_this_operation),
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        progress?.show()

        // Get necessary properties
        val defaultValue by lazy { "" }
        // The property list must already be loaded; the !! throws if it is still null.
        val filterResponse = selectedViewPropertiesList!!
            .firstOrNull { it.fieldName == "DOC_ORIGIN" && !it.defaultValueInternal.isNullOrBlank() }

        val originTypeProperty = selectedViewPropertiesList!!
            .firstOrNull { it.fieldName == "DOC_ORIGIN_TYPE" && !it.defaultValueInternal.isNullOrBlank() }

        val originTypeValue = originTypeProperty?.defaultValue ?: defaultValue

        val commitmentValue = selectedViewPropertiesList.orEmpty()
            .firstOrNull { it.fieldName == "COMMITMENT_REF_NO" && !it.defaultValueInternal.isNullOrBlank() }
            ?.defaultValueInternal?.toIntOrNull() ?: Int.MIN_VALUE

        val orderIdPropertyValue = selectedViewPropertiesList.orEmpty()
            .firstOrNull { it.fieldName == "ORDER_ID" && !it.displayValue.isNullOrBlank() }
            ?.displayValue.orEmpty()

        val originTypeId =
            if (filterResponse != null && !filterResponse.displayValue.isNullOrEmpty()) {
                // Ids of 0 or below become null, as do origins whose display value is empty.
                filterResponse.defaultValueInternalId.takeIf { it > 0 }
            } else null

        val originValue =
            if (originTypeValue != null && originTypeValue.isNotEmpty()) {
            originTypeProperty?.defaultValueInternal?.toIntOrNull() // Internal value as Int when it is numeric
        } else {
            null // Set to null if the origin type has no value
        }

        commitmentFetcher.getCommitments(originTypeId, originValue, projectId) { commitments ->
            progress?.dismiss()
            val jmsListAdapter = JmsCommitmentListAdapter(commitments, this@OnlineDocumentCreation)

            val dialog = JmsCommitmentListDialog(
                this@OnlineDocumentCreation,
                jmsListAdapter,
                orderIdPropertyValue,
                filterResponse?.displayValue ?: "",
                originTypeValue,
                CommitmentFilterCallback(jmsListAdapter),
                CommitmentSelectionCallback(this@OnlineDocumentCreation),
                commitmentValue,
                "Commitment"
            )

            dialog.show()
        }
    }

    private fun confirmationDialogForProjectChange(data: Int) {
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
        builder.setMessage("Changing the view will clear any manually updated property values. Do you want to proceed?")
        builder.setNegativeButton(R.string.Str_No) { dialog, which ->
            progress!!.dismiss()
        }
        builder.setPositiveButton(R.string.Str_Yes) { dialog, which ->
            projectId = -2
            projectChange = false
            viewId = data
            viewSwitched = true
            initApiCall(3)
        }
        builder.show()
    }

    private fun continueOperations() {
        try {
            isOperationFromRetry = false
            // The list must be set here; a null throws and is only printed by the catch below.
            if (documentStatusChangeList!!.isNotEmpty()) {
                for (item in documentStatusChangeList!!) {
                    if (item.status == EnumeratorValues.DocumentCreationOperationStatus.Fail.creationStatus) {
                        when {
                            item.statusHeading.equals(
                                "${getString(R.string.Str_Add_Document)}",
                                true
                            ) -> {
                                // A failed add restarts the whole save, so both status lists are
                                // emptied before it runs again.
                                headingList!!.clear()
                                documentStatusChangeList!!.clear()
                                callSaveApiWithPropertycreation()
                                break
                            }
                            item.statusHeading.equals(
                                "${getString(R.string.template_updation)}",
                                true
                            ) && !item.isResumed -> {
                                // The flag is set before resuming, so the next pass skips this
                                // step instead of retrying it forever.
                                item.isResumed = true
                                manageAddDocumentResponse()
                                return
                            }
                            else -> {
                                break
                            }
                        }
                    } else {
                        when {
                            item.statusHeading.equals(
                                getString(R.string.Str_Assign_And_Start_Workflow),
                                true
                            ) && !item.isResumed -> {
                                when {
                                    // The match ignores case; any other value goes to
                                    // prevalidation instead of assignment.
                                    apiCallForWorflow.equals("AssignWorkflow", true) -> {
                                        startWorkFlowAssignOperations()
                                        break
                                    }
                                    else -> {
                                        prevalidateApiCall(0)
                                        break
                                    }
                                }
                            }
                            item.statusHeading.equals(
                                getString(R.string.link_document_to_object),
                                true
                            ) && !item.isResumed -> {
                                // Marked resumed first so the following continueOperations call
                                // moves past the linking step.
                                item.isResumed = true
                                manageAddDocumentResponse()
                                return
                            }

                            else -> {
                                actionsTookAfterSave()
                            }
                        }
                    }
                }
            }
            // Reached when the loop finishes or breaks, but not after either return that resumes a
            // step.
            successMessageStatus = true
            actionsTookAfterSave()
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    private fun createDocumentInfoResponse(addDocumentResponse: AddDocumentResponse): DocumentInfoResponse {
        return DocumentInfoResponse().apply {
            documentInfo = ArrayList<DocumentInfo>().apply {
                // With no first add-document info the result carries an empty documentInfo list.
                getFirstAddDocumentInfo(addDocumentResponse)?.run {
                    add(
                        DocumentInfo().apply {
                            documentDetails = DocumentDetails().apply {
                                documentId = this@run.documentId
                                documentNumber = this@run.documentNumber
                                sheetNumber = this@run.sheetNumber
                                // The revision number is stored as text.
                                revisionNoValue = intRevisionNumber.toString()
                                documentDescription = docDescription
                                genoKey = geneologyId
                                orderID = projectId
                            }
                        }
                    )
                }
            }
        }
    }

    // create DocumentStatusChange object
    private fun createDocumentStatusChange(
        statusHeading: String,
        status: Int
    ): DocumentStatusChange {
        return DocumentStatusChange().apply {
            this.status = status
            this.statusHeading = statusHeading
        }
    }


    /**
     * The preferences are written before the picked files are handled. The path lists, uris and
     * counter are reset so a new pick never mixes with the previous one.
     */
    private fun handleActivityResult(data: Intent) {
// Write to the shared preferences
        val sharedpreferences = sharedpreference

        editPreference = sharedpreferences!!.edit()

        editPreference!!.putString("attach_from", "addDocument").apply()
        editPreference!!.putInt("genealogy", geneologyId).apply()

        pathLocal!!.clear()
        uris.clear()
        globalCounter = 0
        pathGlobal?.clear()
        pathLocal?.clear()

        // A single pick arrives in data with no clipData. A multiple pick arrives in clipData.
        if (data.clipData == null) {
            val uriPath = data.data
            handleSingleFile(uriPath)
        } else {
            val clipData: ClipData? = data.clipData
            handleMultipleFiles(clipData)
        }
    }

    /**
     * Runs the follow-up steps for the newly added document: updates its template,
     * links it to the folder, the parent document and the task, then starts the
     * workflow assignment.
     */
    private fun demoApi() {
        // Every follow-up call uses the first entry of the first response, so newDocInfo must hold
        // at least one response with one document info. The progress dialog is dismissed before
        // the calls are issued, and this method does not wait for their results.
        val operationList = ArrayList<DocumentOperationParameters>()
        val parameters = DocumentOperationParameters()
        parameters.setDocumentId(newDocInfo!![0].addDocumentInfo[0].documentId)
        parameters.setRevisionNo(0)
        parameters.setVersionNo(0)
        operationList.add(parameters)
        progress!!.dismiss()
        viewModel.udateTemplateApiCall(
            operationList,
            EnumeratorValues.DocumentsOperations.Update.documentsOperations
        )
        updateDocumentAddOperation(
            getString(R.string.template_updation), EnumeratorValues.DocumentCreationOperationStatus.Process.creationStatus
        )
        viewModel.documentLinkApiCall(
            folderId, newDocInfo?.get(0)?.addDocumentInfo?.get(0)!!.documentId)
        updateDocumentAddOperation(
            getString(R.string.link_document_to_object), EnumeratorValues.DocumentCreationOperationStatus.Process.creationStatus
        )
        val docList = ArrayList<SmartFolderDocDetails>()
        val docDetails = SmartFolderDocDetails()
        docDetails.docId = newDocInfo!![0].addDocumentInfo[0]?.documentId ?: 0
        docList.add(docDetails)
        // The parent-document link always uses revision -1 and "Refer". The task link below uses
        // taskRevisionNumber, the current destination and the file id.
        viewModel.linkDocToTaskflowApiCall(
            parentDocumentId, docList, null,
            geneologyId, -1, "Refer",
            EnumeratorValues.ObjectType.DOCUMENT.objectType, EnumeratorValues.DocumentType.MainDocument.documentType, from
        )
        val taskDocList = ArrayList<SmartFolderDocDetails>()
        val taskDocDetails = SmartFolderDocDetails()
        taskDocDetails.docId = newDocInfo!![0].addDocumentInfo[0]?.documentId ?: 0
        taskDocList.add(taskDocDetails)
        viewModel.linkDocToTaskflowApiCall(
            receivedtaskId, taskDocList, newDocInfo!![0].addDocumentInfo?.get(0)?.fileId,
            geneologyId, taskRevisionNumber, destination,
            EnumeratorValues.Objects.Task.objects, EnumeratorValues.DocumentType.MainDocument.documentType, from
        )
        startWorkFlowAssignOperations()
    }


    /**
     * Resolution order is folder, then parent document, then task, then genealogy, and getTypeData
     * must keep the same order so the id and type stay paired. Parent and task ids count only when
     * destination is "Link". For example, folderId 0, parentDocumentId 5 and destination "Link"
     * gives 5.
     */
    internal fun getObjectId(): Int {
        var objectId = 0

        if (folderId > 0)
            objectId = folderId
        else if (parentDocumentId > 0 && destination == "Link")
            objectId = parentDocumentId
        else if (receivedtaskId > 0 && destination == "Link")
            objectId = receivedtaskId
        else objectId = geneologyId

        return objectId
    }

    /**
     * Mirrors the branch order of getObjectId. Changing one without the other pairs an object id
     * with the wrong type.
     */
    internal fun getTypeData(): Int {
        var objectType = 0

        if (folderId > 0)
            objectType = 27
        else if (parentDocumentId > 0 && destination == "Link")
            objectType = 1
        else if (receivedtaskId > 0 && destination == "Link")
            objectType = 1
        else objectType = 10

        return objectType
    }


    private fun downloadTemplateDocuments() {
        // Only the first template is downloaded. Nothing happens when the collection is null or
        // empty.
        if (basicTemplateCollection != null && basicTemplateCollection!!.isNotEmpty()) {
            progress?.show()
            CommonServicePresenter(this@OnlineDocumentCreation, this@OnlineDocumentCreation)
                .downloadFileCommon(
                    ArrayList(listOf(SelectedObjects().apply {
                        objectId = basicTemplateCollection!![0].externalFileId
                    }))
                )
        }
    }

    /**
     * Only custom properties with both ids and a non-empty display value are saved. The result is
     * an empty list when viewingData is null.
     */
    private fun fetchedSavedProperies(): ArrayList<SaveCustomProperty> {
        val saveCustomPropertyList = ArrayList<SaveCustomProperty>()
        viewingData?.forEach {
            val data = it
            data.propertyList?.forEach {
                if (it.isCustomProperty == 1 && it.propertyId != null && it.classId != null) {
                    val displayValue = it.displayValue
                    if (!displayValue.isNullOrEmpty()) {
                        saveCustomPropertyList.add(SaveCustomProperty().apply {
                            charId = it.propertyId.toInt()
                            classId = it.classId.toInt()
                            customPropertyFieldName = it.fieldName
                            customPropertyValue = it.displayValue
                        })
                    }
                }
            }
        }
        return saveCustomPropertyList
    }

    /**
     * Formats time in 12-hour or 24-hour form
     * @param hour Hour in 24-hour format (0-23)
     * @param minute Minute (0-59)
     * @param is24HourFormat Whether to use 24-hour format
     * @return Formatted time string (e.g., "14:30" or "02:30 PM")
     */
    private fun formatTime(hour: Int, minute: Int, is24HourFormat: Boolean): String {
        val minuteStr = minute.toString().padStart(2, '0')
        val hourStr: String
        val amPmStr: String

        if (is24HourFormat) {
            // 24-hour format: leave hour as-is, no AM/PM
            hourStr = hour.toString().padStart(2, '0')
            return "$hourStr:$minuteStr"
        } else {
            // 12-hour format: convert to 12-hour and add AM/PM
            val hour12 = when (val calculatedHour = hour % 12) {
                0 -> 12
                else -> calculatedHour
            }
            hourStr = hour12.toString().padStart(2, '0')
            amPmStr = getString(if (hour >= 12) R.string.Str_PM else R.string.Str_AM)
            return "$hourStr:$minuteStr $amPmStr"
        }
    }

    private fun geneologyPopup(responseList: GenealogyListResponse) {
        val geneologyList = responseList.genealogyLists
        // A null list and an empty list give the same no-permission message.
        if (geneologyList == null) {
            commonServiceClass!!.showToast(
                getString(R.string.Str_You_Do_Not_Have_Add_Permission_In_Any_Of_The_Document_Genealogy),
                this
            )
        } else if (geneologyList.size == 0) {
            commonServiceClass!!.showToast(
                getString(R.string.Str_You_Do_Not_Have_Add_Permission_In_Any_Of_The_Document_Genealogy),
                this
            )
        } else {
            val geneologyDialog = GenealogyDialog(
                this,
                geneologyList,
                getString(R.string.Str_Document_Genealogy),
                EnumeratorValues.ObjectType.DOCUMENT.objectType, "Document Add", -1
            )
            geneologyDialog.show()
            geneologyDialog.setGenealogyDialogListener(object :
                GenealogyDialogListener {
                override fun genealogValueSelected(id: Int, name: String, value2: String) {
                    binding.tvGeneologyChoose.text = name
                    geneologyId = id
                    // A new genealogy reloads the screen data and resets the view id and workflow
                    // id, so nothing chosen under the previous genealogy is carried over.
                    useWithGenokey = true

                    initApiCall(1)

                    viewId = -1
                    workflowIDSendForAssign = 0
                }

                override fun genealogyValueSelectedCancel() {}
            })
        }
    }

    /**
     * Returns null when the list is null or empty.
     */
    private fun getFirstAddDocumentInfo(responseList: AddDocumentResponse): AddDocumentResponseInfo? {
        return responseList.addDocumentInfo?.firstOrNull()
    }
    private fun getMimeType(path: String): String {
        // Without a dot, substringAfterLast returns the whole path as the extension. An unknown
        // extension yields "".
        val extension = path.substringAfterLast(".").lowercase(Locale.getDefault())
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: ""
    }
    private fun getRealPathFromURI(uri: Uri): String? {
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        val cursor = contentResolver.query(uri, projection, null, null, null)
        // When the query returns no cursor, the raw uri path is used instead. A missing DATA
        // column throws.
        return cursor?.use {
            val columnIndex = it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            it.moveToFirst()
            it.getString(columnIndex)
        } ?: uri.path
    }

    private fun getStatusFromTaskProperties(): String {
        // Matches the field name ignoring case, and gives "" when there is no list or no match.
        return taskPropertyList?.firstOrNull { it.fieldName.equals("STATUS", true) }
            ?.displayValue ?: ""
    }

    private fun handleDocOriginField(it: ObjectPropertiesList){
        // -1 means no origin type has been chosen yet.
        if (originId == -1) {
            commonServiceClass?.showToast(getString(R.string.Str_Select_An_Origin_Type), this)
        } else {
            // Find the DOC_ORIGIN_TYPE property from available options
            val docData = selectedViewPropertiesList!!.firstOrNull {
                it.fieldName == "DOC_ORIGIN_TYPE" && !it.defaultValueInternal.isNullOrBlank()
            }

            val docOriginId = docData?.defaultValueInternal

            showProgressAndCall {
                viewModel.getMasterList((docOriginId!!.toInt()))
            }
        }

    }


    private fun handleAreaOrSystemCode(data: ObjectPropertiesList) {
        // Area and system codes depend on the project, so a positive projectId is required first.
        if (projectId <= 0) {
            commonServiceClass?.showToast(getString(R.string.Str_Please_Select_Project_Number_First), this)
            return
        }
        showProgressAndCall(AreaOrSystemCodeAction(
            list = data,
            creation = this
        ))
    }

    @SuppressLint("NotifyDataSetChanged")
    internal fun handleClearDependentFields(fieldName: String) {
        when {
            fieldName.equals("AREA_CODE", ignoreCase = true) -> {
                // Clear area code and area description fields
                viewingData?.forEach { propertyData ->
                    propertyData.propertyList.forEach { property ->
                        if (property.fieldName.equals("AREA_CODE", ignoreCase = true) ||
                            property.fieldName.equals("AREA_DESCRIPTION", ignoreCase = true)
                        ) {
                            // A cleared field uses empty display text, selectedValueId -1 and
                            // internal value "0". The SYSTEM_CODE branch uses the same values.
                            property.displayValue = ""
                            property.defaultValue = ""
                            property.selectedValueId = -1
                            property.defaultValueInternal = "0"
                        }
                    }
                }
            }

            fieldName.equals("SYSTEM_CODE", ignoreCase = true) -> {
                // Clear system code and system description fields
                viewingData!!.forEach { propertyData ->
                    propertyData.propertyList.forEach { property ->
                        if (property.fieldName.equals(
                                "ORDER_SYSTEM_DESCRIPTION",
                                ignoreCase = true
                            ) || property.fieldName.equals(
                                "SYSTEM_CODE",
                                ignoreCase = true
                            )
                        ) {
                            property.displayValue = ""
                            property.defaultValue = ""
                            property.selectedValueId = -1
                            property.defaultValueInternal = "0"
                        }
                    }
                }
            }
            fieldName.equals("COMMITMENT_REF_NO", ignoreCase = true) -> {
                // Int.MIN_VALUE marks that no commitment is selected. Unlike the area and system
                // branches, defaultValue is kept here.
                commitmentID = Int.MIN_VALUE // Reset the commitment ID
                viewingData?.forEach { propertyData ->
                    propertyData.propertyList.forEach { property ->
                        if (property.fieldName.equals("COMMITMENT_REF_NO", ignoreCase = true)) {
                            property.displayValue = ""
                            property.selectedValueId = -1
                            property.defaultValueInternal = "0"
                        }
                    }
                }
            }
        }
        // One full refresh covers every row changed above. It also runs when fieldName matches no
        // branch.
        titleAdapter.notifyDataSetChanged()
    }


    //------------------------------------- SMART FORM FUNCTIONS -----------------------------------//
    @SuppressLint("NotifyDataSetChanged")
    private fun handleProjectClear(
        propertItemsModelList: java.util.ArrayList<CreatedocumentPropertyModel>
    ) {
        // Only these fields are blanked when the project is cleared. Field names are upper-cased
        // with the default locale before the lookup.
        val allowedFields =
            setOf(
                "LCS_STATUS_CODE",
                "SYSTEM_CODE",
                "ORDER_SYSTEM_DESCRIPTION",
                "AREA_CODE",
                "AREA_DESCRIPTION",
                "APR_REQ_DESC"
            )

        try {
            viewingData!!.forEach { property ->
                property.propertyList.forEach { data ->
                    val upperFieldName = data.fieldName.uppercase(Locale.getDefault())
                    if (upperFieldName in allowedFields) {
                        data.displayValue = ""
                        data.defaultValue = ""
                    }
                }
            }
            titleAdapter.notifyDataSetChanged()
        } catch (e: Exception) {
            "handleProjectClear: ${e.message}"
        }
    }

    private fun handleFileUploads() {
        // Validation runs on the list before filtering, and the first upload starts at
        // globalCounter, not at 0.
        val sizeValidationMessage = commonService!!.multipleFileTypeAndSizeManage(pathLocal)

        pathLocal = commonService!!.filterStringPath(pathLocal)

        if (sizeValidationMessage!!.isEmpty()) {
            val firstPath = pathLocal!![globalCounter]
            UploadMultipleFileToVault(this, firstPath, globalCounter, this, "dontDeleteFile").execute()
        } else {
            commonService!!.showAlert(sizeValidationMessage, this)
        }
    }

    private fun handleDocumentActions() {
        // -1 stands for a missing preference, so only a stored value of 6 routes to the document
        // list when no folder is set.
        val sharedFolderCriteria  = sharedpreference!!.getInt("Folder_Criteria_id",
                        -1)

        when (from) {
            "DocumentTree", "fileSharing", "QRCodeActivity" -> {
                navigateToDocumentTreeOrHomePage()
            }
            "Document Details Tab 2" -> {
                handleDocumentDetailsTab2()
            }
            "JmsAttach" -> {
                newDocInfo?.firstOrNull()?.addDocumentInfo?.firstOrNull()?.let { documentInfo ->
                    val docId = documentInfo.documentId
                    // Posted as sticky so a subscriber that registers after this activity finishes
                    // still gets the event. Only the first document of the first response is sent.
                    // If there is none, nothing is posted, but the screen still finishes.
                    EventBus.getDefault().postSticky(
                        DocumentSnagEvent(listOf(SmartFolderDocDetails().apply { this.docId = docId }))
                    )
                }
                finish()
            }
            else -> {
                // Goes home only when there is no folder and the criteria is not 6. Otherwise it
                // opens the document list.
                if (sharedFolderCriteria != 6
                    && folderId <= 0) {
                    navigateToHomePage()
                } else {
                    navigateToDocumentList()
                }
            }
        }
    }

    private fun handleDocumentDetailsTab2() {
        progress?.dismiss()
        if (newDocInfo != null) {
            postDocumentSnagEvent()
        }
        if (backToWf.isEmpty()) {
            updatePreference("backToPage", "Document Details Tab 2")
        }
        // A template update takes precedence over release. The checkout alert is shown and no
        // prevalidation runs.
        if (isTemplateUpdated) {
            showCheckoutAlert()
        } else if (getReleaseValue()) {
            prevalidateApiCall(1)
        } else {
            finish()
        }
    }

    private fun handleDocumentNumberField(propertyData: ObjectPropertiesList) {
        if (!TextUtils.isEmpty(propertyData.displayValue))
            callDeletedNumbersAPI(true)

        else {
            // The field name is stored before the call so the numbering response can be matched to
            // this field.
            tempateType = propertyData.fieldName
            showProgressAndCall {
                viewModel.manageDocumentNumberingTemplateApiCalls(projectId, geneologyId,
                    propertyData.fieldName) }
        }
    }

    private fun handleRevisionField(propertyData: ObjectPropertiesList) {
        val currentSelectedPojo = RevisionSeriesDetailsListResponse()
        if (!TextUtils.isEmpty(propertyData.defaultValueInternal)) {
            // geneologyDefaultValue wins over defaultValueInternal. toInt throws on non-numeric
            // text. If defaultValueInternal is empty, the revision object stays blank.
            val revSeriesId = propertyData.geneologyDefaultValue ?: propertyData.defaultValueInternal.toInt()
            currentSelectedPojo.apply {
                revisionSeriedId = revSeriesId
                externalRevisionNumber = propertyData.displayValue
                internalRevisionNumber = propertyData.defaultValueInternal.toInt()
            }
        }

        // INT_REV_NO fills internalRevisionData, and every other revision field fills
        // currentRevisionData.
        if (propertyData.fieldName.equals(
                "INT_REV_NO",
                ignoreCase = true
            )
        ) {
            internalRevisionData = currentSelectedPojo
        } else {
            currentRevisionData = currentSelectedPojo
        }

        showProgressAndCall {
            viewModel.manageRevNoRequestApiCalls(projectId, geneologyId,
                    0, propertyData.geneologyDefaultValue ?: revisionSeriesId)
        }
    }

    private fun handleReverseMapping() {
        // Advances to the next entry before requesting it, so index 0 is never requested here.
        // With 3 entries: 0→1 requests [1], 1→2 requests [2], 2→3 dismisses the progress dialog.
        if (revMappingCount < (genNoDetails?.size ?: 0)) {
            revMappingCount++
            if (revMappingCount < (genNoDetails?.size ?: 0)) {
                requestRecusrsiveDependencyAfterReverseMapping(genNoDetails!![revMappingCount])
            } else {
                progress?.dismiss()
            }
        }
    }


    private fun handleInternalRevisionAndLcs(
        propertItemsModelList: java.util.ArrayList<CreatedocumentPropertyModel>
    ) {
        // Each viewing field is compared with every field of every passed model. Viewing fields
        // with an empty displayValue never clear anything.
        viewingData?.forEach { documentProperty ->
            for (modelItem in propertItemsModelList) {
                for (viewingModelData in documentProperty.propertyList) {
                    for (modelItemSub in modelItem.propertyList) {
                        // Clears every field except an internal revision number that already matches
                        if (viewingModelData != null &&
                            !TextUtils.isEmpty(viewingModelData.displayValue) &&
                            (!viewingModelData.fieldName.equals(
                                "INT_REV_NO",
                                ignoreCase = true
                            ) ||
                            !modelItemSub.fieldName.equals(
                                "INT_REV_NO",
                                ignoreCase = true
                            ) ||
                            viewingModelData.displayValue != modelItemSub.displayValue)
                        ) {
                            modelItemSub.displayValue = ""
                            modelItemSub.defaultValue = ""
                        }
                    }
                }
            }
        }

        // The project-change flag is set before the LCS request.
        projectChange = true
        // Shown only if not already visible, so an open dialog is not shown again.
        if (!progress!!.isShowing) progress!!.show()
        viewModel.manageLcsRequestApiCalls(projectId)
    }

    private fun handleLovApiCalls(data: ObjectPropertiesList) {
        // lovType 2 loads inside a coroutine and 1 loads dependent lists from index 0. Any other
        // type makes no call.
        when (data.lovType) {
            2 -> {
                lifecycleScope.launch {
                    callLovAPIs()
                }
            }
            1 -> {
                callDependentLovApi(0)
            }
        }
    }


    //------------------------------------- FILE CAPTURING FUNCTIONS -----------------------------------//

    private fun handleSingleFile(uri: Uri?) {
        if (uri == null) return

        uris.add(uri)
        // The content is copied into app storage first so a file path can be resolved. If the copy
        // fails, the original uri is used.
        val tempUri = copyFileFromUri(uri, File(getExternalFilesDir("SmartProject"),
                "temp/Image")) ?: ""
        val path = if (tempUri.isNotEmpty()) {
            FileUtils.getPath(this, Uri.fromFile(File(tempUri)))
        } else {
            FileUtils.getPath(this, uri)
        } ?: return

        pathGlobal!!.add(path)
        pathLocal!!.add(path)

        editPreference!!.putString("PhotoEditingImageUri", uri.toString()).apply()
        val mimeType = getMimeType(path)
        // Validation covers every path gathered so far, not only this file.
        val sizeValidationMessage = commonService!!.multipleFileTypeAndSizeManage(pathLocal)

        if (sizeValidationMessage!!.isEmpty()) {
            // Images go to the photo editor first. Other files upload straight away with
            // "DeleteFile".
            if (mimeType.startsWith("image")) {
                openPhotoEditingActivity(pathLocal!![globalCounter])
            } else {
                File(getExternalFilesDir("SmartProject"),
                    "upload/Document")
                UploadMultipleFileToVault(this, path, globalCounter, this,
                    "DeleteFile").execute()
            }
        } else {
            commonService!!.showAlert(sizeValidationMessage, this)
        }
    }

    private fun handleMultipleFiles(clipData: ClipData?) {
        clipData?.let { clip ->
            for (i in 0 until clip.itemCount) {
                val uri = clip.getItemAt(i).uri
                val descriptor =
                    MyApplication.getAppContext().contentResolver.openAssetFileDescriptor(uri, "r")
                val fileSize = descriptor?.length ?: 0L

                // An empty or unreadable item stops the whole loop. Items added earlier stay in
                // the lists.
                if (fileSize == 0L) {
                    showFileSizeError()
                    return
                }

                uris.add(uri)
                val tempUri = copyFileFromUri(uri, File(getExternalFilesDir("SmartProject"),
                        "temp/Image")) ?: ""
                val path = if (tempUri.isNotEmpty()) {
                    FileUtils.getPath(this, Uri.fromFile(File(tempUri)))
                } else {
                    FileUtils.getPath(this, uri)
                } ?: return

                pathGlobal!!.add(path)
                pathLocal!!.add(path)
                val mimeType = getMimeType(path)
                val sizeValidationMessage = commonService!!.multipleFileTypeAndSizeManage(pathLocal)

                if (sizeValidationMessage!!.isEmpty()) {
                    if (mimeType.startsWith("image")) {
                        editPreference!!.putString("PhotoEditingImageUri", uri.toString()).apply()
                        // Every image item opens the editor on the first queued path, not on its
                        // own path.
                        openPhotoEditingActivity(pathLocal!![0])
                    } else {
                        if (pathLocal?.isNotEmpty() == true) {
                            // Validation and filtering run again, and the upload starts at
                            // globalCounter.
                            handleFileUploads()
                        }
                    }
                } else {
                    commonService!!.showAlert(sizeValidationMessage, this)
                }
            }
        }
    }

    /**
     * dynamically handles standard fields
     */

    private fun handleStandardFields(data: ObjectPropertiesList) {
        // Uppercasing with Locale.ROOT keeps the match independent of the device language. Field
        // names not listed here are ignored.
        when (data.fieldName.uppercase(Locale.ROOT)) {
            "DOC_NO", "VENDOR_DOC_NO", "CLIENT_DOC_NO" -> handleDocumentNumberField(data)
            "DOC_ORIGIN" -> handleDocOriginField(data)
            "REV_NO_VALUE", "INT_REV_NO" -> handleRevisionField(data)
            "DOC_ORIGIN_TYPE" -> { showProgressAndCall { viewModel.manageOriginRequestApiCalls() } }
            "SHEET_SIZE" -> { showProgressAndCall { viewModel.manageSheetSizeApiCalls() } }
            "LCS_STATUS_CODE" -> { showProgressAndCall { viewModel.manageLcsRequestApiCalls(projectId) } }
            "ORDER_ID" -> projectListPopup()
            "AREA_CODE", "SYSTEM_CODE" -> handleAreaOrSystemCode(data)
            "COMMITMENT_REF_NO" -> commitmentSelection()
            "APR_REQ_DESC" -> showProgressAndCall { manageApprovalRequirementDescriptionCall() }
            "END_OF_LIFE", "EXT_AGENCY_TRN_RCPT_DATE"-> showDatePickerForProperty(data)
            "GPS_ALTITUDE", "GPS_LATITUDE", "GPS_LONGITUDE" -> showNumberPickerDialog(data)
        }

    }

    private fun handleSuccess(customPropertyResponse: List<ClassCharDependenciesValuesResponse>) {

        progress!!.dismiss()
        val responseList = arrayListOf<CustomProperty>()
        // Only the first response entry is read, so an empty list throws here.
        val dependencies = customPropertyResponse[0]

        val personalFolderList = personalFolderListResponse
        // A null or empty personal folder list counts as none. In that case the dependent
        // properties are added unchanged, without passing through handleCustomProperty.
        if (personalFolderList?.isNotEmpty() == true) {
            dependencies.dependentCustomProperties.forEach { property ->
                handleCustomProperty(property!!, responseList)
            }
        }else{
            responseList.addAll(dependencies.dependentCustomProperties)
        }
        // List fields are refreshed from the new properties before processCustomProperties runs on
        // the same list.
        updateAllTheListFields(responseList)

        processCustomProperties(responseList)

    }

    private fun handleTaskActions() {
        when {
            // The released dialog appears only when the task status is "Issued" and the
            // destination is "Link", ignoring case. A null destination falls through to normal
            // navigation.
            getStatusFromTaskProperties().equals("Issued", ignoreCase = true) &&
                    destination.equals("Link", ignoreCase = true) -> showTaskReleasedDialog()
            else -> navigateAfterTaskSave()
        }
    }

    private fun initDateComponents() {
        myCalendar = Calendar.getInstance()
        // DatePickerDialog and Calendar both number months from zero, so monthOfYear is stored
        // without adjustment.
        date = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            myCalendar!![Calendar.YEAR] = year
            myCalendar!![Calendar.MONTH] = monthOfYear
            myCalendar!![Calendar.DAY_OF_MONTH] = dayOfMonth
            updateLabel()
        }
    }

    private fun initDefaultValues() {
        binding.backBtn.visibility = View.GONE
        binding.initialName.visibility = View.VISIBLE
        binding.initialName.text = getString(R.string.Str_create_new_document)
        commonServiceClass!!.clearWorkflowSection()
        sharedpreference = MyApplication.getAppContext()
            .getSharedPreferences("mypref", MODE_PRIVATE)
        editPreference = sharedpreference!!.edit()
        val gson = Gson()
        originCustom = gson.fromJson(
            sharedpreference!!.getString("OriginCustomTimeSheet", ""),
            object : TypeToken<OriginCustom?>() {}.type
        )
    }


    private fun intentToNumberingTemplate() {
        // The dialog is dismissed only if it is showing, since this can run with or without a
        // pending request.
        if (progress!!.isShowing) {
            progress!!.dismiss()
        }
        val saveCustomPropertyList = fetchedSavedProperies()
        val intent = Intent(this, NumberingTemplate::class.java)
        val getDocumentPropertiesResponse = GetDocumentPropertiesResponse()
        getDocumentPropertiesResponse.setDocumentProperties(selectedViewPropertiesList)
        intent.putExtra("GetDocumentPropertiesResponse", getDocumentPropertiesResponse)
        intent.putExtra("getDeletedNumbersResponse", deletedNumberData)
        intent.putExtra("from", "document")
        intent.putExtra("saveCustomPropertyList", saveCustomPropertyList)
        intent.putExtra("geno_key", geneologyId)
        intent.putExtra("templateType", selectedData!!.fieldName)
        intent.putExtra("objectType", objectType)
        intent.putExtra("projectId", projectId)
        intent.putExtra("taskId", receivedtaskId)
        // The revision extras are added only when that revision data has loaded, so the receiving
        // screen may find them absent.
        if (internalRevisionData != null) {
            intent.putExtra("userRevisionNumber", internalRevisionData!!.userRevisionNoValue)
        }
        if (currentRevisionData != null) {
            intent.putExtra(
                "revisionNumber",
                "" + currentRevisionData!!.userRevisionNoValue
            )
        }
        intent.putExtra("sheetNumber", "$sheetNumber")
        intent.putExtra("canChangeNumber", canChangeNumberingLogic)
        intent.putExtra("templateIdDummy", templateIdDummy)
        intent.putExtra("state", allBlocksMapped)
        // The button flag is true only when deleted-number data has been fetched.
        intent.putExtra("showHideBtn", deletedNumberData != null)
        intent.putExtra("showGenNumOnly", "")
        intent.putExtra("projectIdToSendToNumbrTemplte", orderNo)
        startActivity(intent)
        // The flag is cleared once the screen is launched, so the next launch starts unmapped
        // unless it is set again.
        allBlocksMapped = false
    }

    private fun lcsDetailsPopup(
        reponsePareseLists: List<LifeCycleStatusList>,
        selectedList: ArrayList<LifeCycleStatusList>
    ) {
        val dd = LifeCycleStatusDialog(this, reponsePareseLists, selectedList)
        dd.setCancelable(true)
        dd.setCanceledOnTouchOutside(false)
        dd.show()
        dd.setLifeCycleStatusDialogListener { lcsDetailsList ->
            selectedData!!.selectedValueId = lcsDetailsList[0].revisionSeriesId
            selectedData!!.displayValue = lcsDetailsList[0].lcsDescription
            selectedData!!.lcsUserExistingRevisionSeries =
                lcsDetailsList[0].useExistingRevisionSeries
            selectedData!!.defaultValueInternal = lcsDetailsList[0].lcsCode.toString()
            lcsData = lcsDetailsList[0]
            updateFields()
            initApiCall(11)
            //updating rev number on the basis of lcs old lcs rev no new lcs rev no
            var newLcsRevNo = -1

            var oldLcsRevNo = 0

            viewingData?.forEach { createDocumentPropertyModel ->
                createDocumentPropertyModel.propertyList.forEach {
                    if (it.fieldName.uppercase(Locale.getDefault()) == "REV_NO_VALUE" || it.fieldName.uppercase(Locale.getDefault()) == "INT_REV_NO") {
                        // A null or non-integer value leaves the matching variable at its starting
                        // value.
                        val revisionNumberData = it.defaultValueInternal?.toIntOrNull()

                        if (revisionNumberData != null) {

                            if (it.fieldName.uppercase(Locale.getDefault()) == "REV_NO_VALUE") {
                                oldLcsRevNo = revisionNumberData
                            }
                            else if (it.fieldName.uppercase(Locale.getDefault()) == "INT_REV_NO") {

                                newLcsRevNo = revisionNumberData
                            }

                        }

                    }
                }
            }
            // Only 0 and 1 are handled; any other value changes no revision number.
            if (lcsDetailsList[0].useExistingRevisionSeries==0){

                viewingData?.forEach { createDocumentPropertyModel ->
                    createDocumentPropertyModel.propertyList.forEach { property ->
                        if(property.fieldName.equals("REV_NO_VALUE", ignoreCase = true)){

                            if (!progress?.isShowing!!) progress?.show()
                            viewModel.manageRevNoRequestApiCalls(
                                projectId,
                                geneologyId,
                                0,
                                lcsDetailsList.getOrNull(0)?.revisionSeriesId?:revisionSeriesId
                            )
                            // Leaving the listener after the first REV_NO_VALUE match means at
                            // most one request is made.
                            return@setLifeCycleStatusDialogListener
                        }
                    }
                }
            }
            else if(lcsDetailsList[0].useExistingRevisionSeries==1){

                // For example, REV_NO_VALUE "2" and INT_REV_NO "2" give a request with 2. If
                // INT_REV_NO is "3", nothing is requested.
                if(oldLcsRevNo == newLcsRevNo){
                    if (!progress?.isShowing!!) progress?.show()
                    viewModel.manageRevNoRequestApiCalls(
                        projectId,
                        geneologyId,
                        0,
                        newLcsRevNo
                    )
                }


            }

        }


    }

    private fun listLovItems() {
        // The list is rebuilt on every call, collecting every property with lovType 1 in section
        // order.
        lovList = ArrayList()
        for (i in viewingData!!.indices) {
            for (j in viewingData!![i].propertyList.indices) {
                if (viewingData!![i].propertyList[j].lovType == 1) {
                    lovList!!.add(viewingData!![i].propertyList[j])
                }
            }
        }
        // The LOV request is made only when at least one such property exists.
        if (lovList!!.size > 0) {

            viewModel.managegeGetObjectCustomPropertyLOVsApiCalls(
                geneologyId,
                0, projectId
            )
        }

    }

    private fun manageAdapter(selectedViewPropertiesList: ArrayList<CreatedocumentPropertyModel>) {
        // Filtering happens before the list is stored and shown, so viewingData and both adapters
        // share the filtered list.
        filterViewingData(selectedViewPropertiesList, personalFolderListResponse)
        viewingData = selectedViewPropertiesList
        binding.rvBasicSections.apply {
            setHasFixedSize(true)
            layoutManager = SpacesItemDecoration(this@OnlineDocumentCreation, 0, false)
            adapter = topheadAdapter
            // The first section starts selected, which requires a non-empty list.
            selectedViewPropertiesList[0].isSelected = 1
            topheadAdapter.setList(selectedViewPropertiesList, this@OnlineDocumentCreation, 2)
            topheadAdapter.setValueChangeListener(
                ScrollSectionChangeListener(
                    binding = binding,
                    creation = this@OnlineDocumentCreation
                )
            )
        }
        binding.rvProperty.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this@OnlineDocumentCreation)
            adapter = titleAdapter
            titleAdapter.setList(
                selectedViewPropertiesList,
                this@OnlineDocumentCreation,
                0,
                updatingposition,
                objectType
            )
        }
    }


    /**
     * Runs after a document is added. A template update comes first; otherwise the document is
     * linked to a folder (objectType 0) or a task (objectType 1), and if neither applies the
     * workflow or post-save step follows. It reads only the first entry of newDocInfo.
     */
    private fun manageAddDocumentResponse() {

        //Template
        if (basicTemplateCollection != null && basicTemplateCollection!!.isNotEmpty()) {
            if (binding.templateRadioButton1.isChecked) {
                val docsParam = ArrayList<DocumentOperationParameters>()
                val docParam = DocumentOperationParameters()
                docParam.setDocumentId(newDocInfo!![0].addDocumentInfo[0].documentId)
                docParam.setRevisionNo(0)
                docParam.setVersionNo(0)
                docsParam.add(docParam)
                // Shows the dialog only if it is not already showing, so linking steps do not
                // stack dialogs.
                if (!progress?.isShowing!!) {
                    progress?.show()
                }
                viewModel.udateTemplateApiCall(docsParam, EnumeratorValues.DocumentsOperations.Update.getDocumentsOperations())
                updateDocumentAddOperation(getString(R.string.template_updation), EnumeratorValues.DocumentCreationOperationStatus.Process.getCreationStatus())
                // Returning here skips the folder/task linking and the workflow step for this
                // call.
                return
            }
        }

        // Link the new document to the folder
        if (folderId > 0 && objectType == EnumeratorValues.ObjectType.DOCUMENT.objectType) {
            if (!progress?.isShowing!!) {
                progress?.show()
            }
            viewModel.documentLinkApiCall(folderId, newDocInfo?.get(0)?.addDocumentInfo?.get(0)!!.documentId)
            updateDocumentAddOperation(getString(R.string.link_document_to_object), EnumeratorValues.DocumentCreationOperationStatus.Process.getCreationStatus())
        // Link the new document to the task
        } else if (receivedtaskId > 0 && objectType == EnumeratorValues.ObjectType.TASK.objectType) {
            if (!progress?.isShowing!!) {
                progress?.show()
            }
            // From this tab the document is linked to parentDocumentId as a DOCUMENT object with
            // "Refer", revision -1 and no file id, instead of to the task.
            if(from=="Document Details Tab 2"){
                val docIdSent = ArrayList<SmartFolderDocDetails>()
                val id4 = SmartFolderDocDetails()
                // A missing document id is sent as 0.
                id4.setDocId(newDocInfo!![0].addDocumentInfo[0]?.documentId?:0)
                docIdSent.add(id4)

                viewModel.linkDocToTaskflowApiCall(
                    parentDocumentId, docIdSent, null,
                    geneologyId, -1, "Refer", EnumeratorValues.ObjectType.DOCUMENT.getObjectType(),
                    EnumeratorValues.DocumentType.MainDocument.getDocumentType(), from)
            }else{
                val docIdSent = ArrayList<SmartFolderDocDetails>()
                val id4 = SmartFolderDocDetails()
                id4.setDocId(newDocInfo!![0].addDocumentInfo[0]?.documentId?:0)
                docIdSent.add(id4)

                viewModel.linkDocToTaskflowApiCall(
                    receivedtaskId, docIdSent, newDocInfo!![0].addDocumentInfo?.get(0)?.fileId,
                    geneologyId, taskRevisionNumber, destination, EnumeratorValues.Objects.Task.getObjects(),
                    EnumeratorValues.DocumentType.MainDocument.getDocumentType(), from
                )
                if (!progress?.isShowing!!) {
                    progress?.show()
                }
            }
        } else {
            // Only the value 1 starts workflow assignment; any other value ends with the post-save
            // actions.
            if(canStartWorkflow==1){
                startWorkFlowAssignOperations()
            }else{
                actionsTookAfterSave()
            }
        }
    }

    private fun manageApprovalRequirementDescriptionCall() {
        // Set before the request so the flag is already true when the response arrives.
        showApproveReqDescDialog = true
        viewModel.manageApproveRequestApiCalls(projectId)
    }

    /**
     * Acts only when showError returns true and the file field is still empty, so a name the user
     * already has is never overwritten. One template prefills its name, several leave the choice
     * to the user, and none falls back to the file option.
     */
    private fun manageDefaultTempletType(genoDetails: DocumentTemplateResponse) {
        if (commonServiceClass!!.showError(genoDetails.errorMsg, this)) {
            if (genoDetails.documentTemplateLists != null) {
                if (binding.etSelectFile.text.toString().equals("", ignoreCase = true)) {
                    if (genoDetails.documentTemplateLists.size == 1) {
                        binding.etSelectFile.setText(genoDetails.documentTemplateLists[0].documentTemplateName)
                        // This is checked before the radio is set below, so the download icon
                        // appears only if the template option was already selected.
                        if (binding.templateRadioButton1.isChecked) {
                            binding.viewFileTemplate.visibility = View.VISIBLE
                            binding.viewFileTemplate.setImageResource(R.drawable.download)
                        }
                        binding.templateRadioButton1.isChecked = true
                    } else if (genoDetails.documentTemplateLists.size > 1) {
                        binding.etSelectFile.setText("")
                        binding.viewFileTemplate.visibility = View.GONE
                        // The name is left empty so the user picks one of the several templates.
                        binding.templateRadioButton1.isChecked = true
                    } else {
                        binding.etSelectFile.setText("")
                        binding.viewFileTemplate.visibility = View.GONE
                        binding.fileRadioButton.isChecked = true
                        binding.templateRadioButton1.isChecked = false
                    }
                }
            }
        }
    }

    @SuppressLint("SuspiciousIndentation")
    private fun manageDistributionAPi() {
        // Collectors run in lifecycleScope and are cancelled when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.controlSettingsResponse.collect(DistributionSettingsCollector<Any>(this@OnlineDocumentCreation))

        }
        viewModel.distributionListResponse.observe(this, Observer { response ->
            when(response){
                is Resource.Loading->{
                   if (progress?.isShowing != true) {
                        progress?.show()
                    }
                }
                is Resource.Success->{
                    val data=response.value
                    val distributionEntries=data.dataList.DISTRIBUTION_LIST
                    if(distributionEntries!=null &&distributionEntries.isNotEmpty()){

                        this.distributionList = commonServiceClass!!.parseNucluesData(data.dataList.WF_DISTRIBUTION_LIST,
                            WorkflowDistributionResponseModel()) as List<WorkflowDistributionResponseModel>
                        // Checks the parsed list against the workflow chosen for assignment.
                        checkDistributionStageExistence(this.distributionList!!,workflowIDSendForAssign)
                    }else{
                        // With no distribution entries, the save goes ahead using the current
                        // titles.
                        val title= titleAdapter.fetchItems()
                        saveRequestManagement(title)
                    }
                    progress?.dismiss()

                }
                is Resource.Failure->{ progress?.dismiss()
                    // A failed distribution request still saves, the same as an empty list.
                    val title= titleAdapter.fetchItems()
                    saveRequestManagement(title)
                }
            }
        })

        lifecycleScope.launch {
            viewModel.distributionResourceListResponse.collect(DistributionResourceCollector<Any>(this@OnlineDocumentCreation))
        }

    }

    private fun manageEvent() {
        binding!!.viewFileTemplate.setOnClickListener {
            // Nothing happens while the field is empty. The checked radio button decides between
            // viewing the file and downloading the template.
            if (binding!!.etSelectFile.text.toString().isNotEmpty()) {
                if (binding!!.fileRadioButton.isChecked) {
                    viewAttachedFileDocument()
                }
                if (binding!!.templateRadioButton1.isChecked) {
                    downloadTemplateDocuments()
                }
            }
        }

        binding!!.fabDocumentOnlineAdd.setOnClickListener {
            viewModel.getControlSettingsApiCall()
        }

        binding!!.tvGeneologyChoose.setOnClickListener {
            // Shows the dialog only when it is not already visible, so a second tap does not show
            // it again.
            if (!progress!!.isShowing) {
                progress!!.show()
            }
            viewModel.managegeGeneologyRequestApiCalls(0, 0)
            projectChange = false
        }
        binding!!.ivChooseGenology.setOnClickListener {
            if (!progress!!.isShowing) {
                progress!!.show()
            }
            viewModel.managegeGeneologyRequestApiCalls(0, 0)
            projectChange = false
        }
        findViewById<View>(R.id.ts_more).setOnClickListener {
            DocumentOptionMenu(binding!!.moreBelow)
        }

        binding!!.fileRadioButton.setOnClickListener { v ->
            binding!!.etSelectFile.hint = getString(R.string.choose_file)
            // Switching to file mode discards a selected template and its file properties, leaving
            // the field empty and the warning visible.
            if (basicTemplateCollection != null && basicTemplateCollection!!.isNotEmpty()) {
                clearAllFileProperties()
                binding!!.etSelectFile.setText("")
                binding!!.viewFileTemplate.visibility = GONE
                binding!!.tvFileSelectionWarning.visibility = View.VISIBLE
            } else {
                val responseValues = binding!!.etSelectFile.text
                binding!!.tvFileSelectionWarning.visibility = if (responseValues.isEmpty()) View.VISIBLE else GONE
            }
        }
        // The collection is rebuilt from basicTemplateCopy, so it holds at most one template, and
        // the field shows that template's name.
        binding!!.templateRadioButton1.setOnClickListener { v ->
            binding!!.etSelectFile.hint = getString(R.string.Str_choose_template)
            basicTemplateCollection?.clear()
            if (basicTemplateCopy != null) {
                val basicTemplateCollection1 = basicTemplateCollection
                val documentTemplateList = DocumentTemplateList()
                documentTemplateList.externalFileId = basicTemplateCopy!!.externalFileId
                documentTemplateList.DocumentTemplateId = basicTemplateCopy!!.documentTemplateId
                documentTemplateList.DocumentTemplateName = basicTemplateCopy!!.documentTemplateName
                basicTemplateCollection1!!.add(documentTemplateList)
            }
            if (basicTemplateCollection != null && basicTemplateCollection!!.isNotEmpty()) {
                binding!!.viewFileTemplate.setImageResource(R.drawable.download)
                binding!!.viewFileTemplate.visibility = View.VISIBLE
                binding!!.etSelectFile.setText(basicTemplateCollection!![0].DocumentTemplateName)
            } else {
                binding!!.etSelectFile.setText("")
                binding!!.viewFileTemplate.visibility = GONE
            }
            // Template mode never shows the missing-file warning, even when no template is set.
            binding!!.tvFileSelectionWarning.visibility = GONE
        }


        binding!!.etSelectFile.setOnClickListener {
            if (binding!!.fileRadioButton.isChecked) {
                showChoosePermission()
            } else {
                templateCallronOnload = false
                viewModel.manageDocGeneologyApiCalls(geneologyId,projectId)
            }
        }

        binding!!.etSelectFile.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val isEmpty = TextUtils.isEmpty(s.toString())
                if (!isEmpty) {
                    binding!!.tvFileSelectionWarning.visibility = GONE
                    binding!!.bnClearTxtFile.visibility = View.VISIBLE
                } else {
                    // An empty field is flagged only in file mode.
                    if (binding!!.templateRadioButton1.isChecked) {
                        binding!!.tvFileSelectionWarning.visibility = GONE
                    } else {
                        binding!!.tvFileSelectionWarning.visibility = View.VISIBLE
                    }
                    binding!!.bnClearTxtFile.visibility = GONE
                }
            }
        })

        binding!!.bnClearTxtFile.setOnClickListener {
            binding!!.etSelectFile.setText("")
            binding!!.viewFileTemplate.visibility = GONE
            // pathLocal must be initialised before the clear button is used.
            pathLocal!!.clear()
            basicTemplateCollection?.clear()
            clearAllFileProperties()
        }
    }


    private fun manageLinkProperties() {
        // A null destination compares as not equal, so the genealogy choice stays enabled.
        if (destination.equals("Link")) {
            binding!!.tvGeneologyChoose.isClickable = false
            binding!!.ivChooseGenology.isClickable = false
            binding!!.ivChooseGenology.isEnabled = false
        }
    }


    /**
     * Adds a default resource (the logged-in user, process 1, resource type 2, sequence 0, no plan
     * date) to workflowStageResourceList for each stage that has none in workflowStageResource.
     * Defaults are added only when loadResourceAutomaticallyInWFStage is 1. The list must be
     * non-null before this is called.
     */
    fun manageResourceBasedOnStage(
        nextStageDetails: ArrayList<WFTeamStageProperties>, workflowStageResource: ArrayList<WorkflowStageResource>) {
        // Falls back to an empty login name when the "Login" preference is missing.
        val fullName = sharedpreference!!.getString("Login", "")

        val sequence = 0
        val resourceType = 2
        val processId = 1
        // The next stages are filled either when the first stage is bypassed or when the onload
        // stage differs from the bypass stage. Every entry of nextStageDetails must be non-null.
        if (bypassFirstStageOnStart == 1 || onloadStageID != onloadBypassID) {
            for (i in nextStageDetails.indices) {
                val wfStageResourceCollection: ArrayList<WorkflowStageResource> = ArrayList<WorkflowStageResource>()
                for (j in workflowStageResource.indices) {
                    // A stage counts as covered when any given resource has the same stageId.
                    // Duplicates among the matches make no difference.
                    if (nextStageDetails[i]!!.stageId == workflowStageResource[j].stageId) {
                        wfStageResourceCollection.add(workflowStageResource[j])
                    }
                }
                if (wfStageResourceCollection.isEmpty()) {
                    val workflowStageResource1 = WorkflowStageResource()
                    workflowStageResource1.processId = processId
                    workflowStageResource1.loginName = fullName
                    workflowStageResource1.resourceType = resourceType
                    workflowStageResource1.sequence = sequence
                    workflowStageResource1.stageId = nextStageDetails[i]!!.stageId
                    workflowStageResource1.planDate = null
                    if (loadResourceAutomaticallyInWFStage == 1) {
                        workflowStageResourceList!!.add(workflowStageResource1)
                    }
                }
            }
        }
        // The first workflow stage gets the same default-resource treatment, keyed on
        // firstWorkflowStageId.
        if (bypassFirstStageOnStart == 1 || addAsFirstStageeResource == 1) {
            val workflowStageResourceCollection: ArrayList<WorkflowStageResource> = ArrayList<WorkflowStageResource>()
            for (i in workflowStageResource.indices) {
                if (firstWorkflowStageId == workflowStageResource[i].stageId) {
                    workflowStageResourceCollection.add(workflowStageResource[i])
                }
            }
            if (workflowStageResourceCollection.isEmpty()) {
                val workflowStageResource1 = WorkflowStageResource()
                workflowStageResource1.processId = processId
                workflowStageResource1.loginName = fullName
                workflowStageResource1.resourceType = resourceType
                workflowStageResource1.sequence = sequence
                workflowStageResource1.stageId = firstWorkflowStageId
                workflowStageResource1.planDate = null
                if (loadResourceAutomaticallyInWFStage == 1) {
                    workflowStageResourceList!!.add(workflowStageResource1)
                }
            }
        }
        // Re-encodes every non-empty plan date in the list, not only those added above. The
        // defaults carry a null planDate, so they are skipped. The format defaults to "dd/MMM/yyyy
        // hh:mm aaa" when the preference is unset.
        for (i in workflowStageResourceList!!.indices) {
            val PlanDate = workflowStageResourceList!![i].planDate
            if (PlanDate != null && PlanDate.length != 0) workflowStageResourceList!![i].planDate =
                commonServiceClass!!.DateEncodeWithFormat(
                    workflowStageResourceList!![i].planDate,
                    sharedpreference!!.getString("CommonDateFormat", "dd/MMM/yyyy hh:mm aaa")
                )
        }
    }

    /**
     * Sets up the retry flag, the status list and the legends link; documentAddStatusChangeAdapter
     * must already be set, or reading the lateinit throws.
     */
    private fun manageRetryDetails() {
        // On the first run, operation status is switched on by default
        if (!preferences.getBoolean(getString(R.string.initial_operation_status), false)) {
            preferencesEditor.putBoolean(getString(R.string.operation_status), true)
            // Marks the default as applied, so later runs keep whatever operation status the user
            // chose instead of forcing it back on.
            preferencesEditor.putBoolean(getString(R.string.initial_operation_status), true)
            preferencesEditor.apply()
        }

        isRetryEnabled = preferences.getBoolean(getString(R.string.operation_status), false)

        // Both lists start empty on every call, dropping any earlier entries.
        documentStatusChangeList = ArrayList()
        headingList = ArrayList()
        binding.rvAddDocumentStatus.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@OnlineDocumentCreation)
            adapter = documentAddStatusChangeAdapter
        }

        findViewById<View>(R.id.legends).setOnClickListener {

            startActivity(
                Intent(this@OnlineDocumentCreation, OperationStatusLegendsDialog::class.java)
            )
        }

    }

    /**
     * Each flow gets its own coroutine because collect suspends for as long as its flow keeps
     * running, so collectors in one coroutine would never get past the first. Calling this twice
     * adds a second collector to every flow.
     */
    private fun manageSaveDependentApiReponse() {
        lifecycleScope.launch {

            viewModel.updateTemplateResponseFlow.collect(
                OnlineDocumentCreationTemplateCollector(this@OnlineDocumentCreation)
            )
        }

        lifecycleScope.launch {
            viewModel.linkDocToFolderResponseFlow.collect(
                OnlineDocumentCreationLinkCollector(this@OnlineDocumentCreation)
            )
        }

        lifecycleScope.launch {
            viewModel.workflowRoutingMessages.collect(
                OnlineDocumentCreationWorkflowCollector(this@OnlineDocumentCreation)
            )
        }

        lifecycleScope.launch {
            viewModel.assignWfResponse.collect(
                OnlineDocumentCreationAssignWorkflowCollector(this@OnlineDocumentCreation)
            )
        }

        lifecycleScope.launch {
            viewModel.prevalidateSendResponse.collect(
                OnlineDocumentCreationPrevalidateSendCollector(this@OnlineDocumentCreation)
            )
        }

        lifecycleScope.launch {
            viewModel.sendDocResponse.collect(
                OnlineDocumentCreationSendDocCollector(this@OnlineDocumentCreation)
            )
        }
    }

    /**
     * Same one-coroutine-per-flow pattern as the save responses.
     */
    private fun manageTaskIdDependentApiReponse() {
        lifecycleScope.launch {
            viewModel.linkDocToTaskesponse.collect(
                OnlineDocumentCreationTaskIdCompletionCollector(this@OnlineDocumentCreation)
            )
        }

        lifecycleScope.launch {
            viewModel.hasWFTaskesponse.collect(
                OnlineDocumentCreationTaskIdWorkflowCollector(this@OnlineDocumentCreation)
            )
        }
    }

    fun manageUiUpdationForDocNoLovCall(filterresponseList: List<CustomPropertyLOV?>) {
        filterresponseList.forEach {
            // Case-insensitive match, applied to every entry rather than just the first; a null
            // value matches when selectedData or its displayValue is also null.
            if (it?.value.equals(selectedData?.displayValue,true)) {
                val list = ArrayList<CustomProperty>()
                val customs = CustomProperty()
                customs.charName = selectedData?.fieldName
                customs.charValue = selectedData?.displayValue
                customs.selectedValuesId = it?.ID
                customs.lovID = it?.ID
                // A null ID is stored as the text "null", not as null.
                selectedData?.defaultValueInternal = it?.ID.toString()
                list.add(customs)
                updateAllTheListFields(list)

                genologyDependentCharacterList?.let { templates ->
                    if (templates.isNotEmpty()) {
                        // callDependentLovApi(1) runs once per template whose filedName matches,
                        // so a field listed twice triggers two calls.
                        for (model in templates) {
                            if (model.filedName.equals(selectedData?.fieldName,true)) {
                                callDependentLovApi(1)
                            }
                        }

                    }

                }
            }
        }


    }

    // Wires the view model's live data and flows to the screen's handlers.
    private fun manageView() {
        binding.bnClearTxtFile.visibility = View.GONE
        // ts_more is looked up through findViewById rather than binding, so it is found in the
        // activity's whole view hierarchy.
        findViewById<View>(R.id.ts_more).visibility = View.VISIBLE
        val projectAndWFLiveData = viewModel.projectAndWFLiveData
        // Every handler receives the activity itself as `this`, since these lambdas have no
        // receiver of their own, together with the raw Resource. The handler does any type
        // checking.
        LiveDataUtil.observeOnce(projectAndWFLiveData) { resource: Resource<*> ->
            observeProjectGenealogy(
                this,
                resource
            )
        }
        // launchWhenStarted pauses this collection while the activity is below STARTED and resumes
        // it on return. Property-mapping results are therefore not handled while the screen is
        // stopped.
        lifecycleScope.launchWhenStarted {
            viewModel.objectPropertyMappingesponse.collect(
                OnlineDocumentCreationObjectPropertyCollector(this@OnlineDocumentCreation)
            )
        }

        val saveDocumentResponseLiveData = viewModel.getsaveDocumentResponseLiveData
        LiveDataUtil.observeOnce(saveDocumentResponseLiveData) { resource: Resource<*> ->
            observeNewDocument(
                this,
                resource
            )
        }

        val objectCustomPropertyLOVsLiveData =
            viewModel.getObjectCustomPropertyLOVsLiveData
        LiveDataUtil.observeOnce(objectCustomPropertyLOVsLiveData) { resource: Resource<*> ->
            applyCustomPropertyLov(
                this,
                resource
            )
        }

        val genenologyListLiveData = viewModel.genenologyListLiveData
        LiveDataUtil.observeOnce(genenologyListLiveData) { resource: Resource<*> ->
            showGeneologyPopup(
                this,
                resource
            )
        }

        val deletedNumbersLiveData = viewModel.getDeletedNumbersLiveData()
        LiveDataUtil.observeOnce(deletedNumbersLiveData) { resource: Resource<*> ->
            showDeletedNumbers(
                this,
                resource
            )
        }

        val rvrseMappingValueLiveData = viewModel.rvrseMappingValueLiveData
        LiveDataUtil.observeOnce(rvrseMappingValueLiveData) { resource: Resource<*> ->
            applyGenNumbers(
                this,
                resource
            )
        }

        val doNoGenerateLiveData = viewModel.doNoGenerateLiveData
        LiveDataUtil.observeOnce(doNoGenerateLiveData) { resource: Resource<*> ->
            onGeneratedNumberResult(
                this,
                resource as Resource<List<Any>>
            )
        }

        val wrenchBlockValueLiveData = viewModel.wrenchBlockValueLiveData
        LiveDataUtil.observeOnce(wrenchBlockValueLiveData) { resource: Resource<*> ->
            onWrenchValuesResult(
                this,
                resource as Resource<List<Any>>
            )
        }

        val numberBlockValueLiveData = viewModel.numberBlockValueLiveData
        LiveDataUtil.observeOnce(numberBlockValueLiveData) { resource: Resource<*> ->
            onNumberingBlocksResult(
                this,
                resource as Resource<List<Any>>
            )
        }

        val numberTemplateMappingValueLiveData =
            viewModel.numberTemplateMappingValueLiveData
        LiveDataUtil.observeOnce(numberTemplateMappingValueLiveData) { resource: Resource<*> ->
            onMappingFieldsResult(
                this,
                resource as Resource<List<Any>>
            )
        }

        val numberTemplateiveData = viewModel.numberTemplateiveData
        LiveDataUtil.observeOnce(numberTemplateiveData) { resource: Resource<*> ->
            onNumberingTemplateResult(
                this,
                resource as Resource<List<Any>>
            )
        }

        val viewchangeLiveData = viewModel.viewchangeLiveData
        LiveDataUtil.observeOnce(viewchangeLiveData) { resource: Resource<*> ->
            onDataListResult(
                this,
                resource as Resource<List<Any>>
            )
        }

        val lcsDetailsResponseLiveData = viewModel.lcsDetailsResponseLiveData
        LiveDataUtil.observeOnce(lcsDetailsResponseLiveData) { resource: Resource<*> ->
            onLifeCycleStatusResult(
                this,
                resource as Resource<List<Any>>
            )
        }

        val revisionDetailsResponseLiveData =
            viewModel.revisionDetailsResponseLiveData
        LiveDataUtil.observeOnce(revisionDetailsResponseLiveData) { resource: Resource<*> ->
            onRevisionDetailsResult(
                this,
                resource as Resource<List<Any>>
            )
        }

        val originNamesResponseLiveData = viewModel.originNamesResponseLiveData
        LiveDataUtil.observeOnce(originNamesResponseLiveData) { resource: Resource<*> ->
            onOriginNamesResult(
                this,
                resource as Resource<List<Any>>
            )
        }


        // Unlike the mapping collector above, plain launch keeps collecting while the activity is
        // stopped. It ends only when lifecycleScope is cancelled on destroy. Each call to
        // manageView starts one more collector, so this method should run once per activity
        // instance.
        lifecycleScope.launch {
            viewModel.masterListResponse.collect(OnlineDocumentCreationOriginCollector(this@OnlineDocumentCreation))
        }

        val originResponseLiveData = viewModel.originResponseLiveData
        LiveDataUtil.observeOnce(originResponseLiveData) { resource: Resource<*> ->
            onOriginResult(
                this,
                resource as Resource<List<Any>>
            )
        }

        val approveRequestLiveData = viewModel.approveRequestLiveData
        LiveDataUtil.observeOnce(approveRequestLiveData) { resource: Resource<*> ->
            handleApprovalRequirementResult(
                resource
            )
        }

        val systemListLiveData = viewModel.systemListLiveData
        LiveDataUtil.observeOnce(systemListLiveData) { data: Resource<*> ->
            handleSystemListResult(
                data
            )
        }

        val areaListLiveData = viewModel.getAreaListLiveData()
        LiveDataUtil.observeOnce(areaListLiveData) { data: Resource<*> ->
            handleAreaListResult(
                data
            )
        }

        val sheetSizeLiveData = viewModel.sheetSizeLiveData
        LiveDataUtil.observeOnce(sheetSizeLiveData) { data: Resource<*> ->
            handleSheetSizeResult(
                data
            )
        }

        val lovDependentPropertyiveData = viewModel.lovDependentPropertyiveData
        // This stream and the other dependent-property, custom-property LOV, home-list and
        // UI-details streams use observeEver rather than observeOnce. Moving a stream between the
        // two helpers changes how often its handler can run.
        LiveDataUtil.observeEver(lovDependentPropertyiveData) { data: Resource<*> ->
            handleDependencyValuesResource(
                this,
                data
            )
        }

        val dependentPropertyiveData = viewModel.getDependentPropertyiveData()
        LiveDataUtil.observeEver(dependentPropertyiveData) { data: Resource<*> ->
            handleLovValuesResource(
                this,
                data
            )
        }

        val customPropertyLovsLiveData = viewModel.getCustomPropertyLovsLiveData()
        LiveDataUtil.observeEver(customPropertyLovsLiveData) { data: Resource<*> ->
            handlePropertyLovValuesResource(
                this,
                data
            )
        }

        val smartFolderPropertyiveData = viewModel.smartFolderPropertyiveData
        LiveDataUtil.observeOnce(smartFolderPropertyiveData) { data: Resource<*> ->
            handlePersonalFolderStructureResource(
                this,
                data
            )
        }

        val docTemplateLiveData = viewModel.docTemplateLiveData
        LiveDataUtil.observeOnce(docTemplateLiveData) { data: Resource<*> ->
            handleTemplateResource(
                this,
                data
            )
        }

        val homeListItemsLiveData = viewModel.homeListItemsLiveData
        LiveDataUtil.observeEver(homeListItemsLiveData) { resource: Resource<*> ->
            handleDependentCharactersResource(
                this,
                resource
            )
        }

        val uiDetailsLiveData = viewModel.uiDetailsLiveData
        LiveDataUtil.observeEver(uiDetailsLiveData) { resource: Resource<*> ->
            manageViewResponse(
                resource as Resource<List<DataResponse>>
            )
        }

        // viewSwitched is cleared only after every observer and collector has been registered.
        viewSwitched = false
    }

    private fun manageViewResponse(it: Resource<List<DataResponse>>) {
        if (it is Resource.Loading) {
            // Repeated Loading emissions show the dialog once.
            if (!progress!!.isShowing) {
                progress!!.show()
            }
        } else if (it is Resource.Failure<*>) {
            progress!!.dismiss()
            commonService!!.showError((it as Resource.Failure<*>).errorBody, this)
        } else if (it is Resource.Success<*>) {
            // Recreated on every success, so templates from an earlier response never carry over.
            basicTemplateCollection = java.util.ArrayList()

            // Only the first response is read, so a success must carry at least one element.
            val dataResponse = (it as Resource.Success<List<DataResponse>>).value[0]

            val processDetails = dataResponse.processDetails
            if (!processDetails.isNullOrEmpty()) {
                val errorDetails = processDetails[0].errorDetails
                if (!errorDetails.isNullOrEmpty()) {
                    // A non-blank first error message ends handling here. The progress is
                    // dismissed, the alert is shown, and no setting, template, revision or view is
                    // updated.
                    if (errorDetails[0].errorMsg != null && errorDetails[0].errorMsg.trim()
                            .isNotEmpty()
                    ) {
                        progress!!.dismiss()

                        commonService!!.showAlertError(
                            errorDetails[0].errorMsg,
                            this
                        )
                        return
                    }
                }
            }

            if (it.value != null) {
                // This local DOCUMENT type shadows the objectType field, and it is the value
                // passed to manageViewChanges.
                val objectType = EnumeratorValues.ObjectType.DOCUMENT.objectType
                val documentViewResponse = ObjectSettingsNucleusModel()

                if (dataResponse.dataList != null) {
                    if (dataResponse.dataList.OBJECT_SETTINGS != null
                        && dataResponse.dataList.OBJECT_SETTINGS.size > 0
                    ) {


                        objectSettings =
                            commonServiceClass!!.parseNucluesData(
                                dataResponse.dataList.OBJECT_SETTINGS,
                                documentViewResponse
                            ) as List<ObjectSettingsNucleusModel>

                        objectSettings?.let {
                            // Each setting takes the first entry with that CONFIG_FIELD_NAME and
                            // falls back to 0 when missing. With two entries of the same name, the
                            // later one is ignored.
                            genoNotificationValue =
                                it.firstOrNull { it.CONFIG_FIELD_NAME == "NOTIFICATION_PROMPT_REQD" }
                                    ?.run {
                                        VALUE
                                    }
                                        ?: 0
                            showWfUI =
                                it.firstOrNull { it.CONFIG_FIELD_NAME == "INITIATE_WF_AFTER_DOC_ADD" }
                                    ?.run {
                                        VALUE
                                    }
                                        ?: 0

                            addAsFirstStageeResource =
                                it.firstOrNull { it.CONFIG_FIELD_NAME == "ADD_AS_FIRST_STAGE_RES" }
                                    ?.run {
                                        VALUE
                                    }
                                        ?: 0

                            workflowIDSendForAssign =
                                it.firstOrNull { it.CONFIG_FIELD_NAME == "WORK_FLOW_TEAM_ID" }
                                    ?.run {
                                        VALUE
                                    }
                                        ?: 0

                            isTemplateFile =
                                it.firstOrNull { it.CONFIG_FIELD_NAME == "IS_TEMPLATE_FILE" }?.run {
                                    VALUE
                                }
                                    ?: 0

                            // DOC_NUM_AUTOGEN is stored in preferences rather than in a field,
                            // with 0 when absent.
                            preferencesEditor.putInt(
                                getString(R.string.docnumautogen_str),
                                it.firstOrNull { it.CONFIG_FIELD_NAME == "DOC_NUM_AUTOGEN" }
                                    ?.run {
                                        VALUE
                                    }
                                        ?: 0
                            ).apply()

                        }


                        // An empty pathLocal means no local file is chosen. pathLocal must be
                        // non-null here.
                        if (pathLocal!!.size == 0) {
                            binding.etSelectFile.setText("")

                            // Null means the settings were never parsed, and it selects template
                            // mode just like any non-zero value. Only 0 switches to file picking
                            // and shows the warning.
                            if (isTemplateFile == null || isTemplateFile != 0) {
                                binding.tvFileSelectionWarning.visibility = View.GONE
                                binding.etSelectFile.hint = getString(
                                    R.string.Str_choose_template
                                )
                                binding.fileRadioButton.isChecked = false
                                binding.templateRadioButton1.isChecked = true

                            } else {
                                binding.viewFileTemplate.visibility = View.GONE
                                binding.etSelectFile.hint = getString(
                                    R.string.choose_file
                                )
                                binding.fileRadioButton.isChecked = true
                                binding.templateRadioButton1.isChecked = false

                                binding.tvFileSelectionWarning.visibility = View.VISIBLE
                            }
                        } else {
                            // Only the first chosen path is shown, by its file name.
                            val file = File(pathLocal!![0])
                            binding.etSelectFile.setText(file.name)
                            binding.viewFileTemplate.visibility = View.VISIBLE
                            binding.etSelectFile.hint = getString(
                                R.string.choose_file
                            )
                            binding.fileRadioButton.isChecked = true
                            binding.templateRadioButton1.isChecked = false
                            binding.tvFileSelectionWarning.visibility = View.GONE

                        }


                        objectSettings!!.firstOrNull { it.CONFIG_FIELD_NAME.equals("TEMPLATE_ID") }
                            ?.let { styleModel ->
                                val templateDesc: String? = styleModel.VALUE_DESC
                                val templateFileId =
                                    objectSettings!!.firstOrNull { it.CONFIG_FIELD_NAME.equals("TEMPLATE_FILE_ID") }
                                val templateID = styleModel.VALUE
                                if (templateID != null) {
                                    // A template is listed only when its id is positive and its
                                    // description is non-empty. TEMPLATE_FILE_ID defaults to 0
                                    // when absent.
                                    if (templateID > 0 && styleModel.VALUE_DESC != null && styleModel.VALUE_DESC.isNotEmpty()) {
                                        basicTemplateCollection!!.add(DocumentTemplateList().apply {
                                            setExternalFileId(
                                                templateFileId?.VALUE ?: 0
                                            )
                                            DocumentTemplateId = templateID
                                            DocumentTemplateName = styleModel.VALUE_DESC
                                        })
                                    }
                                }


                                // basicTemplateCopy follows the first listed template, or is null
                                // when none qualified.
                                if (basicTemplateCollection?.isEmpty() == true) {
                                    basicTemplateCopy = null
                                } else {
                                    basicTemplateCopy =
                                        basicTemplateCollection!![0]?.deepCopy()

                                }

                                // This runs after the empty text set above, so with no local file
                                // the field ends up showing the template description. The download
                                // icon appears only for a non-empty description.
                                if (pathLocal!!.size == 0) {
                                    binding.etSelectFile.setText(if (templateDesc != null) templateDesc else "")
                                    if (templateDesc != null && templateDesc.length > 0) {
                                        binding.viewFileTemplate.visibility = View.VISIBLE

                                        binding.viewFileTemplate.setImageResource(R.drawable.download)
                                    } else {
                                        binding.viewFileTemplate.visibility = View.GONE
                                    }
                                }
                            }

                    }

                    val templateObject =
                        dataResponse.dataList?.getUI_ITEM_DEFAULT_VALUES()?.run {

                            commonService.parseNucluesData(this, UI_ITEM_DEFAULT_VALUES()) as? List<UI_ITEM_DEFAULT_VALUES>
                        } ?: emptyList<UI_ITEM_DEFAULT_VALUES>()
                    if (templateObject.isNotEmpty()) {
                        // The field name is matched case-insensitively. The revision is filled
                        // only when DEFAULT_PROPERTY_VALUE is present, and missing key values
                        // become 0.
                        templateObject.firstOrNull {
                            it?.FIELD_NAME.equals(
                                "REV_NO_VALUE",
                                true
                            )
                        }?.let { uI_ITEM_DEFAULT_VALUES ->

                            currentRevisionData = RevisionSeriesDetailsListResponse()
                            if (uI_ITEM_DEFAULT_VALUES.DEFAULT_PROPERTY_VALUE != null) {
                                currentRevisionData!!.setInternalRevisionNumber(uI_ITEM_DEFAULT_VALUES.DEFAULT_PROPERTY_KEY_VALUE ?: 0)
                                currentRevisionData!!.setUserRevisionNoValue(
                                    uI_ITEM_DEFAULT_VALUES.DEFAULT_PROPERTY_VALUE
                                )

                                currentRevisionData!!.setRevisionSeriedId(uI_ITEM_DEFAULT_VALUES.GENEALOGY_DEFAULT_PROPERTY_FILTER_KEY_VALUE ?: 0)
                            }
                        }

                        if (templateObject.isNotEmpty()) {
                            val internalRevision = templateObject.firstOrNull {
                                it?.FIELD_NAME.equals(
                                    "INT_REV_NO",
                                    true
                                )
                            }
                            // This is recreated whenever defaults exist, even without INT_REV_NO,
                            // so an earlier internal revision is dropped.
                            internalRevisionData = RevisionSeriesDetailsListResponse()

                            if (internalRevision != null

                            ) {


                                // revisionSeriesId is taken from the filter key and is 0 when that
                                // key is absent.
                                revisionSeriesId =
                                    internalRevision.GENEALOGY_DEFAULT_PROPERTY_FILTER_KEY_VALUE ?: 0
                                internalRevision!!.DEFAULT_PROPERTY_KEY_VALUE?.let {
                                    internalRevisionData!!.setInternalRevisionNumber(
                                        it
                                    )
                                }

                                internalRevisionData?.setUserRevisionNoValue(
                                    internalRevision.DEFAULT_PROPERTY_VALUE ?: ""
                                )

                            }
                        }
                    }


                    var viewId = commonServiceClass!!.getViewID(dataResponse)
                    val viewSwitchModelList =
                        if (dataResponse.dataList != null && dataResponse.dataList.UI_HEADER != null) {
                            commonServiceClass!!.parseNucluesData(
                                dataResponse.dataList.UI_HEADER,
                                ViewSwitchModel()
                            ) as List<ViewSwitchModel>
                        } else {
                            null
                        }


                    // Once a switch has been accepted, every later response applies its view
                    // without comparing ids.
                    if (viewSwitched) {
                        manageViewChanges(dataResponse, objectType, viewId)
                    } else {

                        if (this@OnlineDocumentCreation.viewId == viewId && viewId != -1) {
                            if (!projectRemove) {
                                viewModel.manageSystemCodeApiCalls(this@OnlineDocumentCreation.projectId)
                            }
                            manageProjectRemoveChanges()
                            var customPropertiesList =
                                if (selectedViewPropertiesList != null) {
                                    // Only properties with IsCustomProperty == 1 are mapped. Null
                                    // is passed when no view properties are selected.
                                    ArrayList(selectedViewPropertiesList!!.filter({ it.IsCustomProperty == 1 }))

                                } else {
                                    null
                                }

                            viewModel.objectPropertyMapping(
                                this@OnlineDocumentCreation.projectId,
                                customPropertiesList
                            )
                        } else {
                            // A positive held viewId means a view is already in use. The new view
                            // is adopted only when the first UI_HEADER row is linked to object
                            // type 5 with this projectId. Any other header clears the view change
                            // for the project change instead.
                            if (this@OnlineDocumentCreation.viewId > 0) {

                                if (viewSwitchModelList != null && viewSwitchModelList[0] != null && viewSwitchModelList[0]?.getLINKED_OBJECT_TYPE() == 5

                                    && viewSwitchModelList != null && viewSwitchModelList[0] != null && viewSwitchModelList[0]?.getLINKED_OBJECT_ID() == this.projectId
                                ) {
                                    viewSwitched = true
                                    manageViewChanges(dataResponse, objectType, viewId)


                                } else {
                                    clearViewChangeOperationForProjectChange()
                                }
                            } else {
                                // A held viewId of zero or below means no view has been taken yet,
                                // so the response's view is applied directly.
                                manageViewChanges(dataResponse, objectType, viewId)


                            }
                        }
                    }


                }
            }
        }
    }

    /**
     * Picks the workflow team for the selected genealogy. An entry whose issue purpose code equals
     * the life cycle status code wins; otherwise the issue-purpose-ID-0 pass below, then the
     * null-issue-purpose fallback, decide.
     */
    private fun observeProjectGenealogy(creation: OnlineDocumentCreation, resource: Resource<*>) {
        if (resource is Resource.Loading) {
            if (!creation.progress!!.isShowing) {
                creation.progress?.show()
            }
        } else if (resource is Resource.Failure) {
            creation.progress!!.dismiss()
            creation.commonService!!.showError(resource.errorBody, creation)
        } else if (resource is Resource.Success) {
            creation.progress!!.dismiss()
            val response1 = resource.value as GenoProjectGenealogyAndWFResponse

            // Set only on a life cycle status match, so the second pass cannot replace a team
            // chosen that way.
            var geno = false
            if (response1.projectGenealogyAndWFDetails.isNotEmpty()) {
                for (i in response1.projectGenealogyAndWFDetails.indices) {
                    if (response1.projectGenealogyAndWFDetails[i].genoKey != null) {
                        if (response1.projectGenealogyAndWFDetails[i].genoKey == creation.geneologyId) {
                            var teamIdMatched = false
                            if (creation.lcsData != null) {
                                if (response1.projectGenealogyAndWFDetails[i].issuePurposeode != null && response1.projectGenealogyAndWFDetails[i].issuePurposeode == creation.lcsData!!.getLCSCode()) {
                                    creation.projectWorkflowTeamId =
                                        response1.projectGenealogyAndWFDetails[i].wfTeamId.toInt()
                                    geno = true
                                    teamIdMatched = true
                                }
                            }
                            // No workflow for the life cycle status: use the first one without an issue purpose
                            if (!teamIdMatched) {
                                // This fallback searches the whole list, not only entries for the
                                // selected genealogy key. It takes the first entry with a null
                                // issue purpose, or 0 when there is none.
                                val workflowId = response1.projectGenealogyAndWFDetails
                                    .firstOrNull { it.issuePurposeode == null }
                                    ?.wfTeamId

                                creation.projectWorkflowTeamId = workflowId ?: 0
                            }
                            creation.Wf_data_flag = false
                        }
                    }
                }
                // Second pass, used only when no life cycle status matched. An entry for the same
                // key with issue purpose ID 0 replaces the fallback team. If several qualify, the
                // last one wins.
                for (i in response1.projectGenealogyAndWFDetails.indices) {
                    if (response1.projectGenealogyAndWFDetails[i].genoKey != null) {
                        if (response1.projectGenealogyAndWFDetails[i].genoKey == creation.geneologyId) {
                            if (response1.projectGenealogyAndWFDetails[i].issuePurposeID == 0) {
                                if (!geno) {
                                    creation.projectWorkflowTeamId =
                                        response1.projectGenealogyAndWFDetails[i].wfTeamId.toInt()
                                }
                            }
                        }
                    }
                }
            }
            // Zero means no team was found, so the previously assigned workflow ID is kept rather
            // than cleared.
            if (creation.projectWorkflowTeamId != 0) {
                creation.workflowIDSendForAssign = creation.projectWorkflowTeamId
            }
        }
    }

    private fun observeNewDocument(creation: OnlineDocumentCreation, resource: Resource<*>) {
        if (resource is Resource.Loading) {
            if (!creation.progress!!.isShowing) {
                creation.progress?.show()
            }
        } else if (resource is Resource.Failure) {
            // Cleared on every failure path so another add can be started.
            creation.addDocStarted = false
            creation.progress!!.dismiss()
            creation.updateDocumentAddOperation(
                creation.getString(R.string.Str_Add_Document),
                EnumeratorValues.DocumentCreationOperationStatus.Fail.creationStatus
            )
            // The retry row is hidden on every failure path in this handler.
            creation.findViewById<View>(R.id.rl_retry).visibility = View.GONE
            creation.commonService!!.showError(resource.errorBody, creation)
        } else if (resource is Resource.Success) {
            val response = resource.value as List<AddDocumentResponse>?
            creation.newDocInfo = response
            creation.progress?.dismiss()

            val currentNewDocInfo = creation.newDocInfo
            if (currentNewDocInfo != null && currentNewDocInfo.isNotEmpty()) {
                // Only the first response entry is checked for an error or used for the new
                // document.
                val firstError = creation.newDocInfo!![0].errorMsg
                // A non-empty error message clears the flag at once, whatever showError decides
                // next.
                if (!firstError.isNullOrEmpty()) {
                    creation.addDocStarted = false
                }

                // This result alone decides between the success path and the fail marking further
                // down.
                val isSuccess = creation.commonServiceClass!!.showError(firstError, creation)

                if (isSuccess) {
                    creation.updateDocumentAddOperation(
                        creation.getString(R.string.Str_Add_Document),
                        EnumeratorValues.DocumentCreationOperationStatus.Success.creationStatus
                    )
                    if (creation.genoNotificationValue == 1) {
                        val editor = creation.sharedpreference!!.edit()
                        // Stored before the notification screen opens, with the action name
                        // "Create".
                        editor.putString("action_name", "Create")
                        editor.apply()
                        creation.createDocumentInfoResponse(creation.newDocInfo!![0])
                        // Falls back to -1 when the response carries no document info, so the
                        // notification list always has one entry.
                        val firstDocumentId = creation.newDocInfo
                            ?.get(0)
                            ?.addDocumentInfo
                            ?.firstOrNull()
                            ?.documentId
                            ?: -1
                        creation.progress!!.dismiss()
                        val docIds = arrayListOf(firstDocumentId)

                        val intent =
                            Intent(creation, SendNotificationToMultipleAactivity::class.java)
                        val b2 = Bundle()
                        b2.putSerializable("idList", docIds)
                        b2.putInt("type", EnumeratorValues.Objects.Document.objects)
                        intent.putExtra(
                            "actionType",
                            EnumeratorValues.MailOperationList.Document_AddNotification.mailOperationList
                        )
                        intent.putExtra(
                            "subOperation",
                            EnumeratorValues.MailSubOperation.ADD_DOCUMENT.value
                        )
                        intent.putExtras(b2)
                        creation.startActivity(intent)
                        creation.overridePendingTransition(R.anim.enter, R.anim.exit)
                        creation.progressDialog.dismiss()
                        // Returns early so the fail marking at the end of this branch is not
                        // applied after a success.
                        return
                    } else {
                        creation.manageAddDocumentResponse()
                        return
                    }
                }
            } else {
                creation.addDocStarted = false
                creation.progress!!.dismiss()
            }
            // Reached when showError reports failure. An empty response arrives here too, after
            // the else branch above, and is also marked failed.
            creation.addDocStarted = false
            creation.updateDocumentAddOperation(
                creation.getString(R.string.Str_Add_Document),
                EnumeratorValues.DocumentCreationOperationStatus.Fail.creationStatus
            )
            creation.findViewById<View>(R.id.rl_retry).visibility = View.GONE
        }
    }

    private fun applyCustomPropertyLov(creation: OnlineDocumentCreation, resource: Resource<*>) {
        if (resource is Resource.Loading) {
            if (!creation.progress!!.isShowing) {
                creation.progress?.show()
            }
        } else if (resource is Resource.Failure) {
            creation.progress!!.dismiss()
            creation.commonService!!.showError(resource.errorBody, creation)
        } else if (resource is Resource.Success) {
            creation.progress!!.dismiss()
            // Only the first element of the result list is read.
            val dataList = resource.value as List<*>
            val response1 = dataList[0] as CustomPropertyLOVResponse?

            var customPropertyLOV: CustomPropertyLOV?
            for (i in creation.viewingData.orEmpty().indices) {
                for (j in creation.viewingData!![i].propertyList.indices) {
                    if (creation.viewingData!![i]
                            .propertyList[j].getIsCustomProperty() == 1
                    ) {
                        // Only custom properties with LOV type 1 or 2 that already show a value
                        // are resolved against the list.
                        if ((creation.viewingData!![i]
                                .propertyList[j].lovType != null && creation.viewingData!![i]
                                .propertyList[j].lovType == 1) || (creation.viewingData!![i]
                                .propertyList[j].lovType != null && creation.viewingData!![i]
                                .propertyList[j].lovType == 2)
                        ) {

                            // An empty display value is left as it is and never looked up.
                            if (!TextUtils.isEmpty(
                                    creation.viewingData!![i]
                                        .propertyList[j]
                                        .displayValue
                                )
                            ) {
                                var flag = false
                                // The response is dereferenced only here, so a null first element
                                // fails only when some property qualifies.
                                val size = response1!!.customPropertyLOVValues.size
                                if (!response1.customPropertyLOVValues.isEmpty()) {
                                    for (k in 0 until size) {
                                        // The stored internal value is parsed as an ID, and
                                        // non-numeric text counts as 0. For example, an internal
                                        // value of "12" matches the entry with ID 12. That entry's
                                        // text becomes the display value, and "12" is written back
                                        // as the internal value.
                                        if (response1.customPropertyLOVValues[k]
                                                .getID() == (
                                                creation.viewingData!![i]
                                                    .propertyList[j]
                                                    .getDefaultValueInternal()
                                                    .toIntOrNull() ?: 0)
                                        ) {
                                            flag = true
                                            customPropertyLOV =
                                                response1.customPropertyLOVValues[k]
                                            creation.viewingData!![i]
                                                .propertyList[j].setDisplayValue(
                                                    customPropertyLOV.getValue() ?: ""
                                                )
                                            creation.viewingData!![i]
                                                .propertyList[j].setDefaultValueInternal(
                                                    customPropertyLOV.getID().toString()
                                                )
                                            break
                                        }
                                    }
                                }
                                // No matching ID clears both values, so a stale LOV choice is not
                                // kept.
                                if (!flag) {
                                    creation.viewingData!![i]
                                        .propertyList[j].setDisplayValue("")
                                    creation.viewingData!![i]
                                        .propertyList[j].setDefaultValueInternal("")
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun showGeneologyPopup(creation: OnlineDocumentCreation, resource: Resource<*>) {
        if (resource is Resource.Loading) {
            if (!creation.progress!!.isShowing) {
                creation.progress?.show()
            }
        } else if (resource is Resource.Failure) {
            creation.progress!!.dismiss()
            creation.commonService!!.showError(resource.errorBody, creation)
        } else if (resource is Resource.Success) {
            creation.progress!!.dismiss()
            val dataList = resource.value as List<*>
            // Only the first element is used, and it must be a GenealogyListResponse or the cast
            // throws.
            val response = dataList[0] as GenealogyListResponse
            creation.geneologyPopup(response)
        }
    }

    private fun showDeletedNumbers(creation: OnlineDocumentCreation, resource: Resource<*>) {
        if (resource is Resource.Loading) {
            if (!creation.progress!!.isShowing) {
                creation.progress?.show()
            }
        } else if (resource is Resource.Failure) {
            creation.progress!!.dismiss()
            creation.commonService!!.showError(resource.errorBody, creation)
        } else if (resource is Resource.Success) {
            val dataList = resource.value as List<*>
            val responseList = dataList[0] as GetDeletedNumbersResponse
            // Stored before the dialog so later steps can read the full response.
            creation.deletedNumberData = responseList

            // A null or empty list shows no dialog and goes straight to updateFields.
            if (!responseList.deletedNumbers.isNullOrEmpty()) {
                if (responseList.deletedNumbers.size > 0) {
                    val builder: AlertDialog.Builder = AlertDialog.Builder(creation)
                    builder.setTitle(R.string.Str_alert)
                    builder.setMessage(R.string.str_deleted_no_validation)

                    // The Yes label sits in the negative button slot and No in the positive one.
                    // Button placement follows the slots, not the labels.
                    builder.setNegativeButton(R.string.Str_Yes) { di, i ->
                        onDeletedNumbersYes(
                            responseList,
                            creation,
                            di,
                            i
                        )
                    }
                    builder.setPositiveButton(R.string.Str_No, DialogInterface.OnClickListener { di, i ->
                        onDeletedNumbersNo(
                            creation,
                            di,
                            i
                        )
                    })

                    builder.show()
                }
            } else creation.updateFields()
        }
    }

    private fun onDeletedNumbersYes(
        responseList: GetDeletedNumbersResponse,
        creation: OnlineDocumentCreation,
        di: DialogInterface,
        i: Int
    ) {
        // One deleted number or fewer calls the deleted-numbers API with false. More than one
        // opens the numbering template screen instead.
        if (responseList.deletedNumbers.size <= 1) creation.callDeletedNumbersAPI(false)
        else {
            // Dismissed first so the progress dialog is not left over the numbering template
            // screen.
            if (creation.progress!!.isShowing) creation.progress?.dismiss()
            creation.intentToNumberingTemplate()
        }
        di.dismiss()
    }

    private fun onDeletedNumbersNo(
        creation: OnlineDocumentCreation,
        di: DialogInterface,
        i: Int
    ) {
        // Declining the deleted numbers continues with the normal field update.
        creation.updateFields()
        di.dismiss()
    }

    private fun applyGenNumbers(creation: OnlineDocumentCreation, resource: Resource<*>) {
        if (resource is Resource.Loading) {
            if (!creation.progress!!.isShowing) {
                creation.progress?.show()
            }
        } else if (resource is Resource.Failure) {
            creation.progress!!.dismiss()
            creation.commonService!!.showError(resource.errorBody, creation)
        } else if (resource is Resource.Success) {
            val dataList = resource.value as List<*>

            val response1 = dataList[0] as GetNumberingBlockValueResponse?
            var genNoDetail = ArrayList<GenNoDetails>()

            // A null or empty list leaves the previously stored details and mapping count
            // unchanged.
            if (response1!!.genNoDetails != null &&
                response1.genNoDetails.size > 0
            ) {
                creation.genNoDetails = response1.genNoDetails
                // Reset before each new list so reverseMappField starts counting from zero.
                creation.revMappingCount = 0
                creation.reverseMappField(creation.genNoDetails!!)
            }
        }
    }

    private fun onGeneratedNumberResult(owner: OnlineDocumentCreation, resource: Resource<List<Any>>) {
        when (resource) {
            is Resource.Loading -> {
                // Loading can arrive more than once, so the dialog is shown only if it is not
                // already up.
                if (!owner.progress!!.isShowing)
                    owner.progress!!.show()
            }
            is Resource.Failure -> {
                owner.progress!!.dismiss()
                owner.commonService!!.showError(resource.errorBody, owner)
            }
            is Resource.Success -> {
                // Success expects element 0 to be a GeneratedNumberResponse. An empty list or
                // another type throws here.
                val mappingFields = resource.value[0] as GeneratedNumberResponse
                if (mappingFields.generatedNumbers != null) {
                    // Only a response with exactly one generated number is applied. A null list,
                    // an empty list or more than one number all fall through to
                    // callDeletedNumbersAPI(true).
                    if (mappingFields.generatedNumbers!!.size==1) {
                        // The dialog is dismissed only on this branch. In the other branches it
                        // stays up while callDeletedNumbersAPI(true) runs.
                        owner.progress!!.dismiss()
                        // The display and default values both take the same generated number.
                        owner.selectedData!!.displayValue = (mappingFields.generatedNumbers!![0] as GeneratedNumber).generatedNumbers
                        owner.selectedData!!.defaultValue = (mappingFields.generatedNumbers!![0] as GeneratedNumber).generatedNumbers
                        owner.selectedData!!.selectedValueId = -1
                        // With generateNumberFlag set, the number is part of a save, so the
                        // request is sent straight away. Otherwise only the fields are redrawn.
                        if (owner.generateNumberFlag)
                            owner.saveRequestManagement(owner.titleAdapter.fetchItems())
                        else owner.updateFields()
                    }else owner.callDeletedNumbersAPI(true)
                }else owner.callDeletedNumbersAPI(true)
            }
        }
    }

    private fun onWrenchValuesResult(owner: OnlineDocumentCreation, resource: Resource<List<Any>>) {
        when (resource) {
            is Resource.Loading -> {
                if (!owner.progress!!.isShowing)
                    owner.progress!!.show()
            }
            is Resource.Failure -> {
                owner.progress!!.dismiss()
                owner.commonService!!.showError(resource.errorBody, owner)
            }
            is Resource.Success -> {
                owner.progress!!.dismiss()
                val numberingBlocks = resource.value[0] as GetWrenchValuesResponse
                mapWrenchBlockPropertyValues(numberingBlocks)
            }
        }
    }

    private fun onNumberingBlocksResult(owner: OnlineDocumentCreation, resource: Resource<List<Any>>) {
        when (resource) {
            is Resource.Loading -> {
                if (!owner.progress!!.isShowing)
                    owner.progress!!.show()
            }
            is Resource.Failure -> {
                owner.progress!!.dismiss()
                owner.commonService!!.showError(resource.errorBody, owner)
            }
            is Resource.Success -> {
                val numberingBlocks = resource.value[0] as NumberingBlocksResponse
                // The collection and count are reset before mapping, so a repeated response starts
                // from empty rather than appending.
                wrenchBlockCollection = ArrayList()
                wrechBlockCount = 0
                // Null or empty blocks skip mapping entirely and go straight to the numbering
                // template screen.
                if (numberingBlocks.numberingBlocks!=null&&numberingBlocks.numberingBlocks.isNotEmpty()) {
                    mapCustomPropertytoBlocks(numberingBlocks.numberingBlocks)
                } else {
                    // The dialog is dismissed only if showing, because the Loading state may not
                    // have shown it.
                    if (owner.progress!!.isShowing)
                        owner.progress!!.dismiss()

                    intentToNumberingTemplate()
                }
            }
        }
    }

    private fun onMappingFieldsResult(owner: OnlineDocumentCreation, resource: Resource<List<Any>>) {
        when (resource) {
            is Resource.Loading -> {
                if (!owner.progress!!.isShowing)
                    owner.progress!!.show()
            }
            is Resource.Failure -> {
                owner.progress!!.dismiss()
                owner.commonService!!.showError(resource.errorBody, owner)
            }
            is Resource.Success -> {
                mappingFieldsresponseList = resource.value[0] as DocumentNumberGenerationFieldsResponse
                // mappingFieldsresponseList must be stored before initApiCall(4), which follows on
                // from this response.
                initApiCall(4)
            }
        }
    }

    private fun onNumberingTemplateResult(owner: OnlineDocumentCreation, resource: Resource<List<Any>>) {
        when (resource) {
            is Resource.Loading -> {
                if (!owner.progress!!.isShowing)
                    owner.progress!!.show()
            }
            is Resource.Failure -> {
                owner.progress!!.dismiss()
                owner.commonService!!.showError(resource.errorBody, owner)
            }
            is Resource.Success -> {
                val numberingBlocks = resource.value[0] as DocumentNumberingTemplateResponse
                // Both values are kept on the activity because later steps read them, not just
                // this response.
                canChangeNumberingLogic = numberingBlocks.canChangeNumberingLogic
                templateIdDummy = numberingBlocks.templateId
                // -2 is passed when the object is not a task or no task id was received
                val taskId = if (objectType == EnumeratorValues.ObjectType.TASK.objectType&&(receivedtaskId!=0))
                    receivedtaskId
                else -2
                // A positive templateId fetches the mapping values. Zero or negative skips
                // mapping. The flow then either saves with document number "-1" or continues with
                // initApiCall(4).
                if (templateIdDummy>0)
                owner.viewModel.manageDocumentNumberGenerationMappingValuesApiCalls(projectId,geneologyId,taskId,objectType)
                else {
                    if (generateNumberFlag){
                        // docNoForSave is set before saveRequestManagement is called.
                        docNoForSave = "-1"
                        saveRequestManagement(titleAdapter.fetchItems())
                    }else initApiCall(4)
                }
            }
        }
    }

    private fun onDataListResult(owner: OnlineDocumentCreation, resource: Resource<List<Any>>) {
        when (resource) {
            is Resource.Loading -> {
                if (!owner.progress!!.isShowing)
                    owner.progress!!.show()
            }
            is Resource.Failure -> {
                owner.progress!!.dismiss()
                owner.commonService!!.showError(resource.errorBody, owner)
            }
            is Resource.Success -> {
                owner.progress!!.dismiss()
                val createdatalistresponse = resource.value[0] as DataResponse

                var selectedListCollection: ArrayList<ViewSwitchModel> = ArrayList()

                // When the data list is null or empty, nothing is shown and the progress dialog
                // has already been dismissed.
                if (createdatalistresponse.dataList != null && createdatalistresponse.dataList!!.getUI_LIST().size > 0) {
                    var viewSwicth = ViewSwitchModel()
                    val parsedata = owner.commonServiceClass!!.parseNucluesData(createdatalistresponse.dataList!!.getUI_LIST(), viewSwicth) as List<ViewSwitchModel>
                    if (parsedata.size > 0) {
                        newviewsPopup(parsedata)
                    }
                }
            }
        }
    }

    private fun onLifeCycleStatusResult(owner: OnlineDocumentCreation, resource: Resource<List<Any>>) {
        when (resource) {
            is Resource.Loading -> {
                if (!owner.progress!!.isShowing)
                    owner.progress!!.show()
            }
            is Resource.Failure -> {
                owner.progress!!.dismiss()
                owner.commonService!!.showError(resource.errorBody, owner)
            }
            is Resource.Success -> {
                owner.progress!!.dismiss()
                val lifeCycleStatusListResponse = resource.value[0] as LifeCycleStatusListResponse
                var lifeCycleStatusCollection: ArrayList<LifeCycleStatusList> = ArrayList()
                // A null list and an empty list both show the same "not available" toast.
                if(lifeCycleStatusListResponse.lifeCycleStatusLists==null){
                    owner.commonServiceClass!!.showToast(owner.getString(R.string.Str_Life_Cycle_Status_Not_Available), owner)
                }else if (lifeCycleStatusListResponse.lifeCycleStatusLists!!.size==0){
                    owner.commonServiceClass!!.showToast(owner.getString(R.string.Str_Life_Cycle_Status_Not_Available), owner)
                }
                else{
                    val mainList = lifeCycleStatusListResponse.lifeCycleStatusLists
                    val selectedList : ArrayList<LifeCycleStatusList> = ArrayList()
                    // projectChange is cleared whenever a non-empty status list arrives.
                    projectChange = false

                    // The current status is first matched by lcsId against selectedValueId. A null
                    // selectedValueId matches nothing.
                    for (i in mainList!!.indices) {

                        if (mainList[i].lcsId == selectedData!!.selectedValueId) {
                            selectedList.add(mainList[i])
                        }
                    }
                    // If no id matched, the fallback matches lcsCode against the displayed text,
                    // skipping null codes. If neither pass matches, an empty selection is passed
                    // to the popup.
                    if (selectedList.size==0){
                        for (i in mainList!!.indices) {

                            if (mainList[i].lcsCode == selectedData!!.displayValue&& mainList[i].lcsCode!=null) {
                                selectedList.add(mainList[i])
                            }
                        }
                    }

                        // Every status is offered in the popup. selectedList only marks the
                        // current one.
                        owner.lcsDetailsPopup(mainList, selectedList)
                }
            }
        }
    }


    /** @Description : Set observer to handle the Revision Details response data*/
    private fun onRevisionDetailsResult(owner: OnlineDocumentCreation, resource: Resource<List<Any>>) {
        resource.let {
            when (it) {
                is Resource.Loading -> {
                    // The dialog is shown only when hidden, so repeated Loading states reuse the
                    // one shared dialog.
                    if (!progress!!.isShowing) {
                        progress?.show()
                    }
                }
                is Resource.Failure -> {
                    progress!!.dismiss()
                    commonService!!.showError(it.errorBody, this)
                }
                is Resource.Success -> {
                    progress!!.dismiss()
                    // Only the first element of the success payload is read.
                    val handleData = it.value[0] as RevisionSeriesDetailsList

                    var filterresponseList: ArrayList<CustomProperty> = ArrayList()

                    // A null collection and an empty one both end in the same toast, and no picker
                    // opens.
                    if (handleData.revisionSeriesDetailsResponseCollection == null) {
                        commonServiceClass!!.showToast(getString(R.string.Str_Revision_Number_Not_Available), this)
                    } else if (handleData.revisionSeriesDetailsResponseCollection!!.size == 0) {
                        commonServiceClass!!.showToast(getString(R.string.Str_Revision_Number_Not_Available), this)
                    } else {

                        val temList =  handleData.revisionSeriesDetailsResponseCollection

                        if (temList != null) {
                            for(responses in temList){
                                // Every row is stamped with the series ID from the envelope, so a
                                // row chosen later still carries its series.
                                responses.revisionSeriedId = handleData.revisionSeriesID
                            }
                        }

                        // The collection is kept before the branch below, so both the direct
                        // assignment and the picker path see the same stamped rows.
                        revisionSeriesDetailsResponseCollection = temList

                        val selectedList = ArrayList<RevisionSeriesDetailsListResponse>()

                        if (temList != null) {
                            for (temp in temList) {
                                // The internal revision number is compared as text against
                                // defaultValueInternal, and a row is preselected only while the
                                // field has a non-empty display value.
                                if (("${temp.internalRevisionNumber}") == selectedData!!.defaultValueInternal && !selectedData!!.displayValue.isNullOrEmpty()) {
                                    selectedList.add(temp)
                                }
                            }
                        }

                        // Other fields take the current revision directly; revision fields open the picker
                        if (!selectedData!!.fieldName.equals("REV_NO_VALUE") && !selectedData!!.fieldName.equals("INT_REV_NO")) {

                            // A non-zero flag takes the first row. Otherwise the row with internal
                            // revision 0 is taken. If several rows match, the loop keeps the last
                            // one. If none match, the earlier currentRevisionData is left as it
                            // was.
                            if (selectedData!!.lcsUserExistingRevisionSeries != 0) {
                                currentRevisionData = temList?.get(0)!!
                            } else {
                                for (temp in temList!!) {
                                    if (temp.internalRevisionNumber == 0) {
                                        currentRevisionData = temp
                                    }
                                }
                            }

                            filterresponseList = arrayListOf()
                            // One REV_NO_VALUE property carries the external number as its value
                            // and the internal number as its ID.
                            filterresponseList.add(CustomProperty().apply {
                                charName = "REV_NO_VALUE"
                                charValue = currentRevisionData!!.externalRevisionNumber
                                selectedValuesId = currentRevisionData!!.internalRevisionNumber
                                lovID = -1
                            })

                            updateAllTheListFields(filterresponseList)

                            // This leaves the observer early, so fields other than the two
                            // revision fields never open the revision picker.
                            return@let
                        }

                        revisionDetailsPopup(temList as MutableList<RevisionSeriesDetailsListResponse>, selectedList)
                    }

                }
            }

        }
    }

    /** @Description : Set observer to handle the Origin Type response data*/
    private fun onOriginResult(owner: OnlineDocumentCreation, resource: Resource<List<Any>>) {
        resource.let {
            when (it) {
                is Resource.Loading -> {
                    if (!progress!!.isShowing) {
                        progress?.show()
                    }
                }
                is Resource.Failure -> {
                    progress!!.dismiss()
                    commonService!!.showError(it.errorBody, this)
                }
                is Resource.Success -> {
                    progress!!.dismiss()
                    val handleData = it.value[0] as OriginTypeResponse
                    if (handleData.originTypeLists == null) {
                        commonServiceClass!!.showToast(getString(R.string.Str_Origin_Type_Not_Available), this)
                    } else if (handleData.originTypeLists.size == 0) {
                        commonServiceClass!!.showToast(getString(R.string.Str_Origin_Type_Not_Available), this)
                    } else {
                        // A saved selectedValueId decides the preselection when present. Without
                        // one, the text form of originId is matched against defaultValueInternal.
                        val selectedList: ArrayList<OriginTypeList> = handleData.originTypeLists?.filter { temp ->
                            (selectedData?.selectedValueId != null && temp.originId == selectedData!!.selectedValueId)
                                    || (selectedData?.selectedValueId == null && "${temp.originId}" == selectedData!!.defaultValueInternal)
                        } as ArrayList<OriginTypeList>

                        originListPopup(handleData.originTypeLists, selectedList)
                    }

                }
            }

        }
    }

    /** @Description : Set observer to handle the Origin Name response data*/
    private fun onOriginNamesResult(owner: OnlineDocumentCreation, resource: Resource<List<Any>>) {
        resource.let {
            when (it) {

                is Resource.Loading -> {
                    if (!progress!!.isShowing) {
                        progress?.show()
                    }
                }
                is Resource.Failure -> {
                    progress!!.dismiss()
                    commonService!!.showError(it.errorBody, this)
                }
                is Resource.Success -> {
                    progress!!.dismiss()
                    val handleData = it.value[0] as GetMasterDataResponse
                    var tempList: List<DisciplineNewCustomClass> = ArrayList()
                    // A missing origin block leaves tempList empty, which leads to the "not
                    // available" toast.
                    if (handleData.dataList.origin != null) {
                        tempList = commonServiceClass!!.parseNucluesData(handleData.dataList.origin, DisciplineNewCustomClass()) as List<DisciplineNewCustomClass>
                    }

                    if (tempList.size == 0) {
                        commonServiceClass!!.showToast(getString(R.string.Str_Origin_Name_Not_Available), this)
                    } else {
                        // The same rule applies here, but the fallback compares the origin name,
                        // not its ID, with defaultValueInternal.
                        val selectedList: ArrayList<DisciplineNewCustomClass> = tempList.filter { temp ->
                            (selectedData?.selectedValueId != null && temp.getORIGIN_ID() == selectedData!!.selectedValueId)
                                    || (selectedData?.selectedValueId == null && "${temp.origin}" == selectedData!!.defaultValueInternal)
                        } as ArrayList<DisciplineNewCustomClass>
                        originNameListPopup(tempList, selectedList)
                    }
                }
            }

        }
    }

    // Shows the area popup, preselecting the area that matches the selected field's value id.
    private fun handleAreaListResult(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> {
                // The dialog is shown only if it is not already visible, so repeated loading
                // states do not stack it.
                if (!progress?.isShowing!!)
                    progress?.show()
            }
            is Resource.Failure -> {
                progress!!.dismiss()
                commonService!!.showError(resource.errorBody, this)
            }
            is Resource.Success -> {
                progress!!.dismiss()
                // The success value is a list, and only its first element is read as the response.
                val areaListResponse: AreaListResponse = (resource.value as List<*>)[0] as AreaListResponse
                if (areaListResponse.areaList.size == 0) {
                    commonServiceClass!!.showToast(getString(R.string.Str_Area_Not_Available), this@OnlineDocumentCreation)
                } else {
                    val areaListData: MutableList<AreaList> = areaListResponse.areaList
                    val selectedList = ArrayList<AreaList>()
                    for (i in 0 until areaListResponse.areaList.size) {
                        // Every area whose code id equals the field's selected value id is
                        // preselected, so duplicates would all be selected.
                        if (areaListResponse.areaList[i].areaCodeId == selectedData!!.selectedValueId) {
                            selectedList.add(areaListResponse.areaList[i])
                        }
                    }
                    showAreaPopup(areaListData, selectedList)
                }
            }
        }
    }

    // Shows the sheet size popup with all named sizes, preselecting the one currently displayed.
    private fun handleSheetSizeResult(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> {
                if (!progress?.isShowing!!)
                    progress?.show()
            }
            is Resource.Failure -> {
                progress!!.dismiss()
                commonService!!.showError(resource.errorBody, this)
            }
            is Resource.Success -> {
                progress!!.dismiss()
                val sheetSizeModel = (resource.value as List<*>)[0] as SheetSizeList
                if (sheetSizeModel.sheetSizeResponseCollection.size == 0) {
                    commonServiceClass!!.showToast(getString(R.string.Str_Sheet_Size_Not_Available), this)
                } else {
                    val sheetSizePopupList: MutableList<SheetSizeListResponse> = mutableListOf()
                    val sheetSizeSelectedList: MutableList<SheetSizeListResponse> = mutableListOf()
                    for (i in 0 until sheetSizeModel.sheetSizeResponseCollection.size) {
                        // Sizes without a name are left out of the popup entirely. The
                        // preselection compares the size name with the displayed value, not an id.
                        if (sheetSizeModel.sheetSizeResponseCollection[i].sheetSize != null) {
                            sheetSizePopupList.add(sheetSizeModel.sheetSizeResponseCollection[i])
                            if (sheetSizeModel.sheetSizeResponseCollection[i].sheetSize == selectedData!!.displayValue) {
                                sheetSizeSelectedList.add(sheetSizeModel.sheetSizeResponseCollection[i])
                            }
                        }
                    }
                    // The popup gets only the selected field's name and description, wrapped in a
                    // settings object.
                    val mobileSheetSize = MobileObjectFieldSettings()
                    mobileSheetSize.fieldName = selectedData!!.fieldName
                    mobileSheetSize.fieldDescription = selectedData!!.fieldDescription
                    showSheetPopup(sheetSizePopupList, mobileSheetSize, sheetSizeSelectedList)

                }
            }
        }
    }




    // Either shows the system popup or, after a project change, re-resolves the system fields
    // against the new list and then requests the approval requirements.
    private fun handleSystemListResult(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> {
                if (!progress?.isShowing!!)
                    progress?.show()
            }
            is Resource.Failure -> {
                progress!!.dismiss()
                commonService!!.showError(resource.errorBody, this)
            }
            is Resource.Success -> {
                progress!!.dismiss()
                val systemListResponse: SystemListResponse = (resource.value as List<*>)[0] as SystemListResponse
                if (projectChange) {
                    if (resource.value.isEmpty()) {
                        val tempList = selectedViewPropertiesList?.firstOrNull { u -> u.fieldName == "SYSTEM_CODE" }
                        tempList?.let {
                            it.defaultValueInternal = ""
                            it.displayValue = ""
                        }
                        handleClearDependentFields("SYSTEM_CODE")
                        handleClearDependentFields("ORDER_SYSTEM_DESCRIPTION")
                        viewModel.manageApproveRequestApiCalls(projectId)
                    }
                }

                // The not-available toast is shown only when the dialog was requested. A silent
                // refresh does not show it.
                if (systemListResponse.systemLists == null && showSystemCodeDialog)
                    commonServiceClass!!.showToast(getString(R.string.Str_System_Not_Available), this)
                else if (systemListResponse.systemLists.isNullOrEmpty() && showSystemCodeDialog)
                    commonServiceClass!!.showToast(getString(R.string.Str_System_Not_Available), this)
                else {
                    val systemDataList = systemListResponse.systemLists ?: emptyList()
                    // The popup is shown only when the user asked for it outside a project change
                    // and a field is selected. Otherwise the current values are re-resolved
                    // against the new list.
                    if (!projectChange && showSystemCodeDialog && selectedData != null) {
                        val selectedList = systemDataList?.filter { s ->
                            if (selectedData?.selectedValueId != null && (s.systemId == selectedData!!.selectedValueId))
                                true
                            else if (selectedData?.selectedValueId != null)
                                false
                            else
                                (s.systemId.toString() == selectedData!!.defaultValueInternal)
                        } ?: emptyList()
                        showSystemPopup(systemDataList, selectedList as ArrayList<SystemList>)
                    } else {
                        // Values are matched by system code text, so a code that is missing from
                        // the new project's list is cleared.
                        viewingData?.forEach {
                            it.propertyList.forEach { property ->
                                if (property.fieldName.equals("SYSTEM_CODE", ignoreCase = true) && !TextUtils.isEmpty(property.displayValue)) {
                                    val selectedSystemData = systemDataList.firstOrNull { j -> j.systemCode == property.displayValue }
                                    property.displayValue = selectedSystemData?.systemCode ?: ""
                                    // The internal value keeps the system id as text, so code "S1"
                                    // with id 42 becomes "42". An unknown code clears both values
                                    // to "".
                                    property.defaultValueInternal = selectedSystemData?.systemId?.toString() ?: ""

                                }

                                if (property.fieldName.equals("ORDER_SYSTEM_DESCRIPTION", ignoreCase = true) && !TextUtils.isEmpty(property.displayValue)) {
                                    // The description field is matched by system code too, not by
                                    // description text, since the description property holds the
                                    // code.
                                    val selectedSystemData = systemDataList.firstOrNull { j -> j.systemCode == property.displayValue }
                                    property.displayValue = selectedSystemData?.systemCode ?: ""
                                    property.defaultValueInternal = selectedSystemData?.systemId?.toString() ?: ""

                                }
                            }
                        }
                        // Approval requirements are requested only after the system fields are
                        // updated, so they see the new values.
                        viewModel.manageApproveRequestApiCalls(projectId)
                    }


                }

            }
        }
    }


    // Either shows the approval requirement popup or, after a project change, re-resolves the
    // approval requirement field against the new list and refreshes the dependent list fields.
    private fun handleApprovalRequirementResult(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> {
                if (!progress?.isShowing!!)
                    progress?.show()
            }
            is Resource.Failure -> {
                progress!!.dismiss()
                commonService!!.showError(resource.errorBody, this)
            }
            is Resource.Success -> {
                progress!!.dismiss()
                val approvalRequirementListResponse: ApprovalRequirementListResponse =
                    (resource.value as List<*>)[0] as ApprovalRequirementListResponse
                if (projectChange) {
                    if (approvalRequirementListResponse.approvalRequirementLists == null ||
                        approvalRequirementListResponse.approvalRequirementLists.size == 0
                    ) {
                        val tempList = selectedViewPropertiesList?.firstOrNull { u -> u.fieldName == "APR_REQ_DESC" }
                        tempList?.let {
                            // An empty approval list resets the internal value to "0" rather than
                            // "", unlike the system code reset.
                            it.defaultValueInternal = "0"
                            it.displayValue = ""
                        }
                    }
                    // This request is issued on every project-change result, whether or not the
                    // list was empty, and before the popup or refresh logic below runs.
                    initApiCall(11)
                }

                if (approvalRequirementListResponse.approvalRequirementLists == null && showApproveReqDescDialog)
                    commonServiceClass!!.showToast(getString(R.string.Str_Approval_Requirement_Not_Available), this)
                else if (approvalRequirementListResponse.approvalRequirementLists.isNullOrEmpty() && showApproveReqDescDialog)
                    commonServiceClass!!.showToast(getString(R.string.Str_Approval_Requirement_Not_Available), this)
                else {
                    val approvalRequestList = approvalRequirementListResponse.approvalRequirementLists ?: emptyList()
                    if (!projectChange) {
                        selectedData?.let {
                            val selectedapproveReq: ArrayList<ApprovalRequirementList> =
                                (approvalRequestList?.filter { s -> s.approvalRequirementCode == selectedData!!.selectedValueIdString
                                            && !selectedData?.displayValue.isNullOrEmpty()
                                }
                                    ?: emptyList<ApprovalRequirementList>()) as ArrayList<ApprovalRequirementList>
                            approveRequestPopup(approvalRequestList, selectedapproveReq)
                        }
                    } else {
                        viewingData?.forEach {
                            it.propertyList.forEach { property ->
                                if (property.fieldName.equals("APR_REQ_DESC", ignoreCase = true) && !property.displayValue.isNullOrEmpty()) {
                                    val selectedApprovalReq = approvalRequestList?.find { k -> k.approvalRequirementCode == property.displayValue }
                                    property.displayValue = selectedApprovalReq?.approvalRequirementCode ?: ""
                                    // For approval requirements the internal value is the code
                                    // itself, not a numeric id.
                                    property.defaultValueInternal = selectedApprovalReq?.approvalRequirementCode ?: ""

                                    // Dependent list fields are refreshed from a single property
                                    // carrying only the resolved code. Both id fields are set to
                                    // -1.
                                    val temp: ArrayList<CustomProperty?> = ArrayList()
                                    val data = CustomProperty()
                                    data.charName = "APR_REQ_DESC"
                                    data.charValue = selectedApprovalReq?.approvalRequirementCode ?: ""
                                    data.selectedValuesId = -1
                                    data.lovID = -1
                                    temp.add(data)
                                    updateAllTheListFields(temp as ArrayList<CustomProperty>)
                                } else if (property.fieldName.equals(
                                        "APR_REQ_DESC",
                                        ignoreCase = true
                                    ) && property.displayValue.isNullOrEmpty()
                                ) {
                                    // A field with no value after the project change clears the
                                    // fields that depend on it.
                                    handleClearDependentFields("APR_REQ_DESC")
                                }
                            }
                        }
                    }
                    // The list of values items are reloaded in both branches, whenever the
                    // approval list was usable.
                    listLovItems()
                }

            }
        }
    }

    // Handles the dependency values response and passes it on to handleSuccess
    private fun handleDependencyValuesResource(
        screen: OnlineDocumentCreation,
        resource: Resource<*>
    ) {
        if (resource is Resource.Loading) {
            // The progress dialog must exist before any resource arrives. It is shown only when
            // not already showing, so repeated Loading states do not stack dialogs.
            if (!progress!!.isShowing) {
                progress!!.show()
            }
        } else if (resource is Resource.Failure) {
            progress!!.dismiss()
        } else if (resource is Resource.Success) {
            try {
                // Any exception thrown while handling the values ends up here, including a failed
                // cast. The dialog is dismissed and the exception message is shown as a toast.
                handleSuccess(resource.value as List<ClassCharDependenciesValuesResponse>)
            } catch (e: Exception) {
                progress!!.dismiss()
                commonService.showToast(e.message.toString(), screen)
            }
        }
    }

    // Shows the LOV popup for the selected property, limited to the personal folder LOVs where a dependent class exists
    private fun handleLovValuesResource(screen: OnlineDocumentCreation, it: Resource<*>) {
        if (it is Resource.Loading) {
            if (!progress?.isShowing!!) {
                progress?.show()
            }
        } else if (it is Resource.Failure) {
            progress!!.dismiss()
            commonService.showError(it.errorBody,screen)
        } else if (it is Resource.Success) {
            progress!!.dismiss()
            val filterresponseList = it.value as List<CustomPropertyLOVResponse>
            customPropertyResponse = filterresponseList
            // Only the first response entry is read.
            var connectedVlaues = filterresponseList[0].customPropertyLOVValues
            if (!connectedVlaues.isNullOrEmpty()) {
                if (!personalFolderListResponse.isNullOrEmpty()) {
                    // Values whose charId has a dependent class are kept only when a personal
                    // folder LOV has the same id. All other values pass through. With no personal
                    // folder LOVs, nothing is filtered.
                    connectedVlaues = connectedVlaues.filter {
                        if (checkClassExistance(it.charId)) {
                            personalFolderListResponse!!.any { folderLov -> folderLov.LOV_ID == it.id }
                        }
                        else
                        {
                            true
                        }
                    }
                }
                val preSelectedValues=ArrayList<CustomPropertyLOV>()
                if (selectedData?.displayValue?.isNotEmpty() == true) {
                    // The stored selection is a comma-separated id list. For example, "3,7"
                    // preselects the values with ids 3 and 7. Ids are compared as strings, so "3,
                    // 7" would not match 7.
                    val ids =selectedData!!.defaultValueInternal.split(',')
                    if (ids.isNotEmpty()) {
                        val preSelections = connectedVlaues.filter { lovData -> ids.any { it == lovData.id.toString() } }
                        preSelections.forEach { currentLov ->
                            currentLov.isSelected=1
                            // Both flags are set so the popup opens with these values already
                            // ticked.
                            currentLov.temporySelection=1
                            preSelectedValues.add(currentLov)
                        }
                    }
                }
                // A multi-select popup is used only when lovType is 1 and isMultipleLOV is 1.
                // Every other combination gets the single-select popup.
                if(selectedData!!.lovType==1)
                {
                    if (selectedData!!.isMultipleLOV == 1) {
                        showMultipleLovPopup(connectedVlaues as MutableList<CustomPropertyLOV?>,preSelectedValues)
                    }
                    else
                    {
                        showSingleLovPopup(connectedVlaues as MutableList<CustomPropertyLOV?>,preSelectedValues)
                    }
                }
                else
                {
                    showSingleLovPopup(connectedVlaues as MutableList<CustomPropertyLOV?>,preSelectedValues)
                }


            } else {
                // showToastSuspend is a suspend function, so it runs in lifecycleScope. It is
                // cancelled if the activity is destroyed first.
                lifecycleScope.launch {
                    val self=this@OnlineDocumentCreation
                    commonService.showToastSuspend("Unexpected error from server.", self)
                }
            }

        }
    }

    // Like handleLovValuesResource, but a LOV type of -2 updates the document number UI instead of showing a popup
    private fun handlePropertyLovValuesResource(screen: OnlineDocumentCreation, it: Resource<*>) {
        if (it is Resource.Loading) {
            if (!progress?.isShowing!!) {
                progress?.show()
            }
        } else if (it is Resource.Failure) {
            progress!!.dismiss()
            commonService.showError(it.errorBody,screen)
        } else if (it is Resource.Success) {
            progress!!.dismiss()
            val filterresponseList = it.value as List<CustomPropertyLOVResponse>
            customPropertyResponse = filterresponseList
            var connectedVlaues = filterresponseList[0].customPropertyLOVValues

            // Unlike handleLovValuesResource, an empty value list is not rejected here. It still
            // reaches the popup or the document number update.
            if (!personalFolderListResponse.isNullOrEmpty()) {
                connectedVlaues = connectedVlaues.filter {
                    if (checkClassExistance(it.charId)) {
                        personalFolderListResponse!!.any { folderLov -> folderLov.LOV_ID == it.id }
                    }
                    else
                    {
                        true
                    }
                }
            }

            val preSelectedValues=ArrayList<CustomPropertyLOV>()
            if (selectedData?.displayValue?.isNotEmpty() == true) {
                val ids =selectedData!!.defaultValueInternal.split(',')
                if (ids.isNotEmpty()) {
                    val preSelections = connectedVlaues.filter { lovData -> ids.any { it == lovData.id.toString() } }
                    preSelections.forEach { currentLov ->
                        currentLov.isSelected=1
                        currentLov.temporySelection=1
                        preSelectedValues.add(currentLov)
                    }
                }
            }

            // A lovType of -2 marks the document number property. Its values update the screen
            // directly and no popup is shown.
            if(selectedData!!.lovType!=-2)
            {
                if(selectedData!!.lovType==1)
                {
                    if (selectedData!!.isMultipleLOV == 1) {
                        showMultipleLovPopup(connectedVlaues as MutableList<CustomPropertyLOV?>,preSelectedValues)
                    }
                    else
                    {
                        showSingleLovPopup(connectedVlaues as MutableList<CustomPropertyLOV?>,preSelectedValues)
                    }
                }
                else
                {
                    showSingleLovPopup(connectedVlaues as MutableList<CustomPropertyLOV?>,preSelectedValues)
                }
            }
            else
            {
                manageUiUpdationForDocNoLovCall(connectedVlaues as MutableList<CustomPropertyLOV?>)
            }
        }
    }

    // Stores the personal folder LOV filter details, then loads the default UI
    private fun handlePersonalFolderStructureResource(
        screen: OnlineDocumentCreation,
        it: Resource<*>
    ) {
        if (it is Resource.Loading) {
            if (!progress?.isShowing!!) {
                progress?.show()
            }
        } else if (it is Resource.Failure) {
            progress!!.dismiss()
            commonService.showError(it.errorBody,screen)
        } else if (it is Resource.Success) {
            progress!!.dismiss()
            val filterresponseList = it.value as List<NucleusGetPersonalFolderStructureResponse>


            // If dataList is null or has no LOV details, personalFolderListResponse keeps its
            // previous value. When that value is null, later LOV lists are not filtered.
            if(filterresponseList[0].dataList!=null)
            {
                if(filterresponseList[0].dataList.getPERSONAL_FOLDER_CUSTOMLOV_DETAILS().size>0)
                {
                    val personalFolderInnerChar= NucleusPersonalFolderLovFilerDetails()
                    personalFolderListResponse = commonServiceClass!!.parseNucluesData(filterresponseList[0].dataList.getPERSONAL_FOLDER_CUSTOMLOV_DETAILS(),personalFolderInnerChar) as List<NucleusPersonalFolderLovFilerDetails>
                }
            }
            // The project argument is -2 when projectRemove is set. A projectId of -2 is sent as
            // 0, and any other id is sent unchanged. For example, projectRemove false with
            // projectId 15 sends 15.
            viewModel.manageDefaultUIApiCalls(getObjectId(),getTypeData(),if(projectRemove) 0-2 else if(projectId == -2) 0 else projectId,viewId,geneologyId)
        }


    }

    // Stores the template list; shows the template chooser unless it was loaded on start
    private fun handleTemplateResource(
        screen: OnlineDocumentCreation,
        it: Resource<*>
    ) {
        if (it is Resource.Loading) {
            if (!progress?.isShowing!!) {
                progress?.show()
            }
        } else if (it is Resource.Failure) {
            progress!!.dismiss()
            commonService.showError(it.errorBody,screen)
        } else if (it is Resource.Success) {
            // Progress is not dismissed on success. On the load path it stays up while the
            // workflow check runs and is dismissed only when there is no task.
            val filterresponseList = it.value as List<DocumentTemplateResponse>
            geneologyListResponse = filterresponseList[0]
            if (!templateCallronOnload) {
                showChooseTemplate()
            } else {
                // The workflow check runs only for a positive task id.
                if (receivedtaskId > 0) {
                    viewModel.checkHaveWorkflowApiCall(
                        receivedtaskId,
                        objectType
                    )
                } else {
                    progress!!.dismiss()
                }
            }
        }
    }

    // Stores the dependent characters, then loads the smart folder LOVs or the default UI
    private fun handleDependentCharactersResource(
        screen: OnlineDocumentCreation,
        it: Resource<*>
    ) {
        if (it is Resource.Loading) {
            if (!progress?.isShowing!!) {
                progress?.show()
            }
        } else if (it is Resource.Failure) {
            progress!!.dismiss()
            commonService.showError(it.errorBody,screen)
        } else if (it is Resource.Success) {
            val filterresponseList = it.value as List<ClassCharDependenciesListModel>
            genologyDependentCharacterList =filterresponseList[0].classCharDependencies
            // A positive folderId loads the smart folder LOVs first. Otherwise the default UI is
            // requested directly, with the same project mapping as in
            // handlePersonalFolderStructureResource.
            if(folderId>0) {
                viewModel.manageSmartFolderPropertyLovs(folderId,0)
            }
            else {
                viewModel.manageDefaultUIApiCalls(getObjectId(),getTypeData(),if(projectRemove) 0-2 else if(projectId == -2) 0 else projectId,viewId,geneologyId)
            }
        }

    }

    private var objType = 670

    /**
     * Only response code 1 is handled; any other code is ignored, and exceptions are logged, never
     * rethrown.
     */
    fun Success(dataResponse: DataResponse?, responseFor: Int) {
        try {
            when(responseFor){
                1 -> {
                    if (dataResponse != null)
                        manageViewChanges(dataResponse, objType, newViewId = viewId)
                }
            }
        }catch (ex: Exception){
            Log.e("ONSUCCESSDOCCREATION",ex.message.toString())
        }
    }

    /**
     * With a format, the parsed date is shown as dd-MMM-yyyy while the raw string is kept as the
     * internal value. A parse failure throws before any field changes, so the item stays as it
     * was.
     */
    fun setDate(date: String, selectedItem: ObjectPropertiesList?, dateFormat: SimpleDateFormat?) {
        try {
            if (dateFormat != null) {
                myCalendar!!.time = dateFormat.parse(date)
                val format = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
                selectedItem?.displayValue = format.format(myCalendar!!.time)
            } else {
                selectedItem?.displayValue = date
            }
            selectedItem?.defaultValueInternal = date
            titleAdapter.notifyDataSetChanged()
        }catch (ex: Exception){
            Log.e("SETDATEDOCCREATION",""+ex.message)
        }
    }

    private fun manageViewChanges(dataResponse: DataResponse, obj_type:Int, newViewId:Int){
        if (viewId != -1 && viewSwitched) {
            if(projectChange&&projectId>0)
                commonServiceClass!!.showToast(getString(R.string.view_is_now_changed), this)
            else
                commonServiceClass!!.showToast(getString(R.string.view_changed), this)
        }
        selectedViewPropertiesList = commonServiceClass!!.getViewDetailsfordocAdd(
            dataResponse, obj_type,
            EnumeratorValues.SystemUIID.DocumentCreation.getSystemUIID()
        )

        //fill the GPS fields with the current location
        if(pathGlobal?.size != 0) {
            val hashMap = mapOf(
                "GPS_LONGITUDE" to currentLongitude.toString(),
                "GPS_LATITUDE" to currentLatitude.toString(),
                "GPS_ALTITUDE" to currentAltitude.toString(),
                "GPS_LOCATION" to location
            )
            // Only properties named by one of the four GPS keys are overwritten. Display and
            // default values are both set so the location is kept.
            selectedViewPropertiesList?.forEach {
                val value = hashMap[it.fieldName]
                if (value != null) {
                    it.displayValue = value
                    it.defaultValue = value
                }
            }
        }

        // Origin is resolved in priority order. First comes a DOC_ORIGIN with a non-blank internal
        // value, then a DOC_ORIGIN_TYPE whose value equals originCustom's code id, and otherwise
        // zero with discipline "0". originCustom must be set whenever a non-blank DOC_ORIGIN_TYPE
        // is present.
        var selectedProperty = selectedViewPropertiesList!!.find { it.fieldName=="DOC_ORIGIN" && !it.defaultValueInternal.isNullOrBlank() }
        var disciplineCode: String
        if(selectedProperty==null){
            var selectedType = selectedViewPropertiesList!!.find { it.fieldName=="DOC_ORIGIN_TYPE" && !it.defaultValueInternal.isNullOrBlank() && originCustom!!.originCodeId == it.defaultValueInternal.toIntOrNull() }
            if(selectedType!=null){
                originId = originCustom!!.originId.toInt()
                originName = originCustom?.originName ?: ""
                disciplineCode = originCustom?.disciplinCode ?: "0"
            }else{
                originId = 0
                originName = ""
                disciplineCode = "0"
            }
        }else{
            originId = selectedProperty.defaultValueInternalId
            originName = selectedProperty.displayValue?:""
            disciplineCode = selectedProperty.defaultValueInternal
        }
        // Properties are grouped by groupId in first-seen order. The set makes sure each group is
        // built once even though every property in it is visited.
        var parentList = arrayListOf<CreatedocumentPropertyModel>()
        var groupIdHashSet = hashSetOf<Int>()

        selectedViewPropertiesList?.forEach { property ->
            if (!groupIdHashSet.contains(property.groupId)){
                var listObject =
                    selectedViewPropertiesList!!.filter { it.groupId == property.groupId }
                val hashMapObj = CreatedocumentPropertyModel().apply {
                    groupId = property.groupId
                    groupDescription = property.groupDescription
                    propertyList = listObject.map { item ->
                        when{
                            // Branch order matters here. COMMITMENT_REF_NO is handled first, and a
                            // non-numeric internal value gives id 0.
                            item.fieldName=="COMMITMENT_REF_NO"->{
                                onloadCommitmentIdvalue =
                                    item.defaultValueInternal.toIntOrNull() ?: 0
                                if(!item.defaultValue.isNullOrEmpty()){
                                    item.displayValue = item.defaultValue
                                }
                            }
                            ((TextUtils.isEmpty(item.defaultValue)||
                                    item.defaultValueInternal == "-1") && item.fieldName == "DOC_ORIGIN")->{
                                item.displayValue = originName
                                item.defaultValueInternal = disciplineCode
                                item.defaultValueInternalId = originId
                            }
                            // Data type 3 holds dates. If the value cannot be normalised the field
                            // is blanked instead of showing raw text.
                            item.dataType==EnumeratorValues.DataTypes.DateTime.getDataTypes() -> {
                                val defaultValue = item.defaultValue
                                if(!defaultValue.isNullOrEmpty()) {
                                    val isFormatTwentyFour = sharedpreference!!.getBoolean("isFormatTwentyFour",false)
                                    val dateTimeKendo = sharedpreference!!.getString("CommonDateFormat", "dd/MMM/yyyy hh:mm aaa")
                                    val selectedFormat = if(isFormatTwentyFour) "dd-MMM-yyyy HH:mm" else "dd-MMM-yyyy hh:mm aaa"
                                    val inputFormatTime = SimpleDateFormat(selectedFormat, Locale.getDefault())
                                    val inputFormat = SimpleDateFormat(dateTimeKendo, Locale.getDefault())
                                    val outputFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
                                    val normalizedDate = findAndConvertDate(item.defaultValue, preferences.getString("CommonDateFormat", "dd/MMM/yyyy hh:mm aaa")!!)
                                    if (normalizedDate == null) {
                                        item.displayValue = ""
                                    } else {
                                        val date = inputFormat.format(normalizedDate)
                                        myCalendar!!.time = inputFormat.parse(date)!!
                                        // "End of Life" uses the 12- or 24-hour pattern from the
                                        // isFormatTwentyFour preference. Other dates use
                                        // CommonDateFormat with am/pm upper-cased, so "02:30 pm"
                                        // is shown as "02:30 PM".
                                        if(item.fieldDescription.equals("End of Life",true)) {
                                            item.displayValue = inputFormatTime.format(myCalendar!!.time)
                                        } else{
                                            val getonlyDate = inputFormat.format(myCalendar!!.time)
                                            item.displayValue = getonlyDate
                                                .replace("am", "AM")
                                                .replace("pm", "PM")
                                        }
                                    }
                                }else{
                                    item.displayValue = item.defaultValue ?: ""
                                }
                            }
                            else ->{
                                item.displayValue = item.defaultValue ?: ""
                            }
                        }
                        item
                    }.toMutableList()
                }
                parentList.add(hashMapObj)
                groupIdHashSet.add(property.groupId)
            }
        }
        // The genealogy controls are only touched when GENO_KEY has a default value. A null or 0
        // isReadOnly leaves them selectable, and any other value disables them.
        val property = selectedViewPropertiesList?.firstOrNull { it.fieldName.equals("GENO_KEY",true) }
        property?.let {
            it.defaultValue?.let {
                binding.tvGeneologyChoose.setText(it)
                if(property.isReadOnly==null){
                    binding.ivChooseGenology.isClickable = true
                }else if(property.isReadOnly==0){
                    binding.ivChooseGenology.isClickable = true
                    binding.tvGenoLabel.setTextColor(getColor(R.color.bg_screen1))
                    binding.tvGenoLabel.isEnabled = true
                    binding.tvGeneologyChoose.isClickable = true
                    binding.ivChooseGenology.isClickable = true
                    binding.ivChooseGenology.isEnabled = true
                }else{
                    binding.tvGeneologyChoose.isClickable = false
                    binding.ivChooseGenology.isClickable = false
                    binding.ivChooseGenology.isEnabled = false
                }
            }
        }
        val stringData = dataResponse.dataList?.getUI_ITEM_DEFAULT_VALUES()
        val isOneship = stringData?.let {
            commonServiceClass!!.parseNucluesData(it, UI_ITEM_DEFAULT_VALUES()) as? List<UI_ITEM_DEFAULT_VALUES>
        } ?: emptyList()

        selectedViewPropertiesList?.find { it.fieldName.equals("INT_REV_NO",true) }
        selectedViewPropertiesList?.find { it.fieldName.equals("REV_NO_VALUE",true) }
        // ORDER_ID replaces projectId only when it parses to a positive integer. Otherwise the
        // previous project is kept.
        projectId =
            (selectedViewPropertiesList?.find { it.fieldName=="ORDER_ID" })?.defaultValueInternal?.toIntOrNull()?.takeIf { it>0 } ?: projectId

        // The view id and the workflow flag are refreshed only on a real view change or on the
        // first load (-1). A missing START_WORKFLOW setting gives 0.
        if(viewId!=newViewId||viewId==-1) {
            viewId = newViewId
            if (selectedViewPropertiesList == null) {
                parentList = ArrayList()
            }
            objectSettings?.let { settings ->
                canStartWorkflow = settings.find { it.CONFIG_FIELD_NAME == "START_WORKFLOW" }?.VALUE ?: 0
            }
        }
        // After a project change, ORDER_ID in the group that holds selectedData is set to the
        // chosen project. The group's index is stored so that row can be updated later.
        if(selectedData!=null) {
            if(projectChange) {
                for ((i, data) in parentList.withIndex()) {
                    if (null != data.groupId) {
                        if (data.groupId!!.equals(selectedData!!.groupId)) {
                            updatingposition = i
                            for (item in data.propertyList) {
                                when {
                                    item.fieldName.equals(
                                        "ORDER_ID",
                                        true
                                    ) -> {
                                        item.displayValue =
                                            selectedData!!.displayValue
                                        item.defaultValue =
                                            selectedData!!.defaultValue
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        templateCallronOnload = true
        // The genealogy request is issued in both branches. Only the adapter setup depends on
        // having groups.
        if(parentList.isNotEmpty()){
            manageAdapter(parentList)
            viewModel.manageDocGeneologyApiCalls(geneologyId, projectId)
        }else{
            viewModel.manageDocGeneologyApiCalls(geneologyId, projectId)
        }
        // This is cleared so that a later view load does not repeat the project-change toast or
        // the ORDER_ID overwrite.
        projectChange = false
    }

    /**
     * Nothing happens when no view has focus. The window token comes from the focused view, so the
     * keyboard is hidden before focus is cleared.
     */
    private fun manageViewFocusAndKeyboard() {
        val view = currentFocus
        if (view != null) {

            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
            view.clearFocus()
        }
    }

    private fun mapCustomPropertytoBlocks(blocks: List<NumberingBlock>) {

        // These are wrench blocks with no default value, and each gets its own lookup call. The
        // list is taken before the mapping below assigns values, so a block filled from mapping
        // fields is still queried.
        wrenchBlockCollection = blocks.filter { block ->
            block.blockType == getString(R.string.wrench) && block.defaultValue.isNullOrEmpty()
        } as ArrayList<NumberingBlock>?
        blockDetailsList.clear()
        for (block in blocks) {
            val mappingFieldName = block.mappingFieldName

            if (!mappingFieldName.isNullOrEmpty()) {
                // Known mapping names take their value from the fetched fields response. Missing
                // values become "", and any other name keeps the block's current default.
                block.defaultValue = when (mappingFieldName) {
                    "AREA_CODE" -> mappingFieldsresponseList?.areaCode ?: ""

                    "DISPLN_CODE" -> mappingFieldsresponseList?.disciplineCode ?: ""
                    "INITIAL" -> mappingFieldsresponseList?.userInitial ?: ""

                    "LEAF_LEVEL" -> mappingFieldsresponseList?.genealogyLevels?.getOrNull(0)?.levelCode ?: ""

                    "PARENT_DOC_NO" -> mappingFieldsresponseList?.parentDocNumber ?: ""

                    "RECEIVER_CODE" -> mappingFieldsresponseList?.receiverCode ?: ""

                    "SENDER_CODE" -> mappingFieldsresponseList?.disciplineCode ?: ""
                    "SYSTEM_CODE" -> mappingFieldsresponseList?.systemCode ?: ""

                    "DOC_ORIGIN_CODE" -> mappingFieldsresponseList?.documentOriginCode ?: ""

                    else -> block.defaultValue
                }
            }


            // Every property is checked for every block, so a later matching property overwrites
            // an earlier one. SHEET_NO is read again on each pass.
            viewingData?.let { folders ->
                val objectPropertiesList =
                    folders.flatMap { it.propertyList ?: emptyList() }

                objectPropertiesList.forEach {

                    if (it.fieldName == "SHEET_NO") {
                        sheetNumber = it.displayValue?.toIntOrNull()
                            ?: it.defaultValue?.toIntOrNull() ?: 0
                    } else {
                        if (block.mappingFieldName == "LOGIN_NAME") {
                            // Use the stored login name
                            block.defaultValue = preferences?.getString("Login", null)

                        } else if (block.mappingFieldName == "PROJ_NO" && it.fieldName == "ORDER_ID") {
                            // Only set if displayValue is not null and not blank
                            val displayValue = it.displayValue
                            if (!displayValue.isNullOrBlank()) {
                                // The value is cut to the block length. For example, "PRJ12345"
                                // with blockLength 5 becomes "PRJ12".
                                block.defaultValue = displayValue.take(block.blockLength)
                            }
                        } else if (block.mappingFieldName == "USER_REV_NO" && it.fieldName == "REV_NO_VALUE") {
                            // Only set if displayValue is not null and not blank
                            val displayValue = it.displayValue
                            if (!displayValue.isNullOrBlank()) {
                                block.defaultValue = displayValue.take(block.blockLength)
                            }
                        } else if (block.mappingFieldName == "DOC_ORIGIN") {
                            // The value changes only when defaultValueInternal is set and the cut
                            // default is not blank. It then takes the display value, or "" when
                            // that is null.
                            if (it.fieldName == "DOC_ORIGIN") {

                                val isCreatorInternalUser = it.defaultValueInternal
                                val defaultValue =
                                    it.defaultValue?.take(block.blockLength) ?: ""

                                // Only update the block if the internal value is set and defaultValue is not blank
                                if (isCreatorInternalUser != null && defaultValue.isNotBlank()) {

                                    block.defaultValue =
                                        it.displayValue?.take(block.blockLength) ?: ""

                                }
                            }
                        } else {
                            if (block.mappingFieldName == "REVISION_NO" && it.fieldName == "INT_REV_NO") {
                                // Only set if displayValue is not null and not blank
                                val displayValue = it.displayValue
                                if (!displayValue.isNullOrBlank()) {
                                    block.defaultValue = displayValue.take(block.blockLength)
                                }
                            } else {
                                // This generic match uses isNullOrEmpty, so unlike the cases above
                                // a whitespace-only display value is accepted.
                                if (it.fieldName == block.mappingFieldName)  {
                                    // Only set if displayValue is not null and not empty
                                    val displayValue = it.displayValue
                                    if (!displayValue.isNullOrEmpty()) {
                                        block.defaultValue = displayValue.take(block.blockLength)
                                    }
                                }

                            }
                        }
                    }
                }
            }
        }
        // The full block list is kept here, not just the wrench blocks.
        allBlockedCollection = blocks
        blocks.forEach { block ->
            val blockDetails = BlockDetails().apply {
                blockId = block.blockId
                processId = 1
                blockType = block.blockType
                blockValue = block.defaultValue
            }
            blockDetailsList.add(blockDetails)
        }
        // Every block except Autogenerate ones, compared without case, needs a non-null, non-empty
        // value to count as mapped.
        allBlocksMapped = !blockDetailsList
            .any {
                !it.blockType.equals("Autogenerate", ignoreCase = true) && it.blockValue.isNullOrEmpty()
            }

        // Wrench values are fetched one block at a time, starting at index 0. Each response goes
        // through mapWrenchBlockPropertyValues, which moves on to the next block.
        if (wrenchBlockCollection!!.isNotEmpty()) {
            currentWrenchBlock = wrenchBlockCollection!![0]
            // Fetch the values of the first wrench block
            initApiCall(6)
        } else {
            // Call 7 runs only when all blocks are mapped and the selected display value is empty
            // but not null. A null display value opens the numbering template instead.
            if (allBlocksMapped && selectedData?.displayValue?.length == 0) {
                initApiCall(7)
            } else {
                progress!!.dismiss()
                intentToNumberingTemplate()

            }
        }
    }

    /**
     * Handles the response for currentWrenchBlock and advances wrechBlockCount. When the response
     * or its list is null, nothing is done, so the progress dialog stays and no further call is
     * made.
     */
    private fun mapWrenchBlockPropertyValues(response: GetWrenchValuesResponse?) {
        if (response != null &&
            response.getlOVDetails() != null
        ) {
            // With no values, the block keeps its mapped value. If this is the last block, the
            // template screen opens without call 7.
            if (response.getlOVDetails().size == 0) {
                progress!!.dismiss()
                wrechBlockCount++
                if (wrechBlockCount == wrenchBlockCollection!!.size) {
                    progress!!.dismiss()
                    intentToNumberingTemplate()
                } else {
                    currentWrenchBlock = wrenchBlockCollection!![wrechBlockCount]
                    initApiCall(6)
                }
            }  else{
                // With exactly one value, it is cut to blockLength. For example, "ABCDEFG" with
                // length 4 becomes "ABCD".
                if (response.getlOVDetails().size == 1) {
                    blockDetailsList.forEach {
                        if (it.blockId == currentWrenchBlock!!.blockId) {
                            val value = response.getlOVDetails()[0].value
                            it.blockValue = if (value.length > it.blockLength) {
                                value.substring(0, it.blockLength)
                            } else {
                                value
                            }
                        }
                    }
                } else {
                    // More than one value leaves the block empty, which makes it count as unmapped
                    // in the check below.
                    blockDetailsList.forEach {
                        if (it.blockId == currentWrenchBlock!!.blockId) {
                            it.blockValue = ""
                        }
                    }
                }
                wrechBlockCount++
                if (wrechBlockCount == wrenchBlockCollection!!.size) {
                    // Only a non-null empty value counts here, unlike the null-or-empty check used
                    // when mapping.
                    val hasInvalidBlocks = blockDetailsList.any {
                        !it.blockType.equals(
                            "Autogenerate",
                            ignoreCase = true
                        ) && it.blockValue?.isEmpty() == true
                    }
                    // This can only lower allBlocksMapped, so a false set during mapping stays
                    // false.
                    if (hasInvalidBlocks) {
                        allBlocksMapped = false
                    }

                    if (allBlocksMapped) {
                        initApiCall(7)
                    } else {
                        progress!!.dismiss()
                        intentToNumberingTemplate()
                    }
                } else {
                    initApiCall(6)
                }
            }
        }
    }


    private fun navigateAfterTaskSave() {
        // Task preferences are cleared before any navigation path.
        clearPreferencesForTask()
        if (isTemplateUpdated) {
            showCheckoutAlert()
        } else {
            if (!getReleaseValue()) {
                navigateBasedOnFromForTask()
            } else {
                prevalidateApiCall(1)
            }
        }
    }

    private fun navigateBasedOnFromForTask() {
        // Missing keys give -1 for ids and "" for the name.
        val taskSmartFolderID = preferences.getInt("TaskSmartFolderID", -1)
        val taskSmartFolderName = preferences.getString("TaskSmartFolderName", "")
        val taskSmartFolderCriteriaId = preferences.getInt("TaskSmartFolderCriteriaId", -1)

        val targetActivity: Class<*>? = when (from) {
            "Search" -> Search::class.java
            "TaskDetails" -> TaskDetailActivity::class.java
            "TaskList" -> TaskList::class.java
            "WbsLevelTask" -> {
                // For WBS level tasks the screen just closes. Any other unknown origin leaves this
                // activity open with no navigation.
                finish()
                return
            }

            else -> null
        }

        if (targetActivity != null) {
            val intent = Intent(this, targetActivity).apply {
                when (from) {
                    "Search" -> {
                        putExtra("isOpen", 1)
                        putExtra("From", "Task")
                    }

                    "TaskList" -> {
                        putExtra("Folder_Number", taskSmartFolderID)
                        putExtra("Folder_Name", taskSmartFolderName)
                        putExtra("Folder_Criteria_id", taskSmartFolderCriteriaId)
                    }

                    "TaskDetails" -> {
                        putExtra("Folder_Number", taskSmartFolderID)
                        // This is 0 unless a task id was received.
                        putExtra("Task_Id", receivedtaskId)
                        putExtra("Folder_Name", taskSmartFolderName)
                        putExtra("From", "Document Add")
                        putExtra("Task_Name", preferences.getString("NewTaskName_Task_Detail", ""))
                        putExtra("Task_Routing_Id", preferences.getInt("NewTask_Routing_Id", -1))
                        putExtra("Task_Routing_SubId", preferences.getInt("NewTask_Routing_Sub_Id", -1))
                        putExtra("Task_Rund_Id", preferences.getInt("NewTask_Run_Id", -1))
                    }
                }
            }

            startActivity(intent)
            finish()
        }
    }

    private fun navigateToDocumentList() {
        if (isTemplateUpdated) {
            showCheckoutAlert()
        } else {
            if (!getReleaseValue()) {

                // sharedpreference must be set before this point. A missing folder name is passed
                // as null.
                val folderName = sharedpreference!!.getString("Folder_Name", null)
                val folderNumber = sharedpreference!!.getInt("Folder_Number", -1)
                val folderCriteriaId = sharedpreference!!.getInt("Folder_Criteria_id", -1)
                val intent = Intent(this@OnlineDocumentCreation, DocumentList::class.java)
                intent.putExtra("Folder_Name", folderName)
                intent.putExtra("Folder_Number", folderNumber)
                intent.putExtra("Folder_Criteria_id", folderCriteriaId)


                startActivity(intent)
                finish()
            } else {
                prevalidateApiCall(1)
            }
        }
    }

    private fun navigateToDocumentTreeOrHomePage() {
        // A pending template update takes priority over the release prevalidation, and both come
        // before leaving the screen.
        when {
            isTemplateUpdated -> {
                showCheckoutAlert()
            }

            getReleaseValue() -> {
                prevalidateApiCall(1)
            }

            else -> {
                // An unrecognised origin returns without starting anything or finishing, so the
                // user stays on this screen.
                val intent = when (from) {
                    "DocumentTree" -> {
                        Intent(this, DocumentTree::class.java).apply {
                            putExtra(
                                "IsDoc", EnumeratorValues.ObjectType.DOCUMENT.objectType
                            )
                        }
                    }

                    "fileSharing" -> {
                        Intent(this, HomePage::class.java)
                    }

                    "QRCodeActivity" -> {
                        Intent(this, HomePage::class.java)
                    }

                    else -> return
                }
                startActivity(intent)
                finish()
            }
        }
    }

    private fun navigateToHomePage() {
        startActivity(Intent(this, HomePage::class.java))
        finish()
    }

    private fun newviewsPopup(viewLists: List<ViewSwitchModel>) {
        viewLists.forEach {
            // A view whose id is null never matches, so it stays unselected.
            if (viewId == it.uI_ID) {
                it.isSelected = 1
            }
        }
        val dialog = ViewSwitchDialog(this, viewLists, viewId)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        dialog.setViewSetListener {
            // Choosing a view goes through a confirmation dialog instead of switching at once.
            confirmationDialogForProjectChange(it.uI_ID.toInt())
        }
    }

    private fun openPhotoEditingActivity(imageUrl: String) {
        val intent = Intent(this, PhotoEditing::class.java).apply {
            putExtra("image_url", imageUrl)
            putExtra("Type_Of_Attachment", "OnlineDocumentAdd")
        }
        startActivity(intent)
    }

    private fun originListPopup(
        responseists: List<OriginTypeList>, selectedList: ArrayList<OriginTypeList>
    ) {
        val dialog = OriginDialog(
            this, getString(R.string.Str_Origin_Type), responseists, selectedList
        )
        dialog.show()

        dialog.setOriginDialogListener {
            // Only the first chosen origin is used. It fills the selected field and a DOC_ORIGIN
            // entry that has an empty value and LOV id -1.
            originId = it[0].originId.toInt()
            val customProperties = arrayListOf<CustomProperty>().apply {
                add(CustomProperty().apply {
                    charName = selectedData!!.fieldName
                    charValue = it[0].originCode
                    selectedValuesId = it[0].originId
                    lovID = it[0].originId
                })

                add(CustomProperty().apply {
                    charName = "DOC_ORIGIN"
                    charValue = ""
                    selectedValuesId = it[0].originId
                    lovID = -1
                })
            }
            updateAllTheListFields(customProperties)
        }
    }

    fun originNameListPopup(
        responseists: List<DisciplineNewCustomClass>,
        selectedList: ArrayList<DisciplineNewCustomClass>
    ) {
        val originTypeToMatch = selectedViewPropertiesList?.find {
            it.fieldName == "DOC_ORIGIN_TYPE"
        }?.defaultValue

        // With no DOC_ORIGIN_TYPE default, or an "internal" one in any case, the dialog uses the
        // discipline category. Any other default value becomes the category itself.
        val selectedCategory = when {
            originTypeToMatch == null || originTypeToMatch.equals(
                "internal", ignoreCase = true
            ) -> getString(R.string.discipline_str)

            else -> originTypeToMatch
        }

        val dialog = DisciplineDialog(this, responseists, selectedCategory, selectedList)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()

        dialog.setDisciplineListener {
            // An empty selection leaves the field untouched.
            if (it.size > 0) {
                selectedData!!.displayValue = it[0].getORIGIN_NAME()
                selectedData!!.selectedValueId = it[0].getORIGIN_ID()
                selectedData!!.defaultValueInternal = it[0].getORIGIN_CODE()
                selectedData!!.defaultValueInternalId = it[0].getORIGIN_ID().toInt()
                updateFields()
            }
        }
    }

    private fun postDocumentSnagEvent() {
        // Only the first response and its first document info are sent; a null anywhere in that
        // chain means nothing is posted.
        newDocInfo?.let { newDocInfoList ->
            val response = newDocInfoList[0]
            response?.let { addDocumentResponse ->
                val infoList = addDocumentResponse.addDocumentInfo
                infoList?.let {
                    val info = it[0]
                    info?.let { document ->
                        val documentId = document.documentId
                        val docDetail = SmartFolderDocDetails().apply {
                            docId = documentId
                        }
                        val event = DocumentSnagEvent(listOf(docDetail)).apply {
                            parentId = parentDocumentId
                        }
                        // Posted sticky so a subscriber that registers after this activity
                        // finishes still receives the new document id.
                        EventBus.getDefault().postSticky(event)
                    }
                }
            }
        }
    }

    fun prevalidateApiCall(callingType: Int) {
        // The stored return page is cleared before prevalidation starts.
        preferencesEditor.remove("backToPage")
        preferencesEditor.apply()
        progress!!.isShowing
        progress!!.dismiss()
        viewModel.initiatePrevalidateApiCall(callingType, newDocInfo, this)
    }


    private fun previewRequestResult(result: ActivityResult) {
        // Cancelled results and results without data are ignored.
        if (result.resultCode == RESULT_OK) {
            val data: Intent = result.data ?: return
            handleActivityResult(data)
        }
    }

    private fun processCustomProperties(filterResponseList: ArrayList<CustomProperty>) {
        filterResponseList.forEach { filterResponse ->
            if (filterResponse.getLOVType() == 1) {
                processDependentLOV(filterResponse)
            }
        }
    }

    private fun processDependentLOV(filterResponse: CustomProperty) {
        if (filterResponse.customPropertyLOVValues.isNotEmpty()) {
            // The dependent API runs when the LOV has no values or exactly one; with two or more
            // it waits for the user to pick.
            if (filterResponse.customPropertyLOVValues.size == 1) {
                checkAndCallDependentApi(filterResponse)
            }
        } else {
            checkAndCallDependentApi(filterResponse)
        }
        // Reverse mapping depends on the selected field's LOV type being -2, whichever branch ran
        // above.
        selectedData?.let {
            if (it.lovType == -2) {
                handleReverseMapping()
            }
        }
    }

    private fun projectListPopup() {
        lifecycleScope.launch {
            val response = viewModel.getEnabledProjectSecurity()
            try {
                if (commonService.showError(response?.errorMsg, this@OnlineDocumentCreation)) {
                    if (response?.enableProjectSecurity != null) {
                        // pendingObjectId is filled only once, from the first response carrying
                        // the flag: 1 when project security is enabled, 0 for any other value.
                        if (pendingObjectId == null) {
                            pendingObjectId = if (response.enableProjectSecurity == 1) 1 else 0
                        }
                    } else {
                        progressDialog.dismiss()
                    }
                    val listProjectData: ArrayList<ProjectDetails> = arrayListOf()
                    val projectData = ProjectDetails()
                    // The current project is offered as a preselected entry only when it has a
                    // display text and projectId has moved off its initial -2; otherwise the
                    // dialog opens with an empty list.
                    if (!TextUtils.isEmpty(selectedData!!.displayValue) && projectId != -2) {
                        with(projectData) {
                            orderId = selectedData!!.defaultValueInternal
                            orderDescription = selectedData!!.displayValue
                        }
                        listProjectData.add(projectData)
                    }
                    val dialog = ProjectSelectionDialog(
                        this@OnlineDocumentCreation,
                        listProjectData,
                        pendingObjectId,
                    )
                    dialog.setCancelable(true)
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.show()
                    dialog.setProjectSelectionDialogListener { orderDetails, _ ->
                        if (projectId != orderDetails[0].orderId.toInt()) {
                            with(selectedData) {
                                this!!.displayValue = orderDetails[0].orderNo
                                this.selectedValueIdString = orderDetails[0].orderId
                                this.defaultValueInternal = orderDetails[0].orderId
                                this.selectedValueId = orderDetails[0].orderId.toInt()
                            }
                            orderNo = orderDetails[0].orderNo
                            updateFields()
                            handleClearDependentFields("COMMITMENT_REF_NO")
                            projectId = orderDetails[0].orderId.toInt()
                            projectChange = true
                            projectRemove = false
                            viewSwitched = false
                            initApiCall(8)
                        }
                    }
                } else {
                    progressDialog.dismiss()
                }
            } catch (ex: Exception) {
                progressDialog.dismiss()
            }
        }
    }

    /**
     * getColor(int) on a Context needs API 23 or higher.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun receiveBundleData() {
        val bundleData = intent.extras
        val bundle = bundleData ?: Bundle()
        if (bundleData != null) {
            useWithGenokey = bundleData.getBoolean("startsWithGenokey", false)
            objectType = bundleData.getInt("ObjectType", 0)
            geneologyId = bundleData.getInt("genoKey", 0)
            from = bundleData.getString("from", "")
            backToWf = bundleData.getString("backToWf", "")
            // Missing keys fall back to -1 or -2 rather than 0, so an absent value can be told
            // apart from a real zero.
            folderId = bundleData.getInt("FolderNumber", -1)
            projectId = bundleData.getInt("ProjectId", -2)
            smartfolderProjectID = bundleData.getInt(
                "smartFolderProjectID",
                -2
            )
            parentDocumentId = bundleData.getInt("ParentDocumentId", -1)
        }

        if (objectType == EnumeratorValues.ObjectType.TASK.objectType) {
            taskRevisionNumber = bundle.getInt("TaskRevisionNumber", -1)
            receivedtaskId = bundle.getInt(
                "NewTaskID",
                -1
            )
            val propertyList = bundle.getString("TaskProperties", null)
            val type = object : TypeToken<List<TaskProperty>>() {}.type
            taskPropertyList = Gson().fromJson<List<TaskProperty>>(propertyList, type)
            // Gson returns null for null JSON input, so a missing TaskProperties entry becomes an
            // empty list.
            if (taskPropertyList == null) taskPropertyList = emptyList()
            // Task-dependent responses are handled only when a positive task id was received.
            if (receivedtaskId > 0) {
                manageTaskIdDependentApiReponse()
            }
        }

        destination =
            bundle.getString("Related Destination", "")
        sharedFilePath = bundle.getString("sharedFilePath", "")

        // For a "Link" destination, the genealogy label and chooser are disabled so that no
        // genealogy can be picked.
        if (destination == "Link") {
            binding.tvGenoLabel.setTextColor(getColor(R.color.light_gray))
            binding.tvGenoLabel.isEnabled = false
            binding.tvGeneologyChoose.isClickable = false
            binding.ivChooseGenology.isClickable = false
            binding.ivChooseGenology.isEnabled = false
        }
        // A shared file replaces any local paths as the single entry and is uploaded right away.
        // It is then added to the global path list as well.
        if (sharedFilePath != null && sharedFilePath!!.isNotEmpty()) {
            if (pathLocal != null) {
                pathLocal!!.clear()
                pathLocal!!.add(sharedFilePath!!)
                commonServiceClass?.uploadDocumentNewApi(
                    this,
                    pathLocal!![0],
                    "Document Attach",
                    geneologyId,
                    objectType,  18
                )
            }
            pathGlobal!!.addAll(pathLocal!!)
        }
    }

    /**
     * This method has been used to update the recursive dependency property on reverse mapping
     */
    @SuppressLint("SuspiciousIndentation")
    private fun requestRecusrsiveDependencyAfterReverseMapping(recuData: GenNoDetails) {
        // Collects the properties of every group into one list. A group or list that is null
        // counts as empty.
        val propertyList =
            viewingData?.flatMap { it.propertyList ?: emptyList() } ?: emptyList()
        val filterresponseList = ArrayList<CustomProperty>()

        propertyList.forEach { data ->
            if (data.fieldName.equals(recuData.mappingField, ignoreCase = true) && recuData.isLOV != null && recuData.isLOV == 1) {
                selectedData = ObjectPropertiesList().apply {
                    fieldName = recuData.mappingField
                    classId = data.classId
                    displayValue = recuData.mappingFieldValue
                    defaultValue = recuData.mappingFieldValue
                    propertyId = data.propertyId
                    lovType = -2
                }
                // This runs in a coroutine, so the LOV calls happen after this loop has returned,
                // not in step with it.
                lifecycleScope.launch { callLovAPIs() }
            } else {
                val property = CustomProperty().apply {
                    charName = recuData.mappingField
                    charValue = recuData.mappingFieldValue
                    lovID = -1
                    selectedValuesId = -1
                }
                filterresponseList.add(property)
                // The walk recurses through genNoDetails by revMappingCount. With 3 details and a
                // count of 0, the index moves to 1, then 2, then to 3, which equals the size and
                // only dismisses the progress dialog. The list-field update runs only if the count
                // is already at or past the size.
                if (this.revMappingCount < genNoDetails!!.size) {
                    if (++this.revMappingCount != genNoDetails!!.size)
                        requestRecusrsiveDependencyAfterReverseMapping(genNoDetails!![revMappingCount])
                    else
                        progress!!.dismiss()
                } else {
                    updateAllTheListFields(filterresponseList)
                    progress!!.dismiss()
                }
            }
        }
    }


    /**
     * The dialog cannot be dismissed by back press or an outside touch. It closes only through the
     * listener, whatever value it reports.
     */
    internal fun resourceWarning() {
        val dialog = CustomDialogWFButton(
            this

            , getString(R.string.Str_resource_validation)
        )
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        dialog.setCustomHtmlDialogListener(OnlineDocumentCreationResourceWarningListener(dialog, this))
    }

    /**
     * Only the first failed status is retried, and each branch breaks out after starting one
     * recovery path. Any exception, including from a null list, is only logged.
     */
    private fun retryOperations() {

        try {
            isOperationFromRetry = false
            if (documentStatusChangeList!!.isNotEmpty()) {
                for (creation in documentStatusChangeList!!) {
                    if (creation.status == EnumeratorValues.DocumentCreationOperationStatus.Fail.creationStatus) {
                        if (creation.statusHeading.equals(
                                getString(R.string.Str_Add_Document),
                                ignoreCase = true
                            )
                        ) {
                            // Both lists are cleared before a full save restarts, so the new run
                            // rebuilds its headings and statuses from nothing.
                            headingList!!.clear()
                            documentStatusChangeList!!.clear()
                            callSaveApiWithPropertycreation()
                            break
                        } else if (creation.statusHeading.equals(
                                getString(R.string.template_updation),
                                ignoreCase = true
                            )
                        ) {
                            // A failed template update is retried by running the add-document
                            // response handling again.
                            manageAddDocumentResponse()
                            break
                        } else if (creation.statusHeading.equals(
                                getString(R.string.Str_Assign_And_Start_Workflow),
                                ignoreCase = true
                            )
                        ) {

                            // A failed workflow step is retried by assigning the workflow or by
                            // running prevalidation, depending on apiCallForWorflow.
                            if (apiCallForWorflow.equals(
                                    "AssignWorkflow",
                                    ignoreCase = true
                                )
                            ) {
                                startWorkFlowAssignOperations()
                            } else {
                                prevalidateApiCall(0)
                            }
                            break
                        } else if (creation.statusHeading.equals(
                                getString(R.string.link_document_to_object),
                                ignoreCase = true
                            )
                        ) {
                            manageAddDocumentResponse()
                            break
                        }

                    }
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * This method has been used to display the revision dialog popup
     * @param reponsePareseLists  this list has been used view the revision list data
     * @param selectedList this list has been used to manage the selection for revision list
     */
    private fun revisionDetailsPopup(
        reponsePareseLists: List<RevisionSeriesDetailsListResponse>,
        selectedList: ArrayList<RevisionSeriesDetailsListResponse>
    ) {
        // selectedData must be set before this popup opens.
        val revisionDialog =
            RevisionDialog(
                this,
                selectedData!!.fieldDescription,
                reponsePareseLists,
                selectedList,
                "External"
            )
        revisionDialog.setCancelable(true)
        revisionDialog.setCanceledOnTouchOutside(false)
        revisionDialog.show()
        // Only the first selected revision is used. Its internal number is stored both as a string
        // and as the selected id, and its external number is what gets displayed.
        revisionDialog.setRevisionDialogListener { revisionDetailsList ->
            selectedData!!.defaultValueInternal =
                (revisionDetailsList[0] as RevisionSeriesDetailsListResponse).internalRevisionNumber.toString()
            selectedData!!.selectedValueId = (revisionDetailsList[0] as RevisionSeriesDetailsListResponse).internalRevisionNumber
            selectedData!!.displayValue = (revisionDetailsList[0] as RevisionSeriesDetailsListResponse).externalRevisionNumber
            // REV_NO_VALUE updates the current revision. Any other field name updates the internal
            // revision.
            if (selectedData!!.fieldName.equals("REV_NO_VALUE", ignoreCase = true)) {
                currentRevisionData = revisionDetailsList[0] as RevisionSeriesDetailsListResponse
            } else {
                internalRevisionData = revisionDetailsList[0] as RevisionSeriesDetailsListResponse
            }
            updateFields()     // this is for update the field having revision series dependency
        }
    }



    private fun saveRequestManagement(displayList: List<CreatedocumentPropertyModel>) {
        generateNumberFlag = false
        val info: ArrayList<ObjectPropertiesList>
        // All three lists are rebuilt on every call, so saving again does not add duplicate
        // entries.
        addbasicDocumentList = java.util.ArrayList()

        customPropertyList = ArrayList()
        basicPropertyList = ArrayList()
        // from display List extraction.
        for (doclist in displayList) {
            // Only isCustomProperty == 1 is custom. Every other value, including 0, goes to the
            // basic list.
            if (doclist.propertyList.size > 0) {
                customPropertyList!!.addAll(ArrayList(doclist.propertyList.filter { it.isCustomProperty == 1 }))
                basicPropertyList!!.addAll(ArrayList(doclist.propertyList.filter { it.isCustomProperty != 1 }))
            }
        }
        // This to validate auto generate issue before mandory property validation should occur
        val basicMandatoryList = basicPropertyList!!.filter {
            (it.displayValue.isNullOrEmpty() && it.mandatoryProperty == 1) && it.fieldName != "GENO_KEY" && it.fieldName != "AREA_DESCRIPTION" && it.fieldName != "ORDER_SYSTEM_DESCRIPTION"
        }
        info = ArrayList(basicMandatoryList)
        info.addAll(ArrayList(customPropertyList!!.filter {
            (it.displayValue.isNullOrEmpty() && it.mandatoryProperty == 1)
        }))

        // Any value other than "-1" lets docNoForSave be refreshed from the form, unless DOC_NO
        // itself is in the missing-mandatory list. Then it keeps its current value, and it becomes
        // null when no DOC_NO row exists.
        if (!docNoForSave.equals("-1")) {
            // This is to check whether documentnumber holds a value
            if (basicMandatoryList.find { data ->
                    data.fieldName.equals("DOC_NO", true)
                } == null) {
                docNoForSave = basicPropertyList?.find { data ->
                    data.fieldName.equals("DOC_NO", true)
                }?.displayValue
            }
        }
        val hudProgress = progress

        // A blank number starts the numbering template call first, so the mandatory check never
        // runs on this pass. generateNumberFlag marks that the response belongs to this save.
        // selectedData is taken from viewingData, not displayList.
        if (docNoForSave.isNullOrBlank()) {
            // This is to check whether documentnumber holds a value
            selectedData = viewingData?.flatMap { it.propertyList ?: emptyList() }
                ?.find { data -> data.fieldName.equals("DOC_NO", true) }
            generateNumberFlag = true
            // Calls show only when no dialog is already showing, so a save that follows another
            // does not stack a second progress dialog.
            if (!(hudProgress != null && hudProgress.isShowing)) progress?.show()
            viewModel.manageDocumentNumberingTemplateApiCalls(
                projectId, geneologyId, "DOC_NO"
            )
        } else {
            // This to validate mandory property return if mandatory property condition is true
            if (info.size > 0) {
                // Clearing the number means the next save reads DOC_NO again instead of reusing a
                // value from a failed attempt.
                docNoForSave = ""
                progress?.dismiss()
                val adapter = MandatoryPropertyAlertAdapter(info, this)
                val mandatoryPropertyFailureDialog = MandatoryPropertyFailureDialog(this, adapter)
                mandatoryPropertyFailureDialog.show()
                mandatoryPropertyFailureDialog.setCanceledOnTouchOutside(false)

            } else {
                // This to validate template is choosed if template added && done
                if (binding.templateRadioButton1.isChecked) {
                    if (binding.etSelectFile.text.isNullOrEmpty()) {
                        val commonDilaog = CommonDialog(
                            this,
                            getString(R.string.Str_Please_Select_A_Template)
                        )
                        progress?.dismiss()
                        commonDilaog.show()

                        commonDilaog.setCommonDilaogListener(object : CommonDiloagListener {
                            override fun commonDialogClosed() {
                                progress?.dismiss()
                            }
                        })
                    } else {
                        workFlowValidationChecking()
                    }
                } else {
                    workFlowValidationChecking()
                }

            }

        }
    }

    /**
     * Only rows that have a bound view holder can be reached. For an off-screen position,
     * findViewHolderForAdapterPosition returns null and nothing scrolls. The target is the item's
     * top plus the list's top inside the scroll view, e.g. 120 + 300 = 420.
     */
    private fun scrollToSection(documentCreationAllView: OnlineDocumentCreation, i: Int) {
        val view = documentCreationAllView.binding.rvProperty.findViewHolderForAdapterPosition(i)?.itemView?.top

        if (view != null) {
            documentCreationAllView.binding.nsProperty.smoothScrollTo(
                0,
                (view + documentCreationAllView.binding.rvProperty.top)
            )
        }
    }

    /**
     * The workflow and template flags are cleared and success is marked before the post-save
     * actions run.
     */
    private fun setToBackNavigation() {
        showWfUI = 0
        isTemplateUpdated = false
        successMessageStatus = true
        actionsTookAfterSave()
    }

    private fun showAreaPopup(selectedList: List<AreaList>, preSelected: ArrayList<AreaList>) {
        val snagDialog = SnagAreaDialog(
            this,
            selectedList,
            getString(R.string.Str_Area),
            preSelected
        )
        snagDialog.setCancelable(true)
        snagDialog.setCanceledOnTouchOutside(false)
        snagDialog.show()
        // Only the first selected area is used. An empty selection throws, and selectedData must
        // already be set. The code is written to the field named by selectedData and the
        // description to AREA_DESCRIPTION, both with lovID -1.
        snagDialog.setSnagAreaListener { selectedAreaList ->
            var filterresponseList = ArrayList<CustomProperty>()
            var customBasic1st = CustomProperty().apply {
                charName =
                    selectedData!!.fieldName
                charValue =
                    (selectedAreaList as List<AreaList>)[0].areaCode
                selectedValuesId =
                    selectedAreaList[0].areaCodeId
                lovID =
                    -1
            }
            var customDisplay = CustomProperty().apply {
                charName = "AREA_DESCRIPTION"
                charValue =
                    selectedAreaList[0].areaDescription
                selectedValuesId =
                    selectedAreaList[0].areaCodeId
                lovID = -1
            }
            filterresponseList.add(customBasic1st)
            filterresponseList.add(customDisplay)
            updateAllTheListFields(filterresponseList)
        }
    }

    private fun showCheckoutAlert() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.Str_Message)
        builder.setMessage(R.string.str_doc_chekout_alert)

        // The negative button carries the Yes label, so this branch opens checkout. The add button
        // is disabled so the document cannot be submitted again while checkout is open.
        builder.setNegativeButton(R.string.Str_Yes) { dialog, which ->
            if (from.equals("Document Details Tab 2", true)) {
                val checkInDocumentList = ArrayList<SmartFolderDocDetails>()
                val docdetails = SmartFolderDocDetails().apply {
                    docId = newDocInfo?.getOrNull(0)?.addDocumentInfo?.getOrNull(0)?.documentId ?: 0
                }
                checkInDocumentList.add(docdetails)
            }
            binding.fabDocumentOnlineAdd.alpha = 0.5f
            binding.fabDocumentOnlineAdd.isClickable = false
            binding.fabDocumentOnlineAdd.isEnabled = false
            showCheckout = true

            val intent = Intent(this@OnlineDocumentCreation, CheckInOutDialog::class.java)
            // Falls back to 0 when the add response holds no document.
            intent.putExtra(
                "docID", newDocInfo?.getOrNull(0)?.addDocumentInfo
                    ?.getOrNull(0)?.documentId ?: 0
            )
            intent.putExtra(
                "revisionNo",
                newDocInfo?.getOrNull(0)?.addDocumentInfo?.takeIf { it.isNotEmpty() }?.get(0)?.intRevisionNumber
                    ?: 0
            )
            intent.putExtra("versionNo", -1)
            intent.putExtra("actionName", "checkOut")
            intent.putExtra("fromAction", "Online Document Add")
            intent.putExtra("genoKey", geneologyId)
            startActivity(intent)
            dialog.dismiss()
        }
        // Branches are tried in this order: release, DocumentTree, Document Details Tab 2, task
        // objects (objectType 1), then the folder's document list.
        builder.setPositiveButton(R.string.Str_No) { dialog, which ->
            if (getReleaseValue()) {
                prevalidateApiCall(1)
            } else if (from.equals("DocumentTree", true)) {
                val intent =
                    Intent(this@OnlineDocumentCreation, DocumentTree::class.java)
                intent.putExtra(
                    "IsDoc",
                    EnumeratorValues.ObjectType.DOCUMENT.objectType
                )
                startActivity(intent)
                overridePendingTransition(R.anim.exit2, R.anim.enter2)
                finish()
            } else if (from.equals("Document Details Tab 2", true)) {
                progressDialog.dismiss()
                val checkInDocumentList = ArrayList<SmartFolderDocDetails>()
                val docdetails = SmartFolderDocDetails().apply {
                    docId = newDocInfo?.getOrNull(0)?.addDocumentInfo?.getOrNull(0)?.documentId
                        ?: 0
                }
                checkInDocumentList.add(docdetails)
                val event = DocumentSnagEvent(checkInDocumentList)
                event.parentId = parentDocumentId
                // A sticky post keeps the event until a subscriber registers, which happens after
                // this screen finishes.
                EventBus.getDefault().postSticky(event)

                // backToPage tells the returning screen which tab to reopen.
                editPreference = sharedpreference!!.edit()
                editPreference!!.putString("backToPage", "Document Details Tab 2")
                editPreference!!.apply()
                finish()
            } else if (objectType == EnumeratorValues.ObjectType.TASK.objectType) {
                navigateBasedOnFromForTask()
            } else {
                // -1 and null are the defaults when no folder was stored.
                val folderNumber = sharedpreference!!.getInt("Folder_Number", -1)
                val folderCriteriaId = sharedpreference!!.getInt("Folder_Criteria_id", -1)
                val folderName = sharedpreference!!.getString("Folder_Name", null)
                val intent =
                    Intent(this@OnlineDocumentCreation, DocumentList::class.java)
                intent.putExtra("Folder_Name", folderName)
                intent.putExtra("Folder_Number", folderNumber)
                intent.putExtra("Folder_Criteria_id", folderCriteriaId)
                startActivity(intent)
                overridePendingTransition(R.anim.exit2, R.anim.enter2)
                finish()
            }
            dialog.dismiss()
        }
        // The user must pick Yes or No, because each path ends in navigation.
        builder.setCancelable(false)
        builder.show()
    }



    private fun showChoosePermission() {
        Dexter.withContext(this)
            .withPermissions(commonService!!.permissions(EnumeratorValues.PermissionType.Upload.permissionType).toList())
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>,
                    token: PermissionToken
                ) {
                    // The request continues without showing any rationale first.
                    token.continuePermissionRequest()

                }

                // The chooser opens only when every permission is granted. The settings dialog is
                // a separate check, shown whenever any permission is permanently denied.
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    if (report.areAllPermissionsGranted()) {
                        val chooseDialog = ChooserDialogRelatedLink(
                            this@OnlineDocumentCreation,
                            "",
                            false
                        )
                        chooseDialog.show()
                        chooseDialog.setRelatedItemDialogListener(object : com.app.wrench.smartproject.interfaces.RelatedItemDialogListener {
                            override fun relatedItemDialogValue(source: String?, destination: String?) {
                                if (source == getString(R.string.gallery)) {
                                    showChooser(getString(R.string.gallery))
                                } else if (source == "device") {
                                    showChooser(getString(R.string.str_document))
                                }
                            }


                            override fun relatedItemDialogError(source: String?) {
                            }

                        })
                    }
                    if (report.isAnyPermissionPermanentlyDenied) {
                        commonService!!.showSettingsDialog(this@OnlineDocumentCreation)

                    }
                }
            })
            .withErrorListener { }
            .onSameThread()
            .check()

    }


    private fun showChooseTemplate() {
        lifecycleScope.launch {
            val response = viewModel.getEnabledTemplates(projectId,geneologyId)
            addbasicDocumentList = ArrayList()
            if (basicTemplateCollection== null) {
                basicTemplateCollection= ArrayList<DocumentTemplateList>()
            }
            // The dialog can only show a template as preselected after one has been chosen, and
            // only its first entry counts. Every entry in both lists is reset to 0, and those with
            // the same DocumentTemplateId are set to 1.
            if (!basicTemplateCollection!!.isEmpty()) {
                val docTemplateId = basicTemplateCollection?.get(0)?.DocumentTemplateId ?: 0
                for (docTemp: DocumentTemplateList in response!!.documentTemplateLists) {
                    docTemp.isSelected = 0
                    if (docTemp.DocumentTemplateId == docTemplateId) docTemp.isSelected =
                        1 else docTemp.isSelected = 0
                }
                for (docTemp: DocumentTemplateList in geneologyListResponse!!.documentTemplateLists) {
                    docTemp.isSelected = 0
                    if (docTemp.DocumentTemplateId == docTemplateId) docTemp.isSelected =
                        1 else docTemp.isSelected = 0
                }
            }
            val dialog = DocumentTemplateDialog(this@OnlineDocumentCreation,
                response!!.documentTemplateLists,
                basicTemplateCollection,
                projectId,
                geneologyId)
            dialog.show()
            // Only the first picked template is kept, replacing any earlier choice, and picking
            // one clears pathLocal.
            dialog.setDocumentTemplateDialogListener {
                binding.etSelectFile.setText(it[0].documentTemplateName)
                binding.viewFileTemplate.visibility =View.VISIBLE
                binding.viewFileTemplate.setImageResource(R.drawable.download)
                basicTemplateCollection?.clear()
                basicTemplateCollection!!.add(it[0])
                pathLocal!!.clear()
            }
        }

    }


    private fun showSheetPopup(
        sheetSizeListResponse: List<SheetSizeListResponse>,
        objectFieldMasterLOV: MobileObjectFieldSettings,
        sheetSizeSelectedList: List<SheetSizeListResponse>


    ) {
        val sheetDialog = SingleSelectionDialog(
            this@OnlineDocumentCreation,
            sheetSizeListResponse, objectFieldMasterLOV, sheetSizeSelectedList
        )
        // The dialog cannot be dismissed by touch or back, so it closes only through the listener
        // below.
        sheetDialog.setCanceledOnTouchOutside(false)
        sheetDialog.setCancelable(false)
        sheetDialog.show()

        sheetDialog.setSingleSelectionDialogListener(object :
            SingleSelectionDialogListener {
            override fun singleSelecedDialogStringValue(value: String, internalString: String) {}
            // Cancelling dismisses the progress dialog, so progress must be set before this popup
            // appears.
            override fun singleSelectedDialogCancel() {
                progress!!.dismiss()
            }

            // The picked id is stored as text in defaultValueInternal, and the label goes in
            // displayValue.
            override fun singleSelectedDialogValue(value: String, id: Int) {
                selectedData!!.displayValue = value
                selectedData!!.defaultValueInternal = id.toString()
                updateFields()
            }
        })
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun showChooser(source: String?) {
        try {
            val intent: Intent
            // The gallery check ignores case, and any other source, including null, opens the
            // document picker. Only one local file may be picked, and REQUEST_CODE is set to 6384
            // before the picker launches.
            if (source.equals(getString(R.string.gallery), ignoreCase = true)) {
                intent = Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                )
                intent.type = "image/*"
            } else {
                intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                intent.type = "*/*"
                intent.addCategory(Intent.CATEGORY_OPENABLE)
            }
            REQUEST_CODE = 6384
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
            intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
            previewRequest.launch(intent)
        } catch (e: Exception) {
            e.toString()
        }
    }

    private fun showDatePickerForProperty(data: ObjectPropertiesList) {
        var displayValue = if (!TextUtils.isEmpty(data.displayValue)) data.displayValue else ""
        // The pattern comes from the "CommonDateFormat" preference, with "dd/MMM/yyyy hh:mm aaa"
        // when it is absent. An empty or unparseable value leaves date null, and the picker then
        // opens on today.
        val setDateFormat = sharedpreference!!.getString(
            "CommonDateFormat",
            "dd/MMM/yyyy hh:mm aaa"
        )
        val SDF = SimpleDateFormat(setDateFormat, Locale.getDefault())
        var date: Date? = null

        try {
            date = SDF.parse(displayValue!!)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        if (date != null) {
            val pYear =
                Integer.parseInt(android.text.format.DateFormat.format("dd", date).toString())
            val pMonth =
                Integer.parseInt(android.text.format.DateFormat.format("MM", date).toString())
            val pDay = Integer.parseInt(
                android.text.format.DateFormat.format("yyyy", date).toString()
            )
            val pickerdialog =
                DatePickerDialog(this@OnlineDocumentCreation, this.date, pDay, pMonth, pYear)
            // DatePicker months are zero-based while "MM" gives 1 to 12, so the parsed month is
            // lowered by one: "07" becomes 6.
            pickerdialog.datePicker.updateDate(pDay, pMonth - 1, pYear)
            pickerdialog.show()
        } else {
            myCalendar = Calendar.getInstance()
            DatePickerDialog(
                this@OnlineDocumentCreation, this.date,
                myCalendar!!.get(Calendar.YEAR), myCalendar!!.get(Calendar.MONTH),
                myCalendar!!.get(Calendar.DAY_OF_MONTH)
            ).show()
        }

    }

    private fun showFileSizeError() {
        CustomHtmlDialog(
            this@OnlineDocumentCreation,
            getString(R.string.Str_File_Size_check)
        ).show()
    }


    /**
     *
     * Common Methods
     */
    private fun showSingleLovPopup(
        filterresponseList: List<CustomPropertyLOV?>,
        customPropertyLOVArrayList: ArrayList<CustomPropertyLOV>
    ) {
        // Both popups read selectedData, so it must be set before they open.
        val popup = CommonLovDialogSingle(
            this@OnlineDocumentCreation,
            filterresponseList, customPropertyLOVArrayList, selectedData!!.fieldDescription,
            selectedData!!.lovType.toInt(), "fromEdit"
        )
        popup.show()
        popup.setCommonLovDialogMultipleListener { response ->
            selectedData!!.displayValue = response[0].valueDescription
            selectedData!!.defaultValueInternal = response[0].id.toString()


            // callDependentLovApi runs once for each dependency entry whose charId matches the
            // picked value, so several matches mean several calls.
            for (i in genologyDependentCharacterList!!.indices) {
                val dependentList = genologyDependentCharacterList!![i]
                if (dependentList.charId != null && dependentList.charId == response[0].charId) {
                    callDependentLovApi(1)
                }
            }

            updateFields()


        }


    }

    private fun showMultipleLovPopup(
        filterresponseList: List<CustomPropertyLOV?>,
        customPropertyLOVArrayList: ArrayList<CustomPropertyLOV>
    ) {
        val popup = CommonLovDialogMultiple(
            this@OnlineDocumentCreation,
            filterresponseList, customPropertyLOVArrayList, selectedData!!.fieldDescription, "fromEdit"
        )
        popup.show()
        popup.setCommonLovDialogMultipleListener { response ->
            var lovDisplayValue = ""
            var commaSeparatedIds = ""
            for (i in response!!.indices) {
                val customLov = response[i]
                // Ids and descriptions are joined with commas in the order picked. For example,
                // ids 3 and 7 named Red and Blue give "3,7" and "Red,Blue".
                if (commaSeparatedIds == null || commaSeparatedIds.isEmpty()) commaSeparatedIds =
                    customLov.id.toString() else commaSeparatedIds = commaSeparatedIds + "," + customLov.id
                if (lovDisplayValue == null || lovDisplayValue.isEmpty()) lovDisplayValue =
                    customLov.valueDescription else lovDisplayValue =
                    lovDisplayValue + "," + customLov.valueDescription
            }
             selectedData!!.displayValue= lovDisplayValue
            selectedData!!.defaultValueInternal= commaSeparatedIds

             // Dependent lists are reloaded only when exactly one value is picked, never for
             // several.
             if (response.size==1){
                 for (i in genologyDependentCharacterList!!.indices) {
                     val dependentList = genologyDependentCharacterList!![i]
                     if (dependentList.charId != null && dependentList.charId == response[0].charId) {
                         callDependentLovApi(1)
                     }
                 }
             }

            updateFields()

        }


    }

    /**
     *
     *Show NumberPicker Dialog
     */
    private fun showNumberPickerDialog(data: ObjectPropertiesList) {
        // A null value is turned into an empty string before the dialog gets it.
        if (data.displayValue==null){
            data.displayValue=""
        }
        val dialog = NumberPickerDialog(
            this@OnlineDocumentCreation,
            data.precision, data.scale,
            data.fieldDescription, data.displayValue
        )
        dialog.show()
        dialog.setNumberPickerDialogListener(object : NumberPickerDialogListener {
            // The picked number is written to selectedData, not to data, and is skipped when
            // selectedData is null. updateFields runs either way.
            override fun numberpickerdialogvalue(dValue: String) {
                if (selectedData!=null){
                    selectedData!!.defaultValue=dValue
                    selectedData!!.displayValue=dValue
                }

                updateFields()
            }

            override fun numberpickerdialogCanceled() {

            }
        })
    }

    private fun showProgressAndCall(action: () -> Unit) {
        // The dialog is shown only when it exists and is not already showing. The action always
        // runs, and nothing here dismisses the dialog.
        if (progress == null || !progress!!.isShowing) {
            progress?.show()
        }
        action()
    }


    private fun showSuccessToastIfNeeded() {
        // The toast shows only when the flag is explicitly false. A null flag shows nothing.
        if (successMessageStatus == false) {
            commonServiceClass?.showToast(getString(R.string.Str_Document_Added_Successfully), this)
        }
    }

    private fun showSystemPopup(systemLists: List<SystemList>, selectedList: ArrayList<SystemList>) {
        val systemPopup = SystemDialog(this,systemLists,selectedList)
        systemPopup.show()
        // Only the first selected system is used. Its code goes into the selected field and its
        // description into ORDER_SYSTEM_DESCRIPTION, both under the same systemId.
        systemPopup.setSystemDialogListener { systemListsTempData ->
            if (systemListsTempData.isNotEmpty()) {
                val customList = ArrayList<CustomProperty>()
                val customProperty = CustomProperty().apply {
                    charName = selectedData!!.fieldName
                    charValue = systemListsTempData[0].systemCode
                    selectedValuesId = systemListsTempData[0].systemId
                    lovID = -1
                }

                val customProperty2 = CustomProperty().apply {
                    charName = "ORDER_SYSTEM_DESCRIPTION"
                    charValue = systemListsTempData[0].systemDescription
                    selectedValuesId = systemListsTempData[0].systemId
                    lovID = -1
                }

                customList.add(customProperty)
                customList.add(customProperty2)
                updateAllTheListFields(customList)
            }
        }
    }


    private fun showTaskReleasedDialog() {
        val commonDialog = CommonDialog(
            this,
            getString(R.string.Str_Documet_Added_Task_Released)
        )
        // The dialog cannot be cancelled by back or by an outside touch. Cleanup and navigation
        // therefore always run through the listener.
        commonDialog.setCancelable(false)
        commonDialog.setCanceledOnTouchOutside(false)
        commonDialog.show()
        commonDialog.setCommonDilaogListener {
            if (progress != null) progress!!.dismiss()
            clearPreferencesForTask()
            navigateBasedOnFromForTask()
        }
    }


    fun startWorkFlowApicall() {
        val assignWorkFlowModelList = mutableListOf<AssignWorkflowDetails>()
        val assignWorkflowDetails = AssignWorkflowDetails().apply {
            workflowTeamId = workflowIDSendForAssign
            processId = 1
            // This throws unless newDocInfo and routeMessageResponse are set and each holds at
            // least one entry. Only the first document and first routing message are used.
            objectId = newDocInfo!![0].addDocumentInfo[0].documentId
            objectType = EnumeratorValues.ObjectType.DOCUMENT.objectType
            mailRequired = 1
            messageContent = routeMessageResponse!!.routingMessagesList[0].routeMessage
            messageSubjectCcUser = routeMessageResponse!!.routingMessagesList[0].getcCMessage()
            messageSubjectToUser = routeMessageResponse!!.routingMessagesList[0].routeSubject
        }

        assignWorkFlowModelList.add(assignWorkflowDetails)

        val workflowMailList = mutableListOf<WorkflowMail>()
        val workflowMail = WorkflowMail().apply {
            setMailSubject(routeMessageResponse!!.routingMessagesList[0].routeSubject)
            setMailContent(routeMessageResponse!!.routingMessagesList[0].routeMessage)
            setProcessId(1)
            setStageId(firstWorkflowStageId)
        }
        workflowMailList.add(workflowMail)

        // Add distribution resources that are not already in workflowStageResourceList
        if (workflowStageResourceList!!.isNotEmpty() && distributionSettingValue != 1
                || distributionResourceList == null) {

            distributionResourceList?.let { dResList ->
                for (model in dResList) {
                    // A resource counts as present when stage and type match and the login matches
                    // ignoring case. This stops the same person being added twice to a stage.
                    val exists = workflowStageResourceList!!.any { workflowStageResource ->
                        workflowStageResource.stageId == model.getSTAGE_ID() &&
                                workflowStageResource.resourceType == model.getRESOURCE_TYPE() &&
                                workflowStageResource.loginName.equals(model.getLOGIN_NAME(), ignoreCase = true)
                    }

                    if (!exists) {
                        val workflowStageResource = WorkflowStageResource().apply {
                            stageId = model.getSTAGE_ID()
                            resourceType = model.getRESOURCE_TYPE()
                            loginName = model.getLOGIN_NAME()
                            processId = 1
                        }
                        // Type 1 resources are always added. Type 2 resources are added only when
                        // loadResourceAutomaticallyInWFStage is 1.
                        if ((workflowStageResource.resourceType == 1) || (workflowStageResource.resourceType == 2 && loadResourceAutomaticallyInWFStage == 1)) {
                            workflowStageResourceList!!.add(workflowStageResource)
                        }

                    }
                }
            }

        } else {
            // If distributionSettingValue is 1, remove the entries of the saved login
            if (distributionSettingValue == 1) {
                // Remove elements from workflowStageResourceList
                val savedName = preferences.getString("Login", null)
                // The login comparison is case-sensitive, unlike the duplicate check above. A null
                // saved login removes entries whose loginName is null.
                workflowStageResourceList!!.removeAll { workflowStageResource ->
                    workflowStageResource.loginName == savedName
                }
            }
            distributionResourceList?.let { dResList ->
                for (model in dResList) {
                    val workflowStageResource = WorkflowStageResource().apply {
                        stageId = model.getSTAGE_ID()
                        resourceType = model.getRESOURCE_TYPE()
                        loginName = model.getLOGIN_NAME()
                        processId = 1
                    }
                    if ((workflowStageResource.resourceType == 1) || (workflowStageResource.resourceType == 2 && loadResourceAutomaticallyInWFStage == 1)) {
                        workflowStageResourceList!!.add(workflowStageResource)
                    }
                }
            }
        }

        // The same workflowStageResourceList instance is changed in place above and then sent, so
        // the additions stay in the field.
        viewModel.assignWorkflowApiCall(
            assignWorkFlowModelList,
            workflowStageResourceList!!,
            workflowMailList
        )
    }

    fun startWorkFlowAssignOperations() {
        // Three outcomes. With a workflow id above 1, start allowed and resources present, routing
        // messages are requested and the step is marked Process. With no resources, an error is
        // shown and the step is marked Fail. Any other case finishes as a plain save.
        if (workflowIDSendForAssign > 1 && canStartWorkflow == 1 && workflowStageResourceList!!.isNotEmpty()) {

            val preValidatedWorkflowOperationObject =
                mutableListOf<PreValidatedWorkflowOperationObjectInfo>()
            val preValidatedWorkflowOperationObject1 = PreValidatedWorkflowOperationObjectInfo()
            preValidatedWorkflowOperationObject1.objectId =
                newDocInfo?.get(0)?.addDocumentInfo?.get(0)?.documentId
            preValidatedWorkflowOperationObject1.stageId = onloadStageID
            preValidatedWorkflowOperationObject1.workflowTeamId = workflowIDSendForAssign
            preValidatedWorkflowOperationObject.add(preValidatedWorkflowOperationObject1)
            viewModel.workflowRoutingMessageApiCall(
                EnumeratorValues.ObjectType.DOCUMENT.objectType, preValidatedWorkflowOperationObject
                    ,
                EnumeratorValues.Operations.Assign.operations
            )
            val status =
                getString(R.string.Str_Assign_And_Start_Workflow)
            updateDocumentAddOperation(
                status,
                EnumeratorValues.DocumentCreationOperationStatus.Process.creationStatus
            )
        } else if (workflowIDSendForAssign > 1 && canStartWorkflow == 1 && workflowStageResourceList!!.isEmpty()) {
            progress!!.dismiss()
            commonServiceClass!!.showErrorAlert(
                "Resource details are " +
                        "not supplied for performing workflow " +
                        " operation", this
            )

            val status =
                getString(R.string.Str_Assign_And_Start_Workflow)
            updateDocumentAddOperation(
                status,
                EnumeratorValues.DocumentCreationOperationStatus.Fail.creationStatus
            )
        } else {
            // Setting this to true stops showSuccessToastIfNeeded from showing the toast a second
            // time.
            successMessageStatus = true
            commonServiceClass!!.showToast(
                getString(R.string.Str_Document_Added_Successfully),
                this
            )
            actionsTookAfterSave()
        }
    }



    fun updateAllTheListFields(filterresponseList: ArrayList<CustomProperty>) {
        // progress must already be set. It is shown before the coroutine starts the update.
        progress!!.show()
        lifecycleScope.launch {
            viewModel.updateResponseList(filterresponseList, this@OnlineDocumentCreation)
        }
    }

    fun updateCommitment(selectedItem: JmsCommitmentResponseModel) {

        // A missing commitment id becomes Int.MIN_VALUE here, while the field strings below fall
        // back to "0".
        commitmentID = selectedItem.getCOMMITMENT_ID() ?: Int.MIN_VALUE

        selectedData!!.displayValue = selectedItem.displayValue
        selectedData!!.selectedValueIdString = (selectedItem.getCOMMITMENT_ID()?.toString() ?: "0")
        selectedData!!.defaultValueInternal = (selectedItem.getCOMMITMENT_ID()?.toString() ?: "0")
        updateFields()
        // This is set to -2 only after updateFields has run with the new selection.
        onloadCommitmentIdvalue = -2
        // The document origin is filled from the chosen commitment, with empty strings and 0 when
        // its origin values are null.
        val filterField = ObjectPropertiesList().apply {
            fieldName = "DOC_ORIGIN"
            displayValue = selectedItem.getORIGIN_NAME() ?: ""
            defaultValueInternal = selectedItem.getORIGIN_CODE() ?: ""
            defaultValueInternalId = selectedItem.getORIGIN_ID() ?: 0
        }
        updatePropertyField(filterField)
    }


    fun updateDocumentAddOperation(
        heading: String,
        status: Int
    ) {
        // Nothing is recorded unless retry is enabled.
        if (isRetryEnabled) {
            findViewById<View>(R.id.rl_retry).visibility = View.VISIBLE
            findViewById<View>(R.id.rl_retry).visibility = View.VISIBLE
            // Returning true consumes every touch on the retry layout, so views underneath never
            // receive it.
            findViewById<View>(R.id.rl_retry).setOnTouchListener { _, _ -> true }
            if (headingList!!.isEmpty()) {
                headingList!!.add(heading)
                val headingDetails = createDocumentStatusChange(heading,status)
                documentStatusChangeList!!.add(headingDetails)
            } else {
                // Each heading is stored once. A repeated heading only updates the status of the
                // existing entry.
                if (headingList!!.contains(heading)) {
                    for (details in documentStatusChangeList!!) {
                        if (details.statusHeading.equals(heading, ignoreCase = true)) {
                            details.status = status
                            // A step that reaches Success after an earlier report is flagged as
                            // resumed.
                            if (status == EnumeratorValues.DocumentCreationOperationStatus.Success.creationStatus) {
                                details.isResumed = true
                            }
                        }
                    }
                } else {
                    headingList!!.add(heading)
                    val headingDetails = createDocumentStatusChange(heading,status)
                    documentStatusChangeList!!.add(headingDetails)
                }
            }
            documentAddStatusChangeAdapter.setList(
                this,
                documentStatusChangeList,
                null
            )
        }
    }


    private fun updateFields() {
        progress!!.show()
        if (viewingData != null) {
            // Finds the group that owns the selected field by its groupId, and the adapter is
            // later told which group to show by this index.
            val objectList1 = viewingData!!.indexOfFirst { it.groupId == selectedData?.groupId }
            val objectList = viewingData?.get(objectList1)
            if (objectList != null) {
                val position = selectedPosition
                val updatedItem = selectedData
                val list = objectList.propertyList
                // Writes the edited field back into its group. Nothing is written while no field
                // is selected (position -1).
                if (list != null && position != -1) {
                    list[position] = updatedItem
                }
            }
            val data = objectList?.propertyList
            if (data != null) {
                for (model in data) {
                    // Keeps ADD_AS_RELEASED_DESC in step with addasReleasedStaus on every refresh,
                    // stored as "1" or "0".
                    if (model.fieldName.equals("ADD_AS_RELEASED_DESC")) {
                        if (addasReleasedStaus){
                            model.setDefaultValueInternal("1")
                        } else {
                            model.setDefaultValueInternal("0")
                        }

                    }
                }
            }
            progress!!.dismiss()
            titleAdapter.setList(viewingData!!,this,1,objectList1,objectType)
        }
    }

    private fun updateLabel() {
        try {
            val mySharePref = sharedpreference
                ?: getSharedPreferences(mypreference, MODE_PRIVATE).also { sharedpreference = it }
            val dateFormat = mySharePref.getBoolean("isFormatTwentyFour", false)
            val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
            val min = Calendar.getInstance().get(Calendar.MINUTE)
            val datePickerOnDataSetListener = TimePickerDialog(
                this@OnlineDocumentCreation,
                { _, hourOfDay, minute ->
                    // Format the selected time and update the UI
                    val formattedTime = formatTime(hourOfDay, minute, dateFormat)
                    // The picker result arrives after updateLabel has returned, so this replaces
                    // only the time part of the value that was already set below.
                    updateSelectedData(formattedTime)
                },
                hour,
                min,
                dateFormat
            )
            // Back and outside taps cannot dismiss the picker. A cancel falls back to the hour and
            // minute read when the picker opened.
            datePickerOnDataSetListener.setCancelable(false)
            // Handling the cancel action
            datePickerOnDataSetListener.setOnCancelListener {
                // Update the UI with the current time when the dialog is canceled
                val formattedTime = formatTime(hour, min, dateFormat)
                updateSelectedData(formattedTime)
            }
            // Show the dialog
            datePickerOnDataSetListener.show()
            // The date is written at once, without waiting for the time picker. Unless a format is
            // stored under "CommonDateFormat", this default is used.
            val myformat =
                mySharePref.getString("CommonDateFormat", "dd/MMM/yyyy hh:mm aaa")
            val dateFormat1: DateFormat = SimpleDateFormat(myformat, Locale.getDefault())
            val formattedDate = dateFormat1.format(myCalendar!!.time)

            // Only the shown text gets upper-case AM/PM, for example "09:30 pm" becomes "09:30
            // PM". The default value keeps the formatter's own casing.
            selectedData?.setDisplayValue(formattedDate.replace("am", "AM").replace("pm", "PM"))
            selectedData?.setDefaultValue(formattedDate)

            updateFields()


        } catch (e: Exception) {
            // Errors while updating the date and time are ignored
        }
    }

    private fun updatePreference(key: String, value: String) {
        // Does nothing if preferences were never loaded. apply() writes in the background.
        val editor = sharedpreference?.edit()
        editor?.putString(key, value)?.apply()
    }

    private fun updatePropertyField(filterresponseList: ObjectPropertiesList) {

        // Iterate over the viewingData and check for the DOC_ORIGIN field
        viewingData?.forEach { data ->
            data.propertyList?.forEach { propertyList ->
                if (propertyList.fieldName == "DOC_ORIGIN") {
                    // Check if the fieldName matches the one from filterresponseList
                    if (filterresponseList.fieldName == propertyList.fieldName) {
                        // Update the display and default values
                        propertyList.setDisplayValue(filterresponseList.displayValue)
                        propertyList.setDefaultValueInternal(filterresponseList.defaultValueInternal)
                        // The selected id and the internal id both take the same value from the
                        // filter result.
                        propertyList.setSelectedValueId(filterresponseList.defaultValueInternalId)
                        propertyList.setDefaultValueInternalId(filterresponseList.defaultValueInternalId)
                    }
                }
            }
        }

        // Update the adapter
        titleAdapter.notifyDataSetChanged()

    }

    private fun updateSelectedData(formatTime: String) {
        selectedData?.let { data ->
            // Construct the new value based on the formatted time
            val newValue =     data.displayValue.substringBefore(" ") + " " + formatTime
            // Handle the case where the month is "Sept" and replace it with "Sep"
            if (data.displayValue.contains("Sept")) {
                data.setDisplayValue(data.displayValue.replace("Sept", "Sep"))
            }

            // Update the selected data fields
            data.setDisplayValue(newValue)
            data.setDefaultValue(newValue)
        }
    }

    private fun viewAttachedFileDocument() {
        try {
            val paths = pathGlobal ?: return
            if (paths.isNotEmpty()) {
                // A camera capture takes priority over the first attached path.
                val file = File(cameraContent ?: paths?.get(0)!!)
                if (file.exists()) {
                    val mime = MimeTypeMap.getSingleton()
                    val mimetype1 = mime.getMimeTypeFromExtension(
                        file.path.substring(file.path.lastIndexOf(".")).substring(1)
                            .lowercase(Locale.getDefault())
                    ) ?: "*/*"
                    // The authority must match the FileProvider declared for the app, or
                    // getUriForFile throws.
                    val photoURI = FileProvider.getUriForFile(
                        this@OnlineDocumentCreation,
                        "com.app.wrench.smartproject.provider",
                        file
                    )
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        setDataAndType(photoURI, mimetype1)
                        // Lets the viewer app read the content URI it is handed.
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }
                    startActivity(intent)
                } else commonServiceClass!!.showToast(getString(R.string.Str_Document_Is_Not_Available_In_This_Device),this)
            }
        } catch (e: Exception) {
            commonServiceClass!!.showToast(getString(R.string.Str_No_Application_Available_For_Previewing_The_File),this)
        }
    }

    private fun workFlowStageDetailsApiCall() {
        workFlowTeamStageList = arrayListOf()
        workflowStageResourceList = arrayListOf()
        // Both collectors run at the same time, so stage properties and resources can arrive in
        // either order.
        lifecycleScope.launch {
            viewModel.getWFTeamStageProperties(0, workflowIDSendForAssign)
                .collect(WorkFlowStageDetailsCollector(this@OnlineDocumentCreation))
        }
        workflowStageResourceList = arrayListOf()

        lifecycleScope.launch {
            viewModel.resourcesApiResponseFlow
                .collect(WorkFlowStageResourcesCollector(this@OnlineDocumentCreation))
        }
    }

    private fun workFlowValidationChecking() {
        // Check if the workflow needs to start but no valid workflow ID is set
        if (canStartWorkflow == 1 && workflowIDSendForAssign <= 0) {
            // Show alert dialog to select a workflow
            val commonDialog = CommonDialog(this, getString(R.string.Str_select_a_workflow_new))
            progress?.dismiss()
            commonDialog.show()

            // Set listener for dialog dismissal
            commonDialog.setCommonDilaogListener { 
                progress!!.dismiss()
            }
            return
        }

        // If workflow data is found and workflow needs to start
        if (Wf_data_flag && canStartWorkflow == 1) {
            // If no workflow resources are found, handle adding a default resource
            if (workflowStageResourceList != null && (workflowStageResourceList?.isEmpty()!!)) {
                progress?.dismiss()

                // Falls back to an empty login name if none is stored.
                val loginName = sharedpreference!!.getString("Login", "")

                // Check if workflow requires adding as the first stage resource
                if (addAsFirstStageeResource == 1) {
                    // Create a new WorkflowStageResource
                    val workflowStageResource = WorkflowStageResource().apply {
                        processId = 1
                        this.loginName = loginName
                        resourceType = 2
                        sequence = 0
                        stageId = firstWorkflowStageId
                        planDate = null
                    }

                    // Add the resource to the list if auto-loading is enabled
                    if (loadResourceAutomaticallyInWFStage==1) {
                        workflowStageResourceList!!.add(workflowStageResource)
                    }
                }

                // Show resource warning if still no resources found
                if (workflowStageResourceList != null && (workflowStageResourceList?.isEmpty()!!)) {
                    resourceWarning()
                } else {
                    // Call API to save with property creation
                    callSaveApiWithPropertycreation()
                }

                return
            }
        }
        // Stage data not loaded yet: it is fetched first. In every other case, including no
        // workflow start, the save goes ahead.
        if (!Wf_data_flag && canStartWorkflow == 1 && workflowIDSendForAssign!=0) {
            workFlowStageDetailsApiCall()
        }else callSaveApiWithPropertycreation()
    }


    // Function to control actions for different fields
    fun actionControls(data: ObjectPropertiesList, position: Int, clearCurrentData: Boolean) {
        // updateFields and the pickers later use the stored field and position.
        this@OnlineDocumentCreation.selectedData = data
        selectedPosition = position
        // Dialog flags are reset on every action, so they never carry over from a previous field.
        projectChange = false
        showSystemCodeDialog = false
        showApproveReqDescDialog = false

        // If the current data of the field should be cleared, clear it
        if (clearCurrentData) {
            clearDataForField(data)
        } else {
            // Handle custom and standard property fields
            if (data.isCustomProperty == 1) {

                manageViewFocusAndKeyboard()
                handleCustomProperty(data)
            } else {
                manageViewFocusAndKeyboard()
                handleStandardFields(data)
            }
        }
    }
    fun addasReleasedStaus(status : Boolean){
        addasReleasedStaus = status
    }

    /**
     * Throws if called before the popup window has been created.
     */
    fun dismissPopUpWindow() { popupWindow!!.dismiss() }

    @Throws(ParseException::class)
    fun findAndConvertDate(dateString: String?, targetFormat: String): Date? {
        // Null, empty and whitespace-only input all return null without trying any pattern.
        if (dateString == null || dateString.isBlank()) return null

        val possibleFormats = listOf(
            "yyyy/MM/dd HH:mm",
            "YYYY/MM/dd hh:mm:ss",
            "dd/MM/yyyy HH:mm",
            "MM-dd-yyyy HH:mm",
            "yyyy/MM/dd HH:mm:ss",
            "yyyy-MM-dd'T'HH:mm:ss'Z'",
            "dd-MM-yyyy",
            "dd/MMM/yyyy",
            "dd-MM-yyyy HH:mm",
            "yyyy-MM-dd",
            "dd/MMM/yyyy hh:mm a", //DateAndTime
            "yyyy/MM/dd HH:mm",
            "YYYY/MM/dd hh:mm:ss",
            "dd/MM/yyyy HH:mm",
            "MM-dd-yyyy HH:mm",
            "yyyy/MM/dd HH:mm:ss",
            "yyyy-MM-dd'T'HH:mm:ss'Z'",
            "yyyy-MM-dd", //Date
            "dd-MM-yyyy",
            "dd/MMM/yyyy", //Date
            "dd-MM-yyyy HH:mm",
            "dd-MMM-yyyy"
        )

        var parsedDate: Date? = null

        // Patterns are tried in list order and the first success wins. parse(String) accepts a
        // matching prefix, so an earlier shorter pattern can match a longer string and silently
        // drop its remaining fields.
        for (format in possibleFormats) {
            val sdf = SimpleDateFormat(format, Locale.ENGLISH).apply {
                // Strict mode rejects out-of-range fields such as month 13 instead of rolling them
                // into the next unit.
                isLenient = false
            }
            try {
                val attemptedDate = sdf.parse(dateString)
                if (attemptedDate != null) {
                    parsedDate = attemptedDate
                    break
                }
            } catch (e: ParseException) {
                // Not this format, try the next one
            }
        }

        if (parsedDate != null) {
            val outputSdf = SimpleDateFormat(targetFormat, Locale.ENGLISH)
            // Format and parse back with the same pattern to drop any precision the target pattern
            // lacks. With "yyyy-MM-dd", the time of day becomes midnight.
            return SimpleDateFormat(
                targetFormat,
                Locale.ENGLISH
            ).parse(outputSdf.format(parsedDate))
        }
        return null
    }

    fun filterViewingData(selectedViewPropertiesList: ArrayList<CreatedocumentPropertyModel>, personalFolderListResponse: List<NucleusPersonalFolderLovFilerDetails>?) : ArrayList<CreatedocumentPropertyModel> {
        // A null folder list gives an empty set, so no pair survives and every item stays
        // unchanged.
        val validLovIds = personalFolderListResponse?.map { it.LOV_ID }?.toSet() ?: emptySet()

        for (prop in selectedViewPropertiesList) {
            val updatedList = mutableListOf<ObjectPropertiesList>()

            for (item in prop.propertyList) {
                if (item.isCustomProperty == 1) {
                    val lovIds = item.defaultValueInternal
                            .split(",")
                            .mapNotNull { it.trim().toIntOrNull() }

                    val displayValues = (item.displayValue ?: "").split(",").map { it.trim() }

                    // Re-pair on the fly
                    val combined = lovIds.zip(displayValues)
                            .filter { it.first in validLovIds }

                    // When no pair survives, the item keeps its original values rather than being
                    // emptied.
                    if (combined.isNotEmpty()) {
                        // Update item with filtered values
                        item.displayValue = combined.joinToString(",") { it.second }
                        item.defaultValueInternal = combined.joinToString(",") { it.first.toString() }
                    }
                }
                updatedList.add(item)
            }

            // Replace original list in the object
            prop.propertyList.clear()
            prop.propertyList.addAll(updatedList)
        }

        // The input list is modified in place, and this is the same instance.
        return selectedViewPropertiesList
    }

    fun findPositionByTitle(title: String): Int {
        val adapter = binding.rvProperty.adapter as CreateDocumentTitleAdapter
        // Returns -1 when no group has this title. The cast throws if the adapter is unset or of
        // another type.
        return adapter.fetchItems().indexOfFirst { it.groupDescription == title }
    }

    fun extractFileName(path: String): String? {
        val normalized = path.replace("\\", "/")
        // Backslashes are normalized first, so Windows-style paths also match. Only the text after
        // the first case-sensitive "TEMP/" is kept. For example, "C:\x\TEMP\a.pdf" gives "a.pdf".
        // Null means the marker is absent or nothing follows it.
        val fileName = normalized.substringAfter("TEMP/", "")
        return if (fileName.isNotEmpty()) fileName else null
    }

    fun assignWorkFlow() {
        sharedpreference = MyApplication.getAppContext().getSharedPreferences(mypreference, MODE_PRIVATE)
        editPreference = sharedpreference!!.edit()
        editPreference!!.remove("ivRefreshStatus")
        editPreference!!.apply()
        editPreference!!.commit()
        //DEFAULT AREA AND SYSTEM SHOULD APPEAR
        val areaID =
                selectedViewPropertiesList!!.find { it.fieldName == "AREA_CODE" && !it.defaultValueInternal.isNullOrBlank() }
        val systemID =
                selectedViewPropertiesList!!.find { it.fieldName == "SYSTEM_CODE" && !it.defaultValueInternal.isNullOrBlank() }

        val intent = Intent(this@OnlineDocumentCreation, Workflow::class.java)
        intent.putExtra("Button", "Start Workflow")
        intent.putExtra("WorkflowIDSendForAssign", workflowIDSendForAssign)
        intent.putExtra("Object", 0)
        // toInt throws NumberFormatException when the stored value is not numeric.
        intent.putExtra("areaID", areaID?.defaultValueInternal?.toInt())
        intent.putExtra("systemID", systemID?.defaultValueInternal?.toInt())
        intent.putExtra("Previous", "onlineDocument")
        intent.putExtra("OrderId", projectId)
        intent.putExtra("allowOtherResourcesInWFStage", allowOtherResourcesInWFStage)
        intent.putExtra("loadResourceAutomaticallyInWFStage", loadResourceAutomaticallyInWFStage)
        intent.putExtra("addAsFirstStageResource", addAsFirstStageeResource)
        if (geneologyId != 0) {
            intent.putExtra("genoKeyCreation", geneologyId)
        } else {
            intent.putExtra("genoKeyCreation", 0)
        }
        // These extras are added only when workflow data is flagged, so the receiving screen sees
        // them as absent otherwise.
        if (Wf_data_flag) {
            intent.putExtra("From", "WorkflowAssigned")
            intent.putExtra("Assigned", "WorkflowAssigned")
        }
        startActivity(intent)
        overridePendingTransition(R.anim.enter, R.anim.exit)
    }

    fun copyFileFromUri(uri: Uri, targetFolder: File): String? {
        // Ensure the target directory exists
        if (!targetFolder.exists()) {
            if (!targetFolder.mkdirs()) {
                return null
            }
        }

        // Determine the file name from the URI, default if null
        val fileName = getFileNameFromUri(uri) ?: "default_filename${System.currentTimeMillis()}"

        // Create a file in the target directory
        val targetFile = File(targetFolder, fileName)

        try {
            // The file must stay inside the target directory
            val folderPath = targetFolder.canonicalFile
            // Reject any name whose resolved location is not directly inside the target folder,
            // such as one containing ".." or a path separator.
            if (targetFile.canonicalFile.parentFile != folderPath) {
                return null
            }

            // Open an InputStream from the URI
            contentResolver.openInputStream(uri)?.use { inputStream ->
                // Open an OutputStream to the target file
                FileOutputStream(targetFile).use { outputStream ->
                    // Copy the file content
                    val buffer = ByteArray(1024)
                    while (true) {
                        val read = inputStream.read(buffer)
                        // read returns -1 at end of stream, which ends the copy.
                        if (read <= 0) {
                            break
                        }
                        outputStream.write(buffer, 0, read)
                    }
                }
            }

            return targetFile.absolutePath
        } catch (e: Exception) {
            // Any I/O or security failure is reported as null, the same as a failed mkdirs.
            return null
        }
    }

    val wfProperties = ArrayList<WFTeamStageProperties>()
    @Inject lateinit var j: CommonService
    var iteration = 0
    lateinit var smartPorgress: SmartProgressAlertBinding
    var addBtntapForSetValue: Boolean = true
    var removeFromFeature: Boolean = true
    var internalTeamStatus: Boolean = false
    var classificationClickChange: Boolean = false
    var clickedIdforDropdown: Int = 0
    lateinit var viewpropertiesList: ArrayList<ObjectPropertiesList>
    var prevDisPathForSplit: String = ""
    var concantingString = ""
    var successUploadCompleted = false
    var projectsList: List<CustomPropertyLOV>? = null
    var created = ""
    var sameAsSystemCode: Boolean = true
    var projNumberGenerated: Boolean = false
    var sysNumberGenerated: Boolean = false
    var revNextGenHappened: Boolean = false
    var numberGenerationAtTheEndSubString: String? = null
    var sectionName = ""
    fun onSubmit(path: List<String>) {
        TODO("Not yet implemented")
    }


    override fun getDownloadFileError(no_internet: String?) {
        // A download failure only closes the progress dialog and shows nothing else.
        progress?.dismiss()
    }

    override fun getDownloadFileResponse(downloadFileResponse: DownloadFileResponse?) {
        try {
            progress?.dismiss()
            // The progress dialog is dismissed before anything else, so it closes even when a null
            // response throws. That exception is caught below and only printed.
            val islinkvalid: Boolean =
                j.showError(downloadFileResponse!!.errorMsg, this)
            if (islinkvalid) {

                // Backslashes in the extracted file name are turned into forward slashes before
                // download.
                val files_arr: String? = extractFileName(downloadFileResponse.filePath)?.replace("\\","/")


                // The original file name is passed only when it is non-null and non-empty;
                // otherwise an empty string is sent.
                if (downloadFileResponse.originalDownloadingFileName!=null &&
                    downloadFileResponse.originalDownloadingFileName!="") {
                    j.allDownloadDocumentDownloadDocument(files_arr,
                        this, downloadFileResponse.originalDownloadingFileName)
                }else{
                    j.allDownloadDocumentDownloadDocument(files_arr, this,"")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns null when the query yields no cursor, the cursor has no rows, or the provider has no
     * DISPLAY_NAME column. The cursor is closed by use in every case.
     */
    fun getFileNameFromUri(uri: Uri): String? {
        var fileName: String? = null
        val cursor = contentResolver.query(uri, null, null, null, null)
        cursor?.use {
            if (it.moveToFirst()) {
                val columnIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                // getColumnIndex returns -1 for a missing column, and reading index -1 would
                // throw.
                if (columnIndex != -1) fileName = it.getString(columnIndex)
            }
        }
        return fileName
    }


    fun getLovIdFromList(lovValue: String, propertyDetails: ObjectPropertiesList, callback: (String?) -> Unit) {
        // The work runs in lifecycleScope, so it is cancelled with this activity and the callback
        // is then never reached.
        lifecycleScope.launch {
            // A cached LOV response is reused without another API call. Cache hits and fresh
            // fetches go through different callback wrappers.
            if (customPropertyResponse != null){
                getLovList(LovIdLookupSecondCallback(callback, lovValue))
                return@launch
            }

            val result = viewModel.initiateLovAPICall(selectedData, projectId, folderId)


            // On any result other than Success, nothing is cached and the callback is not invoked
            // here, so the next call retries the API.
            if (result is Resource.Success) {
                customPropertyResponse = result.value
                getLovList(LovIdLookupFirstCallback(callback, lovValue))
            }
        }
    }

    // Suspend function version of getLovIdFromList
    suspend fun getLovIdFromListSuspend(lovValue: String, propertyDetails: ObjectPropertiesList): String? {
        // Bridges the callback API into a suspend call that resumes when the callback fires.
        // Cancelling the caller does not cancel the coroutine launched in lifecycleScope.
        return suspendCancellableCoroutine { continuation ->
            getLovIdFromList(lovValue, propertyDetails, LovIdResumeCallback(continuation))
        }
    }
    fun getReleaseValue() : Boolean{
        var checkAddAsRelease =0
        var addAsReleased : Boolean= false
        // A null list is treated as empty, so the decision falls back to the object setting.
        for(views in selectedViewPropertiesList ?: emptyList()){
            if(views.fieldName == "ADD_AS_RELEASED_DESC"){
                addAsReleased = true
            }
        }

        val setting = objectSettings?.find { it.CONFIG_FIELD_NAME == "ADD_AS_RELEASED" }
            // When the ADD_AS_RELEASED_DESC field is on screen, the user's toggle decides (1 or
            // 0). Otherwise the ADD_AS_RELEASED object setting decides, and it counts as 0 when
            // that setting is absent.
            checkAddAsRelease = if(addAsReleased){
                if (addasReleasedStaus){
                    1
                }else{
                    0
                }
            }else{
                setting?.VALUE ?: 0
            }

        // The result is true only when the workflow UI flag is 1 and the item is not added as
        // released. For example, showWfUI 1 with checkAddAsRelease 0 gives true, while showWfUI 0
        // gives false whatever the release setting is.
        return if (showWfUI == 1){
            if (checkAddAsRelease==0){
                true
            }else{
                false
            }
        }else{
            false
        }


    }


    // Shows the progress dialog and starts the API calls selected by apiCall.
    fun initApiCall(apiCall: Int) {
        // progress must be set before any call, or this throws. The isShowing check stops a second
        // show while a call is still running.
        if (!progress!!.isShowing) progress!!.show()
        when (apiCall) {
            // A geneologyId of -1 means none, so the folder LOVs are tried next and only a
            // positive folderId counts.
            1 -> if (geneologyId != -1) {
                viewModel.manageCustomPropertyDependentCharacterCall(geneologyId)
            } else if (folderId > 0) {
                viewModel.manageSmartFolderPropertyLovs(folderId, 0)
            } else {
                viewModel.manageDefaultUIApiCalls(
                    getObjectId(),
                    getTypeData(),
                    if (projectRemove) -2 else if (projectId == -2) 0 else projectId, viewId, geneologyId
                )
            }
            2 -> viewModel.manageViewCollectionApiCalls(geneologyId)
            3 -> viewModel.manageDefaultUIApiCalls(
                getObjectId(),
                getTypeData(),
                if (projectRemove) -2 else if (projectId == -2) 0 else projectId,
                viewId,
                geneologyId
            )
            4 -> viewModel.manageLoadNumberingBlocksApiCalls(
                templateIdDummy,
            )
            5 -> viewModel.managegenerateDocNoApiCalls(
                blockDetailsList,
                templateIdDummy,
                1
            )
            // currentWrenchBlock must be set before this case runs, or the !! throws.
            6 -> viewModel.manageWrenchBlockApiCalls(
                blockDetailsList,
                currentWrenchBlock!!.blockId,
                templateIdDummy
            )
            7 -> viewModel.managegenerateDocNoApiCalls(
                blockDetailsList,
                templateIdDummy,
                1
            )
            8 -> {
                viewModel.manageDefaultUIApiCalls(
                    getObjectId(),
                    getTypeData(),
                    if (projectRemove) -2 else if (projectId == -2) 0 else projectId,
                    -1, geneologyId
                )
                // This starts after the default UI call is issued, without waiting for its result.
                manageLinkProperties()
            }
            // Unlike the other cases, projectId is passed unmapped here.
            9 -> viewModel.manageDefaultUIApiCalls(
                getObjectId(),
                getTypeData(),
                projectId,
                -1, geneologyId
            )
            // Any destination other than empty, "Link" or "Refer" makes no call, yet the progress
            // dialog stays shown.
            10 -> if (destination == null || destination!!.isEmpty()) viewModel.manageDefaultUIApiCalls(
                getObjectId(),
                getTypeData(),
                if (projectRemove) -2 else if (projectId == -2) 0 else projectId,
                -1, geneologyId
            ) else if (destination.equals("Link") || destination.equals("Refer")) viewModel.manageDefaultUIApiCalls(
                getObjectId(),
                getTypeData(),
                projectId,
                viewId, geneologyId
            )
            11 -> viewModel.callGetProjectGenealogyAndWF(
                projectId
            )
            else -> if (geneologyId != -1) viewModel.manageCustomPropertyDependentCharacterCall(
                geneologyId
            ) else viewModel.manageDefaultUIApiCalls(
                getObjectId(),
                getTypeData(),
                projectId,
                viewId, geneologyId
            )
        }
    }


    fun isImageByExtension(file: File): Boolean {
        // The check ignores case, so "PHOTO.JPG" matches. A name with no extension never matches.
        val extension = file.extension.lowercase()
        val imageExtensions = listOf("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic", "tiff")
        return extension in imageExtensions
    }

    fun isSingleLov(lovIds: String?): Boolean {
        // "12" gives true, while "1,2", null and "" give false. A trailing comma, as in "1,",
        // splits into two parts and so also gives false.
        return !lovIds.isNullOrEmpty() && lovIds.split(",").size == 1
    }



    fun manageProjectRemoveChanges(){
            // currentRevisionData must be set before this is called, or the !! throws.
            viewModel.fetchApiResponses(projectId, geneologyId, objectType, currentRevisionData!!.revisionSeriedId).observe(this){
              if(it != null){
                  val approvalDetails = it.approvalDetails
                  val lifeCycleStatus = it.lifeCycleStatus

                  //Revision and Series
                  currentRevisionData = it?.revisionSeriesDetails?.revisionSeriesDetailsResponseCollection?.firstOrNull { it1 -> it1.internalRevisionNumber == currentRevisionData?.internalRevisionNumber }
                  // The lookup matches on the internalRevisionData's old revisionSeriedId, so it
                  // must run before the next line overwrites that id with the series id from the
                  // response.
                  internalRevisionData = it?.revisionSeriesDetails?.revisionSeriesDetailsResponseCollection?.firstOrNull { it.revisionSeriedId == internalRevisionData?.revisionSeriedId }
                  // Throws if the response has no revision series details. When no matching entry
                  // was found above, internalRevisionData stays null and nothing is assigned.
                  internalRevisionData?.revisionSeriedId = it?.revisionSeriesDetails?.revisionSeriesID!!

                    //Revision And Series Update
                    var filterList : ArrayList<CustomProperty> = arrayListOf<CustomProperty>(
                        CustomProperty().apply {
                            this.setCharName("REV_NO_VALUE")
                            this.setCharValue(currentRevisionData?.externalRevisionNumber)
                            this.setSelectedValuesId(currentRevisionData?.internalRevisionNumber)
                            this.setLovID(-1)
                        }
                    )

                   //Filter Checking For APR_REQ_DESC
                    viewingData?.forEach {
                        it.propertyList.forEach{
                            item ->
                            if(item.fieldName.equals("APR_REQ_DESC", ignoreCase = true)){
                                // Same normalisation as in the second loop below, applied to the
                                // list held before it is reloaded from the adapter.
                                if(!item.displayValue.isNullOrEmpty()){

                                    //Filter APR Req Desc Value Manage
                                    var apr_req = approvalDetails?.approvalRequirementLists?.firstOrNull{
                                        it.approvalRequirementCode == item.displayValue
                                    }
                                    item.displayValue = apr_req?.approvalRequirementCode ?: ""
                                    item.defaultValueInternal = apr_req?.approvalRequirementCode ?: ""

                                    var filterRequestedList : ArrayList<CustomProperty> = arrayListOf<CustomProperty>(
                                        CustomProperty().apply {
                                            this.setCharName("APR_REQ_DESC")
                                            this.setCharValue(apr_req?.approvalRequirementCode ?: "")
                                            this.setSelectedValuesId(-1)
                                            this.setLovID(-1)
                                        }
                                    )
                                    updateAllTheListFields(filterRequestedList)
                                }else{
                                    handleClearDependentFields("APR_REQ_DESC")
                                }
                            }

                        }
                    }

                    // Reloads the list from the adapter, so the loop below works on the items
                    // being shown. The cast throws if the adapter returns a list that is not an
                    // ArrayList.
                    viewingData = titleAdapter.fetchItems() as ArrayList<CreatedocumentPropertyModel>
                    viewingData?.forEach {
                        it.propertyList.forEach{
                            item : ObjectPropertiesList ->
                            if(item.fieldName.equals("LCS_STATUS_CODE", ignoreCase = true)){
                                val lcsCode = item.displayValue
                                if(!lcsCode.isNullOrBlank()){
                                    var lfs_data : LifeCycleStatusList? = lifeCycleStatus?.lifeCycleStatusLists?.firstOrNull {
                                      // The field holds the status description. It is matched
                                      // trimmed and case-insensitively, then replaced by the code,
                                      // e.g. " In Progress " matches "in progress".
                                      it.lcsDescription.equals(lcsCode.trim(), ignoreCase = true)
                                    }
                                    lfs_data?.let {
                                        item.displayValue = it.lcsCode
                                        item.defaultValue = it.lcsCode
                                        item.defaultValueInternal  = it.lcsCode
                                    } ?: item.let {
                                        item.displayValue = ""
                                        item.defaultValue = ""
                                        item.defaultValueInternal  = ""
                                    }
                                    //Manage Lcs Data Here
                                    lcsData = lfs_data


                                }
                            }

                              //Filter Checking For APR_REQ_DESC
                               if(item.fieldName.equals("APR_REQ_DESC", ignoreCase = true)){
                                // A value is kept only if it equals a current approval requirement
                                // code. Any other value becomes "" and is still sent to
                                // updateAllTheListFields.
                                if(!item.displayValue.isNullOrEmpty()){

                                    //Filter APR Req Desc Value Manage
                                    var apr_req = approvalDetails?.approvalRequirementLists?.firstOrNull{ it -> it.approvalRequirementCode == item.displayValue }
                                    item.displayValue = apr_req?.approvalRequirementCode ?: ""
                                    item.defaultValueInternal = apr_req?.approvalRequirementCode ?: ""

                                    var filterRequestedList : ArrayList<CustomProperty> = arrayListOf<CustomProperty>(
                                        CustomProperty().apply {
                                            this.setCharName("APR_REQ_DESC")
                                            this.setCharValue(apr_req?.approvalRequirementCode ?: "")
                                            this.setSelectedValuesId(-1)
                                            this.setLovID(-1)
                                        }
                                    )
                                    updateAllTheListFields(filterRequestedList)
                                }else{
                                    // An empty value clears the fields that depend on the approval
                                    // requirement.
                                    handleClearDependentFields("APR_REQ_DESC")
                                }
                            }

                            // Unlike the fields above, these names are matched case-sensitively.
                            if(item.fieldName.equals("REV_NO_VALUE"))
                            {
                                // When the revision is null this stores the text "null", not an
                                // empty string.
                                item.defaultValueInternal  = currentRevisionData?.internalRevisionNumber.toString()
                                item.selectedValueId = currentRevisionData?.internalRevisionNumber
                                item.displayValue = currentRevisionData?.externalRevisionNumber

                            }else if(item.fieldName.equals("INT_REV_NO")){
                                item.defaultValueInternal  = internalRevisionData?.internalRevisionNumber.toString()
                                item.selectedValueId = internalRevisionData?.internalRevisionNumber
                                item.displayValue = internalRevisionData?.externalRevisionNumber
                            }
                        }
                    }
                  manageAdapter(viewingData!!)
              }
                // Reset even when the response is null, so a failed fetch still ends the
                // project-removal state.
                projectRemove = false
            }
    }

    override fun onBackPressed() {
            if(objectType == EnumeratorValues.ObjectType.TASK.objectType){
                drawerLayout.closeDrawers()
            }else{
                setToBackNavigation()
            }
        // The superclass back handling runs for every object type, including after the drawers
        // close for a task.
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDocumentCreationLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        progress = TransparentProgressDialog(this)
        commonServiceClass = CommonService()
        pathGlobal = ArrayList()
        pathLocal = ArrayList()
        uris = ArrayList()
        receiveBundleData()
        initDefaultValues()
        initDateComponents()
        manageView()
        manageEvent()
        initApiCall(1)
        manageRetryDetails()
        manageSaveDependentApiReponse()
        manageDistributionAPi()
    }

    /**
     * Sticky, so an event posted before this activity registers in onResume is still delivered
     * when it registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onManageAttachmentEvent(docEvent: NewDocumentAttachFileIdEvent) {
        val data : ManageFileResponse? = docEvent.item
            if(data != null && data.fileResponse != null){
                 // Only the first file's id is kept. An empty or missing file list leaves
                 // manageFileId unchanged.
                 if(data.fileResponse.size > 0){
                        manageFileId = data.fileResponse[0].fileID.toInt()
                   }
                }

    }



    override fun onPause() {
        super.onPause()
        // Registration lasts only while the activity is resumed, so each onResume must be matched
        // by this onPause.
        EventBus.getDefault().unregister(this)
     }

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
    }

    /**
     * Sticky events stay in the bus until removed, so any of these types left behind would be
     * delivered immediately to the next subscriber that registers for it. Clearing them on every
     * stop keeps stale camera, workflow, numbering or mail data from reaching a later screen.
     * removeStickyEvent(Class) already removes and returns the stored event, or null if none was
     * posted.
     */
    override fun onStop() {
        super.onStop()
        val stickyEvent = EventBus.getDefault().removeStickyEvent(ImageDataCamera::class.java)
// Better check that an event was actually posted before
        if (stickyEvent != null) {
// "Consume" the sticky event
            EventBus.getDefault().removeStickyEvent(stickyEvent)
        }

        val stickyEvent1 =
            EventBus.getDefault().removeStickyEvent(WorkflowDetailsHoldEvent::class.java)
// Better check that an event was actually posted before
        if (stickyEvent1 != null) {
// "Consume" the sticky event
            EventBus.getDefault().removeStickyEvent(stickyEvent1)
        }

        val stickyEvent2 = EventBus.getDefault().removeStickyEvent(CheckInOutEvent::class.java)
// Better check that an event was actually posted before
        if (stickyEvent2 != null) {
// "Consume" the sticky event
            EventBus.getDefault().removeStickyEvent(stickyEvent2)
        }

        val stickyEvent3 = EventBus.getDefault().removeStickyEvent(DetailsEvent::class.java)
// Better check that an event was actually posted before
        if (stickyEvent3 != null) {
// "Consume" the sticky event
            EventBus.getDefault().removeStickyEvent(stickyEvent3)
        }

        val stickyEvent4 = EventBus.getDefault().removeStickyEvent(SharingFileUploadEvent::class.java)
// Better check that an event was actually posted before
        if (stickyEvent4 != null) {
// "Consume" the sticky event
            EventBus.getDefault().removeStickyEvent(stickyEvent4)
        }

        val stickyEvent5 = EventBus.getDefault().removeStickyEvent(NumberingTemplateEvent::class.java)
// Better check that an event was actually posted before
        if (stickyEvent5 != null) {
// "Consume" the sticky event
            EventBus.getDefault().removeStickyEvent(stickyEvent5)
        }

        val stickyEvent6 = EventBus.getDefault().removeStickyEvent(DocGeneologySelectionEvent::class.java)
// Better check that an event was actually posted before
        if (stickyEvent6 != null) {
// "Consume" the sticky event
            EventBus.getDefault().removeStickyEvent(stickyEvent6)
        }

        val stickyEvent7 = EventBus.getDefault().removeStickyEvent(NewDocumentAttachFileIdEvent::class.java)
// Better check that an event was actually posted before
        if (stickyEvent7 != null) {
// "Consume" the sticky event
            EventBus.getDefault().removeStickyEvent(stickyEvent7)
        }

        val stickyEvent8 = EventBus.getDefault().removeStickyEvent(MailSendEvent::class.java)
// Better check that an event was actually posted before
        if (stickyEvent8 != null) {
// "Consume" the sticky event
            EventBus.getDefault().removeStickyEvent(stickyEvent8)
        }
    }

    /**
     * Upload callback. It needs sharedpreference and pathLocal to be set and pathLocal to hold at
     * least one entry; otherwise the !! or the index access throws. Only the first local path is
     * used, even when several were picked.
     */
    override fun onTaskCompleted(filename: String?) {
            // Blanking the stored shared path means a later open does not re-attach a file that
            // has already been uploaded.
            editPreference = sharedpreference!!.edit()
            editPreference!!.putString("sharedFilePath", "")
            editPreference!!.apply()
            val file = File(pathLocal!![0])
            binding.etSelectFile.setText(file.name)
            binding.viewFileTemplate.setImageResource(R.drawable.ic_eye_view)
            binding.viewFileTemplate.visibility = View.VISIBLE
            // Location is read from the image only when a location value is already set and the
            // file has an image extension. Any other file, or an empty location, clears the
            // file-derived properties so values from an earlier file do not carry over.
            if (!(location.equals("", ignoreCase = true)) && isImageByExtension(
                    file
                )
            ) {
                updateLocationFromImage()
            } else {
                clearAllFileProperties()
            }
            // The server-side name from the callback and the local display name travel together,
            // and a thumbnail is always requested for the newly attached file.
            val params = java.util.ArrayList<DefectThumbnilCreation>()
            val obj = DefectThumbnilCreation()
            obj.encodedFileName = filename
            obj.fileName = file.name
            obj.isThumbnailRequired = 1
            params.add(obj)
            CommonServicePresenter(this@OnlineDocumentCreation).manageFileApi(params)
    }

    /**
     * Builds one flat list from the property lists of every viewing section. A null viewingData or
     * a null section list adds nothing, so the result may be empty but is never null. The list is
     * built before the coroutine starts, so sections added later in this call are not seen.
     */
    fun reverseMappField(genNumber: List<GenNoDetails>) {

        var cpvmList = viewingData?.flatMap { it.propertyList ?: emptyList() } ?: emptyList()
        // The coroutine runs on the main dispatcher, so any part of the mapping that does not
        // suspend runs on the UI thread.
        val coroutineScope = CoroutineScope(Dispatchers.Main)
        coroutineScope.launch {
            reverseMappFieldCoroutine(genNumber,cpvmList)
        }
    }

    fun scrollToSection(title: String) {
        val layoutManager = binding.rvProperty.layoutManager as LinearLayoutManager
        // A -1 position means no section has that title, and the method does nothing.
        val position = findPositionByTitle(title)
        if (position != -1) {
            val viewHolder = binding.rvProperty.findViewHolderForAdapterPosition(position)

            if (viewHolder != null) {
                // The view is visible, calculate its absolute Y position
                val sectionTopPosition =
                    viewHolder.itemView.top // Relative top position within RecyclerView
                val recyclerViewTopPosition =
                    binding.rvProperty.top // RecyclerView's top position within the NestedScrollView

                // Scroll NestedScrollView so the section's top lines up with the top of the screen
                binding.nsProperty.smoothScrollTo(0, recyclerViewTopPosition + sectionTopPosition)
            } else {
                // The item is not laid out yet: scroll to it first, then align once it is laid out
                binding.rvProperty.scrollToPosition(position)  // Scroll to item if it's not visible
                // The view holder exists only after the next layout pass, so the lookup is
                // deferred with post. If the item is still not bound at that point, no alignment
                // happens.
                binding.rvProperty.post {
                    val itemPosition = binding.rvProperty.findViewHolderForAdapterPosition(position)
                    if (itemPosition != null) {
                        val sectionTopPosition = itemPosition.itemView.top
                        binding.nsProperty.smoothScrollTo(
                            0,
                            binding.rvProperty.top + sectionTopPosition
                        )
                    }
                }
            }
        }

    }

    // Pushes the current GPS values into the matching custom property fields
    fun updateLocationFromImage() {
        updateAllTheListFields(
            arrayListOf(
                CustomProperty().apply {
                    charName = "GPS_LONGITUDE"
                    charValue = currentLongitude.toString()
                    selectedValuesId = -1
                    lovID = -1
                },
                CustomProperty().apply {
                    charName = "GPS_LATITUDE"
                    charValue = currentLatitude.toString()
                    selectedValuesId = -1
                    lovID = -1
                },
                CustomProperty().apply {
                    charName = "GPS_ALTITUDE"
                    charValue = currentAltitude.toString()
                    selectedValuesId = -1
                    lovID = -1
                },
                CustomProperty().apply {
                    charName = "GPS_LOCATION"
                    // location is empty until a captured photo brings one.
                    charValue = location
                    selectedValuesId = -1
                    lovID = -1
                }
            )
        )
    }

    fun workFlowStatus(status: Boolean) {
        workFlowStatus = status
        // canStartWorkflow mirrors workFlowStatus as 1 or 0. The two stay in step only when set
        // through this method; assigning canStartWorkflow directly leaves workFlowStatus stale.
        canStartWorkflow = if (workFlowStatus) 1 else 0
    }


}
