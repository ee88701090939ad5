package com.app.wrench.smartproject.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.wrench.smartproject.CommonService
import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.model.CustomProperties.ClassCharDependenciesValuesRequest
import com.app.wrench.smartproject.model.CustomProperties.ClassCharDependenciesValuesResponse
import com.app.wrench.smartproject.model.DefectAndNcr.DataRequest
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse
import com.app.wrench.smartproject.model.Masters.CustomProperty
import com.app.wrench.smartproject.model.NumberGeneration.GetDeletedNumbersResponse
import com.app.wrench.smartproject.model.SmartFolder.NucleusObjectProperties
import com.app.wrench.smartproject.model.Utilities.ApprovalRequirementListResponse
import com.app.wrench.smartproject.model.Utilities.AreaListResponse
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOVResponse
import com.app.wrench.smartproject.model.WorkFlow.AssignWorkflowResponse
import com.app.wrench.smartproject.repositories.DocumentAddRepositories
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException

@HiltViewModel
class OnlineCreateDocumentViewModel @Inject constructor(
    private val repository: DocumentAddRepositories
) : ViewModel() {
    private val _customPropertyLovsLiveData =
            MutableLiveData<Resource<List<CustomPropertyLOVResponse>>>()
    private val _dependentPropertyiveData =
            MutableLiveData<Resource<List<CustomPropertyLOVResponse>>>()
    private val _areaListLiveData =
            MutableLiveData<Resource<List<AreaListResponse>>>()
    private val _approveRequestLiveData =
            MutableLiveData<Resource<List<ApprovalRequirementListResponse>>>()
    private val _deletedNumbersLiveData =
            MutableLiveData<Resource<List<GetDeletedNumbersResponse>>>()
    private val _assignWfResponse =
            MutableStateFlow<Resource<AssignWorkflowResponse>?>(null)
    val assignWfResponse: StateFlow<Resource<AssignWorkflowResponse>?> = _assignWfResponse

    private val _controlSettingsResponse = MutableStateFlow<Resource<DataResponse>?>(null)
    val controlSettingsResponse: StateFlow<Resource<DataResponse>?> = _controlSettingsResponse

    var commonService: CommonService? = null
        private set
    private var Str_User: String? = null
    private var Token: String? = null
    private var serverId: Int? = null

    /**
     * Runs in the caller's coroutine and returns the result directly instead of posting it to any
     * LiveData.
     */
    suspend fun fetchCustomPropertyDependentValues(
        genoKey: Int,
        projectId: Int,
        selectedCustomProperty: CustomProperty,
        customPropertyValuesUI: List<CustomProperty>,
        objectId: Int,
        objectType: Int
    ): Resource<List<ClassCharDependenciesValuesResponse>> {
        try {
            val request = ClassCharDependenciesValuesRequest().apply {
                this.genoKey = genoKey
                this.projectId = projectId
                this.selectedCustomProperty = selectedCustomProperty
                this.customPropertyValuesInUI = customPropertyValuesUI
                this.objectId = objectId
                this.objectType = objectType
                this.token = Token
                // Inside apply, a bare serverId would resolve to the request's own property, so
                // the qualified this is needed to read the view model's value.
                this.serverId = this@OnlineCreateDocumentViewModel.serverId
                this.loginName = Str_User
            }

            val apiResponse = repository.getCustomPropertyDependentValues(request)

            return when {
                // A Success whose body carries errorMsg is a server-side rejection; only a null
                // errorMsg counts as a real success.
                apiResponse is Resource.Success && apiResponse.value.errorMsg == null -> {
                    // The single response object is wrapped in a one-element list to match the
                    // declared return type.
                    Resource.Success(listOf(apiResponse.value))
                }
                // The server message becomes the only entry of errorBody, and isNetworkError stays
                // false because the call itself went through.
                apiResponse is Resource.Success -> {
                    Resource.Failure(
                        isNetworkError = false,
                        errorCode = null,
                        listOf((apiResponse.value.errorMsg ?: "Unknown error").toString())
                    )
                }
                else -> {
                    (apiResponse as Resource.Failure)
                }
            }
        } catch (e: Exception) {
            // Any thrown exception, including one from the repository, is reported as a network
            // error carrying its localized message.
            return Resource.Failure(
                isNetworkError = true, // Treat as network error
                errorCode = null,
                errorBody = listOf(e.localizedMessage ?: "Unexpected error")
            )
        }
    }

    /**
     * Sends the same request shape as fetchCustomPropertyDependentValues but to the dependent LOV
     * endpoint, with the same success and error mapping.
     */
    suspend fun fetchDependentPropertyLovs(
        genoKey: Int,
        projectId: Int,
        selectedCustomProperty: CustomProperty,
        customPropertyValuesUI: List<CustomProperty>,
        objectId: Int,
        objectType: Int
    ): Resource<List<CustomPropertyLOVResponse>> {
        try {
            val request = ClassCharDependenciesValuesRequest().apply {
                this.genoKey = genoKey
                this.projectId = projectId
                this.selectedCustomProperty = selectedCustomProperty
                this.customPropertyValuesInUI = customPropertyValuesUI
                this.objectId = objectId
                this.objectType = objectType
                this.token = Token
                this.serverId = this@OnlineCreateDocumentViewModel.serverId
                this.loginName= Str_User
            }

            val apiResponse = repository.getDependentPropertyLOVs(request)

            return when {
                apiResponse is Resource.Success && apiResponse.value.errorMsg == null -> {
                    Resource.Success(listOf(apiResponse.value))
                }
                apiResponse is Resource.Success -> {
                    Resource.Failure(
                        isNetworkError = false,
                        errorCode = null,
                        listOf((apiResponse.value.errorMsg ?: "Unknown error").toString())
                    )
                }
                else -> {
                    (apiResponse as Resource.Failure)
                }
            }
        } catch (e: Exception) {
            return Resource.Failure(
                isNetworkError = true, // Treat as network error
                errorCode = null,
                errorBody = listOf(e.localizedMessage ?: "Unexpected error")
            )
        }
    }

    /**
     * Returns the mutable holder itself, so callers can both observe it and post values to it.
     */
    fun getCustomPropertyLovsLiveData(): MutableLiveData<Resource<List<CustomPropertyLOVResponse>>> {
        return _customPropertyLovsLiveData
    }

    fun getDependentPropertyiveData(): MutableLiveData<Resource<List<CustomPropertyLOVResponse>>> {
        return _dependentPropertyiveData
    }

    val approveRequestLiveData: MutableLiveData<Resource<List<ApprovalRequirementListResponse>>>
        get() = _approveRequestLiveData

    fun getAreaListLiveData(): MutableLiveData<Resource<List<AreaListResponse>>> {
        return _areaListLiveData
    }

    fun getDeletedNumbersLiveData(): MutableLiveData<Resource<List<GetDeletedNumbersResponse>>> {
        return _deletedNumbersLiveData
    }

    fun getControlSettingsApiCall() {
        val requestModel = DataRequest()
        val obj = NucleusObjectProperties()
        obj.PROPERTY = "CONFIG_ID"
        val id = intArrayOf(662)
        obj.PROPERTY_VALUE = id


        requestModel.objectProperties = listOf(obj)
        // Only the token is attached to this request; serverId and loginName are not sent.
        requestModel.token = this.Token

        viewModelScope.launch {
            // Loading is emitted before the call so collectors can show progress; the assignment
            // at the end always replaces it.
            _controlSettingsResponse.value = Resource.Loading

            // Every outcome, thrown or returned, is turned into Success or Failure, so the flow
            // never stays on Loading.
            val resultResponse: Resource<DataResponse> = try {
                val result = repository.controlSettingsRequest(requestModel)

                // A Failure without an errorBody gets a default message, and any other state
                // returned by the repository is reported as a Failure.
                when (result) {
                    is Resource.Success -> Resource.Success(result.value)
                    is Resource.Failure -> Resource.Failure(
                        isNetworkError = result.isNetworkError,
                        errorCode = result.errorCode,
                        errorBody = result.errorBody ?: arrayListOf("Network error. Please check your connection.")
                    )
                    else -> Resource.Failure(
                        isNetworkError = false,
                        errorCode = null,
                        errorBody = arrayListOf("Network error. Please check your connection.")
                    )
                }

            } catch (e: Exception) {
                // Unlike the fetch methods, exceptions here are marked isNetworkError = false,
                // with a message chosen by exception type.
                Resource.Failure(
                    isNetworkError = false,
                    errorCode = null,
                    errorBody = arrayListOf(
                        when (e) {
                            is HttpException -> "API not found."
                            is IOException -> "Network error. Please check your connection."
                            else -> "An unexpected error occurred."
                        }
                    )
                )
            }

            _controlSettingsResponse.value = resultResponse
        }
    }
}
