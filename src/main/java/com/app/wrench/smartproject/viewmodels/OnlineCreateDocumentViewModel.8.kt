package com.app.wrench.smartproject.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.wrench.smartproject.CommonService
import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.model.CustomProperties.ClassCharDependenciesValuesRequest
import com.app.wrench.smartproject.model.DefectAndNcr.DataRequest
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse
import com.app.wrench.smartproject.model.GenealogyDependencyResult
import com.app.wrench.smartproject.model.Masters.CustomProperty
import com.app.wrench.smartproject.model.NumberGeneration.GetDeletedNumbersRequest
import com.app.wrench.smartproject.model.NumberGeneration.GetDeletedNumbersResponse
import com.app.wrench.smartproject.model.NumberGeneration.NumberingBlockDetails
import com.app.wrench.smartproject.model.SmartFolder.NucleusObjectProperties
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOVResponse
import com.app.wrench.smartproject.model.Utilities.GetDocGenealogyPropertiesRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds four result streams. Genealogy results go through a shared flow, while UI details, deleted
 * numbers and dependent property values go through LiveData, each posted from its own launch.
 */
@HiltViewModel
class OnlineCreateDocumentViewModel @Inject constructor() :
    ViewModel() {

    //region Genealogy dependency results
    private val _genealogyResultFlow =
        MutableSharedFlow<Resource<GenealogyDependencyResult>>(replay = 0, extraBufferCapacity = 1000)

    //endregion

    //region UI details results
    private val _uiDetailsLiveData = MutableLiveData<Resource<MutableList<DataResponse>>>()
    //endregion

    //region Dependent property values results
    private val _dependentPropertyiveData = MutableLiveData<Resource<MutableList<CustomPropertyLOVResponse>>>()
    //endregion

    //region Deleted numbers results
    private val _deletedNumbersLiveData = MutableLiveData<Resource<MutableList<GetDeletedNumbersResponse>>>()
    //endregion

    //region UI Details API call
    fun manageDefaultUIApiCalls(objectId: Int, objectType: Int, orderId: Int, uiId: Int, genoKey: Int) = viewModelScope.launch {
        commonService = CommonService()
        val request = DataRequest()
        val objectProperties = mutableListOf<NucleusObjectProperties>()
        objectProperties.add(
            NucleusObjectProperties()
                .apply {
                    PROPERTY = "OBJECT_ID"
                    PROPERTY_VALUE = objectId
                }
        )
        objectProperties.add(
            NucleusObjectProperties()
                .apply {
                    PROPERTY = "OBJECT_TYPE"
                    PROPERTY_VALUE = objectType
                }
        )
        objectProperties.add(
            NucleusObjectProperties()
                .apply {
                    PROPERTY = "SYSTEM_UI_ID"
                    // SYSTEM_UI_ID is always sent as 1, whatever the arguments.
                    PROPERTY_VALUE = 1
                }
        )
        // An orderId of 0 means no order, so ORDER_ID is left out of the request.
        if (orderId != 0) {
            objectProperties.add(
                NucleusObjectProperties()
                    .apply {
                        PROPERTY = "ORDER_ID"
                        PROPERTY_VALUE = orderId
                    })
        }
        // A uiId of -1 means no specific UI, so UI_ID is left out.
        if (uiId != -1) {
            objectProperties.add(
                NucleusObjectProperties()
                    .apply {
                        PROPERTY = "UI_ID"
                        PROPERTY_VALUE = uiId
                    }
            )
        }
        // Object type 10 is sent without a genealogy key
        if (genoKey > 0 && objectType != 10) {
            objectProperties.add(
                NucleusObjectProperties()
                    .apply {
                        PROPERTY = "GENO_KEY"
                        PROPERTY_VALUE = genoKey
                    }
            )
        }
        request.objectProperties = objectProperties
        request.token = token
        request.loginName = str_User
        request.serverId = serverId

        val deferred = async {
            requestDefaultUi(request)
        }
        // The result is awaited before anything is posted, so each call posts exactly one value.
        val response = deferred.await()
        // On success this list always holds exactly the one response.
        val dataResponses = ArrayList<DataResponse>()
        when (response) {
            is Resource.Success -> {
                // A Success whose errorMsg is set is posted as a Failure that carries that
                // message.
                if (response.value.errorMsg == null) {
                    dataResponses.add(response.value)
                    // postValue can be called from any thread. Several posts before the main
                    // thread runs may collapse, so observers see only the latest.
                    _uiDetailsLiveData.postValue(
                        Resource.Success(
                            dataResponses
                        )
                    )
                } else {
                    _uiDetailsLiveData.postValue(Resource.Failure(false, null, response.value.errorMsg))
                }
            }
            is Resource.Failure -> {
                // Network flag, code and error body from the failed call are not passed on.
                _uiDetailsLiveData.postValue(Resource.Failure(false, null, null))
            }
        }
    }
    //endregion

    //region Deleted numbers API call
    fun manageDeletedNumbersApiCalls(templateId: Int, numberingBlockDetailsList: List<NumberingBlockDetails>, isComplete: Boolean) = viewModelScope.launch {
        commonService = CommonService()
        val request = GetDeletedNumbersRequest()
        request.templateId = templateId
        request.numberingBlockDetails = numberingBlockDetailsList
        // When isComplete is true, the request asks for a check on whether deleted numbers exist.
        request.checkDeletedNumberExists = isComplete
        request.loginName = str_User
        request.token = token
        request.serverId = serverId

        val deferred = async {
            requestDeletedNumbers(request)
        }
        val resource = deferred.await()
        val deletedNumbers = ArrayList<GetDeletedNumbersResponse>()
        when (resource) {
            is Resource.Success -> {
                if (resource.value.errorMsg == null) {
                    deletedNumbers.add(resource.value)
                    _deletedNumbersLiveData.postValue(
                        Resource.Success(
                            deletedNumbers
                        )
                    )
                } else {
                    _deletedNumbersLiveData.postValue(Resource.Failure(false, null, resource.value.errorMsg))
                }
            }
            is Resource.Failure -> {
                _deletedNumbersLiveData.postValue(Resource.Failure(false, null, null))
            }
        }
    }
    //endregion

    //region Dependent character API call
    fun manageDependentCharacterCall(geoKey: Int) =
        viewModelScope.launch {
            // The flow has replay 0, so this Loading and every later result reach only collectors
            // already subscribed. The 1000-slot buffer lets emit return without waiting on slow
            // collectors until it fills.
            _genealogyResultFlow.emit(Resource.Loading)

            val request = GetDocGenealogyPropertiesRequest()
            request.genoKey = geoKey
            // This request always sends -1 as serverId instead of the serverId the other calls
            // use.
            request.serverId = -1
            request.loginName = str_User
            request.token = token

            // The request runs on the IO dispatcher, and the emits below resume on the launching
            // dispatcher.
            val resource = withContext(Dispatchers.IO) {
                requestStatusHistory(request)
            }
            when (resource) {
                is Resource.Success -> {
                    val statusResponse = resource.value
                    if(statusResponse.errorMsg == null) {
                        val genealogyDependencyResult =
                            GenealogyDependencyResult(geoKey, statusResponse)
                        _genealogyResultFlow.emit(Resource.Success(genealogyDependencyResult))
                    } else {
                        // The error message is wrapped as a one-item list of its string form.
                        val errorMsgList = listOf(statusResponse.errorMsg.toString())
                        _genealogyResultFlow.emit(Resource.Failure(false, null, errorMsgList))
                    }
                }
                is Resource.Failure -> {
                    // Network flag, code and body are forwarded here, unlike the LiveData calls,
                    // which post Failure(false, null, null).
                    _genealogyResultFlow.emit(Resource.Failure(resource.isNetworkError, resource.errorCode, resource.errorBody))
                }
            }
        }

    //endregion

    //region Dependent property values method
    fun manageDependentPropertyLovs(genoKey: Int, projectId: Int, selectedCustomProperty: CustomProperty,
                                    customPropertyValuesUI: List<CustomProperty>, objectId: Int, objectType: Int) = viewModelScope.launch {
        commonService = CommonService()
        val request = ClassCharDependenciesValuesRequest()
        request.genoKey = genoKey
        request.projectId = projectId
        request.selectedCustomProperty = selectedCustomProperty
        request.customPropertyValuesInUI = customPropertyValuesUI
        request.objectId = objectId
        request.objectType = objectType
        request.token = token
        request.serverId = serverId
        request.loginName = str_User

        val deferred = async {
            requestDependentPropertyLovs(request)
        }
        val resource = deferred.await()
        val customPropertyLOVResponses = ArrayList<CustomPropertyLOVResponse>()
        when (resource) {
            is Resource.Success -> {
                // Same handling as the other LiveData calls: an error message turns Success into
                // Failure.
                if (resource.value.errorMsg == null) {
                    customPropertyLOVResponses.add(resource.value)
                    _dependentPropertyiveData.postValue(Resource.Success(customPropertyLOVResponses))
                } else {
                    _dependentPropertyiveData.postValue(Resource.Failure(false, null, resource.value.errorMsg))
                }
            }
            is Resource.Failure -> {
                _dependentPropertyiveData.postValue(Resource.Failure(false, null, null))
            }
        }
    }
    //endregion

}
