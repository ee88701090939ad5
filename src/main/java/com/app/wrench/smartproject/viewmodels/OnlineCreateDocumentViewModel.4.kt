package com.app.wrench.smartproject.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.model.DefectAndNcr.DataRequest
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse
import com.app.wrench.smartproject.model.DefectAndNcr.FilterCriteria
import com.app.wrench.smartproject.model.Documents.AddDocumentResponse
import com.app.wrench.smartproject.model.Documents.ClassCharDependenciesListModel
import com.app.wrench.smartproject.model.GenealogyDependencyResult
import com.app.wrench.smartproject.model.NumberGeneration.GeneratedNumberResponse
import com.app.wrench.smartproject.model.SmartFolder.NucleusObjectProperties
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOVResponse
import com.app.wrench.smartproject.model.Utilities.DocumentTemplateRequest
import com.app.wrench.smartproject.model.Utilities.DocumentTemplateResponse
import com.app.wrench.smartproject.model.Utilities.EnableProjectSecurityResponse
import com.app.wrench.smartproject.model.Utilities.GenealogyListResponse
import com.app.wrench.smartproject.model.WorkFlow.DistributionResourceResult
import com.app.wrench.smartproject.model.WorkFlow.HasWFResponse
import com.app.wrench.smartproject.repositories.DocumentAddRepositories
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.io.IOException
import javax.inject.Inject

@HiltViewModel
class OnlineCreateDocumentViewModel @Inject constructor() : ViewModel(){

    private var isLoading = true
    private val repository = DocumentAddRepositories()
    /**
     * With replay 0, a collector that subscribes after an emission never sees it.
     */
    private val _genealogyResultFlow = MutableSharedFlow<Resource<GenealogyDependencyResult>>(replay = 0)
    private val _homeListItemsDependentPropertyLiveData =
        MutableLiveData<Resource<List<ClassCharDependenciesListModel>>>()
    private val _genenologyListLiveData =
        MutableLiveData<Resource<List<GenealogyListResponse>>>()
    private val _docTemplateLiveData =
        MutableLiveData<Resource<List<DocumentTemplateResponse>>>()
    private val _doNoGenerateLiveData = MutableLiveData<Resource<List<GeneratedNumberResponse>>>()
    private val _getObjectCustomPropertyLOVsLiveData =
        MutableLiveData<Resource<List<CustomPropertyLOVResponse>>>()
    private val _getsaveDocumentResponseLiveData = MutableLiveData<Resource<List<AddDocumentResponse>>>()
    /**
     * This starts as Loading, so collectors see Loading until a result is set.
     */
    private val _hasWFTaskesponse = MutableStateFlow<Resource<HasWFResponse>>(Resource.Loading)

    /**
     * This returns the template on Success. It returns null on Failure, on Loading, or on any
     * exception, so the caller cannot tell these cases apart.
     */
    suspend fun getEnabledTemplates(projectId : Int,geneologyId: Int): DocumentTemplateResponse? {
        isLoading = true

        // Login name and token come from this view model's fields. The caller tag is fixed to
        // "AddDocument".
        val request = DocumentTemplateRequest().apply {
            setGeneologyID(geneologyId)
            setProjectId(projectId)
            setCalledFrom("AddDocument")
            setServerId(-1)
            setLoginName(Str_User)
            setToken(Token)
        }
        return try {
            isLoading = false
            val result = repository.getDocumentTemplate(request)
            when (result) {
                is Resource.Success -> {
                    result.value
                }
                is Resource.Failure -> {
                   null
                }
                else -> {
                    null
                }
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Success values are wrapped in a one-element list. A Failure becomes a single message built
     * from the error body's toString, with isNetworkError false and code 0. Loading is ignored.
     * postValue may be called off the main thread, but if several posts happen before the main
     * thread runs, only the last one is delivered.
     */
    fun saveDocument(docDetails: AddDocDetails) = viewModelScope.launch {
        repository.saveDocument(docDetails).collect{
            when(it){
                is Resource.Success -> {
                    _getsaveDocumentResponseLiveData.postValue(Resource.Success(listOf(it.value)))
                }
                is Resource.Failure -> {
                    _getsaveDocumentResponseLiveData.postValue(Resource.Failure(false, 0, listOf(it.errorBody.toString())))
                }
                else -> {}
            }
        }

    }

    val genenologyListLiveData: MutableLiveData<Resource<List<GenealogyListResponse>>>
        get() = _genenologyListLiveData

    val docTemplateLiveData: MutableLiveData<Resource<List<DocumentTemplateResponse>>>
        get() = _docTemplateLiveData

    val getObjectCustomPropertyLOVsLiveData: MutableLiveData<Resource<List<CustomPropertyLOVResponse>>>
        get() = _getObjectCustomPropertyLOVsLiveData

    val getsaveDocumentResponseLiveData: MutableLiveData<Resource<List<AddDocumentResponse>>>
        get() = _getsaveDocumentResponseLiveData




    val genealogyResultFlow: SharedFlow<Resource<GenealogyDependencyResult>> = _genealogyResultFlow

    val homeListItemsLiveData:  MutableLiveData<Resource<List<ClassCharDependenciesListModel>>>
        get() = _homeListItemsDependentPropertyLiveData


        val _distributionListResponse = MutableLiveData<Resource<DataResponse>>()
    private var Str_User: String? = null
        private var Token: String? = null


            val hasWFTaskesponse: StateFlow<Resource<HasWFResponse>>
        get() = _hasWFTaskesponse



    fun getDistributionListApiCall(
        teamId: Int,
        objectType: Int,
        orderId: Int
    ) {
        val dataRequest = DataRequest()
        val objectProperty = ArrayList<NucleusObjectProperties>()
        val filterCriteriaList = ArrayList<FilterCriteria>()

        // First filter criteria for WF_TEAM_ID
        val filterCriteria1 = FilterCriteria().apply {
            setSL_NO(1)
            setPROPERTY("WTSD.WF_TEAM_ID")
            setPROPERTY_VALUE(teamId)
            setDATA_TYPE(1)
            setOPERATOR(1)
        }
        filterCriteriaList.add(filterCriteria1)

        // Second filter criteria for TEMPLATE_OBJECT_TYPE
        val filterCriteria2 = FilterCriteria().apply {
            // Criteria after the first are joined with AND and numbered in order through SL_NO.
            // The first has no joining condition.
            setCONDITION_START1("AND")
            setSL_NO(2)
            setPROPERTY("TH.TEMPLATE_OBJECT_TYPE")
            setPROPERTY_VALUE(objectType)
            setDATA_TYPE(1)
            setOPERATOR(1)
        }
        filterCriteriaList.add(filterCriteria2)

        // Third filter criteria for ORDER_ID (if orderId > 0)
        if (orderId > 0) {
            // The order criterion is added only when orderId is positive. With zero or a negative
            // value, the filter uses only team and object type.
            val filterCriteria3 = FilterCriteria().apply {
                setSL_NO(3)
                setCONDITION_START1("AND")
                setPROPERTY("ORDER_ID")
                setPROPERTY_VALUE(orderId)
                setDATA_TYPE(1)
                setOPERATOR(1)
            }
            filterCriteriaList.add(filterCriteria3)
        }

        // Set filter criteria in data request
        dataRequest.filterCriteria = filterCriteriaList

        // Add object properties
        val nucleusObjectProperties = NucleusObjectProperties().apply {
            setPROPERTY("DISTRIBUTION_PROPERTIES")
            setPROPERTY_VALUE(intArrayOf(0))
        }
        objectProperty.add(nucleusObjectProperties)

        dataRequest.objectProperties = objectProperty
        dataRequest.setToken(Token)

        // Launch coroutine to handle API call
        viewModelScope.launch {
            try {
                val response = repository.distributionListRequest(dataRequest)

                // Handle success or failure response
                when (response) {
                    is Resource.Success -> {
                        val dataResponse = response.value
                        if (dataResponse == null) {
                            // A Success with a null body is turned into a Failure, so observers
                            // never receive Success with null data. viewModelScope runs on the
                            // main thread, which is why value can be set directly here.
                            _distributionListResponse.value =
                                Resource.Failure(false, null, arrayListOf("No data available from the server."))
                        } else {
                            _distributionListResponse.value = Resource.Success(dataResponse)
                        }
                    }
                    is Resource.Failure -> {
                        // The message depends on the exception type: an HTTP error uses the
                        // server's error body text, an IOException gets a fixed connectivity
                        // message, and anything else gets a generic one.
                        val errorMessage = when (response.errorBody) {
                            is HttpException -> {
                                val errorBody = response.errorBody.response()?.errorBody()?.string()
                                if (errorBody!!.contains("No HTTP resource was found")) {
                                    "API endpoint not found. Please check the URL or contact support."
                                } else {
                                    "HTTP error: ${response.errorBody.message()}"
                                }
                            }
                            is IOException -> "Network error. Please check your connection."
                            else -> "An unexpected error occurred}"
                        }
                        // isNetworkError is true only for an IOException, and the status code is
                        // filled in only for an HttpException; otherwise it is null.
                        _distributionListResponse.value = Resource.Failure(
                            response.errorBody is IOException,
                            (response.errorBody as? HttpException)?.code(),
                            arrayListOf(errorMessage)
                        )
                    }
                    is Resource.Loading -> {
                    }
                }
            } catch (e: Exception) {
                // This catches exceptions from the request and from building the failure message,
                // so observers get a Failure carrying the exception message.
                _distributionListResponse.value = Resource.Failure(
                    e is IOException,
                    null,
                    arrayListOf("An unexpected error occurred: ${e.message}")
                )
            }
        }
    }
    fun getNewDocStatus(getNewDocStatusRequest: GetNewDocStatusRequest) = viewModelScope.launch {
        repository.getNewDocStatus(getNewDocStatusRequest)
    }

    val distributionListResponse: MutableLiveData<Resource<DataResponse>>
        get() = _distributionListResponse

    /**
     * This starts as Loading. As a StateFlow it keeps only the latest value, hands it to new
     * collectors, and skips a value equal to the current one.
     */
    private val _distributionResourceListResponse = MutableStateFlow<Resource<DistributionResourceResult>>(Resource.Loading)
    val distributionResourceListResponse: StateFlow<Resource<DistributionResourceResult>> get() = _distributionResourceListResponse


    fun getDistributionResourceApiCall(teamStageId: Int, teamId: Int, objectType: Int, orderId: Int) {
        val dataRequest = DataRequest()
        val objectProperty = ArrayList<NucleusObjectProperties>()

        // Each property is a name/value pair, added in this order: stage, object type, then object
        // id.
        val nucleusObjectProperties1 = NucleusObjectProperties().apply {
            setPROPERTY("WF_TEAM_STAGE_ID")
            setPROPERTY_VALUE(teamStageId)
        }
        objectProperty.add(nucleusObjectProperties1)

        val nucleusObjectProperties4 = NucleusObjectProperties().apply {
            setPROPERTY("OBJECT_TYPE")
            setPROPERTY_VALUE(objectType)
        }
        objectProperty.add(nucleusObjectProperties4)
        val nucleusObjectProperties3 = NucleusObjectProperties().apply {
            setPROPERTY("OBJECT_ID")
            setPROPERTY_VALUE(orderId)  // Use the passed OrderID
        }
        objectProperty.add(nucleusObjectProperties3)

        viewModelScope.launch {
            try {
                val response = repository.distributionResourceRequest(dataRequest)
                if (response is Resource.Success) {
                    val dataResponse = response.value
                    // Emit the Success state along with the DataResponse
                    _distributionResourceListResponse.value = Resource.Success(
                        DistributionResourceResult(teamStageId, dataResponse)
                    )
                } else if (response is Resource.Failure) {
                    // The upstream failure is passed through only when both its code and body are
                    // present. Otherwise it is replaced by a fixed connectivity message with
                    // isNetworkError false.
                    if (response.errorCode != null && response.errorBody != null) {
                        // Pass the failure on with its status code and body
                        _distributionResourceListResponse.value = Resource.Failure(
                            response.isNetworkError,
                            response.errorCode,
                            response.errorBody
                        )
                    } else {
                        // Failure without code or body
                        _distributionResourceListResponse.value = Resource.Failure(
                            false,
                            null,
                            arrayListOf("Network error. Please check your connection.")
                        )
                    }
                } else if (response is Resource.Loading) {
                    _distributionResourceListResponse.value = Resource.Loading
                }
            } catch (e: HttpException) {
                _distributionResourceListResponse.value = Resource.Failure(
                    false,
                    null,
                    arrayListOf("API not found.")
                )
            } catch (e: IOException) {
                _distributionResourceListResponse.value = Resource.Failure(
                    false,
                    null,
                    arrayListOf("Network error. Please check your connection.")
                )
            } catch (e: Exception) {
                _distributionResourceListResponse.value = Resource.Failure(
                    false,
                    null,
                    arrayListOf("An unexpected error occurred.")
                )
            }
        }
    }

    fun getRejectListRequest(workFlowTaskObjectResult: WorkFlowTaskObjectResult) = viewModelScope.launch {
        repository.getRejectListRequest(workFlowTaskObjectResult)
    }

    fun validateFieldsInUserInputData(userInputData: UserInputData): String? {
        return repository.validateFieldsInUserInputData(userInputData)
    }

    val doNoGenerateLiveData: MutableLiveData<Resource<List<GeneratedNumberResponse>>>
        get() = _doNoGenerateLiveData

    /**
     * This returns null on Failure, on any non-Success result, or on any exception. A null user
     * name throws inside the try, so it also yields null.
     */
    suspend fun getEnabledProjectSecurity(): EnableProjectSecurityResponse? {
        return try {
            val result = repository.getProjectSecurity(Str_User!!)

            when (result) {
                is Resource.Success -> {
                    result.value
                }
                is Resource.Failure -> {
                    null
                }
                else -> null
            }
        } catch (e: Exception) {
            null
        }
    }
}
