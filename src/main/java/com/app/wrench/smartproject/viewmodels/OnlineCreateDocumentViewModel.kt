package com.app.wrench.smartproject.viewmodels

import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.app.wrench.smartproject.CommonService
import com.app.wrench.smartproject.MyApplication
import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.model.CustomProperties.ClassCharDependenciesValuesResponse
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse
import com.app.wrench.smartproject.model.DefectAndNcr.FilterCriteria
import com.app.wrench.smartproject.model.Documents.AddDocumentResponse
import com.app.wrench.smartproject.model.Documents.ClassCharDependenciesListModel
import com.app.wrench.smartproject.model.Documents.DocumentNumberGenerationFieldsResponse
import com.app.wrench.smartproject.model.Documents.DocumentNumberingTemplateResponse
import com.app.wrench.smartproject.model.Documents.UpdateTemplateResponse
import com.app.wrench.smartproject.model.GenealogyDependencyResult
import com.app.wrench.smartproject.model.Masters.GetMasterDataResponse
import com.app.wrench.smartproject.model.Masters.RevisionSeriesDetailsList
import com.app.wrench.smartproject.model.Masters.SheetSizeList
import com.app.wrench.smartproject.model.Masters.UserDataNew
import com.app.wrench.smartproject.model.NumberGeneration.GeneratedNumberResponse
import com.app.wrench.smartproject.model.NumberGeneration.GetDeletedNumbersResponse
import com.app.wrench.smartproject.model.NumberGeneration.GetNumberingBlockValueResponse
import com.app.wrench.smartproject.model.NumberGeneration.GetWrenchValuesResponse
import com.app.wrench.smartproject.model.NumberGeneration.NumberingBlocksResponse
import com.app.wrench.smartproject.model.SmartFolder.NucleusGetPersonalFolderStructureResponse
import com.app.wrench.smartproject.model.SmartFolder.NucleusPersonalFolderObjectLinkResponse
import com.app.wrench.smartproject.model.Utilities.ApprovalRequirementListResponse
import com.app.wrench.smartproject.model.Utilities.AreaListResponse
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOVRequest
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOVResponse
import com.app.wrench.smartproject.model.Utilities.DocumentTemplateResponse
import com.app.wrench.smartproject.model.Utilities.GenealogyListResponse
import com.app.wrench.smartproject.model.Utilities.LifeCycleStatusListResponse
import com.app.wrench.smartproject.model.Utilities.MobileObjectFieldSettings
import com.app.wrench.smartproject.model.Utilities.OriginTypeResponse
import com.app.wrench.smartproject.model.Utilities.SystemListResponse
import com.app.wrench.smartproject.model.WorkFlow.AssignWorkflowResponse
import com.app.wrench.smartproject.model.WorkFlow.DistributionResourceResult
import com.app.wrench.smartproject.model.WorkFlow.DocumentOperationResponse
import com.app.wrench.smartproject.model.WorkFlow.HasWFResponse
import com.app.wrench.smartproject.model.WorkFlow.PlannedFinishDateResponse
import com.app.wrench.smartproject.model.WorkFlow.PreValidatedWorkflowOperationResponse
import com.app.wrench.smartproject.model.WorkFlow.RoutingMessages
import com.app.wrench.smartproject.model.WorkFlow.WorkflowResourceResponse
import com.app.wrench.smartproject.model.project.GenoProjectGenealogyAndWFResponse
import com.app.wrench.smartproject.repositories.DocumentAddRepositories
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

/**
 * Hilt builds this view model with the repository injected, and the init block reads the saved
 * session once. Requests made later keep using those values even if the stored preferences change.
 */
@HiltViewModel
class OnlineCreateDocumentViewModel @Inject constructor(
    private val repository: DocumentAddRepositories,
) : ViewModel() {
    /**
     * This starts as null and is not set anywhere in this class, so callers must assign it before
     * any code here could use it.
     */
    var commonService: CommonService? = null
    private var isLoading = false

    /**
     * There is no replay, so a collector that subscribes after an emission misses it. The single
     * extra buffer slot lets a non-suspending emit succeed while the current collector is still
     * busy. With no collectors at all, the value is simply dropped.
     */
    private val _genealogyResultFlow = MutableSharedFlow<Resource<GenealogyDependencyResult>>(extraBufferCapacity = 1)
    val genealogyResultFlow: SharedFlow<Resource<GenealogyDependencyResult>> = _genealogyResultFlow


    private val _homeListItemsDependentPropertyLiveData =
        MutableLiveData<Resource<List<ClassCharDependenciesListModel>>>()


    private val _uiDetailsLiveData = MutableLiveData<Resource<List<DataResponse>>>()


    private val _customPropertyLovsLiveData =
        MutableLiveData<Resource<List<CustomPropertyLOVResponse>>>()

    private val _docTemplateLiveData =
        MutableLiveData<Resource<List<DocumentTemplateResponse>>>()


    private val _smartFolderPropertyiveData = MutableLiveData<Resource<List<NucleusGetPersonalFolderStructureResponse>>>()

    private val _dependentPropertyiveData =
        MutableLiveData<Resource<List<CustomPropertyLOVResponse>>>()
    private val _lovDependentPropertyiveData =
        MutableLiveData<Resource<List<ClassCharDependenciesValuesResponse>>>()
    private val _sheetSizeLiveData =
        MutableLiveData<Resource<List<SheetSizeList>>>()
    private val _areaListLiveData = MutableLiveData<Resource<List<AreaListResponse>>>()
    private val _systemListLiveData = MutableLiveData<Resource<List<SystemListResponse>>>()
    private val _approveRequestLiveData =
        MutableLiveData<Resource<List<ApprovalRequirementListResponse>>>()


    private val _originResponseLiveData =
        MutableLiveData<Resource<List<OriginTypeResponse>>>()

    private val _originNamesResponseLiveData =
        MutableLiveData<Resource<List<GetMasterDataResponse>>>()


    private val _revisionDetailsResponseLiveData =
        MutableLiveData<Resource<List<RevisionSeriesDetailsList>>>()


    private val _lcsDetailsResponseLiveData =
        MutableLiveData<Resource<List<LifeCycleStatusListResponse>>>()

    private val _viewchangeLiveData =
        MutableLiveData<Resource<List<DataResponse>>>()

    private val _numberTemplateiveData =
        MutableLiveData<Resource<List<DocumentNumberingTemplateResponse>>>()

    private val _numberTemplateMappingValueLiveData =
        MutableLiveData<Resource<List<DocumentNumberGenerationFieldsResponse>>>()
    private val _numberBlockValueLiveData =
        MutableLiveData<Resource<List<NumberingBlocksResponse>>>()
    private val _wrenchBlockValueLiveData =
        MutableLiveData<Resource<List<GetWrenchValuesResponse>>>()
    private val _doNoGenerateLiveData =
        MutableLiveData<Resource<List<GeneratedNumberResponse>>>()

    private val _rvrseMappingValueLiveData =
        MutableLiveData<Resource<List<GetNumberingBlockValueResponse>>>()

    private val _deletedNumbersLiveData =
        MutableLiveData<Resource<List<GetDeletedNumbersResponse>>>()


    private val _genenologyListLiveData =
        MutableLiveData<Resource<List<GenealogyListResponse?>?>>()

    private val _getObjectCustomPropertyLOVsLiveData =
        MutableLiveData<Resource<List<CustomPropertyLOVResponse>?>>()


    private val _getsaveDocumentResponseLiveData =
        MutableLiveData<Resource<List<AddDocumentResponse?>?>>()


    /**
     * Each response StateFlow starts as Resource.Loading, so a collector always sees Loading
     * before the first real result arrives.
     */
    private val _resourcesApiResponseFlow =
        MutableStateFlow<Resource<WorkflowResourceResponse>>(Resource.Loading)
    val resourcesApiResponseFlow: StateFlow<Resource<WorkflowResourceResponse>> =
        _resourcesApiResponseFlow

    private val _plannedFinishDateResponseFlow =
        MutableStateFlow<Resource<PlannedFinishDateResponse>>(Resource.Loading)
    val plannedFinishDateResponseFlow: StateFlow<Resource<PlannedFinishDateResponse>> =
        _plannedFinishDateResponseFlow

    private val _updateTemplateResponseFlow =
        MutableStateFlow<Resource<UpdateTemplateResponse>>(Resource.Loading)
    val updateTemplateResponseFlow: StateFlow<Resource<UpdateTemplateResponse>> =
        _updateTemplateResponseFlow

    private val _linkDocToFolderResponseFlow =
        MutableStateFlow<Resource<NucleusPersonalFolderObjectLinkResponse>>(Resource.Loading)
    val linkDocToFolderResponseFlow: StateFlow<Resource<NucleusPersonalFolderObjectLinkResponse>> =
        _linkDocToFolderResponseFlow

    private val _workflowRoutingMessages =
        MutableStateFlow<Resource<RoutingMessages>>(Resource.Loading)
    val workflowRoutingMessages: StateFlow<Resource<RoutingMessages>> =
        _workflowRoutingMessages

    private val _assignWfResponse =
        MutableStateFlow<Resource<AssignWorkflowResponse>>(Resource.Loading)
    val assignWfResponse: StateFlow<Resource<AssignWorkflowResponse>> =
        _assignWfResponse

    private val _prevalidateSendResponse =
        MutableStateFlow<Resource<PreValidatedWorkflowOperationResponse>>(Resource.Loading)
    val prevalidateSendResponse: StateFlow<Resource<PreValidatedWorkflowOperationResponse>> =
        _prevalidateSendResponse

    private val _sendDocResponse =
        MutableStateFlow<Resource<DocumentOperationResponse>>(Resource.Loading)
    val sendDocResponse: StateFlow<Resource<DocumentOperationResponse>> =
        _sendDocResponse

    private val _linkDocToTaskesponse =
        MutableStateFlow<Resource<DocumentOperationResponse>>(Resource.Loading)
    val linkDocToTaskesponse: StateFlow<Resource<DocumentOperationResponse>> =
        _linkDocToTaskesponse

    private val _hasWFTaskesponse =
        MutableStateFlow<Resource<HasWFResponse>>(Resource.Loading)
    val hasWFTaskesponse: StateFlow<Resource<HasWFResponse>> =
        _hasWFTaskesponse

    /**
     * Unlike the neighbouring responses this is LiveData, so observers need a lifecycle owner
     * rather than a coroutine collector. It also starts as Loading.
     */
    private val _distributionListResponse =
        MutableLiveData<Resource<DataResponse>>(Resource.Loading)
    val distributionListResponse: MutableLiveData<Resource<DataResponse>> =
        _distributionListResponse

    private val _masterListResponse =
        MutableStateFlow<Resource<DataResponse>>(Resource.Loading)
    val masterListResponse: StateFlow<Resource<DataResponse>> =
        _masterListResponse

    private val _distributionResourceListResponse =
        MutableStateFlow<Resource<DistributionResourceResult>>(Resource.Loading)
    val distributionResourceListResponse: StateFlow<Resource<DistributionResourceResult>> =
        _distributionResourceListResponse

    private val _controlSettingsResponse =
        MutableStateFlow<Resource<DataResponse>>(Resource.Loading)
    val controlSettingsResponse: StateFlow<Resource<DataResponse>> =
        _controlSettingsResponse

    private val _objectPropertyMappingesponse =
        MutableStateFlow<Resource<DataResponse>>(Resource.Loading)
    val objectPropertyMappingesponse: StateFlow<Resource<DataResponse>> =
        _objectPropertyMappingesponse

    private val _projectAndWFLiveData = MutableLiveData<Resource<GenoProjectGenealogyAndWFResponse>>()

    private var sharedpreferences: SharedPreferences? = null
    val Str_User: String?
    var Token: String?
    private var serverId: Int? = null
    private var UserId: Int? = null

    private var userData = MutableLiveData<UserDataNew>()


    /**
     * The session is read from the "mypref" preferences when the view model is constructed.
     */
    init {
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", MODE_PRIVATE)
        // getString gives null when the key is absent, so the login name and token are null before
        // any login has been saved.
        Str_User = sharedpreferences?.getString("Login", null)
        Token = sharedpreferences?.getString("Token", null)
        // getInt falls back to -1 when the key is absent, so -1 here means the id was never
        // stored.
        serverId = sharedpreferences?.getInt("ServerId", -1)
        UserId = sharedpreferences?.getInt("UserId", -1)
    }

    /**
     * Builds one filter row from the arguments exactly as passed. Nothing is checked, and null
     * strings stay null.
     */
    private fun createFilterCriteria(
        slNo: Int,
        conditionStart1: String?,
        conditionStart2: String?,
        property: String?,
        operator: Int,
        dataType: Int,
        propertyValue: String?,
        conditionEnd1: String?,
        conditionEnd2: String?
    ): FilterCriteria {
        return FilterCriteria().apply {
            this.SL_NO = slNo
            this.CONDITION_START1 = conditionStart1
            this.CONDITION_START2 = conditionStart2
            this.PROPERTY = property
            this.OPERATOR = operator
            this.DATA_TYPE = dataType
            this.PROPERTY_VALUE = propertyValue
            this.CONDITION_END1 = conditionEnd1
            this.CONDITION_END2 = conditionEnd2
        }
    }

    /**
     * Runs the lookup on the IO dispatcher and returns a list holding exactly one response. It
     * returns Failure when the call fails or when the server reports an error message.
     */
    private suspend fun manageCustomPropertyLovs(
        settings: MobileObjectFieldSettings,
        projectId: Int,
        parentObjectId: Int,
    ): Resource<List<CustomPropertyLOVResponse>?> =
        withContext(Dispatchers.IO) {

            val request = CustomPropertyLOVRequest().apply {
                charId = settings.propertyId
                classId = settings.classId
                // The same parentObjectId is sent as both the parent object and the folder id.
                parentObjectID = parentObjectId
                parentObjectType = 27
                folderID = parentObjectId
                this.projectID = projectId
                charIdClassIdCombination = null
                revisionNo = -1
                lovId = null
                objectId = 0
                // The login name and token come from the preferences read at construction, so
                // either may be null.
                loginName = Str_User
                this.token = Token
            }

            val response = repository.getCustomPropertyLOVs(request)
            when (response) {
                is Resource.Success -> {
                    // A non-null errorMsg turns an HTTP success into a Failure that carries the
                    // server's message.
                    response.value.errorMsg?.let {
                        return@withContext Resource.Failure(false, null, it)
                    }
                    // The whole response object becomes the single element of the list. Callers
                    // should not expect one entry per value.
                    return@withContext Resource.Success(listOf(response.value))

                }
                else -> Resource.Failure(false, null, null)
            }
        }

}
