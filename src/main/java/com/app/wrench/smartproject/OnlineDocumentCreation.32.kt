package com.app.wrench.smartproject

import android.content.SharedPreferences
import android.net.Uri
import android.widget.ListPopupWindow
import com.app.wrench.smartproject.adapter.CreateDocumentTitleAdapter
import com.app.wrench.smartproject.adapter.CreateDocumentTopHeaderAdapter
import com.app.wrench.smartproject.customDataClasses.HomePage.OriginCustom
import com.app.wrench.smartproject.customDataClasses.WorkflowObjectDetails
import com.app.wrench.smartproject.interfaces.AddDocCreationView
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded
import com.app.wrench.smartproject.model.Documents.CreatedocumentPropertyModel
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList
import com.app.wrench.smartproject.model.Documents.SaveCustomProperty
import com.app.wrench.smartproject.model.Masters.CustomProperty
import com.app.wrench.smartproject.model.Masters.RevisionSeriesDetailsListResponse
import com.app.wrench.smartproject.model.NumberGeneration.NumberingBlock
import com.app.wrench.smartproject.model.ObjectSettingsNucleusModel
import com.app.wrench.smartproject.model.SmartFolder.NucleusPersonalFolderLovFilerDetails
import com.app.wrench.smartproject.model.Wbs.TaskProperty
import com.app.wrench.smartproject.model.WorkFlow.PreValidatedWorkflowOperationResponse
import com.app.wrench.smartproject.model.WorkFlow.RoutingMessages
import com.app.wrench.smartproject.model.WorkFlow.WFTeamStageProperties
import com.app.wrench.smartproject.model.WorkFlow.WFTeamStagePropertiesResponse
import com.app.wrench.smartproject.model.WorkFlow.WorkFlowDetailsCollectionModel
import com.app.wrench.smartproject.model.WorkFlow.WorkflowResourceResponse
import com.app.wrench.smartproject.model.WorkFlow.WorkflowStageResource
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import kotlin.properties.Delegates

@AndroidEntryPoint
class OnlineDocumentCreation : Hilt_OnlineDocumentCreation(), OnMultipleFileUploaded, AddDocCreationView {

    var viewingData: ArrayList<CreatedocumentPropertyModel>? = null


    var objectType: Int = 0
    /**
     * Lateinit, so reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var tempateType: String

    var projectId: Int = 0
    /**
     * Delegates.notNull has no default, so reading REQUEST_CODE before it is assigned throws
     * IllegalStateException.
     */
    var REQUEST_CODE: Int by Delegates.notNull()

    var revisionSeriesId: Int = 0
    var projectChange: Boolean = false
    var taskPropertyList: List<TaskProperty>? = null
    var personalFolderListResponse: List<NucleusPersonalFolderLovFilerDetails>? = null
    var workFlowCollectionDetails: WorkFlowDetailsCollectionModel? = null
    var prevalidateResponse: PreValidatedWorkflowOperationResponse? = null
    var routeMessageResponse: RoutingMessages? = null
    var workflowStageResourceList: ArrayList<WorkflowStageResource>? = null
    var resourceDataResponse: WorkflowResourceResponse? = null
    var revisionSeriesDetailsResponseCollection: List<RevisionSeriesDetailsListResponse>? = null
    /**
     * Lateinit, so it must be assigned before any code reads it, or the read throws.
     */
    lateinit var topheadAdapter: CreateDocumentTopHeaderAdapter
    var isTemplateUpdated: Boolean = false

    var selectedViewPropertiesList: List<ObjectPropertiesList>? = null
    var selectedData: ObjectPropertiesList? = null


    private var currentLongitude: Double = 0.0
    private var currentAltitude: Double = 0.0
    private lateinit var location: String

    var viewId: Int = 0
    var parentDocumentId: Int = 0
    private var workFlowStatus: Boolean = false

    var wrrenchBlockCount = 0
    var wrechBlockCount = 0

    var revMappingCount = 0
    var taskRevisionNumber = 0

    var sharedpreference: SharedPreferences? = null
    var workFlowTeamStageList: List<WFTeamStageProperties>? = null
    var wFTeamStagePropertiesResponse: WFTeamStagePropertiesResponse? = null

    var useWithGenokey = false
    var showWfUI = 0

    var isTemplateFile:Int?=null
    var originId:Int=0
    var originName: String = ""
    /**
     * Lateinit with no initial list, so it must be assigned before items are added or read.
     */
    lateinit var savedPropertyList: ArrayList<SaveCustomProperty>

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
                    charValue = currentLongitude.toString()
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
                    // location is lateinit, so calling this before it is assigned throws
                    // UninitializedPropertyAccessException and no field is updated.
                    charValue = location
                    selectedValuesId = -1
                    lovID = -1
                }
            )
        )
    }

    var popupWindow: ListPopupWindow? = null

    fun workFlowStatus(status: Boolean) {
        workFlowStatus = status
        // canStartWorkflow mirrors workFlowStatus as 1 or 0. The two stay in step only when set
        // through this method; assigning canStartWorkflow directly leaves workFlowStatus stale.
        canStartWorkflow = if (workFlowStatus) 1 else 0
    }

    var workflowObjectDetails: WorkflowObjectDetails? = null

    var canStartWorkflow = 0
    var viewSwitched = false


    var selectedPosition: Int = 0

    /**
     * Lateinit, so it must be assigned before any code reads it.
     */
    lateinit var titleAdapter: CreateDocumentTitleAdapter


    var sheetNumber: Int = 0

    var smartfolderProjectID:Int=0

    var receivedtaskId:Int=0

    //Onload multipurpose variables
    var onloadCommitmentIdvalue:Int=0

    var orderNo:String?=""

    var objectSettings : List<ObjectSettingsNucleusModel>?=null

    /**
     * This starts as an empty list rather than null, but the type still allows null, so readers
     * must handle both.
     */
    var pathGlobal : List<String>? = listOf()
    var pathLocal : List<String>? = listOf()
    var sharedFilePath:String?=null

    var templateCallronOnload:Boolean=false
    var templateIdDummy: Int = 0
    var updatingposition = 0

    /**
     * Lateinit, so reading it before the URIs are assigned throws.
     */
    lateinit var uris: List<Uri>
    var originCustom: OriginCustom? = null

    /**
     * This starts as an empty list, so items can be added without a null check until something
     * assigns null.
     */
    var wrenchBlockCollection: ArrayList<NumberingBlock>? = ArrayList()


    var showCheckout = false
    /**
     * This stays null until a dialog is assigned, so every use needs a null check.
     */
    var progress : TransparentProgressDialog? = null

    var projectRemove=false

    var showSystemCodeDialog = false
    var showApproveReqDescDialog = false
}
