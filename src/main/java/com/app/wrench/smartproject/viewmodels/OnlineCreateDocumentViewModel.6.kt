package com.app.wrench.smartproject.viewmodels

import android.content.SharedPreferences

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.app.wrench.smartproject.CommonService
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.OnlineDocumentCreation
import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.model.DefectAndNcr.DataRequest
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse
import com.app.wrench.smartproject.model.DefectAndNcr.FilterCriteria
import com.app.wrench.smartproject.model.Documents.AddDocumentResponse
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList
import com.app.wrench.smartproject.model.Documents.SelectedObjects
import com.app.wrench.smartproject.model.NumberGeneration.GetWrenchValuesResponse
import com.app.wrench.smartproject.model.SmartFolder.NucleusObjectProperties
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOVResponse
import com.app.wrench.smartproject.model.Utilities.MobileObjectFieldSettings
import com.app.wrench.smartproject.model.WorkFlow.DistributionResourceResult
import com.app.wrench.smartproject.model.WorkFlow.ObjectInfoRequest
import com.app.wrench.smartproject.model.WorkFlow.RoutingMessages
import com.app.wrench.smartproject.model.WorkFlow.WFTeamStagePropertiesResponse
import com.app.wrench.smartproject.repositories.DocumentAddRepositories

import dagger.hilt.android.lifecycle.HiltViewModel

import java.io.IOException
import java.util.ArrayList

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

import retrofit2.HttpException

/**
 * Builds the filter and property requests for workflow distribution, stage properties, LOV lookups
 * and prevalidation, and publishes the results through LiveData and StateFlow.
 */
@HiltViewModel
class OnlineCreateDocumentViewModel @Inject constructor(
    private val repository: DocumentAddRepositories
) : ViewModel() {

    private val _customPropertyLovsLiveData = MutableLiveData<Resource<List<CustomPropertyLOVResponse>>>()
    private val _wrenchBlockValueLiveData = MutableLiveData<Resource<List<GetWrenchValuesResponse>>>()

    val _distributionListResponse = MutableLiveData<Resource<DataResponse>>()
    /**
     * Both StateFlows start at Loading, so a collector sees Loading until the first result is
     * posted.
     */
    val _masterListResponse = MutableStateFlow<Resource<DataResponse>>(Resource.Loading)

    private val _distributionResourceListResponse =
        MutableStateFlow<Resource<DistributionResourceResult>>(Resource.Loading)
    private var sharedpreferences: SharedPreferences? = null
    private var Token: String? = null


    private var isLoading = false

    val wrenchBlockValueLiveData: MutableLiveData<Resource<List<GetWrenchValuesResponse>>>
        get() = _wrenchBlockValueLiveData

    /*        CALLING WF_DISTRIBUTION MATRIX  API    */

    fun getWFDistributionMatrixApiCall(teamId: Int, objectType: Int, orderId: Int) {
        val request = DataRequest()
        val nodeList = ArrayList<NucleusObjectProperties>()
        val filterCriteriaList = ArrayList<FilterCriteria>()

        // First filter condition
        val filter1 = FilterCriteria().apply {
            SL_NO = 1
            PROPERTY = "WTSD.WF_TEAM_ID"
            PROPERTY_VALUE = teamId
            DATA_TYPE = 1
            OPERATOR = 1
        }
        filterCriteriaList.add(filter1)

        // Second filter condition
        val filter2 = FilterCriteria().apply {
            // CONDITION_START1 joins this filter to the previous one. The first filter has none,
            // and SL_NO numbers the filters 1, 2, 3 in the order they are added.
            CONDITION_START1 = "AND"
            SL_NO = 2
            PROPERTY = "TH.TEMPLATE_OBJECT_TYPE"
            PROPERTY_VALUE = objectType
            DATA_TYPE = 1
            OPERATOR = 1
        }
        filterCriteriaList.add(filter2)

        // The order filter is added only for a positive orderId. Zero or a negative value searches
        // by team and template type alone.
        if (orderId > 0) {
            val filter3 = FilterCriteria().apply {
                SL_NO = 3
                CONDITION_START1 = "AND"
                PROPERTY = "ORDER_ID"
                PROPERTY_VALUE = orderId
                DATA_TYPE = 1
                OPERATOR = 1
            }
            filterCriteriaList.add(filter3)
        }


        // Set the DataRequest

        request.filterCriteria = filterCriteriaList
        val objectProperties1 = NucleusObjectProperties().apply {
            PROPERTY = "DISTRIBUTION_PROPERTIES"
            PROPERTY_VALUE= intArrayOf(0)
        }
        nodeList.add(objectProperties1)
        request.objectProperties = nodeList
        request.token = Token
        viewModelScope.launch {
            try {
                when (val response =
                    repository.getWFDistributionMatrixRequest(request)) {

                    is Resource.Success -> {
                        val distributionResponse = response.value
                        // A success with a null value is posted as a failure with no error code,
                        // so observers never receive Success(null).
                        if (distributionResponse != null) {
                            _distributionListResponse.value =
                                Resource.Success(distributionResponse)
                        } else {
                            _distributionListResponse.value =
                                Resource.Failure(
                                    isNetworkError = false,
                                    errorCode = null,
                                    errorBody = arrayListOf("No data available from the server.")
                                )
                        }
                    }

                    is Resource.Failure -> {
                        // A 404 is not shown to the user. The same team, object type and order are
                        // passed to getDistributionListApiCall instead, which leaves
                        // _distributionListResponse for that call to fill.
                        if (response.errorCode == 404) {
                            getDistributionListApiCall(teamId, objectType, orderId)
                        } else {
                           var errorText = when (response.errorBody) {
                                is HttpException -> {
                                    val rawResponse =
                                        (response.errorBody as HttpException).response()?.errorBody()?.string()!!
                                    if (rawResponse.contains("No HTTP resource was found")) {
                                        "API endpoint not found. Please check the URL or contact support."
                                    } else {
                                        "HTTP error: ${(response.errorBody as HttpException).message()}"
                                    }
                                }

                                is IOException -> "Network error. Please check your connection."
                                else -> "An unexpected error occurred}"
                            }

                            // isNetworkError is true only for an IOException. errorCode is filled
                            // only when the error body is an HttpException and is null otherwise.
                            _distributionListResponse.value =
                                Resource.Failure(
                                    isNetworkError = response.errorBody is IOException,
                                    errorCode = (response.errorBody as? HttpException)?.code(),
                                    errorBody = arrayListOf(errorText)
                                )
                        }
                    }

                    else -> {}

                }
            } catch (e: Exception) {
                // Any exception thrown while calling or handling the response ends here. Only an
                // IOException is marked as a network error.
                _distributionListResponse.value =
                    Resource.Failure(
                        isNetworkError = e is IOException,
                        errorCode = null,
                        errorBody = arrayListOf("An unexpected error occurred: ${e.message}")
                    )
            }
        }
    }

    /*
            CALLING WF TEAM STAGE PROPERTIES API
     */
    fun getWFTeamStageProperties(stageId: Int, teamID: Int): Flow<Resource<WFTeamStagePropertiesResponse>> {
        // flowOn moves only the repository call to the IO dispatcher. The collector keeps its own
        // context, and the single emitted value is the repository's Resource, unchanged.
        return flow {
            emit(repository.getWFTeamStageProperties(stageId,teamID, Token ?:""))
        }.flowOn(Dispatchers.IO)
    }

    private val _workflowRoutingMessages = MutableStateFlow<Resource<RoutingMessages>>(Resource.Loading)
    val workflowRoutingMessages: StateFlow<Resource<RoutingMessages>> = _workflowRoutingMessages


    /*        CALLING DISTRIBUTION MATRIX  API    */

    fun getdistributionMatrixResourcesApiCall(stageId: Int,teamId: Int, objectType: Int, orderId: Int) {
        val request = DataRequest()
        val nodeList = ArrayList<NucleusObjectProperties>()

        val properties1 = NucleusObjectProperties().apply {
            PROPERTY = "WF_TEAM_STAGE_ID"
            PROPERTY_VALUE = stageId
        }
        nodeList.add(properties1)

        val objectProperties1 = NucleusObjectProperties().apply {
            PROPERTY = "OBJECT_TYPE"
            PROPERTY_VALUE = objectType
        }
        nodeList.add(objectProperties1)

        val objectProperties2 = NucleusObjectProperties().apply {
            PROPERTY = "OBJECT_ID"
            PROPERTY_VALUE = orderId
        }
        nodeList.add(objectProperties2)
        request.objectProperties = nodeList


        viewModelScope.launch {
            try {
                when (val response = repository.distributionMatrixResources(request))
                {
                    is Resource.Success -> {
                        val distributionResponse = response.value
                        // The result is tagged with stageId so collectors can tell which stage
                        // these resources belong to when several stages are requested.
                        _distributionResourceListResponse.value =
                            Resource.Success(DistributionResourceResult(stageId, distributionResponse))
                    }
                    is Resource.Failure -> {
                        // As in the matrix call, a 404 is retried through
                        // getDistributionResourceApiCall with the same four arguments. Nothing is
                        // posted here.
                        if (response.errorCode == 404) {
                            getDistributionResourceApiCall(stageId,teamId,objectType,orderId)
                        } else {
                            // The server's failure is passed on only when it has both a code and a
                            // body. Otherwise a fixed connection message is posted with
                            // isNetworkError false.
                            if (response.errorCode != null && response.errorBody != null) {
                                // Handle other HTTP errors
                                _distributionResourceListResponse.value =
                                    Resource.Failure(
                                        isNetworkError = response.isNetworkError,
                                        errorCode = response.errorCode,
                                        errorBody = response.errorBody
                                    )
                            } else {
                                // Handle failures without an error code or body
                                _distributionResourceListResponse.value =
                                    Resource.Failure(
                                        isNetworkError = false,
                                        errorCode = null,
                                        errorBody = arrayListOf("Network error. Please check your connection.")
                                    )
                            }
                        }
                    }
                    is Resource.Loading -> {
                        // A Loading result from the repository is forwarded as is, which puts the
                        // flow back into Loading.
                        _distributionResourceListResponse.value = Resource.Loading

                    }

                }
            } catch (e: HttpException) {
                _distributionResourceListResponse.value =
                    Resource.Failure(
                        isNetworkError = false,
                        errorCode = null,
                        errorBody = arrayListOf("API not found.")
                    )
            } catch (e: IOException) {
                _distributionResourceListResponse.value = Resource.Failure(
                    isNetworkError = false,
                    errorCode = null,
                    errorBody = arrayListOf("Network error. Please check your connection.")
                    )
            }
            catch (e: Exception) {
                _distributionResourceListResponse.value = Resource.Failure(
                    isNetworkError = false,
                    errorCode = null,
                    errorBody = arrayListOf("An unexpected error occurred.")
                    )
            }
        }
    }

    /*      INITIATING LOV SERVER CALL AND RETURNING DATA      */

    suspend fun initiateLovAPICall(
        selectedData: ObjectPropertiesList?,
        projectId: Int,
        folderId: Int
    ): Resource<List<CustomPropertyLOVResponse>> {
        val resource: Resource<List<CustomPropertyLOVResponse>>

        // With no selected property the server is not called. A failure with no code and no body
        // is both posted and returned.
        if (selectedData == null) {
            // Return a failure Resource when input is null.
            resource = Resource.Failure(false, null, null)
            // Post the resource to the LiveData
            _customPropertyLovsLiveData.postValue(resource)
            // Return the created Resource directly after posting
            return resource
        }

        // classId and propertyId are converted with toInt(), so the values must fit in an Int.
        val customPropertySettings = MobileObjectFieldSettings().apply {
            classId = selectedData.classId.toInt()
            fieldName = selectedData.defaultValueInternal
            propertyId = selectedData.propertyId.toInt()
        }

        // The suspend call will pause here until the result is ready.
        val apiResult = manageCustomPropertyLovs(customPropertySettings, projectId, folderId)

        // Post the result to your LiveData.
        _customPropertyLovsLiveData.postValue(apiResult)

        // Return the result directly to the caller of this function.
        return apiResult
    }


    fun initiatePrevalidateApiCall(callingType: Int, newDocInfo: List<AddDocumentResponse>?,
                                   context: OnlineDocumentCreation)
    {
        val prevalidate = CommonService()
        val preRequest = ObjectInfoRequest()
        val nodeList = ArrayList<SelectedObjects>()
        val properties1 = SelectedObjects().apply {
            // A null list or a null first element gives objectId 0. An empty list throws
            // IndexOutOfBoundsException, because get(0) is not guarded.
            objectId = newDocInfo?.get(0)?.addDocumentInfo?.get(0)?.documentId ?: 0
            routingId = 0
            routingSubId = 0
            runId  = 0
        }
        nodeList.add(properties1)
        preRequest.apply {
            objectType = 0
            objectIds = nodeList
            // sharedpreferences must be set before this is called. !! throws a
            // NullPointerException otherwise.
            loginName = sharedpreferences!!.getString("Login", null)
            token = sharedpreferences!!.getString("Token", null)

        }
        // callingType 0 runs the Send prevalidation in this ViewModel. Any other value starts the
        // workflow directly through CommonService, using the activity as context.
        if (callingType == 0) {
            prevalidateWorkflowApiCall(preRequest, 0, EnumeratorValues.Operations.Send.operations)
        } else {
            prevalidate.startWorkflow(context, request = preRequest, 0)

        }

    }

    fun isLoading(): Boolean {
        return isLoading
    }


}
