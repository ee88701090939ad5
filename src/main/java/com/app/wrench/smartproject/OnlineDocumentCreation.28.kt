package com.app.wrench.smartproject

import android.content.SharedPreferences
import android.net.Uri
import android.provider.OpenableColumns
import android.widget.ListPopupWindow
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.app.wrench.smartproject.adapter.CreateDocumentTitleAdapter
import com.app.wrench.smartproject.adapter.CreateDocumentTopHeaderAdapter
import com.app.wrench.smartproject.adapter.DocumentAddStatusChangeAdapter
import com.app.wrench.smartproject.customDataClasses.HomePage.OriginCustom
import com.app.wrench.smartproject.databinding.SmartProgressAlertBinding
import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.interfaces.AddDocCreationView
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded
import com.app.wrench.smartproject.model.Documents.AddDocumentResponse
import com.app.wrench.smartproject.model.Documents.ClassCharDependenciesModel
import com.app.wrench.smartproject.model.Documents.CreatedocumentPropertyModel
import com.app.wrench.smartproject.model.Documents.DocumentNumberGenerationFieldsResponse
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList
import com.app.wrench.smartproject.model.Documents.SaveCustomProperty
import com.app.wrench.smartproject.model.FileManager.DownloadFileResponse
import com.app.wrench.smartproject.model.Masters.RevisionSeriesDetailsListResponse
import com.app.wrench.smartproject.model.NumberGeneration.GenNoDetails
import com.app.wrench.smartproject.model.ObjectSettingsNucleusModel
import com.app.wrench.smartproject.model.SmartFolder.NucleusPersonalFolderLovFilerDetails
import com.app.wrench.smartproject.model.Utilities.DocumentTemplateResponse
import com.app.wrench.smartproject.model.Utilities.LifeCycleStatusList
import com.app.wrench.smartproject.model.Wbs.TaskProperty
import com.app.wrench.smartproject.model.WorkFlow.PreValidatedWorkflowOperationResponse
import com.app.wrench.smartproject.model.WorkFlow.RoutingMessages
import com.app.wrench.smartproject.model.WorkFlow.WFTeamStageProperties
import com.app.wrench.smartproject.model.WorkFlow.WFTeamStagePropertiesResponse
import com.app.wrench.smartproject.model.WorkFlow.WorkFlowDetailsCollectionModel
import com.app.wrench.smartproject.model.WorkFlow.WorkflowResourceResponse
import com.app.wrench.smartproject.viewmodels.OnlineCreateDocumentViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.ArrayList
import java.util.Calendar
import javax.inject.Inject

@AndroidEntryPoint
class OnlineDocumentCreation : Hilt_OnlineDocumentCreation(),  OnMultipleFileUploaded ,
    AddDocCreationView {
    var REQUEST_CODE: Int by requestCode()
    val wfProperties = ArrayList<WFTeamStageProperties>()
    var taskPropertyList: List<TaskProperty>? = ArrayList()
    @Inject lateinit var j: CommonService
    var internalRevisionData: RevisionSeriesDetailsListResponse?=null
    lateinit var uris: MutableList<Uri>
    var addasReleasedStaus = false
    var geneologyListResponse: DocumentTemplateResponse? = null
    var lcsData: LifeCycleStatusList? = null
    var newDocInfo: List<AddDocumentResponse>? = ArrayList()
    var personalFolderListResponse: List<NucleusPersonalFolderLovFilerDetails>? = null
    var globalCounter = 0
    var manageFileCount = 0
    var iteration = 0

    private val viewModel: OnlineCreateDocumentViewModel by viewModels()
    var originCustom: OriginCustom? = null
    lateinit var titleAdapter: CreateDocumentTitleAdapter
    lateinit var topheadAdapter: CreateDocumentTopHeaderAdapter
    lateinit var documentAddStatusChangeAdapter: DocumentAddStatusChangeAdapter
    lateinit var smartPorgress: SmartProgressAlertBinding
    lateinit var savedPropertyList: ArrayList<SaveCustomProperty>
    var viewingData: ArrayList<CreatedocumentPropertyModel>? = ArrayList()
    var resourceDataResponse: WorkflowResourceResponse? = null
    var addBtntapForSetValue: Boolean = true
    var removeFromFeature: Boolean = true
    var projectChange: Boolean = false
    var viewSwitched: Boolean = false
    var internalTeamStatus: Boolean = false
    var classificationClickChange: Boolean = false
    var projectId: Int = 0
    var geneologyId: Int = 0
    var objectType: Int = 0
    var showApproveReqDescDialog: Boolean = false
    var clickedIdforDropdown: Int = 0
    var projectRemove: Boolean = false

    var sheetNumber: Int = 0
    var revisionSeriesId: Int = 0
    lateinit var viewpropertiesList: ArrayList<ObjectPropertiesList>
    var selectedViewPropertiesList: List<ObjectPropertiesList>? = null
    var wFTeamStagePropertiesResponse: WFTeamStagePropertiesResponse? = null
    var nextStageDetailsList: ArrayList<WFTeamStageProperties>? = null
    var workFlowCollectionDetails: WorkFlowDetailsCollectionModel? = null
    var folderId: Int = 0
    var firstWorkflowStageId = 0
    var pathLocal: MutableList<String>? = ArrayList()
    var pathGlobal: MutableList<String>? = ArrayList()
    var prevDisPathForSplit: String = ""
    var concantingString = ""
    lateinit var location: String
    var viewId: Int = 0
    var popupWindow: ListPopupWindow? = null
    var hasWorkFlowAlready: Boolean = false
    var successUploadCompleted = false

    var selectedData: ObjectPropertiesList? = null
    var selectedPosition: Int = -1
    var projectsList: List<CustomPropertyLOV>? = null
    var sharedpreference: SharedPreferences? = null
    var editPreference: SharedPreferences.Editor? = null
    lateinit var mypreference: String
    lateinit var from: String
    var progress: TransparentProgressDialog? = null
    var created = ""
    var parentDocumentId = 0
    var smartfolderProjectID = 0
    var receivedtaskId = 0
    var prevalidateResponse: PreValidatedWorkflowOperationResponse? = null
    var sharedFilePath: String? = null
    lateinit var tempateType: String
    var myCalendar: Calendar? = null
    var templateCallronOnload = false
    var taskRevisionNumber = 0
    var folderNumber = 0
    var revMappingCount = 0
    var objectSettings: List<ObjectSettingsNucleusModel>? = null
    var mappingFieldsresponseList: DocumentNumberGenerationFieldsResponse? = null
    var showSystemCodeDialog: Boolean = false
    var routeMessageResponse: RoutingMessages? = null
    var sameAsSystemCode: Boolean = true
    var onloadCommitmentIdvalue: Int = 0
    var revisionSeriesDetailsResponseCollection: List<RevisionSeriesDetailsListResponse>? = null
    var projNumberGenerated: Boolean = false
    var sysNumberGenerated: Boolean = false
    var revNextGenHappened: Boolean = false
    var updatingposition: Int = 0
    var numberGenerationAtTheEndSubString: String? = null
    var sectionName = ""
    var useWithGenokey: Boolean = false
    var genoNotificationValue: Int = 0
    var originId = 0
    lateinit var originName: String
    var showWfUI = 0
    var showCheckout = false
    var orderNo: String? = null
    var templateIdDummy: Int = 0
    var genNoDetails : List<GenNoDetails>? = null
    var genologyDependentCharacterList : List<ClassCharDependenciesModel>? = null
    override fun onSubmit(path: List<String>) {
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
                getLovList(lovIdCallbackSecond(callback, lovValue))
                return@launch
            }

            val result = viewModel.initiateLovAPICall(selectedData, projectId, folderId)


            // On any result other than Success, nothing is cached and the callback is not invoked
            // here, so the next call retries the API.
            if (result is Resource.Success) {
                customPropertyResponse = result.value
                getLovList(lovIdCallbackFirst(callback, lovValue))
            }
        }
    }

    // Suspend function version of getLovIdFromList
    suspend fun getLovIdFromListSuspend(lovValue: String, propertyDetails: ObjectPropertiesList): String? {
        // Bridges the callback API into a suspend call that resumes when the callback fires.
        // Cancelling the caller does not cancel the coroutine launched in lifecycleScope.
        return suspendCancellableCoroutine { continuation ->
            getLovIdFromList(lovValue, propertyDetails, lovIdResumeCallback(continuation))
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
}
