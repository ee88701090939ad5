package com.app.wrench.smartproject.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.wrench.smartproject.CommonService
import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.model.DefectAndNcr.DataRequest
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse
import com.app.wrench.smartproject.model.NumberGeneration.BlockDetails
import com.app.wrench.smartproject.model.NumberGeneration.GetWrenchValuesRequest
import com.app.wrench.smartproject.model.NumberGeneration.GetWrenchValuesResponse
import com.app.wrench.smartproject.model.SmartFolder.NucleusGetPersonalFolderStructureRequest
import com.app.wrench.smartproject.model.SmartFolder.NucleusGetPersonalFolderStructureResponse
import com.app.wrench.smartproject.model.SmartFolder.NucleusObjectProperties
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOVResponse
import com.app.wrench.smartproject.model.Utilities.SystemListRequest
import com.app.wrench.smartproject.model.Utilities.SystemListResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Each manage call launches in viewModelScope, so it is cancelled when the ViewModel is cleared.
 * Results go out through postValue, so two posts close together may reach observers only as the
 * later one.
 */
@HiltViewModel
class OnlineCreateDocumentViewModel @Inject constructor() : ViewModel() {

    var commonService: CommonService? = null


    /**
     * Must be assigned before manageSystemCodeApiCalls or manageViewCollectionApiCalls runs;
     * reading it unset throws UninitializedPropertyAccessException inside the coroutine.
     */
    lateinit var str_User: String
    /**
     * Read when each request is built, so set it before calling any manage method. A null token is
     * sent as null.
     */
    var token: String? = null
    var serverId: Int? = null


    private val _systemListLiveData = MutableLiveData<Resource<List<SystemListResponse>>>()
    private val _wrenchBlockValueLiveData = MutableLiveData<Resource<List<GetWrenchValuesResponse>>>()

    private val _viewchangeLiveData = MutableLiveData<Resource<List<DataResponse>>>()

    private val _customPropertyLovsLiveData =
        MutableLiveData<Resource<List<CustomPropertyLOVResponse>>>()

    private val _smartFolderPropertyiveData =
        MutableLiveData<Resource<List<NucleusGetPersonalFolderStructureResponse>>>()

    /**
     * Returns the launched Job so the caller can cancel or join it. Each call builds a new
     * CommonService and replaces commonService.
     */
    fun manageSmartFolderPropertyLovs(folderId:Int,fetchMode:Int) = viewModelScope.launch {
        commonService = CommonService()
        val nucleusObjectProperties = ArrayList<NucleusObjectProperties>()

        val objectParentFolderId = NucleusObjectProperties().apply {
            PROPERTY ="FOLDER_ID"
            PROPERTY_VALUE = folderId
        }

        nucleusObjectProperties.add(objectParentFolderId)

        val objectPersonalPropertyName = NucleusObjectProperties().apply {
            PROPERTY ="PERSONAL_FOLDER_PROPERTIES"
            PROPERTY_VALUE = intArrayOf(4)
        }


        nucleusObjectProperties.add(objectPersonalPropertyName)

        val objectFetchModeName = NucleusObjectProperties().apply {
            PROPERTY ="FETCH_MODE"
            PROPERTY_VALUE = fetchMode
        }

        nucleusObjectProperties.add(objectFetchModeName)

        val inputParams = NucleusGetPersonalFolderStructureRequest().apply {
            objectProperties = nucleusObjectProperties
            token = this@OnlineCreateDocumentViewModel.token


        }

        // Awaited right away, so the request runs in sequence within this launch; async adds no
        // parallelism here.
        val setResponseValueBySvc = async {
            fetchSmartFolderStructure(inputParams)
        }

        when (val setResponseValue = setResponseValueBySvc.await()) {
            is Resource.Success -> {

                val list: ArrayList<NucleusGetPersonalFolderStructureResponse> =
                    ArrayList<NucleusGetPersonalFolderStructureResponse>()
                // processDetails must hold at least one entry; an empty list throws when index 0
                // is read, before anything is posted.
                if (setResponseValue.value.processDetails[0].errorDetails.isEmpty()) {

                    if (setResponseValue.value.processDetails[0].errorDetails.size == 0) {
                        list.add(setResponseValue.value)
                        _smartFolderPropertyiveData.postValue(Resource.Success(list))
                    } else {
                        val errorDetails: ArrayList<String> = ArrayList<String>()
                        if(setResponseValue.value.processDetails[0].errorDetails != null) {
                            errorDetails.add(setResponseValue.value.processDetails[0].errorDetails[0].errorMsg)
                        }
                        _customPropertyLovsLiveData.postValue(
                            Resource.Failure(false, null, errorDetails)
                        )

                    }

                } else {

                    val errorDetails: ArrayList<String> = ArrayList<String>()
                    if(setResponseValue.value.processDetails[0].errorDetails != null) {
                        // Only reached when errorDetails is non-empty, so index 0 exists. Only the
                        // first message is forwarded.
                        errorDetails.add(setResponseValue.value.processDetails[0].errorDetails[0].errorMsg)
                    }
                    _customPropertyLovsLiveData.postValue(Resource.Failure(false, null, errorDetails))

                }

            }
            is Resource.Loading -> {
            }
            is Resource.Failure -> {
                // A failed call posts Failure with no message, unlike a server-reported error,
                // which carries its text.
                _customPropertyLovsLiveData.postValue(Resource.Failure(false, null, null))
            }
        }


    }


    /**
     * The response is treated as successful only when errorMsg is null. It is then wrapped in a
     * one-element list.
     */
    fun manageSystemCodeApiCalls(projectId: Int) = viewModelScope.launch {
        commonService = CommonService()

        val inputParams = SystemListRequest().apply {
            this.projectId = projectId
            this.token = this@OnlineCreateDocumentViewModel.token
            this.loginName=str_User
            this.serverId =this@OnlineCreateDocumentViewModel.serverId
        }



        val setResponseValueBySvc = async {
            fetchSystemCodes(inputParams)
        }

        when (val setResponseValue = setResponseValueBySvc.await()) {
            is Resource.Success -> {
                val list: ArrayList<SystemListResponse> = ArrayList()

                // Any non-null errorMsg, even an empty one, turns the response into a Failure
                // carrying that message.
                if (setResponseValue.value.errorMsg == null) {

                    list.add(setResponseValue.value)
                    _systemListLiveData.postValue(Resource.Success(list))
                } else {
                    _systemListLiveData.postValue(
                        Resource.Failure(
                            false,
                            null,
                            setResponseValue.value.errorMsg
                        )
                    )
                }

            }
            is Resource.Loading -> {
            }
            is Resource.Failure -> {
                // Loading is never posted by this class, so observers see only Success or Failure.
                _systemListLiveData.postValue(Resource.Failure(false, null, null))
            }
        }


    }

    fun manageViewCollectionApiCalls(objectId: Int) = viewModelScope.launch {
        commonService = CommonService()


        val inputParams = DataRequest().apply {
            val nucleusObjectProperties = ArrayList<NucleusObjectProperties>()

            val objectUId = NucleusObjectProperties().apply {
                PROPERTY ="SYSTEM_UI_ID"
                PROPERTY_VALUE = 1
            }
            nucleusObjectProperties.add(objectUId)

            val objectName = NucleusObjectProperties().apply {
                PROPERTY ="OBJECT_TYPE"
                PROPERTY_VALUE = 10
            }

            nucleusObjectProperties.add(objectName)

            // Inside its own initializer this local is not yet in scope, so objectId below is
            // still the function parameter.
            val objectId = NucleusObjectProperties().apply {
                PROPERTY ="OBJECT_ID"
                PROPERTY_VALUE = objectId
            }
            nucleusObjectProperties.add(objectId)
            objectProperties = nucleusObjectProperties
            token = this@OnlineCreateDocumentViewModel.token

            loginName=str_User
            // Qualified because DataRequest has its own serverId, and the apply receiver would
            // shadow the ViewModel's.
            this.serverId =this@OnlineCreateDocumentViewModel.serverId
        }



        val setResponseValueBySvc = async {
            fetchViewCollection(inputParams)
        }

        when (val setResponseValue = setResponseValueBySvc.await()) {
            is Resource.Success -> {
                val list: ArrayList<DataResponse> = ArrayList()

                if (setResponseValue.value.errorMsg == null) {
                    list.add(setResponseValue.value)
                    _viewchangeLiveData.postValue(Resource.Success(list))
                } else {
                    _viewchangeLiveData.postValue(
                        Resource.Failure(
                            false,
                            null,
                            setResponseValue.value.errorMsg
                        )
                    )
                }

            }
            is Resource.Loading -> {
            }
            is Resource.Failure -> {
                _viewchangeLiveData.postValue(Resource.Failure(false, null, null))
            }
        }


    }

    fun manageWrenchBlockApiCalls(allBlockedCollection: List<BlockDetails>, blockCode: Int, templateId: Int) = viewModelScope.launch {
        commonService = CommonService()


        // Unlike the other requests, this one carries no loginName or serverId, so str_User need
        // not be set for it.
        val inputParams = GetWrenchValuesRequest().apply {
            blockDetails = allBlockedCollection
            processId = 1
            blockId = blockCode
            this.templateId = templateId
            token = this@OnlineCreateDocumentViewModel.token
        }



        val setResponseValueBySvc = async {
            fetchWrenchBlockValues(inputParams)
        }

        when (val setResponseValue = setResponseValueBySvc.await()) {
            is Resource.Success -> {
                val list: ArrayList<GetWrenchValuesResponse> = ArrayList()

                if (setResponseValue.value.errorMsg == null) {
                    list.add(setResponseValue.value)
                    _wrenchBlockValueLiveData.postValue(Resource.Success(list))
                } else {
                    _wrenchBlockValueLiveData.postValue(
                        Resource.Failure(
                            false,
                            null,
                            setResponseValue.value.errorMsg
                        )
                    )
                }

            }
            is Resource.Loading -> {
            }
            is Resource.Failure -> {
                _wrenchBlockValueLiveData.postValue(Resource.Failure(false, null, null))
            }
        }


    }

}
