package com.app.wrench.smartproject

import android.app.DatePickerDialog
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.widget.ListPopupWindow
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import com.app.wrench.smartproject.adapter.CreateDocumentTitleAdapter
import com.app.wrench.smartproject.adapter.CreateDocumentTopHeaderAdapter
import com.app.wrench.smartproject.adapter.DocumentAddStatusChangeAdapter
import com.app.wrench.smartproject.customDataClasses.HomePage.OriginCustom
import com.app.wrench.smartproject.customDataClasses.WorkflowObjectDetails
import com.app.wrench.smartproject.databinding.ActivityDocumentCreationLayoutBinding
import com.app.wrench.smartproject.event.ApiRetryOrContinueEvent
import com.app.wrench.smartproject.event.MailSendEvent
import com.app.wrench.smartproject.event.OnlineDocAddMailSendEvent
import com.app.wrench.smartproject.interfaces.AddDocCreationView
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded
import com.app.wrench.smartproject.model.Documents.AddBasicDocument
import com.app.wrench.smartproject.model.Documents.AddDocumentResponse
import com.app.wrench.smartproject.model.Documents.ClassCharDependenciesModel
import com.app.wrench.smartproject.model.Documents.CreatedocumentPropertyModel
import com.app.wrench.smartproject.model.Documents.DocumentNumberGenerationFieldsResponse
import com.app.wrench.smartproject.model.Documents.DocumentStatusChange
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList
import com.app.wrench.smartproject.model.Documents.SaveCustomProperty
import com.app.wrench.smartproject.model.Masters.CustomProperty
import com.app.wrench.smartproject.model.Masters.RevisionSeriesDetailsListResponse
import com.app.wrench.smartproject.model.NumberGeneration.BlockDetails
import com.app.wrench.smartproject.model.NumberGeneration.GenNoDetails
import com.app.wrench.smartproject.model.NumberGeneration.GetDeletedNumbersResponse
import com.app.wrench.smartproject.model.NumberGeneration.NumberingBlock
import com.app.wrench.smartproject.model.ObjectSettingsNucleusModel
import com.app.wrench.smartproject.model.SmartFolder.NucleusPersonalFolderLovFilerDetails
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOV
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOVResponse
import com.app.wrench.smartproject.model.Utilities.DocumentTemplateList
import com.app.wrench.smartproject.model.Utilities.DocumentTemplateResponse
import com.app.wrench.smartproject.model.Utilities.LifeCycleStatusList
import com.app.wrench.smartproject.model.Wbs.TaskProperty
import com.app.wrench.smartproject.model.WorkFlow.AssignWorkflowResponse
import com.app.wrench.smartproject.model.WorkFlow.DistributionResourcesResponseModel
import com.app.wrench.smartproject.model.WorkFlow.PreValidatedWorkflowOperationResponse
import com.app.wrench.smartproject.model.WorkFlow.RoutingMessages
import com.app.wrench.smartproject.model.WorkFlow.WFTeamStageProperties
import com.app.wrench.smartproject.model.WorkFlow.WFTeamStagePropertiesResponse
import com.app.wrench.smartproject.model.WorkFlow.WorkFlowDetailsCollectionModel
import com.app.wrench.smartproject.model.WorkFlow.WorkflowDistributionResponseModel
import com.app.wrench.smartproject.model.WorkFlow.WorkflowResourceResponse
import com.app.wrench.smartproject.model.WorkFlow.WorkflowStageResource
import com.app.wrench.smartproject.use_case.CommitmentFetcher
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject
import kotlin.properties.Delegates
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Hilt entry point, so injected fields such as commitmentFetcher are populated during
 * super.onCreate() and must not be read before it.
 */
@AndroidEntryPoint
class OnlineDocumentCreation : AppCompatActivity(), OnMultipleFileUploaded, AddDocCreationView {
    private lateinit var binding: ActivityDocumentCreationLayoutBinding
    private lateinit var from: String
    private lateinit var location: String
    private var assignWorkflowResponse: AssignWorkflowResponse? = null
    private var routeMessageResponse: RoutingMessages? = null
    private var sharedpreference: SharedPreferences? = null
    private var editPreference: SharedPreferences.Editor? = null
    private var geneologyId = 0
    private var commitmentID: Int = 0
    var lovList: java.util.ArrayList<ObjectPropertiesList>? = null
    private var Wf_data_flag = false
    private var currentLatitude: Double = 0.0
    private var currentLongitude: Double = 0.0
    private var currentAltitude: Double = 0.0
    private var workflowObjectDetails: WorkflowObjectDetails? = null
    private var sheetNumber = 0
    private var showWfUI: Int = 0
    private var genealogyWorkflowTeamId = 0
    private var projectWorkflowTeamId = 0
    private var projectId = 0
    private var objectType = 0
    private var bypassFirstStageOnStart = 0
    private var hasWorkFlowAlready = false
    private var geneologyListResponse: DocumentTemplateResponse? = null

    private var canChangeNumberingLogic: Int = 0
    private var mappingFieldsresponseList: DocumentNumberGenerationFieldsResponse? = null
    private var useWithGenokey = false
    private var commonServiceClass: CommonService? = null
    private lateinit var mypreference: String
    private lateinit var operationFrom: String
    private lateinit var backToWf: String
    private var smartfolderProjectID = 0
    lateinit var uris: List<Uri>
    private var sharedFilePath: String? = null
    private var isTemplateFile: Int? = 0
    private lateinit var disciplineCode: String
    private lateinit var tempateType: String

    private var templateCallronOnload = false

    private lateinit var originName: String

    private lateinit var savedPropertyList: ArrayList<SaveCustomProperty>
    private lateinit var docDescription: String
    private lateinit var apiCallForWorflow: String

    var addasReleasedStaus = false
    var successMessageStatus: Boolean? = null
    private var isRetryEnabled = false
    var distributionStageFound = 0

    private var addAsFirstStageeResource = 0
    private var addDocStarted = false
    private var addbasicDocumentList: ArrayList<AddBasicDocument>? = null
    private var allBlockedCollection: List<NumberingBlock>? = null
    private var allBlocksMapped = false
    private var basicPropertyList: ArrayList<ObjectPropertiesList>? = null
    private var basicTemplateCollection: ArrayList<DocumentTemplateList>? = null
    private var basicTemplateCopy: DocumentTemplateList? = null
    private var bypassStageId = 0
    private var cameraContent: String? = null
    var canStartWorkflow = 0

    @Inject
    lateinit var commitmentFetcher: CommitmentFetcher
    private var currentRevisionData: RevisionSeriesDetailsListResponse? = null
    private var currentWrenchBlock: NumberingBlock? = null
    private var customPropertyList: ArrayList<ObjectPropertiesList>? = null
    private var customPropertyResponse: List<CustomPropertyLOVResponse>? = null
    private var date: DatePickerDialog.OnDateSetListener? = null
    private var deleteCount = 0
    private var deletedNumberData: GetDeletedNumbersResponse? = null
    private var distributionCount = 0
    private var distributionList: List<WorkflowDistributionResponseModel>? = null
    private var distributionResourceList: List<DistributionResourcesResponseModel>? = null
    private var distributionSettingValue = 0
    private var documentStatusChangeList: ArrayList<DocumentStatusChange>? = null
    private var firstWorkflowStageId = 0
    var folderId = 0
    private var folderNumber = 0
    private var genNoDetails: List<GenNoDetails>? = null
    private var generateNumberFlag = false
    private var genoNotificationValue = 0
    private var genologyDependentCharacterList: List<ClassCharDependenciesModel>? = null
    private var globalCounter = 0
    private var headingList: ArrayList<String>? = null
    private var internalRevisionData: RevisionSeriesDetailsListResponse? = null
    private var isOperationFromRetry = false
    private var isTemplateUpdated = false
    private var lcsData: LifeCycleStatusList? = null
    private var manageFileCount = 0
    private var manageFileId = 0
    private var myCalendar: Calendar? = null
    private var newDocInfo: List<AddDocumentResponse>? = null
    private var nextStageDetailsList: ArrayList<WFTeamStageProperties>? = null
    private var objectSettings: List<ObjectSettingsNucleusModel>? = null
    var onloadBypassID = 0
    private var onloadCommitmentIdvalue = 0
    var onloadStageID = 0
    private var onloadStageType = 0
    private var orderNo: String? = null
    private var originCustom: OriginCustom? = null
    private var pathGlobal: List<String>? = null
    private var pathLocal: List<String>? = null
    private var personalFolderListResponse: List<NucleusPersonalFolderLovFilerDetails>? = null
    private var popupWindow: ListPopupWindow? = null
    private var prevalidateResponse: PreValidatedWorkflowOperationResponse? = null
    private var progress: TransparentProgressDialog? = null
    private var projectChange = false
    private var projectRemove = false
    private var resourceDataResponse: WorkflowResourceResponse? = null
    private var revMappingCount = 0
    private var revisionSeriesDetailsResponseCollection: MutableList<RevisionSeriesDetailsListResponse>? = null
    private var revisionSeriesId = 0
    private var selectedData: ObjectPropertiesList? = null
    private var selectedPosition = 0
    private var selectedViewPropertiesList: List<ObjectPropertiesList>? = null
    private var showApproveReqDescDialog = false
    private var showCheckout = false
    private var showSystemCodeDialog = false
    private var taskPropertyList: List<TaskProperty>? = null
    private var taskRevisionNumber = 0
    private var templateIdDummy = 0
    private var viewSwitched = false
    private var viewingData: ArrayList<CreatedocumentPropertyModel>? = null
    private var wFTeamStagePropertiesResponse: WFTeamStagePropertiesResponse? = null
    private var workFlowCollectionDetails: WorkFlowDetailsCollectionModel? = null
    private var workFlowStatus = false
    private var workFlowTeamStageList: List<WFTeamStageProperties>? = null
    var workflowIDSendForAssign = 0
    private var workflowStageResourceList: ArrayList<WorkflowStageResource>? = null
    private var wrechBlockCount = 0
    private var wrenchBlockCollection: ArrayList<NumberingBlock>? = null
    private var wrrenchBlockCount = 0
    private lateinit var titleAdapter: CreateDocumentTitleAdapter
    private lateinit var topheadAdapter: CreateDocumentTopHeaderAdapter
    private lateinit var documentAddStatusChangeAdapter: DocumentAddStatusChangeAdapter
    /**
     * Delegates.notNull throws IllegalStateException if read before the first assignment.
     */
    private var REQUEST_CODE: Int by Delegates.notNull()
    private var viewId = 0
    var loadResourceAutomaticallyInWFStage = 0
    var allowOtherResourcesInWFStage = 0
    private var parentDocumentId = 0
    private var receivedtaskId = 0
    private var destination: String? = null
    private val blockDetailsList: MutableList<BlockDetails> = ArrayList()
    private var updatingposition = 0

    /**
     * Marked for API 26 and above, so code that touches it must run only on those versions.
     */
    @RequiresApi(26)
    private lateinit var previewRequest: ActivityResultLauncher<Intent>
    private var originId = 0
    private var docNoForSave: String? = null


    /**
     * Routes a property tap by data type. Numeric types 0 and 2 with lovType 0 open a number
     * picker. Type 3 opens a date picker. Everything else with a positive lovType loads its list
     * of values.
     */
    private fun handleCustomProperty(data: ObjectPropertiesList) {
        if (data.dataType == 0 || data.dataType == 2) {
            if (data.lovType == 0) {
                showNumberPickerDialog(data)
                return
            }

        }
        // A type 0 or 2 property whose lovType is not 0 is not handled above. It reaches the else
        // branch and is treated as a list-of-values property.
        if (data.dataType == 3) {
            showDatePickerForProperty(data)
        } else {
            // Only a positive lovType triggers the list-of-values call. A lovType of 0 on a
            // non-numeric, non-date property opens nothing.
            if (data.lovType!!.toInt() > 0) {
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
        EventBus.getDefault().removeStickyEvent(OnlineDocAddMailSendEvent::class.java)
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


}
