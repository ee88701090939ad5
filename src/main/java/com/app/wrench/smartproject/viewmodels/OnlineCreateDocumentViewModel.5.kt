package com.app.wrench.smartproject.viewmodels

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.model.CustomProperties.ClassCharDependenciesValuesResponse
import com.app.wrench.smartproject.model.DefectAndNcr.DataRequest
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse
import com.app.wrench.smartproject.model.DefectAndNcr.FilterCriteria
import com.app.wrench.smartproject.model.Documents.DocumentNumberGenerationFieldsResponse
import com.app.wrench.smartproject.model.Documents.DocumentNumberingTemplateResponse
import com.app.wrench.smartproject.model.Documents.UpdateTemplateResponse
import com.app.wrench.smartproject.model.Masters.GetMasterDataResponse
import com.app.wrench.smartproject.model.Masters.RevisionSeriesDetailsList
import com.app.wrench.smartproject.model.Masters.SheetSizeList
import com.app.wrench.smartproject.model.Masters.UserDataNew
import com.app.wrench.smartproject.model.NumberGeneration.GetNumberingBlockValueResponse
import com.app.wrench.smartproject.model.NumberGeneration.NumberingBlocksResponse
import com.app.wrench.smartproject.model.SmartFolder.NucleusGetPersonalFolderStructureResponse
import com.app.wrench.smartproject.model.SmartFolder.NucleusObjectProperties
import com.app.wrench.smartproject.model.SmartFolder.NucleusPersonalFolderObjectLinkResponse
import com.app.wrench.smartproject.model.Utilities.LifeCycleStatusListResponse
import com.app.wrench.smartproject.model.Utilities.OriginTypeResponse
import com.app.wrench.smartproject.model.Utilities.SystemListResponse
import com.app.wrench.smartproject.model.WorkFlow.DocumentOperationResponse
import com.app.wrench.smartproject.model.WorkFlow.PlannedFinishDateResponse
import com.app.wrench.smartproject.model.WorkFlow.PreValidatedWorkflowOperationResponse
import com.app.wrench.smartproject.model.WorkFlow.WorkflowResourceRequest
import com.app.wrench.smartproject.model.WorkFlow.WorkflowResourceResponse
import com.app.wrench.smartproject.model.project.GenoProjectGenealogyAndWFResponse
import com.app.wrench.smartproject.repositories.DocumentAddRepositories
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.io.IOException
import javax.inject.Inject

/**
 * Hilt injects the repository. Screen state is exposed two ways: LiveData fields, which hold
 * nothing until first set, and StateFlow fields, which start in Resource.loading().
 */
@HiltViewModel
class OnlineCreateDocumentViewModel @Inject constructor(
    private val repository: DocumentAddRepositories
): ViewModel() {

    var userData: MutableLiveData<UserDataNew> = MutableLiveData()

    private val _uiDetailsLiveData = MutableLiveData<Resource<List<DataResponse>>>()
    val uiDetailsLiveData: MutableLiveData<Resource<List<DataResponse>>> = _uiDetailsLiveData

    val _smartFolderPropertyiveData = MutableLiveData<Resource<List<NucleusGetPersonalFolderStructureResponse>>>()
    val smartFolderPropertyiveData: MutableLiveData<Resource<List<NucleusGetPersonalFolderStructureResponse>>> = _smartFolderPropertyiveData

    private val _lovDependentPropertyiveData = MutableLiveData<Resource<List<ClassCharDependenciesValuesResponse>>>()
    val lovDependentPropertyiveData: MutableLiveData<Resource<List<ClassCharDependenciesValuesResponse>>> = _lovDependentPropertyiveData

    private val _sheetSizeLiveData = MutableLiveData<Resource<List<SheetSizeList>>>()
    val sheetSizeLiveData: MutableLiveData<Resource<List<SheetSizeList>>> = _sheetSizeLiveData

    private val _systemListLiveData= MutableLiveData<Resource<List<SystemListResponse>?>>()
    val systemListLiveData: MutableLiveData<Resource<List<SystemListResponse>?>> = _systemListLiveData

    private val _originResponseLiveData = MutableLiveData<Resource<List<OriginTypeResponse>?>>()
    val originResponseLiveData: MutableLiveData<Resource<List<OriginTypeResponse>?>> = _originResponseLiveData

    private val _originNamesResponseLiveData = MutableLiveData<Resource<List<GetMasterDataResponse>?>>()
    val originNamesResponseLiveData: MutableLiveData<Resource<List<GetMasterDataResponse>?>> = _originNamesResponseLiveData

    private val _revisionDetailsResponseLiveData = MutableLiveData<Resource<List<RevisionSeriesDetailsList>?>>()
    val revisionDetailsResponseLiveData: MutableLiveData<Resource<List<RevisionSeriesDetailsList>?>> = _revisionDetailsResponseLiveData

    val _lcsDetailsResponseLiveData = MutableLiveData<Resource<List<LifeCycleStatusListResponse>?>>()
    val lcsDetailsResponseLiveData: MutableLiveData<Resource<List<LifeCycleStatusListResponse>?>> = _lcsDetailsResponseLiveData

    private val _viewchangeLiveData = MutableLiveData<Resource<List<DataResponse>>>()
    val viewchangeLiveData : MutableLiveData<Resource<List<DataResponse>>> = _viewchangeLiveData

    private val _numberTemplateiveData = MutableLiveData<Resource<List<DocumentNumberingTemplateResponse>>>()
    val numberTemplateiveData: MutableLiveData<Resource<List<DocumentNumberingTemplateResponse>>> = _numberTemplateiveData

    private val _numberTemplateMappingValueLiveData = MutableLiveData<Resource<List<DocumentNumberGenerationFieldsResponse>>>()
    val numberTemplateMappingValueLiveData: MutableLiveData<Resource<List<DocumentNumberGenerationFieldsResponse>>> = _numberTemplateMappingValueLiveData

    private val _numberBlockValueLiveData = MutableLiveData<Resource<List<NumberingBlocksResponse>>>()
    val numberBlockValueLiveData: MutableLiveData<Resource<List<NumberingBlocksResponse>>> = _numberBlockValueLiveData

    private val _rvrseMappingValueLiveData = MutableLiveData<Resource<List<GetNumberingBlockValueResponse>>>()
    val rvrseMappingValueLiveData: MutableLiveData<Resource<List<GetNumberingBlockValueResponse>>> = _rvrseMappingValueLiveData

    /**
     * Because these StateFlows start in loading, a collector gets a loading state at once, before
     * any request is made. A StateFlow also skips an assigned value that equals the current one.
     */
    private val _resourcesApiResponseFlow = MutableStateFlow<Resource<WorkflowResourceResponse>>(Resource.loading())
    val resourcesApiResponseFlow: StateFlow<Resource<WorkflowResourceResponse>> = _resourcesApiResponseFlow

    private val _prevalidateSendResponse = MutableStateFlow<Resource<PreValidatedWorkflowOperationResponse>>(
        Resource.loading())
    val prevalidateSendResponse : StateFlow<Resource<PreValidatedWorkflowOperationResponse>> = _prevalidateSendResponse

    private val _sendDocResponse = MutableStateFlow<Resource<DocumentOperationResponse>>(
        Resource.loading())
    val sendDocResponse : StateFlow<Resource<DocumentOperationResponse>> = _sendDocResponse

    private val _linkDocToTaskesponse = MutableStateFlow<Resource<DocumentOperationResponse>>(
        Resource.loading())
    val linkDocToTaskesponse : StateFlow<Resource<DocumentOperationResponse>> = _linkDocToTaskesponse

    val _masterListResponse = MutableStateFlow<Resource<DataResponse>>(
        Resource.loading())
    val masterListResponse : StateFlow<Resource<DataResponse>> = _masterListResponse



    private val _plannedFinishDateResponseFlow = MutableStateFlow<Resource<PlannedFinishDateResponse>>(Resource.loading())
    val plannedFinishDateResponseFlow : StateFlow<Resource<PlannedFinishDateResponse>> = _plannedFinishDateResponseFlow

    private val _updateTemplateResponseFlow = MutableStateFlow<Resource<UpdateTemplateResponse>>(Resource.loading())
    val updateTemplateResponseFlow : StateFlow<Resource<UpdateTemplateResponse>> = _updateTemplateResponseFlow

    private val _linkDocToFolderResponseFlow = MutableStateFlow<Resource<NucleusPersonalFolderObjectLinkResponse>>(Resource.loading())
    val linkDocToFolderResponseFlow : StateFlow<Resource<NucleusPersonalFolderObjectLinkResponse>> = _linkDocToFolderResponseFlow

    private val _objectPropertyMappingesponse = MutableStateFlow<Resource<DataResponse>>(Resource.loading())
    val objectPropertyMappingesponse: StateFlow<Resource<DataResponse>> = _objectPropertyMappingesponse

    private val _projectAndWFLiveData = MutableLiveData<Resource<GenoProjectGenealogyAndWFResponse?>>()
    val projectAndWFLiveData: MutableLiveData<Resource<GenoProjectGenealogyAndWFResponse?>> = _projectAndWFLiveData

    /**
     * The request builders read these fields at the moment a request is built. They must be set
     * before a request function is called, because values set afterwards do not reach requests
     * already built.
     */
    var sharedpreferences: SharedPreferences? = null
    var Str_User: String? = null
    var Token: String? = null
    var serverId:Int? = null
    var UserId:Int? = null



    /**
     * Loads the master list for one origin, sorted by ORIGIN_CODE, and publishes the result to
     * masterListResponse. Every path ends with a Success or a Failure. Each Failure built here
     * carries exactly one message in errorBody.
     */
    fun getMasterList(originId: Int) {
        val masterRequest= DataRequest()
        val objecListValue: MutableList<NucleusObjectProperties> = ArrayList()

        val filterCriteria= ArrayList<FilterCriteria>()
        val projectCodeFilter= FilterCriteria()

        // This is the only filter row, so the request matches on ORIGIN with originId as its
        // value.
        projectCodeFilter.setSL_NO(1)
        projectCodeFilter.setPROPERTY("ORIGIN")
        projectCodeFilter.setCONDITION_START1("")
        projectCodeFilter.setPROPERTY_VALUE(originId)
        projectCodeFilter.setDATA_TYPE(1)
        projectCodeFilter.setOPERATOR(1)
        filterCriteria.add(projectCodeFilter)
        masterRequest.setFilterCriteria(filterCriteria)

        val objectListId = NucleusObjectProperties()
        objectListId.setPROPERTY("MASTER_ID")
        objectListId.setPROPERTY_VALUE(90)
        objecListValue.add(objectListId)
        masterRequest.setObjectProperties(objecListValue)

        val SortByProperties = arrayListOf("ORIGIN_CODE")
        masterRequest.setSortByProperties(SortByProperties)


        // The token is captured here, on the calling thread, not when the coroutine runs.
        masterRequest.setToken(Token)


        viewModelScope.launch {
            try {
                val response = repository.masterList(masterRequest)
                when (response) {
                    is Resource.Success -> {
                        // A Success with a null value is turned into a Failure with no error code.
                        // Observers of masterListResponse therefore only ever see Success with
                        // data.
                        val success = response.value
                        if (success != null) {
                            _masterListResponse.value = Resource.Success(success)
                        } else {
                            // Handle empty data
                            _masterListResponse.value = Resource.Failure(
                                false, null, arrayListOf("No data available from the server.")
                            )
                        }
                    }
                    is Resource.Failure -> {
                        // Reduces the error in the Failure to one user-facing message. A response
                        // body containing "No HTTP resource was found" maps to the
                        // endpoint-not-found text. Any other HTTP error shows the exception
                        // message, and an IOException shows the connection text.
                        val error = when (val errorBody = response.errorBody) {
                            is HttpException -> {
                                val errorResponse = errorBody.response()?.errorBody()?.string()!!
                                if (errorResponse.contains("No HTTP resource was found")) {
                                    "API endpoint not found. Please check the URL or contact support."
                                } else {
                                    "HTTP error: ${errorBody.message()}"
                                }
                            }
                            is IOException -> "Network error. Please check your connection."
                            else -> "An unexpected error occurred}"
                        }
                        // isNetworkError and errorCode come from the original error object.
                        // errorBody is replaced by the single message built above. errorCode is
                        // set only when that error is an HttpException.
                        _masterListResponse.value = Resource.Failure(
                            isNetworkError = response.errorBody is IOException,
                            errorCode = (response.errorBody as? HttpException)?.code(),
                            errorBody = arrayListOf(error)
                        )
                    }
                }
            } catch (e: Exception) {
                // Any exception thrown inside the block ends up here with a null error code, so a
                // throw never leaves the flow stuck in loading. This includes an exception thrown
                // while reading the HTTP error body above.
                _masterListResponse.value = Resource.Failure(
                    isNetworkError = e is IOException,
                    errorCode = null,
                    errorBody = arrayListOf("An unexpected error occurred: ${e.message}")
                )
            }
        }
    }



    /**
     * Fetches workflow resources for the given objects under one workflow team, project, area code
     * and system code. The result is published to resourcesApiResponseFlow.
     */
    fun getResourseApiCall(workflowIDSendForAssign: Int,
                           objectType:Int,
                           objectIds: List<Int>,
                           projectId: Int,
                           areaCode: Int,
                           systemCode: Int){

        val getResourceRequest = WorkflowResourceRequest()
        // This flag is always sent as false from this call.
        getResourceRequest.setIncludeStageWithoutResource(false)
        getResourceRequest.setObjectType(objectType)
        getResourceRequest.setObjectIds(objectIds)
        getResourceRequest.setWorkflowTeamId(workflowIDSendForAssign)
        getResourceRequest.setProjectId(projectId)
        getResourceRequest.setAreaCodeId(areaCode)
        getResourceRequest.setSystemCodeId(systemCode)
        // Token, login name and server id are taken from the fields as they are at call time.
        getResourceRequest.setToken(Token)
        getResourceRequest.setLoginName( Str_User)
        getResourceRequest.setServerId(serverId)

        viewModelScope.launch {
            try{
                // The repository result, whether Success or Failure, is published unchanged. Only
                // a thrown exception is rewritten here.
                val response = repository.getresourcesRequest(getResourceRequest)
                _resourcesApiResponseFlow.value = response
            }catch (ex:Exception){
                // Any exception, whatever its cause, becomes "No Network" with isNetworkError
                // false and no error code.
                _resourcesApiResponseFlow.value = Resource.Failure(false,null, arrayListOf("No Network"))
            }

        }

    }




}
