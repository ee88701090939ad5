package com.app.wrench.smartproject.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.model.Documents.CombinedLcsAndRevisionModel
import com.app.wrench.smartproject.model.Documents.CreatedocumentPropertyModel
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList
import com.app.wrench.smartproject.model.Masters.CustomProperty
import com.app.wrench.smartproject.model.Masters.RevisionSeriesDetailsListRequest
import com.app.wrench.smartproject.model.SmartFolder.NucleusPersonalFolder
import com.app.wrench.smartproject.model.SmartFolder.NucleusPersonalFolderHeader
import com.app.wrench.smartproject.model.SmartFolder.NucleusPersonalFolderLink
import com.app.wrench.smartproject.model.SmartFolder.NucleusPersonalFolderObjectLinkRequest
import com.app.wrench.smartproject.model.SmartFolder.NucleusPersonalFolderObjectLinkResponse
import com.app.wrench.smartproject.model.Utilities.ApprovalRequirementListRequest
import com.app.wrench.smartproject.model.Utilities.LifeCycleStatusListRequest
import com.app.wrench.smartproject.model.WorkFlow.AssignWorkflowDetails
import com.app.wrench.smartproject.model.WorkFlow.AssignWorkflowRequest
import com.app.wrench.smartproject.model.WorkFlow.AssignWorkflowResponse
import com.app.wrench.smartproject.model.WorkFlow.HasWFRequest
import com.app.wrench.smartproject.model.WorkFlow.HasWFResponse
import com.app.wrench.smartproject.model.WorkFlow.WorkflowMail
import com.app.wrench.smartproject.model.WorkFlow.WorkflowStageResource
import com.app.wrench.smartproject.model.project.GenoProjectGenealogyAndWFResponse
import com.app.wrench.smartproject.repositories.DocumentAddRepositories
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

// Starts the workflow, genealogy, document-link and list-loading requests and the
// dependent property lookups used while creating a document.
@HiltViewModel
class OnlineCreateDocumentViewModel @Inject constructor(
    private val repository: DocumentAddRepositories
) : ViewModel() {

    /**
     * Each flow starts at null until its first request finishes. Every later call overwrites the
     * value, so with overlapping calls the response that finishes last is kept.
     */
    private val _assignWfResponse = MutableStateFlow<Resource<AssignWorkflowResponse>?>(null)
    private val _hasWFTaskesponse = MutableStateFlow<Resource<HasWFResponse>?>(null)
    private val _linkDocToFolderResponseFlow = MutableStateFlow<Resource<NucleusPersonalFolderObjectLinkResponse>?>(null)
    /**
     * There is no initial value. Observers receive nothing until callGetProjectGenealogyAndWF
     * completes.
     */
    private val _projectAndWFLiveData = MutableLiveData<Resource<GenoProjectGenealogyAndWFResponse>>()

    /**
     * Str_User and Token are read when a request object is built. Set them before calling, because
     * changing them later does not affect a request already built.
     */
    var Str_User: String? = null
    var Token: String? = null
    private var serverId: Int? = null


    /**
     * Builds the selected property plus its same-group sibling LOV properties, then routes them by
     * dependentCall.
     */
    fun callDependentLovApi(
        dependentCall: Int,
        selectedData: ObjectPropertiesList,
        viewingData: List<CreatedocumentPropertyModel>?,
        geneologyId: Int,
        projectId:Int
    ) {

        val mainCusPro = CustomProperty().apply {
            classId = selectedData.classId
            charName = selectedData.fieldName
            charValue = selectedData.displayValue
            // lovID is set only when the default is a single value with no comma and parses to a
            // positive Int. "12" sets lovID to 12, while "12,13", "0" and blank leave it unset.
            val defVal = selectedData.defaultValueInternal
            if(!defVal.isNullOrBlank()) {
                val split = defVal.split(',')

                if (split.size == 1) {
                    // toInt() throws NumberFormatException for non-numeric text such as "abc", and
                    // nothing here catches it.
                    val checkValue = defVal.toInt()
                    if(checkValue > 0)
                    lovID = defVal.toInt()
                }
            }
        }

        val subCusProList = arrayListOf<CustomProperty>()

        viewingData?.forEach {
            // A null groupId never matches, even when selectedData.groupId is also null.
            if (it.groupId != null && it.groupId == selectedData.groupId){
                it.propertyList?.forEach { subLovsPro ->
                    if (subLovsPro.isCustomProperty == 1 && subLovsPro.lovType == 1){

                        // The same single positive default rule applies to siblings. Siblings that
                        // fail it are left out of the list rather than sent without a lovID.
                        val defaultSubValues = subLovsPro.defaultValueInternal

                        if (!defaultSubValues.isNullOrBlank()){
                            val split = defaultSubValues.split(',')
                            if (split.size == 1){
                                val checkSubValue = defaultSubValues.toInt()
                                if (checkSubValue > 0){

                                    // Skips the selected field itself so it is not sent both as
                                    // the main property and as a sibling.
                                    if (subLovsPro.fieldName != selectedData.fieldName){
                                        subCusProList.add(
                                            CustomProperty().apply {
                                                classId = subLovsPro.classId
                                                charValue = subLovsPro.displayValue
                                                charName = subLovsPro.fieldName
                                                lovID = defaultSubValues.toInt()
                                            }
                                        )
                                    }

                                }
                            }
                        }


                    }
                }

            }
        }

        // Only 1 selects the custom-property path. Any other value goes to
        // manageDependentPropertyLovs.
        if (dependentCall == 1){
            manageCustomPropertyDependentValues(geneologyId,projectId,mainCusPro,subCusProList, 0, 0)
        }else{
            manageDependentPropertyLovs(geneologyId, projectId, mainCusPro, subCusProList, 0, 0)
        }


    }

    fun callGetProjectGenealogyAndWF(pId : Int){
        val request = ApprovalRequirementListRequest()
        request.projectId = pId
        request.serverId = serverId
        request.token = Token
        request.loginName = Str_User
        viewModelScope.launch {
            try {
                _projectAndWFLiveData.value = repository.getProjectGenealogyAndWF(request)
            }catch (e : Exception){
                // Any exception, not only a network error, is reported as "No Network".
                _projectAndWFLiveData.value = Resource.Failure(false,null, arrayListOf<String>("No Network"))
            }
        }
    }

    fun checkHaveWorkflowApiCall(objectId: Int,objectType: Int) {
        val hasWFRequest = HasWFRequest()

        hasWFRequest.objectId = objectId
        hasWFRequest.objectType = objectType
        hasWFRequest.token = Token
        hasWFRequest.serverId = serverId
        hasWFRequest.loginName = Str_User

        viewModelScope.launch {

            try {
                _hasWFTaskesponse.value = repository.hasForkFlowFortaskRequest(hasWFRequest)


            } catch (e: Exception) {
                _hasWFTaskesponse.value = Resource.Failure(false, null, arrayListOf("No Network"))
            }
        }
    }

    fun documentLinkApiCall(
        folderId: Int, objectId: Int,
    ) {
        // The header and the link entry carry the same OPERATION_ID. One request links exactly one
        // object to one folder.
        val header = NucleusPersonalFolderHeader().also {
            it.FOLDER_ID = folderId
            it.OPERATION_ID = 4
        }
        val linkObj = NucleusPersonalFolderLink().also {
            it.OBJECT_ID = objectId
            it.OPERATION_ID = 4
        }
        val list = arrayListOf<NucleusPersonalFolderLink>().also {
            it.add(linkObj)
        }
        val mainObj = NucleusPersonalFolder().also {
            it.personalFolderHeader = header
            it.personalFolderLink = list
            it.PROCESS_ID = 1
        }
        val detailsList = arrayListOf<NucleusPersonalFolder>().also {
            it.add(mainObj)
        }
        val request: NucleusPersonalFolderObjectLinkRequest =
            NucleusPersonalFolderObjectLinkRequest().also {
                it.personalfolder = detailsList
                it.token = Token
            }

        viewModelScope.launch {
            try {
                val response = repository.linkDocumentRequest(request)
                _linkDocToFolderResponseFlow.value = response
            } catch (e: Exception) {
                _linkDocToFolderResponseFlow.value =
                    Resource.Failure(false, null, arrayListOf("No Network"))
            }
        }
    }


    fun assignWorkflowApiCall(
        assignWorkflowDetailsList: List<AssignWorkflowDetails>,
        workflowStageResourceList: ArrayList<WorkflowStageResource>?,
        workflowMailList: List<WorkflowMail>
    ) {
        val assignWorkflowRequest = AssignWorkflowRequest()

        assignWorkflowRequest.workflowDetails = assignWorkflowDetailsList
        assignWorkflowRequest.workflowStageResource = workflowStageResourceList
        assignWorkflowRequest.workflowMail = workflowMailList
        assignWorkflowRequest.token = Token
        assignWorkflowRequest.loginName = Str_User

        viewModelScope.launch {
            try {
                val requestResponse = repository.assignWorkFlowRequest(assignWorkflowRequest)
                _assignWfResponse.value = requestResponse
            } catch (e: Exception) {
                _assignWfResponse.value = Resource.Failure(false, null, arrayListOf("No Network"))
            }
        }
    }

    /**
     * Returns a new LiveData on each call. It receives at most one value, and none if any request
     * throws.
     */
    fun fetchApiResponses(project: Int, geneologyId: Int, objectType: Int, revisionSeriedId: Int): LiveData<CombinedLcsAndRevisionModel> {
        val liveData = MutableLiveData<CombinedLcsAndRevisionModel>()
        val approvalRequest = ApprovalRequirementListRequest().also {
            it.projectId = project
            it.serverId = serverId
            it.token = Token
            it.loginName = Str_User
        }


        val lcsRequest = LifeCycleStatusListRequest()
        lcsRequest.loginName = Str_User
        lcsRequest.projectId = project
        lcsRequest.token = Token
        lcsRequest.serverId = serverId


        val request = RevisionSeriesDetailsListRequest()
        request.loginName = Str_User
        request.token = Token
        request.objectType = objectType
        request.genoKey = geneologyId
        request.projectId = project
        request.revisionSeriesId = revisionSeriedId
        request.serverId = serverId

        // The three requests run concurrently inside coroutineScope. If one throws, the others are
        // cancelled and the catch below swallows the error.
        viewModelScope.launch {
            val combinedModel = CombinedLcsAndRevisionModel()
            try {
                coroutineScope {

                    val approvalRequirementResponseDeferred = async {
                        repository.getApprovalRequirementList(approvalRequest)
                    }

                    val lifeCycleStatusResponseDeferred = async {
                        repository.getLifeCycleStatusList(lcsRequest)
                    }

                    val revisionSeriesResponseDeferred = async {
                        repository.getRevisionSeriesDetailsList(request)
                    }

                    // Await the responses
                    val approvalRes = approvalRequirementResponseDeferred.await()
                    val lifeCycleStatusResponse = lifeCycleStatusResponseDeferred.await()
                    val revisionSeriesResponse = revisionSeriesResponseDeferred.await()

                    // A non-Success response leaves its field at the model's default, so observers
                    // must handle partly filled models.
                    if (approvalRes is Resource.Success){
                        combinedModel.approvalReqMaster = approvalRes.value
                    }
                    if (lifeCycleStatusResponse is Resource.Success){
                        combinedModel.lifeCycleStatusMaster = lifeCycleStatusResponse.value
                    }
                    if(revisionSeriesResponse is Resource.Success){
                        combinedModel.revisionSeriesDetailsListResponse = revisionSeriesResponse.value
                    }
                    // postValue is used so the value is delivered to observers on the main thread.
                    liveData.postValue(combinedModel)

                }
            } catch (e: Exception) {
                // Errors are ignored; no value is posted.
            }
        }

        return liveData
    }
}
