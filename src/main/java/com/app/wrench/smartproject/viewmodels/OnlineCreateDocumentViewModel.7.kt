package com.app.wrench.smartproject.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.wrench.smartproject.CommonService
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.model.CustomProperties.ClassCharDependenciesValuesRequest
import com.app.wrench.smartproject.model.CustomProperties.ClassCharDependenciesValuesResponse
import com.app.wrench.smartproject.model.Documents.ClassCharDependenciesListModel
import com.app.wrench.smartproject.model.Documents.LinkDocumentToObjectDetails
import com.app.wrench.smartproject.model.Documents.LinkDocumentToObjectRequest
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails
import com.app.wrench.smartproject.model.Masters.CustomProperty
import com.app.wrench.smartproject.model.Utilities.ApprovalRequirementListRequest
import com.app.wrench.smartproject.model.Utilities.ApprovalRequirementListResponse
import com.app.wrench.smartproject.model.Utilities.AreaListRequest
import com.app.wrench.smartproject.model.Utilities.AreaListResponse
import com.app.wrench.smartproject.model.Utilities.GetDocGenealogyPropertiesRequest
import com.app.wrench.smartproject.model.WorkFlow.DocumentOperationResponse
import com.app.wrench.smartproject.repositories.DocumentAddRepositories
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class OnlineCreateDocumentViewModel @Inject constructor(
    internal val repository: DocumentAddRepositories
) : ViewModel() {
    var commonService: CommonService? = null
    /**
     * Token and Str_User are read when a request is built. They must be set before any call, or
     * the request carries null credentials.
     */
    var Str_User: String? = null
    var Token: String? = null

    // LiveData to hold the response from your API
    private val _homeListItemsDependentPropertyLiveData: MutableLiveData<Resource<MutableList<ClassCharDependenciesListModel>>> =
        MutableLiveData()
    private val _lovDependentPropertyiveData: MutableLiveData<Resource<MutableList<ClassCharDependenciesValuesResponse>>> =
        MutableLiveData()
    private val _areaListLiveData: MutableLiveData<Resource<MutableList<AreaListResponse>>> =
        MutableLiveData()
    private val _approveRequestLiveData: MutableLiveData<Resource<MutableList<ApprovalRequirementListResponse>>> =
        MutableLiveData()

    /**
     * Starts as Loading, so a collector sees Loading until the first link call finishes.
     */
    private val _linkDocToTaskesponse: MutableStateFlow<Resource<DocumentOperationResponse>> =
        MutableStateFlow<Resource<DocumentOperationResponse>>(Resource.Loading())

    fun linkDocToTaskflowApiCall(
        taskId: Int,
        smartFolderDocDetailsList: List<SmartFolderDocDetails>,
        fileId: Int?,
        geneologyId: Int,
        taskRevisionNumber: Int,
        destination: String?,
        parentObjectType: Int,
        documentType: Int,
        strFrom: String?,
    ) {

        val request = LinkDocumentToObjectRequest()

        request.documentCreationType = documentType
        request.parentObjectType = parentObjectType
        request.parentObjectId = taskId
        request.parentObjectRevisionNo = taskRevisionNumber
        // String?.equals treats a null destination as no match. If destination is neither "Link"
        // nor "Refer", objectRelationType keeps whatever default LinkDocumentToObjectRequest gives
        // it.
        if (destination.equals("Link", ignoreCase = true)) {
            request.objectRelationType = EnumeratorValues.RelationType.Link.relationType
        }
        if (destination.equals("Refer", ignoreCase = true)) {
            request.objectRelationType = EnumeratorValues.RelationType.Refer.relationType
        }

        val mLinkDocumentList: ArrayList<LinkDocumentToObjectDetails?> =
            ArrayList<LinkDocumentToObjectDetails?>()
        val size = smartFolderDocDetailsList.size
        // An empty smartFolderDocDetailsList still sends a request, with an empty detail list.
        for(i in 0..<size){
            // The "Correspondence Add" branch sends only the document id. fileId, genoKey and the
            // version fields are left unset for every entry.
            if (strFrom.equals("Correspondence Add", ignoreCase = true)) {
                val mLinkDocument = LinkDocumentToObjectDetails()
                mLinkDocument.documentId = smartFolderDocDetailsList[i].docId

                mLinkDocumentList.add(mLinkDocument)
            } else {
                val mLinkDocument = LinkDocumentToObjectDetails()
                mLinkDocument.documentId = smartFolderDocDetailsList.get(i).docId
                // The same fileId is applied to every document in the batch. A null fileId leaves
                // the field at its default rather than sending null.
                if (fileId != null) {
                    mLinkDocument.fileId = fileId
                }
                if (destination.equals("Refer", ignoreCase = true)) {
                    // Version and internal revision are set to -1 only for "Refer" links outside
                    // the "Correspondence Add" path. "Link" leaves them at their defaults.
                    mLinkDocument.versionNumber = -1
                    mLinkDocument.internalRevisionNumber = -1
                }

                // Every document in the batch gets the same genealogy key.
                mLinkDocument.genoKey = geneologyId

                mLinkDocumentList.add(mLinkDocument)
            }
        }
        // associationType is set only for these two sources. Every other strFrom leaves it at the
        // request default.
        if (strFrom.equals("Correspondence Add", ignoreCase = true) || strFrom.equals(
                "Document Details Tab2",
                ignoreCase = true
            )
        ) {
            request.associationType = 13
        }

        request.linkDocumentToObjectDetails = mLinkDocumentList
        request.token = Token
        request.loginName = Str_User
        request.token = Token

        // Every exception, network or not, ends up as the same "No Network" failure. The
        // repository's own Resource result is stored unchanged.
        viewModelScope.launch {
            try {
                val response = repository.linkDocTotaskRequest(request)
                _linkDocToTaskesponse.value = response // Update the state flow with the response
            } catch (e: Exception) {
                // Report any error as a network failure
                _linkDocToTaskesponse.value =
                    Resource.Failure(false, null, arrayListOf("No Network"))
            }
        }
    }

    fun manageApproveRequestApiCalls(intProjectId: Int) = viewModelScope.launch {
        commonService = CommonService()
        val request = ApprovalRequirementListRequest()

        request.projectId = intProjectId
        request.token = Token
        request.serverId = serverId
        request.loginName = Str_User
        // Run the request in a child coroutine
        val download = async {
            approveRequestListApiCall(request)
        }


        // Awaiting straight after async runs the call to completion before mapping. The exception
        // is not caught here, so it ends this launched job without posting anything.
        val response = download.await()


        // Collect the result and post it to the LiveData
        val listHome: MutableList<ApprovalRequirementListResponse> =
            mutableListOf<ApprovalRequirementListResponse>()

        // A successful call that carries an errorMsg becomes a Failure with that message. A
        // repository Failure becomes a Failure with no message, so its details never reach the
        // observer. Any other state posts nothing, so observers keep the last value.
        when (response) {
            is Resource.Success -> {
                if (response.value.errorMsg == null) {
                    // If there is no error message, wrap the response in a list
                    listHome.add(response.value)

                    // Post the list as a success
                    _approveRequestLiveData.postValue(Resource.Success(listHome))
                } else {
                    // If there's an error message, post it to the LiveData
                    _approveRequestLiveData.postValue(
                        Resource.Failure(
                            false,
                            null,
                            response.value.errorMsg
                        )
                    )
                }
            }

            is Resource.Failure -> {
                // If the response is a failure, post a failure without a message to the LiveData
                _approveRequestLiveData.postValue(Resource.Failure(false, null, null))
            }

            else -> {
                // Other states are ignored
            }
        }

    }

    fun manageAreaCodeApiCalls(intOrderId: Int) = viewModelScope.launch {
        commonService = CommonService()
        val request = AreaListRequest()

        request.orderId = intOrderId
        request.token = Token
        request.loginName = Str_User
        request.serverId = serverId

        // Run the request in a child coroutine
        val download = async {
            areaListApiCall(request)
        }


        // The area list arrives as one AreaListResponse wrapped in a single-element list, not as
        // separate items.
        val response = download.await()


        // Collect the result and post it to the LiveData
        val listHome: MutableList<AreaListResponse> =
            mutableListOf<AreaListResponse>()

        when (response) {
            is Resource.Success -> {
                if (response.value.errorMsg == null) {
                    // If there is no error message, wrap the response in a list
                    listHome.add(response.value)

                    // Post the list as a success
                    _areaListLiveData.postValue(Resource.Success(listHome))
                } else {
                    // If there's an error message, post it to the LiveData
                    _areaListLiveData.postValue(
                        Resource.Failure(
                            false,
                            null,
                            response.value.errorMsg
                        )
                    )
                }
            }

            is Resource.Failure -> {
                // If the response is a failure, post a failure without a message to the LiveData
                _areaListLiveData.postValue(Resource.Failure(false, null, null))
            }

            else -> {
                // Other states are ignored
            }
        }

    }

    fun manageCustomPropertyDependentCharacterCall(iGenoKey: Int) = viewModelScope.launch {
        commonService = CommonService()
        val request = GetDocGenealogyPropertiesRequest()

        request.genoKey = iGenoKey
        // This request uses a fixed -1 for serverId. The other requests in this class send the
        // serverId property.
        request.serverId = -1
        request.loginName = Str_User
        request.token = Token
        // Run the request in a child coroutine
        val download = async {
            dependentCharacterApiCall(request)
        }

        val response = download.await()

        // Collect the result and post it to the LiveData
        val listHome: MutableList<ClassCharDependenciesListModel> =
            mutableListOf<ClassCharDependenciesListModel>()

        when (response) {
            is Resource.Success -> {
                if (response.value.errorMsg == null) {
                    // If there is no error message, wrap the response in a list
                    listHome.add(response.value)

                    // Post the list as a success
                    _homeListItemsDependentPropertyLiveData.postValue(Resource.Success(listHome))
                } else {
                    // If there's an error message, post it to the LiveData
                    _homeListItemsDependentPropertyLiveData.postValue(
                        Resource.Failure(
                            false,
                            null,
                            response.value.errorMsg
                        )
                    )
                }
            }

            is Resource.Failure -> {
                // If the response is a failure, post a failure without a message to the LiveData
                _homeListItemsDependentPropertyLiveData.postValue(
                    Resource.Failure(
                        false,
                        null,
                        null
                    )
                )
            }

            else -> {
                // Other states are ignored
            }
        }
    }

    fun manageCustomPropertyDependentValues(
        intGenoKey: Int,
        intProjectId: Int,
        selectedCustomProperty: CustomProperty,
        customPropertyValuesUI: List<CustomProperty>,
        mCorrespondenceOrDocument: Int,
        mObjectID: Int
    ) = viewModelScope.launch {
        commonService = CommonService()
        val request = ClassCharDependenciesValuesRequest()


        request.genoKey = intGenoKey
        request.projectId = intProjectId
        request.selectedCustomProperty = selectedCustomProperty
        request.customPropertyValuesInUI = customPropertyValuesUI
        // objectId takes mCorrespondenceOrDocument and objectType takes mObjectID. Callers must
        // pass the values in that order.
        request.objectId = mCorrespondenceOrDocument

        request.objectType = mObjectID

        request.token = Token
        request.serverId = serverId
        request.loginName = Str_User

        // Run the request in a child coroutine
        val download = async {
            dependentValuesApiCall(request)
        }


        val response = download.await()


        // Collect the result and post it to the LiveData
        val listHome: MutableList<ClassCharDependenciesValuesResponse> =
            mutableListOf<ClassCharDependenciesValuesResponse>()

        when (response) {
            is Resource.Success -> {
                if (response.value.errorMsg == null) {
                    // If there is no error message, wrap the response in a list
                    listHome.add(response.value)

                    // Post the list as a success
                    _lovDependentPropertyiveData.postValue(Resource.Success(listHome))
                } else {
                    // If there's an error message, post it to the LiveData
                    _lovDependentPropertyiveData.postValue(
                        Resource.Failure(
                            false,
                            null,
                            response.value.errorMsg
                        )
                    )
                }
            }

            is Resource.Failure -> {
                // If the response is a failure, post a failure without a message to the LiveData
                _lovDependentPropertyiveData.postValue(Resource.Failure(false, null, null))
            }

            else -> {
                // Other states are ignored
            }
        }

    }

}
