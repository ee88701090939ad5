/*
 * Serves the online document-creation screen: each public call turns screen values and the session
 * fields into a request, hands it to DocumentAddRepositories and publishes the returned Resource
 * on a stream kept for that kind of answer. Most list loaders wrap a clean answer in a one-element
 * list and turn an answer carrying errorMsg into a Failure with that message. The workflow, link
 * and distribution calls store the repository Resource as it comes, or map exceptions to fixed
 * messages. Document numbering is split into separate calls for templates, field mappings,
 * numbering blocks, block values, deleted numbers and number generation, each with its own
 * LiveData. Workflow sending feeds prevalidation results into the routing-message and send
 * requests, and both distribution-matrix calls repeat the request on a second endpoint when the
 * server answers 404.
 */
package com.app.wrench.smartproject.viewmodels

import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.wrench.smartproject.CommonService
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.MyApplication
import com.app.wrench.smartproject.OnlineDocumentCreation
import com.app.wrench.smartproject.customDataClasses.WorkflowObjectDetails
import com.app.wrench.smartproject.customDataClasses.WorkflowStages
import com.app.wrench.smartproject.customDataClasses.WorkflowUserDetails
import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.model.CustomProperties.ClassCharDependenciesValuesRequest
import com.app.wrench.smartproject.model.CustomProperties.ClassCharDependenciesValuesResponse
import com.app.wrench.smartproject.model.CustomProperties.ObjectCustomPropertyLovIdRequest
import com.app.wrench.smartproject.model.DefectAndNcr.DataRequest
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse
import com.app.wrench.smartproject.model.DefectAndNcr.FilterCriteria
import com.app.wrench.smartproject.model.Documents.AddBasicDocument
import com.app.wrench.smartproject.model.Documents.AddDocumentResponse
import com.app.wrench.smartproject.model.Documents.ClassCharDependenciesListModel
import com.app.wrench.smartproject.model.Documents.CombinedLcsAndRevisionModel
import com.app.wrench.smartproject.model.Documents.CreatedocumentPropertyModel
import com.app.wrench.smartproject.model.Documents.DocumentNumberGenerationFieldsRequest
import com.app.wrench.smartproject.model.Documents.DocumentNumberGenerationFieldsResponse
import com.app.wrench.smartproject.model.Documents.DocumentNumberingTemplateRequest
import com.app.wrench.smartproject.model.Documents.DocumentNumberingTemplateResponse
import com.app.wrench.smartproject.model.Documents.DocumentOperationParameters
import com.app.wrench.smartproject.model.Documents.LinkDocumentToObjectDetails
import com.app.wrench.smartproject.model.Documents.LinkDocumentToObjectRequest
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList
import com.app.wrench.smartproject.model.Documents.SaveCustomProperty
import com.app.wrench.smartproject.model.Documents.SelectedObjects
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails
import com.app.wrench.smartproject.model.Documents.UpdateTemplateRequest
import com.app.wrench.smartproject.model.Documents.UpdateTemplateResponse
import com.app.wrench.smartproject.model.GenealogyDependencyResult
import com.app.wrench.smartproject.model.Masters.CustomProperty
import com.app.wrench.smartproject.model.Masters.GetMasterDataRequest
import com.app.wrench.smartproject.model.Masters.GetMasterDataResponse
import com.app.wrench.smartproject.model.Masters.ProcessDetail
import com.app.wrench.smartproject.model.Masters.RevisionSeriesDetailsList
import com.app.wrench.smartproject.model.Masters.RevisionSeriesDetailsListRequest
import com.app.wrench.smartproject.model.Masters.SheetSizeList
import com.app.wrench.smartproject.model.Masters.UserDataNew
import com.app.wrench.smartproject.model.NumberGeneration.BlockDetails
import com.app.wrench.smartproject.model.NumberGeneration.GenerateNumberRequest
import com.app.wrench.smartproject.model.NumberGeneration.GeneratedNumberResponse
import com.app.wrench.smartproject.model.NumberGeneration.GetDeletedNumbersRequest
import com.app.wrench.smartproject.model.NumberGeneration.GetDeletedNumbersResponse
import com.app.wrench.smartproject.model.NumberGeneration.GetNumberingBlockValueRequest
import com.app.wrench.smartproject.model.NumberGeneration.GetNumberingBlockValueResponse
import com.app.wrench.smartproject.model.NumberGeneration.GetWrenchValuesRequest
import com.app.wrench.smartproject.model.NumberGeneration.GetWrenchValuesResponse
import com.app.wrench.smartproject.model.NumberGeneration.NumberingBlockDetails
import com.app.wrench.smartproject.model.NumberGeneration.NumberingBlockRequest
import com.app.wrench.smartproject.model.NumberGeneration.NumberingBlocksResponse
import com.app.wrench.smartproject.model.SmartFolder.NucleusErrorDetail
import com.app.wrench.smartproject.model.SmartFolder.NucleusGetPersonalFolderStructureRequest
import com.app.wrench.smartproject.model.SmartFolder.NucleusGetPersonalFolderStructureResponse
import com.app.wrench.smartproject.model.SmartFolder.NucleusObjectProperties
import com.app.wrench.smartproject.model.SmartFolder.NucleusPersonalFolder
import com.app.wrench.smartproject.model.SmartFolder.NucleusPersonalFolderHeader
import com.app.wrench.smartproject.model.SmartFolder.NucleusPersonalFolderLink
import com.app.wrench.smartproject.model.SmartFolder.NucleusPersonalFolderObjectLinkRequest
import com.app.wrench.smartproject.model.SmartFolder.NucleusPersonalFolderObjectLinkResponse
import com.app.wrench.smartproject.model.Utilities.ApprovalRequirementListRequest
import com.app.wrench.smartproject.model.Utilities.ApprovalRequirementListResponse
import com.app.wrench.smartproject.model.Utilities.AreaListRequest
import com.app.wrench.smartproject.model.Utilities.AreaListResponse
import com.app.wrench.smartproject.model.Utilities.BaseRequest
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOVRequest
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOVResponse
import com.app.wrench.smartproject.model.Utilities.DocumentTemplateRequest
import com.app.wrench.smartproject.model.Utilities.DocumentTemplateResponse
import com.app.wrench.smartproject.model.Utilities.EnableProjectSecurityResponse
import com.app.wrench.smartproject.model.Utilities.GenealogyListRequest
import com.app.wrench.smartproject.model.Utilities.GenealogyListResponse
import com.app.wrench.smartproject.model.Utilities.GetDocGenealogyPropertiesRequest
import com.app.wrench.smartproject.model.Utilities.LifeCycleStatusListRequest
import com.app.wrench.smartproject.model.Utilities.LifeCycleStatusListResponse
import com.app.wrench.smartproject.model.Utilities.MobileObjectFieldSettings
import com.app.wrench.smartproject.model.Utilities.OriginTypeResponse
import com.app.wrench.smartproject.model.Utilities.SystemListRequest
import com.app.wrench.smartproject.model.Utilities.SystemListResponse
import com.app.wrench.smartproject.model.WorkFlow.AssignWorkflowDetails
import com.app.wrench.smartproject.model.WorkFlow.AssignWorkflowRequest
import com.app.wrench.smartproject.model.WorkFlow.AssignWorkflowResponse
import com.app.wrench.smartproject.model.WorkFlow.DistributionResourceResult
import com.app.wrench.smartproject.model.WorkFlow.DocumentOperationResponse
import com.app.wrench.smartproject.model.WorkFlow.HasWFRequest
import com.app.wrench.smartproject.model.WorkFlow.HasWFResponse
import com.app.wrench.smartproject.model.WorkFlow.ObjectInfoRequest
import com.app.wrench.smartproject.model.WorkFlow.PlannedFinishDateResponse
import com.app.wrench.smartproject.model.WorkFlow.PreValidateSendRequest
import com.app.wrench.smartproject.model.WorkFlow.PreValidatedWorkflowOperationObjectInfo
import com.app.wrench.smartproject.model.WorkFlow.PreValidatedWorkflowOperationResponse
import com.app.wrench.smartproject.model.WorkFlow.RoutingCriteria
import com.app.wrench.smartproject.model.WorkFlow.RoutingMessages
import com.app.wrench.smartproject.model.WorkFlow.RoutingMessagesCriteria
import com.app.wrench.smartproject.model.WorkFlow.RoutingMessagesCriteriaRequest
import com.app.wrench.smartproject.model.WorkFlow.SendRequest
import com.app.wrench.smartproject.model.WorkFlow.SendRequestObjectInfo
import com.app.wrench.smartproject.model.WorkFlow.SendStages
import com.app.wrench.smartproject.model.WorkFlow.WFTeamStagePropertiesResponse
import com.app.wrench.smartproject.model.WorkFlow.WorkflowMail
import com.app.wrench.smartproject.model.WorkFlow.WorkflowResourceRequest
import com.app.wrench.smartproject.model.WorkFlow.WorkflowResourceResponse
import com.app.wrench.smartproject.model.WorkFlow.WorkflowStageResource
import com.app.wrench.smartproject.model.project.GenoProjectGenealogyAndWFResponse
import com.app.wrench.smartproject.repositories.DocumentAddRepositories
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.IOException
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

// Starts the workflow, genealogy, document-link and list-loading requests and the
// dependent property lookups used while creating a document.
// Starts document-numbering and genealogy-related background requests,
// and publishes each result to its live data.
/**
 * Hilt builds this view model with the repository injected, and the init block reads the saved
 * session once. Requests made later keep using those values even if the stored preferences change.
 *
 * Screen state is exposed two ways: LiveData fields, which hold nothing until first set, and
 * StateFlow fields, which start in Resource.Loading.
 *
 * Builds the filter and property requests for workflow distribution, stage properties, LOV lookups
 * and prevalidation, and publishes the results through LiveData and StateFlow.
 *
 * Holds four result streams. Genealogy results go through a shared flow, while UI details, deleted
 * numbers and dependent property values go through LiveData, each posted from its own launch.
 *
 * Each manage* call starts its own coroutine in viewModelScope and returns its Job, so the caller
 * can cancel or join it. Requests still running when the ViewModel is cleared are cancelled and
 * post nothing. Calls made back to back run concurrently and post in the order they finish.
 * Results go out through postValue, so a later post before delivery replaces an earlier one.
 *
 * Builds workflow send, template update and routing-message requests from the session fields
 * (Token, Str_User, serverId, UserId, commonService, sharedpreferences), which callers must set
 * before any API call. Each result is published to its own state flow.
 */
@HiltViewModel
class OnlineCreateDocumentViewModel @Inject constructor(
    internal val repository: DocumentAddRepositories,
) : ViewModel() {
    /**
     * Most manage* methods overwrite this with a fresh CommonService as their first step.
     * sendWorkflowApiCall reads it only through safe calls, for plan-date encoding and for its
     * recipients warning. Until one of those loaders has run, plan dates therefore go out as null
     * and the warning is not shown.
     */
    var commonService: CommonService? = null
    /**
     * Only getEnabledTemplates writes this flag. It is set to true while the request is built and
     * set back to false just before the repository call, so it does not stay true while that call
     * is suspended.
     */
    var isLoading = false

    //region Genealogy dependency results
    /**
     * There is no replay, so a collector that subscribes after an emission misses it. The single
     * extra buffer slot lets a non-suspending emit succeed while the current collector is still
     * busy. With no collectors at all, the value is simply dropped.
     *
     * With replay 0, a collector that subscribes after an emission never sees it.
     */
    private val _genealogyResultFlow = MutableSharedFlow<Resource<GenealogyDependencyResult>>(extraBufferCapacity = 1)
    /**
     * Each result carries the genealogy key it was requested for, so a collector that shows one
     * key at a time can ignore answers that belong to another key.
     */
    val genealogyResultFlow: SharedFlow<Resource<GenealogyDependencyResult>> = _genealogyResultFlow


    // LiveData to hold the response from your API
    private val _homeListItemsDependentPropertyLiveData =
        MutableLiveData<Resource<List<ClassCharDependenciesListModel>>>()


    //endregion
    //region UI details results
    private val _uiDetailsLiveData = MutableLiveData<Resource<List<DataResponse>>>()


    /**
     * Written only by initiateLovAPICall, which posts here even for a null selection, so an
     * observer gets a message-less Failure rather than nothing.
     */
    private val _customPropertyLovsLiveData =
        MutableLiveData<Resource<List<CustomPropertyLOVResponse>>>()

    /**
     * Filled by manageDocGeneologyApiCalls. getEnabledTemplates builds the same template request
     * but returns its answer directly instead of posting it here.
     */
    private val _docTemplateLiveData =
        MutableLiveData<Resource<List<DocumentTemplateResponse>>>()


    /**
     * Public and mutable, and also exposed as smartFolderPropertyiveData. Both names refer to the
     * same object, which manageSmartFolderPropertyLovs posts to.
     */
    val _smartFolderPropertyiveData = MutableLiveData<Resource<List<NucleusGetPersonalFolderStructureResponse>>>()

    //endregion
    //region Dependent property values results
    private val _dependentPropertyiveData =
        MutableLiveData<Resource<List<CustomPropertyLOVResponse>>>()
    /**
     * Fed by manageCustomPropertyDependentValues, which callDependentLovApi chooses when
     * dependentCall is 1. Any other value sends the same inputs to the LOV endpoint, and the
     * answer lands in _dependentPropertyiveData instead.
     */
    private val _lovDependentPropertyiveData =
        MutableLiveData<Resource<List<ClassCharDependenciesValuesResponse>>>()
    private val _sheetSizeLiveData =
        MutableLiveData<Resource<List<SheetSizeList>>>()
    /**
     * Posted by manageAreaCodeApiCalls, whose request is keyed on an order id.
     */
    private val _areaListLiveData = MutableLiveData<Resource<List<AreaListResponse>>>()
    /**
     * Posted by manageSystemCodeApiCalls, whose request is keyed on a project id.
     */
    private val _systemListLiveData = MutableLiveData<Resource<List<SystemListResponse>>>()
    /**
     * Posted by manageApproveRequestApiCalls for one project id.
     */
    private val _approveRequestLiveData =
        MutableLiveData<Resource<List<ApprovalRequirementListResponse>>>()


    private val _originResponseLiveData =
        MutableLiveData<Resource<List<OriginTypeResponse>>>()

    /**
     * Posted by manageOriginNameRequestApiCalls. Unlike the LiveData around it, its error text
     * comes from the first error of the first process detail rather than from an errorMsg field.
     */
    private val _originNamesResponseLiveData =
        MutableLiveData<Resource<List<GetMasterDataResponse>>>()


    /**
     * Filled by manageRevNoRequestApiCalls. fetchApiResponses sends an equivalent revision request
     * but delivers its answer on a LiveData of its own.
     */
    private val _revisionDetailsResponseLiveData =
        MutableLiveData<Resource<List<RevisionSeriesDetailsList>>>()


    val _lcsDetailsResponseLiveData =
        MutableLiveData<Resource<List<LifeCycleStatusListResponse>>>()

    /**
     * Posted by manageViewCollectionApiCalls, whose request fixes the object type at 10.
     */
    private val _viewchangeLiveData =
        MutableLiveData<Resource<List<DataResponse>>>()

    /**
     * The LiveData from here to _rvrseMappingValueLiveData each hold one step of document
     * numbering: templates, field mappings, numbering blocks, block values from the wrench
     * endpoint, generated numbers, and block values requested with a genNo.
     */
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

    //endregion
    //region Deleted numbers results
    private val _deletedNumbersLiveData =
        MutableLiveData<Resource<List<GetDeletedNumbersResponse>>>()


    /**
     * Posted by managegeGeneologyRequestApiCalls.
     */
    private val _genenologyListLiveData =
        MutableLiveData<Resource<List<GenealogyListResponse>>>()

    /**
     * Posted by managegeGetObjectCustomPropertyLOVsApiCalls. getObjectCustomPropertyLOVsLiveData
     * exposes this same object.
     */
    private val _getObjectCustomPropertyLOVsLiveData =
        MutableLiveData<Resource<List<CustomPropertyLOVResponse>>>()


    /**
     * Internal rather than private, so other code in the module can write it directly. No method
     * of this class assigns it; getsaveDocumentResponseLiveData exposes the same object.
     */
    internal val _getsaveDocumentResponseLiveData =
        MutableLiveData<Resource<List<AddDocumentResponse>>>()


    /**
     * Each response StateFlow starts as Resource.Loading, so a collector always sees Loading
     * before the first real result arrives.
     *
     * Because these StateFlows start in loading, a collector gets a loading state at once, before
     * any request is made. A StateFlow also skips an assigned value that equals the current one.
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
     * Unlike the StateFlows around it, this is a LiveData, and it starts as Loading. Both
     * getDistributionListApiCall and getWFDistributionMatrixApiCall write here, so one observer
     * covers the matrix request and its 404 fallback. refreshData can reset it to Loading. The
     * second name refers to the same object, not to a read-only view.
     */
    val _distributionListResponse =
        MutableLiveData<Resource<DataResponse>>(Resource.Loading)
    val distributionListResponse: MutableLiveData<Resource<DataResponse>> =
        _distributionListResponse

    /**
     * Written only by getMasterList, with master data filtered by origin.
     */
    val _masterListResponse =
        MutableStateFlow<Resource<DataResponse>>(Resource.Loading)
    val masterListResponse: StateFlow<Resource<DataResponse>> =
        _masterListResponse

    /**
     * Shared by getDistributionResourceApiCall and getdistributionMatrixResourcesApiCall. A
     * Success wraps the stage id together with the data, so when several stages are requested in a
     * row the collector can tell which stage an answer belongs to. Because this is a StateFlow, a
     * slow collector may see only the latest of several answers.
     */
    private val _distributionResourceListResponse =
        MutableStateFlow<Resource<DistributionResourceResult>>(Resource.Loading)
    val distributionResourceListResponse: StateFlow<Resource<DistributionResourceResult>> =
        _distributionResourceListResponse

    /**
     * Written by getControlSettingsApiCall, which resets it to Loading itself before each request.
     * refreshData can also reset it.
     */
    private val _controlSettingsResponse =
        MutableStateFlow<Resource<DataResponse>>(Resource.Loading)
    val controlSettingsResponse: StateFlow<Resource<DataResponse>> =
        _controlSettingsResponse

    /**
     * Written by objectPropertyMapping, either with the repository Resource as returned or with a
     * No Network failure when an exception is thrown.
     */
    private val _objectPropertyMappingesponse =
        MutableStateFlow<Resource<DataResponse>>(Resource.Loading)
    val objectPropertyMappingesponse: StateFlow<Resource<DataResponse>> =
        _objectPropertyMappingesponse

    /**
     * Set with value rather than postValue, because callGetProjectGenealogyAndWF writes it from a
     * viewModelScope coroutine, which runs on the main thread.
     */
    private val _projectAndWFLiveData = MutableLiveData<Resource<GenoProjectGenealogyAndWFResponse>>()

    /**
     * Assigned in init and read again later. initiatePrevalidateApiCall takes Login and Token from
     * it at call time, and sendWorkflowApiCall reads the CommonDateFormat pattern from it.
     */
    var sharedpreferences: SharedPreferences? = null
    /**
     * Str_User and Token are read when a request object is built. Set them before calling, because
     * changing them later does not affect a request already built.
     *
     * Token and Str_User are read when a request is built. They must be set before any call, or
     * the request carries null credentials.
     */
    val Str_User: String?
    var Token: String?
    var serverId: Int? = null
    /**
     * Read from the UserId key, with -1 when the key is absent. Only udateTemplateApiCall sends
     * it, as loggedinUserId. serverId above uses the same -1 default when ServerId is missing.
     */
    var UserId: Int? = null

    var userData = MutableLiveData<UserDataNew>()


    /**
     * Reads the preferences through the application context, so construction does not depend on an
     * Activity. A missing Login or Token gives null, and a missing ServerId or UserId gives -1.
     * Str_User is a val, so this block is the only place it is set.
     */
    init {
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", MODE_PRIVATE)
        Str_User = sharedpreferences?.getString("Login", null)
        Token = sharedpreferences?.getString("Token", null)
        serverId = sharedpreferences?.getInt("ServerId", -1)
        UserId = sharedpreferences?.getInt("UserId", -1)
    }

    /**
     * A plain builder that copies each argument into the matching field of a new FilterCriteria.
     * It never returns null, so the safe-call let blocks in objectPropertyMapping, its only
     * caller, always add the result.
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
     * Runs the LOV lookup on the IO dispatcher and folds the repository answer into one Resource
     * for initiateLovAPICall. A Success whose body has errorMsg becomes a Failure with that
     * message, and a clean Success becomes a one-element list. Any other state becomes a
     * message-less Failure; that is the value of the closing when, and so of withContext.
     */
    private suspend fun manageCustomPropertyLovs(
        settings: MobileObjectFieldSettings,
        projectId: Int,
        parentObjectId: Int,
    ): Resource<List<CustomPropertyLOVResponse>> =
        withContext(Dispatchers.IO) {

            // parentObjectId is used both as the parent object and as the folder. Revision -1,
            // object 0, a null LOV id and parent object type 27 are sent as fixed values, so only
            // the property, class, folder and project vary per call.
            val request = CustomPropertyLOVRequest().apply {
                charId = settings.propertyId
                classId = settings.classId
                parentObjectID = parentObjectId
                parentObjectType = 27
                folderID = parentObjectId
                this.projectID = projectId
                charIdClassIdCombination = null
                revisionNo = -1
                setLovId(null)
                objectId = 0
                loginName = Str_User
                this.token = Token
            }

            val response = repository.getCustomPropertyLOVs(request)
            when (response) {
                is Resource.Success -> {
                    response.value.errorMsg?.let {
                        return@withContext Resource.Failure(false, null, it)
                    }
                    return@withContext Resource.Success(listOf(response.value))

                }
                else -> Resource.Failure(false, null, null)
            }
        }


    /**
     * Collects the changed LOV property and its filled-in siblings, then asks the server for the
     * dependent data of their group. The selected property is sent on both branches. Its lovID is
     * set only when defaultValueInternal is one positive integer: "15" gives 15, while "3,7", "0"
     * or a blank value leave it unset. A single value without commas must parse as an integer,
     * because toInt is applied to it.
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
            val defVal = selectedData.defaultValueInternal
            if(!defVal.isNullOrBlank()) {
                val split = defVal.split(',')

                if (split.size == 1) {
                    val checkValue = defVal.toInt()
                    if(checkValue > 0)
                    lovID = defVal.toInt()
                }
            }
        }

        val subCusProList = arrayListOf<CustomProperty>()

        // Siblings are the other properties in the same non-null group that are custom
        // (isCustomProperty 1), have lovType 1 and hold one positive id; the selected field is
        // skipped by name. For a group with fields A (selected, "5"), B ("8") and C ("2,4"), only
        // B is sent as a sibling, with lovID 8.
        viewingData?.forEach {
            if (it.groupId != null && it.groupId == selectedData.groupId){
                it.propertyList?.forEach { subLovsPro ->
                    if (subLovsPro.isCustomProperty == 1 && subLovsPro.lovType == 1){

                        val defaultSubValues = subLovsPro.defaultValueInternal

                        if (!defaultSubValues.isNullOrBlank()){
                            val split = defaultSubValues.split(',')
                            if (split.size == 1){
                                val checkSubValue = defaultSubValues.toInt()
                                if (checkSubValue > 0){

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

        // dependentCall 1 asks for dependent values, which are posted to
        // lovDependentPropertyiveData. Any other value asks for dependent LOVs, which are posted
        // to dependentPropertyiveData. Both requests get object id 0 and object type 0.
        if (dependentCall == 1){
            manageCustomPropertyDependentValues(geneologyId,projectId,mainCusPro,subCusProList, 0, 0)
        }else{
            manageDependentPropertyLovs(geneologyId, projectId, mainCusPro, subCusProList, 0, 0)
        }


    }

    /**
     * Builds the project request on the calling thread and then launches the call. Any exception
     * thrown by the repository becomes a Failure carrying "No Network", which replaces whatever
     * projectAndWFLiveData held.
     */
    fun callGetProjectGenealogyAndWF(pId : Int){
        val request = ApprovalRequirementListRequest()
        request.setProjectId(pId)
        request.serverId = serverId
        request.token = Token
        request.loginName = Str_User
        viewModelScope.launch {
            try {
                _projectAndWFLiveData.value = repository.getProjectGenealogyAndWF(request)
            }catch (e : Exception){
                _projectAndWFLiveData.value = Resource.Failure(false,null, arrayListOf<String>("No Network"))
            }
        }
    }

    /**
     * Asks whether the given object already has a workflow and stores the answer in
     * hasWFTaskesponse. A repository Failure is passed on as it is, while an exception becomes a
     * No Network failure.
     */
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

    /**
     * The request holds a single folder entry with a single link. The header and the link both
     * carry operation id 4, with process id 1. Only the token is set, so this request goes out
     * without a login name or server id.
     */
    fun documentLinkApiCall(
        folderId: Int, objectId: Int,
    ) {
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


    /**
     * Puts the three lists straight into the request together with the session token and login.
     * The answer, or a No Network failure, goes to assignWfResponse.
     */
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
     * Returns a fresh LiveData for each call and keeps it in no field, so only the caller that
     * receives it can observe the combined life-cycle and revision result. The approval request is
     * built here as well and handed to the same helper.
     */
    fun fetchApiResponses(project: Int, geneologyId: Int, objectType: Int, revisionSeriedId: Int): LiveData<CombinedLcsAndRevisionModel?> {
        val liveData = MutableLiveData<CombinedLcsAndRevisionModel?>()
        val approvalRequest = ApprovalRequirementListRequest().also {
            it.setProjectId(project)
            it.serverId = serverId
            it.token = Token
            it.loginName = Str_User
        }


        val lcsRequest = LifeCycleStatusListRequest()
        lcsRequest.loginName = Str_User
        lcsRequest.setProjectId(project)
        lcsRequest.token = Token
        lcsRequest.serverId = serverId


        val request = RevisionSeriesDetailsListRequest()
        request.loginName = Str_User
        request.token = Token
        request.setObjectType(objectType)
        request.setGenoKey(geneologyId)
        request.setProjectId(project)
        request.setRevisionSeriesId(revisionSeriedId)
        request.serverId = serverId

        // The three requests run concurrently; fetchApiResponses posts one model holding what came back.
        viewModelScope.launch {
            fetchApiResponses(liveData, this@OnlineCreateDocumentViewModel, approvalRequest, lcsRequest, request)
        }

        return liveData
    }

    /**
     * Suspends and returns the dependent values instead of posting them, for callers that need the
     * answer in line. A Success without errorMsg becomes a one-element list; with errorMsg, its
     * toString becomes the single message; a Failure keeps its flags and body. Any other state,
     * such as Loading, fails the cast and, like any thrown exception, returns a Failure marked as
     * a network error carrying the exception message.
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
                this.serverId = this@OnlineCreateDocumentViewModel.serverId
                this.loginName = Str_User
            }

            val apiResponse = repository.getCustomPropertyDependentValues(request)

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
                    (apiResponse as Resource.Failure).let { Resource.Failure(it.isNetworkError, it.errorCode, it.errorBody) }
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
     * Works the same way as fetchCustomPropertyDependentValues, with the same request class and
     * the same mapping rules, but calls the dependent LOV endpoint and returns
     * CustomPropertyLOVResponse.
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
                    (apiResponse as Resource.Failure).let { Resource.Failure(it.isNetworkError, it.errorCode, it.errorBody) }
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
     * These getters hand out the mutable objects themselves, so a caller can post to them as well
     * as observe them.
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

    /**
     * Fetches one configuration entry, the fixed id 662. After the Loading it sets first,
     * controlSettingsResponse is left holding a Success or a Failure.
     */
    fun getControlSettingsApiCall() {
        val requestModel = DataRequest()
        val obj = NucleusObjectProperties()
        obj.PROPERTY = "CONFIG_ID"
        val id = intArrayOf(662)
        obj.PROPERTY_VALUE = id


        requestModel.objectProperties = listOf(obj)
        requestModel.token = this.Token

        viewModelScope.launch {
            _controlSettingsResponse.value = Resource.Loading

            // A Failure keeps its code and flag, but gets the connection message when its body is
            // null; any other state is treated as a failure with that message. Thrown exceptions
            // are mapped by type: HttpException to "API not found.", IOException to the connection
            // message and anything else to a generic message, all with isNetworkError false.
            val resultResponse: Resource<DataResponse> = try {
                val result = repository.controlSettingsRequest(requestModel)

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

    /**
     * Suspends until the template answer arrives and returns the response body. It returns null
     * for a Failure, for any other state and for a thrown exception, so a null result does not
     * tell the caller which of these happened. serverId is sent as -1 here rather than the session
     * value, as in manageDocGeneologyApiCalls.
     */
    suspend fun getEnabledTemplates(projectId : Int,geneologyId: Int): DocumentTemplateResponse? {
        isLoading = true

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

    val genenologyListLiveData: MutableLiveData<Resource<List<GenealogyListResponse>>>
        get() = _genenologyListLiveData

    val docTemplateLiveData: MutableLiveData<Resource<List<DocumentTemplateResponse>>>
        get() = _docTemplateLiveData

    val getObjectCustomPropertyLOVsLiveData: MutableLiveData<Resource<List<CustomPropertyLOVResponse>>>
        get() = _getObjectCustomPropertyLOVsLiveData

    val getsaveDocumentResponseLiveData: MutableLiveData<Resource<List<AddDocumentResponse>>>
        get() = _getsaveDocumentResponseLiveData

    val homeListItemsLiveData:  MutableLiveData<Resource<List<ClassCharDependenciesListModel>>>
        get() = _homeListItemsDependentPropertyLiveData



    /**
     * Loads the distribution list for a workflow team and object type, narrowed by order when
     * orderId is positive, into distributionListResponse. getWFDistributionMatrixApiCall calls
     * this method when the matrix endpoint answers 404.
     */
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
            // Example: teamId 4, objectType 1 and orderId 0 send two criteria, the team id and
            // then AND the object type. orderId 12 adds a third criterion, AND ORDER_ID = 12 with
            // SL_NO 3. Every criterion uses data type 1 and operator 1.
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
            // DISTRIBUTION_PROPERTIES with the value array [0] is a fixed part of this request,
            // and of the matrix request, which reuses the same filters.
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
                        // A Success with a null body is reported as a Failure with a no-data
                        // message, instead of a Success holding null.
                        if (dataResponse == null) {
                            _distributionListResponse.value =
                                Resource.Failure(false, null, arrayListOf("No data available from the server."))
                        } else {
                            _distributionListResponse.value = Resource.Success(dataResponse)
                        }
                    }
                    is Resource.Failure -> {
                        // The message depends on what errorBody holds at run time. An
                        // HttpException whose body text contains "No HTTP resource was found"
                        // gives the endpoint-not-found message, other HTTP errors give their
                        // status message, and an IOException gives the connection message. An
                        // HttpException without a readable body ends in the catch block below.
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
                        // isNetworkError is true only for an IOException body, and errorCode holds
                        // the HTTP status only for an HttpException body; otherwise it stays null.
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
                // Any exception from the repository or from the mapping above lands here with its
                // own message appended. isNetworkError records whether it was an IOException.
                _distributionListResponse.value = Resource.Failure(
                    e is IOException,
                    null,
                    arrayListOf("An unexpected error occurred: ${e.message}")
                )
            }
        }
    }


    /**
     * Loads the resources for one team stage and posts them to distributionResourceListResponse,
     * tagged with teamStageId. orderId is sent as OBJECT_ID. getdistributionMatrixResourcesApiCall
     * uses this method as its 404 fallback.
     */
    fun getDistributionResourceApiCall(teamStageId: Int, teamId: Int, objectType: Int, orderId: Int) {
        val dataRequest = DataRequest()
        val objectProperty = ArrayList<NucleusObjectProperties>()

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
        dataRequest.objectProperties = objectProperty
        dataRequest.setToken(Token)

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
                    // A Failure is passed on unchanged only when it has both a code and a body.
                    // Otherwise the collector gets the connection message with isNetworkError
                    // false.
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
                    // A Loading answer from the repository is published as Loading, so the
                    // collector keeps waiting.
                    _distributionResourceListResponse.value = Resource.Loading
                }
            } catch (e: HttpException) {
                // The three catch blocks turn exceptions into fixed messages by type. The first
                // matching block wins, so an HttpException or IOException never reaches the
                // generic block.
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



    val doNoGenerateLiveData: MutableLiveData<Resource<List<GeneratedNumberResponse>>>
        get() = _doNoGenerateLiveData

    /**
     * Returns the project security settings for the logged-in user, or null on a Failure, any
     * other state or an exception. Str_User is asserted non-null, so with no stored login the
     * assertion throws and the catch turns it into null.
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

    /**
     * Public names for the private LiveData declared above. Each refers to the same object, not a
     * copy or a read-only wrapper, so observers and writers share one instance.
     */
    val uiDetailsLiveData: MutableLiveData<Resource<List<DataResponse>>> = _uiDetailsLiveData
    val smartFolderPropertyiveData: MutableLiveData<Resource<List<NucleusGetPersonalFolderStructureResponse>>> = _smartFolderPropertyiveData
    val lovDependentPropertyiveData: MutableLiveData<Resource<List<ClassCharDependenciesValuesResponse>>> = _lovDependentPropertyiveData
    val sheetSizeLiveData: MutableLiveData<Resource<List<SheetSizeList>>> = _sheetSizeLiveData
    val systemListLiveData: MutableLiveData<Resource<List<SystemListResponse>>> = _systemListLiveData
    val originResponseLiveData: MutableLiveData<Resource<List<OriginTypeResponse>>> = _originResponseLiveData
    val originNamesResponseLiveData: MutableLiveData<Resource<List<GetMasterDataResponse>>> = _originNamesResponseLiveData
    val revisionDetailsResponseLiveData: MutableLiveData<Resource<List<RevisionSeriesDetailsList>>> = _revisionDetailsResponseLiveData
    val lcsDetailsResponseLiveData: MutableLiveData<Resource<List<LifeCycleStatusListResponse>>> = _lcsDetailsResponseLiveData
    val viewchangeLiveData : MutableLiveData<Resource<List<DataResponse>>> = _viewchangeLiveData
    val numberTemplateiveData: MutableLiveData<Resource<List<DocumentNumberingTemplateResponse>>> = _numberTemplateiveData
    val numberTemplateMappingValueLiveData: MutableLiveData<Resource<List<DocumentNumberGenerationFieldsResponse>>> = _numberTemplateMappingValueLiveData
    val numberBlockValueLiveData: MutableLiveData<Resource<List<NumberingBlocksResponse>>> = _numberBlockValueLiveData
    val rvrseMappingValueLiveData: MutableLiveData<Resource<List<GetNumberingBlockValueResponse>>> = _rvrseMappingValueLiveData
    val projectAndWFLiveData: MutableLiveData<Resource<GenoProjectGenealogyAndWFResponse>> = _projectAndWFLiveData



    /**
     * Requests master data from master 90, filtered by ORIGIN = originId and sorted by
     * ORIGIN_CODE, into masterListResponse. manageOriginNameRequestApiCalls asks the same master
     * with a criteria string instead of a filter list, and posts to a LiveData.
     */
    fun getMasterList(originId: Int) {
        val masterRequest= DataRequest()
        val objecListValue: MutableList<NucleusObjectProperties> = ArrayList()

        val filterCriteria= ArrayList<FilterCriteria>()
        val projectCodeFilter= FilterCriteria()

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


        masterRequest.setToken(Token)


        viewModelScope.launch {
            try {
                val response = repository.masterList(masterRequest)
                when (response) {
                    is Resource.Success -> {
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
                        // Uses the same error-to-message mapping as getDistributionListApiCall. A
                        // Loading answer matches no branch and leaves masterListResponse
                        // unchanged.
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
                        _masterListResponse.value = Resource.Failure(
                            isNetworkError = response.errorBody is IOException,
                            errorCode = (response.errorBody as? HttpException)?.code(),
                            errorBody = arrayListOf(error)
                        )
                    }
                }
            } catch (e: Exception) {
                _masterListResponse.value = Resource.Failure(
                    isNetworkError = e is IOException,
                    errorCode = null,
                    errorBody = arrayListOf("An unexpected error occurred: ${e.message}")
                )
            }
        }
    }



    /**
     * Asks for the stage resources of a workflow team for the listed objects, narrowed by project,
     * area code and system code. The repository answer is stored as it comes in
     * resourcesApiResponseFlow.
     */
    fun getResourseApiCall(workflowIDSendForAssign: Int,
                           objectType:Int,
                           objectIds: List<Int>,
                           projectId: Int,
                           areaCode: Int,
                           systemCode: Int){

        val getResourceRequest = WorkflowResourceRequest()
        getResourceRequest.setIncludeStageWithoutResource(false)
        getResourceRequest.setObjectType(objectType)
        getResourceRequest.setObjectIds(objectIds)
        getResourceRequest.setWorkflowTeamId(workflowIDSendForAssign)
        getResourceRequest.setProjectId(projectId)
        getResourceRequest.setAreaCodeId(areaCode)
        getResourceRequest.setSystemCodeId(systemCode)
        getResourceRequest.setToken(Token)
        getResourceRequest.setLoginName( Str_User)
        getResourceRequest.setServerId(serverId)

        viewModelScope.launch {
            try{
                val response = repository.getresourcesRequest(getResourceRequest)
                // A Loading answer from the repository is stored too, which puts the flow back
                // into Loading.
                _resourcesApiResponseFlow.value = response
            }catch (ex:Exception){
                _resourcesApiResponseFlow.value = Resource.Failure(false,null, arrayListOf("No Network"))
            }

        }

    }

    val wrenchBlockValueLiveData: MutableLiveData<Resource<List<GetWrenchValuesResponse>>>
        get() = _wrenchBlockValueLiveData

    /*        CALLING WF_DISTRIBUTION MATRIX  API    */

    fun getWFDistributionMatrixApiCall(teamId: Int, objectType: Int, orderId: Int) {
        // Uses the same filters and the same DISTRIBUTION_PROPERTIES as
        // getDistributionListApiCall, sent to the distribution-matrix endpoint. Results go to the
        // same distributionListResponse.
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
            CONDITION_START1 = "AND"
            SL_NO = 2
            PROPERTY = "TH.TEMPLATE_OBJECT_TYPE"
            PROPERTY_VALUE = objectType
            DATA_TYPE = 1
            OPERATOR = 1
        }
        filterCriteriaList.add(filter2)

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
                        // A 404 status repeats the request through getDistributionListApiCall with
                        // the same three arguments. That method launches its own coroutine and
                        // writes the same LiveData, so the observer still receives one result.
                        if (response.errorCode == 404) {
                            getDistributionListApiCall(teamId, objectType, orderId)
                        } else {
                           // Other failures use the same message mapping as
                           // getDistributionListApiCall.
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
        // context, and sees Loading first, then the result.
        return flow {
            // The block runs on every collection, so each collector triggers its own request, and
            // nothing is sent until collect is called.
            getWFTeamStageProperties(stageId, teamID, this@OnlineCreateDocumentViewModel)
        }.flowOn(Dispatchers.IO)
    }


    /*        CALLING DISTRIBUTION MATRIX  API    */

    fun getdistributionMatrixResourcesApiCall(stageId: Int,teamId: Int, objectType: Int, orderId: Int) {
        // Asks for the resources of one stage from the distribution-matrix endpoint, and tags a
        // Success with stageId. teamId is used only when a 404 sends the request again through
        // getDistributionResourceApiCall.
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
        request.token = Token


        viewModelScope.launch {
            try {
                when (val response = repository.distributionMatrixResources(request))
                {
                    is Resource.Success -> {
                        val distributionResponse = response.value
                        _distributionResourceListResponse.value =
                            Resource.Success(DistributionResourceResult(stageId, distributionResponse))
                    }
                    is Resource.Failure -> {
                        // A 404 falls back to getDistributionResourceApiCall with the same four
                        // arguments, and that method posts to the same flow. Other Failures keep
                        // their code and body only when both are present.
                        if (response.errorCode == 404) {
                            getDistributionResourceApiCall(stageId,teamId,objectType,orderId)
                        } else {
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
        // Both posts the result and returns it, so a caller can use the value directly or rely on
        // an observer of customPropertyLovsLiveData.
        val resource: Resource<List<CustomPropertyLOVResponse>>

        // A null selection fails at once, with no message and no request. The post still happens,
        // so observers are not left waiting.
        if (selectedData == null) {
            // Return a failure Resource when input is null.
            resource = Resource.Failure(false, null, null)
            // Post the resource to the LiveData
            _customPropertyLovsLiveData.postValue(resource)
            // Return the created Resource directly after posting
            return resource
        }

        // classId and propertyId are converted with toInt before they reach the request.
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


    /**
     * Takes the first document id of the first creation response, or 0 when any list or field on
     * that path is null. Process, routing and run ids are sent as 0 for that single object.
     */
    fun initiatePrevalidateApiCall(callingType: Int, newDocInfo: List<AddDocumentResponse>?,
                                   context: OnlineDocumentCreation)
    {
        val prevalidate = CommonService()
        val preRequest = ObjectInfoRequest()
        val nodeList = ArrayList<SelectedObjects>()
        val properties1 = SelectedObjects().apply {
            objectId = newDocInfo?.get(0)?.addDocumentInfo?.get(0)?.documentId ?: 0
            routingId = 0
            routingSubId = 0
            runId  = 0
        }
        nodeList.add(properties1)
        preRequest.apply {
            setObjectType(0)
            objectIds = nodeList
            // Login and Token are read from the preferences at call time here, not from the
            // Str_User and Token fields. The preferences object is asserted non-null.
            loginName = sharedpreferences!!.getString("Login", null)
            token = sharedpreferences!!.getString("Token", null)

        }
        // callingType 0 prevalidates a Send operation through prevalidateWorkflowApiCall, and the
        // answer appears in prevalidateSendResponse. Any other value hands the request to a new
        // CommonService together with the activity instead.
        if (callingType == 0) {
            prevalidateWorkflowApiCall(preRequest, 0, EnumeratorValues.Operations.Send.operations)
        } else {
            prevalidate.startWorkflow(context, preRequest, 0)

        }

    }

    /**
     * Writes each returned value into the screen's fields of the same name, then redraws them. An
     * lovID of -1 means no list id applies, so the selected value id is stored instead.
     */
    suspend fun updateResponseList(responseList: ArrayList<CustomProperty>, activity: OnlineDocumentCreation) {
        // Fields are matched by name ignoring case, so one returned value updates every field with
        // that name in any group. Example: charName "Grade", charValue "B", lovID -1 and
        // selectedValuesId 7 set displayValue to B and defaultValueInternal to "7"; with lovID 3
        // it would be "3", and a null lovID gives an empty string.
        for (response in responseList) {
            activity.viewingData?.forEach { group ->
                group.propertyList?.filter { it.fieldName.equals(response.charName, true) }?.forEach { property ->
                    property.displayValue = response.charValue
                    property.defaultValueInternal =
                        if (response.lovID == -1) response.selectedValuesId?.toString() ?: "" else response.lovID?.toString() ?: ""
                    property.selectedValueId = response.selectedValuesId
                }
            }
        }
        // Dismissing the dialog and refreshing the adapter touch views, so this function must be
        // called on the main thread; it switches no dispatcher itself.
        activity.progress?.dismiss()
        activity.titleAdapter.notifyDataSetChanged()
    }


    /**
     * Links the listed documents to the parent object given by taskId, parentObjectType and
     * taskRevisionNumber, and stores the answer, or a No Network failure, in linkDocToTaskesponse.
     */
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
        // destination picks the relation type, ignoring case: "Link" or "Refer". Any other text,
        // or null, leaves the relation type unset, because the nullable equals returns false for
        // null.
        if (destination.equals("Link", ignoreCase = true)) {
            request.objectRelationType = EnumeratorValues.RelationType.Link.relationType
        }
        if (destination.equals("Refer", ignoreCase = true)) {
            request.objectRelationType = EnumeratorValues.RelationType.Refer.relationType
        }

        val mLinkDocumentList: ArrayList<LinkDocumentToObjectDetails?> =
            ArrayList<LinkDocumentToObjectDetails?>()
        val size = smartFolderDocDetailsList.size
        for(i in 0..<size){
            // For "Correspondence Add", each entry carries only the document id. For other sources
            // it also carries fileId when one is given and the genealogy key, and a "Refer"
            // destination sets version and internal revision to -1.
            if (strFrom.equals("Correspondence Add", ignoreCase = true)) {
                val mLinkDocument = LinkDocumentToObjectDetails()
                mLinkDocument.documentId = smartFolderDocDetailsList[i].docId

                mLinkDocumentList.add(mLinkDocument)
            } else {
                val mLinkDocument = LinkDocumentToObjectDetails()
                mLinkDocument.documentId = smartFolderDocDetailsList.get(i).docId
                if (fileId != null) {
                    mLinkDocument.fileId = fileId
                }
                if (destination.equals("Refer", ignoreCase = true)) {
                    mLinkDocument.versionNumber = -1
                    mLinkDocument.internalRevisionNumber = -1
                }

                mLinkDocument.genoKey = geneologyId

                mLinkDocumentList.add(mLinkDocument)
            }
        }
        // Association type 13 is set only for the two sources named here; any other source leaves
        // it unset.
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

    /**
     * Loads the approval requirements for a project. The async block is awaited at once, so the
     * request runs in sequence inside this launch. On success the body goes out as a one-element
     * list. An errorMsg is passed as the failure body as it is, and a repository Failure is
     * reduced to a message-less Failure.
     */
    fun manageApproveRequestApiCalls(intProjectId: Int) = viewModelScope.launch {
        commonService = CommonService()
        val request = ApprovalRequirementListRequest()

        request.setProjectId(intProjectId)
        request.token = Token
        request.serverId = serverId
        request.loginName = Str_User
        // Run the request in a child coroutine
        val download = async {
            fetchApprovalRequirementList(request)
        }


        val response = download.await()


        // Collect the result and post it to the LiveData
        val listHome: MutableList<ApprovalRequirementListResponse> =
            mutableListOf<ApprovalRequirementListResponse>()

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

    /**
     * Loads the area list for an order, with the same Success, errorMsg and Failure handling as
     * manageApproveRequestApiCalls, and posts it to the area LiveData.
     */
    fun manageAreaCodeApiCalls(intOrderId: Int) = viewModelScope.launch {
        commonService = CommonService()
        val request = AreaListRequest()

        request.setOrderId(intOrderId)
        request.token = Token
        request.loginName = Str_User
        request.serverId = serverId

        // Run the request in a child coroutine
        val download = async {
            fetchAreaList(request)
        }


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

    /**
     * Loads the dependent characteristics for a genealogy key and posts them to
     * homeListItemsLiveData. serverId is sent as -1 rather than the session value.
     * manageDependentCharacterCall builds the same request but reports through the genealogy
     * shared flow.
     */
    fun manageCustomPropertyDependentCharacterCall(iGenoKey: Int) = viewModelScope.launch {
        commonService = CommonService()
        val request = GetDocGenealogyPropertiesRequest()

        request.genoKey = iGenoKey
        request.serverId = -1
        request.loginName = Str_User
        request.token = Token
        // Run the request in a child coroutine
        val download = async {
            fetchCustomPropertyDependentCharacters(request)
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

    /**
     * Loads the dependent values of a changed custom property and posts them to
     * lovDependentPropertyiveData, where fetchCustomPropertyDependentValues returns them instead.
     */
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
        // mCorrespondenceOrDocument goes into objectId and mObjectID into objectType, in that
        // order. callDependentLovApi passes 0 for both.
        request.objectId = mCorrespondenceOrDocument

        request.objectType = mObjectID

        request.token = Token
        request.serverId = serverId
        request.loginName = Str_User

        // Run the request in a child coroutine
        val download = async {
            fetchCustomPropertyDependentValues(request)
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

    //endregion

    //region UI Details API call
    fun manageDefaultUIApiCalls(objectId: Int, objectType: Int, orderId: Int, uiId: Int, genoKey: Int) = viewModelScope.launch {
        // Requests UI details for an object. Example: objectId 5, objectType 1, orderId 0, uiId -1
        // and genoKey 8 send OBJECT_ID 5, OBJECT_TYPE 1, SYSTEM_UI_ID 1 and GENO_KEY 8. orderId 3
        // would add ORDER_ID, uiId 2 would add UI_ID, and objectType 10 would drop GENO_KEY.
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
                    PROPERTY_VALUE = 1
                }
        )
        if (orderId != 0) {
            objectProperties.add(
                NucleusObjectProperties()
                    .apply {
                        PROPERTY = "ORDER_ID"
                        PROPERTY_VALUE = orderId
                    })
        }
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
        request.token = Token
        request.loginName = Str_User
        request.serverId = serverId

        val deferred = async {
            fetchDefaultUIDetails(request)
        }
        val response = deferred.await()
        val dataResponses = ArrayList<DataResponse>()
        when (response) {
            is Resource.Success -> {
                // A clean answer is posted as a one-element list. An errorMsg gives a Failure
                // carrying it, and a repository Failure gives a Failure without a message.
                if (response.value.errorMsg == null) {
                    dataResponses.add(response.value)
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
                _uiDetailsLiveData.postValue(Resource.Failure(false, null, null))
            }
        }
    }
    //endregion

    //region Deleted numbers API call
    fun manageDeletedNumbersApiCalls(templateId: Int, numberingBlockDetailsList: List<NumberingBlockDetails>, isComplete: Boolean) = viewModelScope.launch {
        // Looks up deleted numbers for a template and its numbering block details. isComplete is
        // sent as checkDeletedNumberExists.
        commonService = CommonService()
        val request = GetDeletedNumbersRequest()
        request.templateId = templateId
        request.numberingBlockDetails = numberingBlockDetailsList
        request.checkDeletedNumberExists = isComplete
        request.loginName = Str_User
        request.token = Token
        request.serverId = serverId

        val deferred = async {
            fetchDeletedNumbers(request)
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
            // Loading goes out first, before the request is even built, so an active collector can
            // show progress for this key.
            _genealogyResultFlow.emit(Resource.Loading)

            val request = GetDocGenealogyPropertiesRequest()
            request.genoKey = geoKey
            request.serverId = -1
            request.loginName = Str_User
            request.token = Token

            // Only the repository call moves to the IO dispatcher; the emits before and after it
            // stay in the viewModelScope context.
            val resource = withContext(Dispatchers.IO) {
                fetchDependentCharacterStatusHistory(request)
            }
            when (resource) {
                is Resource.Success -> {
                    val statusResponse = resource.value
                    // The Success pairs geoKey with the answer, so a collector handling several
                    // keys can tell which key it belongs to. An errorMsg becomes its toString as
                    // the only message.
                    if(statusResponse.errorMsg == null) {
                        val genealogyDependencyResult =
                            GenealogyDependencyResult(geoKey, statusResponse)
                        _genealogyResultFlow.emit(Resource.Success(genealogyDependencyResult))
                    } else {
                        val errorMsgList = listOf(statusResponse.errorMsg.toString())
                        _genealogyResultFlow.emit(Resource.Failure(false, null, errorMsgList))
                    }
                }
                is Resource.Failure -> {
                    // Unlike the LiveData loaders, a repository Failure here keeps its network
                    // flag, code and body.
                    _genealogyResultFlow.emit(Resource.Failure(resource.isNetworkError, resource.errorCode, resource.errorBody))
                }
            }
        }

    //endregion

    //region Dependent property values method
    fun manageDependentPropertyLovs(genoKey: Int, projectId: Int, selectedCustomProperty: CustomProperty,
                                    customPropertyValuesUI: List<CustomProperty>, objectId: Int, objectType: Int) = viewModelScope.launch {
        // Loads the dependent LOV values of a changed custom property and posts them to
        // dependentPropertyiveData; the suspend fetchDependentPropertyLovs returns the same kind
        // of answer instead.
        commonService = CommonService()
        val request = ClassCharDependenciesValuesRequest()
        request.genoKey = genoKey
        request.projectId = projectId
        request.selectedCustomProperty = selectedCustomProperty
        request.customPropertyValuesInUI = customPropertyValuesUI
        request.objectId = objectId
        request.objectType = objectType
        request.token = Token
        request.serverId = serverId
        request.loginName = Str_User

        val deferred = async {
            fetchDependentPropertyLovs(request)
        }
        val resource = deferred.await()
        val customPropertyLOVResponses = ArrayList<CustomPropertyLOVResponse>()
        when (resource) {
            is Resource.Success -> {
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



    fun manageDocGeneologyApiCalls(docGeNealogyId: Int, documentProjectId: Int) = viewModelScope.launch{

        // Builds the same template request as getEnabledTemplates, called from AddDocument with
        // serverId -1. The answer is posted to docTemplateLiveData as a one-element list or as a
        // Failure.
        commonService = CommonService()

        val objectRequest = DocumentTemplateRequest()

        objectRequest.setGeneologyID(docGeNealogyId)
        objectRequest.setProjectId(documentProjectId)
        objectRequest.setCalledFrom("AddDocument")
        objectRequest.setServerId(-1)
        objectRequest.setLoginName(Str_User)
        objectRequest.setToken(Token)


        val docGeneologyResult = async { manageDocGeneologyApiCalls(objectRequest) }.await()

        val list = ArrayList<DocumentTemplateResponse>()

        when (docGeneologyResult) {
            is Resource.Success -> {
                if (docGeneologyResult.value.errorMsg == null) {
                    list.add(docGeneologyResult.value)
                    _docTemplateLiveData.postValue(Resource.Success(list))
                } else {
                        _docTemplateLiveData.postValue(Resource.Failure(false, null, docGeneologyResult.value.errorMsg))
                }
            }
            is Resource.Failure -> {
                _docTemplateLiveData.postValue(Resource.Failure(false, null, null))
            }
        }
    }

    /**
     * Loads the document-number field mapping. documentGeName is sent as the genealogy id,
     * systemPkey as the parent object id and documentNumberCreationId as the parent object type.
     */
    fun manageDocumentNumberGenerationMappingValuesApiCalls(documentProjectId: Int, documentGeName: Int, systemPkey: Int, documentNumberCreationId: Int) = viewModelScope.launch{

        commonService = CommonService()

        val objectRequest = DocumentNumberGenerationFieldsRequest()

        objectRequest.setGenoealogyId(documentGeName)
        objectRequest.setParentObjectId(systemPkey)
        objectRequest.setProjectId(documentProjectId)
        objectRequest.setParentObjectType(documentNumberCreationId)
        objectRequest.setLoginName(Str_User)
        objectRequest.setServerId(serverId)
        objectRequest.setToken(Token)


        val docNumberGenerationMappingValueResult = async { manageDocumentNumberGenerationMappingValuesApiCalls(objectRequest) }.await()

        val list = ArrayList<DocumentNumberGenerationFieldsResponse>()

        when (docNumberGenerationMappingValueResult) {
            is Resource.Success -> {
                if (docNumberGenerationMappingValueResult.value.errorMsg == null) {
                    list.add(docNumberGenerationMappingValueResult.value)
                    _numberTemplateMappingValueLiveData.postValue(Resource.Success(list))
                } else {
                    _numberTemplateMappingValueLiveData.postValue(Resource.Failure(false, null, docNumberGenerationMappingValueResult.value.errorMsg))
                }
            }
            is Resource.Failure -> {
                _numberTemplateMappingValueLiveData.postValue(Resource.Failure(false, null, null))
            }
        }
    }


    /**
     * Loads numbering templates for a genealogy and a project with document creation type 1. The
     * type argument is sent as the template type string.
     */
    fun manageDocumentNumberingTemplateApiCalls(documentProjectId: Int, documentGeName: Int, type: String) = viewModelScope.launch{

        commonService = CommonService()

        val objectRequest = DocumentNumberingTemplateRequest()

        objectRequest.setDocumentCreationType(1)
        objectRequest.setGenealogyId(documentGeName)
        objectRequest.setProjectId(documentProjectId)
        objectRequest.setTemplateType(type)
        objectRequest.setLoginName(Str_User)
        objectRequest.setToken(Token)
        objectRequest.setServerId(serverId)


        val numberTemplateResult = async { manageDocumentNumberingTemplateApiCalls(objectRequest) }.await()

        val list = ArrayList<DocumentNumberingTemplateResponse>()

        when (numberTemplateResult) {
            is Resource.Success -> {
                if (numberTemplateResult.value.errorMsg == null) {
                    list.add(numberTemplateResult.value)
                    _numberTemplateiveData.postValue(Resource.Success(list))
                } else {
                    _numberTemplateiveData.postValue(Resource.Failure(false, null, numberTemplateResult.value.errorMsg))
                }
            }
            is Resource.Failure -> {
                _numberTemplateiveData.postValue(Resource.Failure(false, null, null))
            }
        }
    }


    /**
     * Loads the life-cycle statuses of a project and posts them to lcsDetailsResponseLiveData.
     * fetchApiResponses makes the same request but keeps its answer on a LiveData of its own.
     */
    fun manageLcsRequestApiCalls(LcsProjectid: Int) = viewModelScope.launch{

        commonService = CommonService()

        val objectRequest = LifeCycleStatusListRequest()

        objectRequest.setLoginName(Str_User)
        objectRequest.setProjectId(LcsProjectid)
        objectRequest.setToken(Token)
        objectRequest.setServerId(serverId)


        val lcsResult = async { manageLcsRequestApiCalls(objectRequest) }.await()

        val list = ArrayList<LifeCycleStatusListResponse>()

        when (lcsResult) {
            is Resource.Success -> {
                if (lcsResult.value.errorMsg == null) {
                    list.add(lcsResult.value)
                    _lcsDetailsResponseLiveData.postValue(Resource.Success(list))
                } else {
                    _lcsDetailsResponseLiveData.postValue(Resource.Failure(false, null, lcsResult.value.errorMsg))
                }
            }
            is Resource.Failure -> {
                _lcsDetailsResponseLiveData.postValue(Resource.Failure(false, null, null))
            }
        }
    }


    /**
     * Loads the numbering blocks of one template and posts them to numberBlockValueLiveData.
     */
    fun manageLoadNumberingBlocksApiCalls(templateId: Int) = viewModelScope.launch{

        commonService = CommonService()

        val objectRequest = NumberingBlockRequest()

        objectRequest.setTemplateId(templateId)
        objectRequest.setToken(Token)
        objectRequest.setServerId(serverId)
        objectRequest.setLoginName(Str_User)

        val numberingBlocksResult = async { manageLoadNumberingBlocksApiCalls(objectRequest) }.await()

        val list = ArrayList<NumberingBlocksResponse>()

        when (numberingBlocksResult) {
            is Resource.Success -> {
                if (numberingBlocksResult.value.errorMsg == null) {
                    list.add(numberingBlocksResult.value)
                    _numberBlockValueLiveData.postValue(Resource.Success(list))
                } else {
                    _numberBlockValueLiveData.postValue(Resource.Failure(false, null, numberingBlocksResult.value.errorMsg))
                }
            }
            is Resource.Failure -> {
                _numberBlockValueLiveData.postValue(Resource.Failure(false, null, null))
            }
        }
    }



    /**
     * Loads origin names from master 90 for one origin. The criteria string is built inline, so
     * fileType 3 gives "ORIGIN =3". Success is decided by the errorDetails of the first process
     * detail, not by an errorMsg field.
     */
    fun manageOriginNameRequestApiCalls(fileType: Int): Job {
        return viewModelScope.launch {
            commonService = CommonService()
            val request = GetMasterDataRequest()
            request.masterId = 90
            request.criteria = "ORIGIN =${fileType}"
            request.token = Token
                val originNameResponse = async {
                    manageOriginNameRequestApiCalls(request) }
            when (val originNames = originNameResponse.await()) {
                is Resource.Success -> {
                    val originList =
                        originNames.value
                    // Only the first process detail is read, and it is cast to ProcessDetail. When
                    // its errorDetails is not empty, only the first error message is reported.
                    val procedDetail                                             =   originList.processDetails[0] as  ProcessDetail
                    if(procedDetail.errorDetails.isEmpty()){
                        if (procedDetail.errorDetails.size == 0) {
                            val originNameList : MutableList<GetMasterDataResponse> = ArrayList()
                            originNameList.add(originNames.value)
                            _originNamesResponseLiveData.postValue(Resource.Success(originNameList))
                        } else{
                            val originNameFailureList : MutableList<String> = ArrayList()
                            if(procedDetail.errorDetails !=null) {
                                originNameFailureList.add((procedDetail.errorDetails[0] as NucleusErrorDetail).errorMsg)
                            }
                            _originNamesResponseLiveData.postValue(
                                Resource.Failure(false  ,null ,originNameFailureList))
                        }

                    }else{
                        // Report only the first error the server returned
                        val originNameFailureList : MutableList<String> = ArrayList()
                        if(procedDetail.errorDetails !=null) {
                            originNameFailureList.add((procedDetail.errorDetails[0] as NucleusErrorDetail).errorMsg)
                        }
                        _originNamesResponseLiveData.postValue(Resource.Failure(false  ,null ,originNameFailureList))
                    }
                }
                is Resource.Failure -> {
                    _originNamesResponseLiveData.postValue(Resource.Failure(false  ,null ,null))
                }
            }
        }
    }


    /**
     * Loads origin types with a bare BaseRequest carrying token, server id and login, and posts
     * them to originResponseLiveData.
     */
    fun manageOriginRequestApiCalls(): Job {
        return viewModelScope.launch {
            commonService = CommonService()
            val request = BaseRequest()
            request.token=Token
            request.serverId=serverId
            request.loginName=Str_User
            val originResponse = async { manageOriginRequestApiCalls(
                request) }
            when (val origin = originResponse.await()) {
                is Resource.Success -> {
                    if(origin.value.errorMsg == null){
                        val originList : MutableList<OriginTypeResponse> = ArrayList()
                        originList.add(origin.value)
                         _originResponseLiveData.postValue(Resource.Success(originList))
                    }else{
                        _originResponseLiveData.postValue(Resource.Failure(false  ,null ,origin.value.errorMsg))
                    }
                }
                is Resource.Failure -> {
                     _originResponseLiveData.postValue(Resource.Failure(false  ,null ,null))
                }
            }
        }
    }

    /**
     * Loads the revision series details for one object type, genealogy and series in a project,
     * and posts them to revisionDetailsResponseLiveData.
     */
    fun manageRevNoRequestApiCalls( projectId:Int,
        genokey:Int,
        objectType:Int,
        revisionSeriesId:Int)
    : Job {
        return viewModelScope.launch {
            commonService = CommonService()
            val request = RevisionSeriesDetailsListRequest()
            request.loginName=Str_User
            request.token=Token
            request.setObjectType(objectType)
            request.setGenoKey(genokey)
            request.setProjectId(projectId)
            request.setRevisionSeriesId(revisionSeriesId)
            request.serverId=serverId

            val revisionDetailsResponse = async { manageRevNoRequestApiCalls(
                request) }
            when (val revisionDetails = revisionDetailsResponse.await()) {
                is Resource.Success -> {
                    if(revisionDetails.value.errorMsg == null){
                        val revDetailsList : MutableList<RevisionSeriesDetailsList> = ArrayList()
                        revDetailsList.add(revisionDetails.value)
                        _revisionDetailsResponseLiveData.postValue(Resource.Success(revDetailsList))
                    }else{
                        _revisionDetailsResponseLiveData.postValue(Resource.Failure(false  ,null ,revisionDetails.value.errorMsg))
                    }
                }
                is Resource.Failure -> {

                    _revisionDetailsResponseLiveData.postValue((Resource.Failure(false  ,null ,null)))
                }
            }
        }
    }

    fun manageSheetSizeApiCalls(): Job {
        return viewModelScope.launch {
            commonService = CommonService()
            // The sheet size call takes no request, so no session field is sent from here.
            val sheetSizeResponse = async { sheetSizeApiCall() }
            when (val sheetDetails = sheetSizeResponse.await()) {
                is Resource.Success -> {
                    if (sheetDetails.value.errorMsg == null) {
                        val sheetList: MutableList<SheetSizeList> = ArrayList()
                        sheetList.add(sheetDetails.value)
                        _sheetSizeLiveData.postValue(Resource.Success(sheetList))
                    } else {
                        _sheetSizeLiveData.postValue(
                            Resource.Failure(
                                false,
                                null,
                                sheetDetails.value.errorMsg
                            )
                        )
                    }
                }
                is Resource.Failure -> {
                    _sheetSizeLiveData.postValue(Resource.Failure(false, null, null))
                }
            }
        }
    }


    /**
     * Loads the properties of a personal folder. The request holds FOLDER_ID,
     * PERSONAL_FOLDER_PROPERTIES with the array [4] and FETCH_MODE, plus the token only. The
     * answer is judged by its first process detail: with no error details a one-element list is
     * posted, otherwise the first error message becomes the failure body.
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
            token = this@OnlineCreateDocumentViewModel.Token


        }

        val setResponseValueBySvc = async {
            smartFolderPropertyLovsApiCall(inputParams)
        }

        when (val setResponseValue = setResponseValueBySvc.await()) {
            is Resource.Success -> {

                val list: ArrayList<NucleusGetPersonalFolderStructureResponse> =
                    ArrayList<NucleusGetPersonalFolderStructureResponse>()
                if (setResponseValue.value.processDetails[0].errorDetails.isEmpty()) {

                    if (setResponseValue.value.processDetails[0].errorDetails.size == 0) {
                        list.add(setResponseValue.value)
                        _smartFolderPropertyiveData.postValue(Resource.Success(list))
                    } else {
                        val errorDetails: ArrayList<String> = ArrayList<String>()
                        if(setResponseValue.value.processDetails[0].errorDetails != null) {
                            errorDetails.add(setResponseValue.value.processDetails[0].errorDetails[0].errorMsg)
                        }
                        _smartFolderPropertyiveData.postValue(
                            Resource.Failure(false, null, errorDetails)
                        )

                    }

                } else {

                    val errorDetails: ArrayList<String> = ArrayList<String>()
                    if(setResponseValue.value.processDetails[0].errorDetails != null) {
                        errorDetails.add(setResponseValue.value.processDetails[0].errorDetails[0].errorMsg)
                    }
                    _smartFolderPropertyiveData.postValue(Resource.Failure(false, null, errorDetails))

                }

            }
            is Resource.Loading -> {
            }
            is Resource.Failure -> {
                _smartFolderPropertyiveData.postValue(Resource.Failure(false, null, null))
            }
        }


    }


    /**
     * Loads the system codes of a project and posts a one-element list, or a Failure carrying
     * errorMsg or no message.
     */
    fun manageSystemCodeApiCalls(projectId: Int) = viewModelScope.launch {
        commonService = CommonService()

        val inputParams = SystemListRequest().apply {
            this.projectId = projectId
            this.token = this@OnlineCreateDocumentViewModel.Token
            this.loginName=Str_User
            this.serverId =this@OnlineCreateDocumentViewModel.serverId
        }



        val setResponseValueBySvc = async {
            systemCodeApiCall(inputParams)
        }

        when (val setResponseValue = setResponseValueBySvc.await()) {
            is Resource.Success -> {
                val list: ArrayList<SystemListResponse> = ArrayList()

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
                _systemListLiveData.postValue(Resource.Failure(false, null, null))
            }
        }


    }

    /**
     * Loads the view for one object. The object type is fixed at 10 and SYSTEM_UI_ID at 1, so only
     * objectId varies between calls.
     */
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

            val objectId = NucleusObjectProperties().apply {
                PROPERTY ="OBJECT_ID"
                PROPERTY_VALUE = objectId
            }
            nucleusObjectProperties.add(objectId)
            objectProperties = nucleusObjectProperties
            token = this@OnlineCreateDocumentViewModel.Token

            loginName=Str_User
            this.serverId =this@OnlineCreateDocumentViewModel.serverId
        }



        val setResponseValueBySvc = async {
            viewCollectionApiCall(inputParams)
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

    /**
     * Requests values for one block of a template from the wrench endpoint, together with the full
     * block list, using processId 1.
     */
    fun manageWrenchBlockApiCalls(allBlockedCollection: List<BlockDetails>, blockCode: Int, templateId: Int) = viewModelScope.launch {
        commonService = CommonService()


        // Unlike the other requests, this one carries no loginName or serverId, so Str_User need
        // not be set for it.
        val inputParams = GetWrenchValuesRequest().apply {
            blockDetails = allBlockedCollection
            processId = 1
            blockId = blockCode
            this.templateId = templateId
            token = this@OnlineCreateDocumentViewModel.Token
        }



        val setResponseValueBySvc = async {
            wrenchBlockApiCall(inputParams)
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

    /**
     * Loads the genealogy list for an object type and posts it to genenologyListLiveData. Only
     * parentDefaultGenoKey and objectType vary per call; every other field is fixed or taken from
     * the session.
     */
    fun managegeGeneologyRequestApiCalls(parentDefaultGenoKey: Int,
                                        objectType: Int
    ): Job {
        return viewModelScope.launch {
            commonService = CommonService()
            val genealogyListRequest =GenealogyListRequest()
            genealogyListRequest.parentGenoKey=0
            genealogyListRequest.objectType=objectType
            genealogyListRequest.isCorrespondenceGenealogy=-1
            genealogyListRequest.genealogyFilterCriteria = EnumeratorValues.GenealogyFilterCriteria.DisplayGenealogiesHavingAddPermission.genealogyFilterCriteria
            genealogyListRequest.correspondenceSource=0
            genealogyListRequest.parentDefaultGenoKey=parentDefaultGenoKey
            genealogyListRequest.loadFirstlevelOnly=true
            genealogyListRequest.serverId =serverId
            genealogyListRequest.token =Token
            genealogyListRequest.loginName =Str_User
            val request = async {
                geneologyRequestApiCall(genealogyListRequest)
            }
            val genealogyListResponse = request.await()
            val getGenealogyListResponse = mutableListOf<GenealogyListResponse>()
            if(genealogyListResponse is Resource.Success){
                if (genealogyListResponse.value.errorMsg == null) {
                    getGenealogyListResponse.add(genealogyListResponse.value)
                    _genenologyListLiveData.postValue(Resource.Success(getGenealogyListResponse))
                } else {
                    _genenologyListLiveData.postValue(Resource.Failure(isNetworkError = false, errorCode = null, errorBody = genealogyListResponse.value.errorMsg))
                }
            }else if (genealogyListResponse is Resource.Failure) {
                _genenologyListLiveData.postValue(Resource.Failure(isNetworkError = false, errorCode = null, errorBody = null))
            }
        }
    }

    /**
     * Loads the LOV ids of an object's custom properties for an order, and posts them to
     * getObjectCustomPropertyLOVsLiveData.
     */
    fun managegeGetObjectCustomPropertyLOVsApiCalls(objectId: Int,
                                         objectType: Int,
                                         orderId: Int
    ): Job {
        return viewModelScope.launch {
            commonService = CommonService()
            val objectCustomPropertyLovIdRequest = ObjectCustomPropertyLovIdRequest()
            objectCustomPropertyLovIdRequest.orderId=orderId
            objectCustomPropertyLovIdRequest.objectId=objectId
            objectCustomPropertyLovIdRequest.objectType=objectType
            objectCustomPropertyLovIdRequest.token =Token
            objectCustomPropertyLovIdRequest.serverId =serverId
            objectCustomPropertyLovIdRequest.loginName =Str_User
            val request = async {
                getObjectCustomPropertyLOVsApiCall(objectCustomPropertyLovIdRequest)
            }
            val mapvalueresponse = request.await()
            val getGetObjectCustomPropertyLOVsResponse = mutableListOf<CustomPropertyLOVResponse>()
            if(mapvalueresponse is Resource.Success){
                if (mapvalueresponse.value.errorMsg == null) {
                    getGetObjectCustomPropertyLOVsResponse.add(mapvalueresponse.value)
                    _getObjectCustomPropertyLOVsLiveData.postValue(Resource.Success(getGetObjectCustomPropertyLOVsResponse))
                } else {
                    _getObjectCustomPropertyLOVsLiveData.postValue(Resource.Failure(isNetworkError = false, errorCode = null, errorBody = mapvalueresponse.value.errorMsg))
                }
            }else if (mapvalueresponse is Resource.Failure) {
                _getObjectCustomPropertyLOVsLiveData.postValue(Resource.Failure(isNetworkError = false, errorCode = null, errorBody = null))
            }
        }
    }

    /**
     * objectId is sent as genoKey and fk_ProjectSubFolderId as projectId, while genNo and
     * templateId pass through unchanged. The answer goes to rvrseMappingValueLiveData.
     */
    fun managegeNumberingBlockValueRequestApiCalls(objectId: Int,
                                         templateId: Int,
                                        genNo: String,
                                         objectType: Int,
                                         fk_ProjectSubFolderId: Int): Job
    {
        return viewModelScope.launch {
            commonService = CommonService()
            val getNumberingBlockValueRequest = GetNumberingBlockValueRequest()
            getNumberingBlockValueRequest.genoKey=objectId
            getNumberingBlockValueRequest.templateId=templateId
            getNumberingBlockValueRequest.genNo=genNo
            getNumberingBlockValueRequest.objectType=objectType
            getNumberingBlockValueRequest.projectId=fk_ProjectSubFolderId
            getNumberingBlockValueRequest.token =Token
            getNumberingBlockValueRequest.serverId =serverId
            getNumberingBlockValueRequest.loginName =Str_User
            val request = async {
                numberingBlockValueRequestApiCall(getNumberingBlockValueRequest)
            }
            val getNumberingBlockValueResponseResponse = request.await()
            val getGetNumberingBlockValueResponse = mutableListOf<GetNumberingBlockValueResponse>()
            if(getNumberingBlockValueResponseResponse is Resource.Success){
                if (getNumberingBlockValueResponseResponse.value.errorMsg == null) {
                    getGetNumberingBlockValueResponse.add(getNumberingBlockValueResponseResponse.value)
                    _rvrseMappingValueLiveData.postValue(Resource.Success(getGetNumberingBlockValueResponse))
                } else {
                    _rvrseMappingValueLiveData.postValue(Resource.Failure(isNetworkError = false, errorCode = null, errorBody = getNumberingBlockValueResponseResponse.value.errorMsg))
                }
            }else if (getNumberingBlockValueResponseResponse is Resource.Failure) {
                _rvrseMappingValueLiveData.postValue(Resource.Failure(isNetworkError = false, errorCode = null, errorBody = null))
            }
        }
    }
    /**
     * Generates objectCount numbers from a template and its block values. considerUnusedNumber is
     * sent as 0 and processId as 1. The call goes through generateDocNoApiCallsLambda, which
     * receives this view model, and the answer lands in doNoGenerateLiveData.
     */
    fun managegenerateDocNoApiCalls( allBlockedCollection:MutableList<BlockDetails>,
                                     templateId: Int,
                                     objectCount: Int): Job
    {
        return viewModelScope.launch {
            commonService = CommonService()
            val generateDocNoRequest = GenerateNumberRequest()
            generateDocNoRequest.setConsiderUnusedNumber(0)
            generateDocNoRequest.setProcessId(1)
            generateDocNoRequest.setObjectCount(objectCount)
            generateDocNoRequest.setTemplateId(templateId)
            generateDocNoRequest.setBlockDetails(allBlockedCollection)
            generateDocNoRequest.token =Token
            generateDocNoRequest.loginName =Str_User
            generateDocNoRequest.serverId =serverId
            val request = async {
                generateDocNoApiCallsLambda(this@OnlineCreateDocumentViewModel, generateDocNoRequest)
            }
            val generateDocNoResponse = request.await()
            val getgenerateDocNoResponse = mutableListOf<GeneratedNumberResponse>()
            if(generateDocNoResponse is Resource.Success){
                if (generateDocNoResponse.value.errorMsg == null) {
                    getgenerateDocNoResponse.add(generateDocNoResponse.value)
                    _doNoGenerateLiveData.postValue(Resource.Success(getgenerateDocNoResponse))
                } else {
                    _doNoGenerateLiveData.postValue(Resource.Failure(isNetworkError = false, errorCode = null, errorBody = generateDocNoResponse.value.errorMsg))
                }
            }else if (generateDocNoResponse is Resource.Failure) {
                _doNoGenerateLiveData.postValue(Resource.Failure(isNetworkError = false, errorCode = null, errorBody = null))
            }
        }
    }

    /**
     * Asks for property mappings from the project to the given custom properties and stores the
     * repository answer in objectPropertyMappingesponse. The request always names the project as
     * the source object, and PROJECT as both the source type and the object type.
     */
    fun objectPropertyMapping(projectId: Int,customPropertyList: List<ObjectPropertiesList>?) {

        // Reads the preferences again at call time to get version_number; the fallback inside the
        // version test below opens the same preferences file.
        val pref = MyApplication.getAppContext()
            .getSharedPreferences("mypref", Context.MODE_PRIVATE)
        val addObjectMappingRequest = DataRequest()
        val nucleusObjectProperties = ArrayList<NucleusObjectProperties>()
        val sourceObject: NucleusObjectProperties? = NucleusObjectProperties()
        sourceObject?.setPROPERTY("SOURCE_OBJECT_ID")
        sourceObject?.setPROPERTY_VALUE(projectId)
        nucleusObjectProperties.add(sourceObject!!)
        run {
            val sourceObjectType: NucleusObjectProperties? = NucleusObjectProperties()
            sourceObjectType?.setPROPERTY("SOURCE_OBJECT_TYPE")
            sourceObjectType?.setPROPERTY_VALUE(EnumeratorValues.ObjectType.PROJECT.objectType)
            nucleusObjectProperties.add(sourceObjectType!!)
        }
        run {
            val objectType: NucleusObjectProperties? = NucleusObjectProperties()
            objectType?.setPROPERTY("OBJECT_TYPE")
            objectType?.setPROPERTY_VALUE(EnumeratorValues.ObjectType.PROJECT.objectType)
            nucleusObjectProperties.add(objectType!!)
        }

        // OBJECT_MAPPING_PROPERTY_LIST is added only when the stored server version is at least
        // the literal below. A missing version_number is passed as an empty string.
        if (CommonService.isVersionGreaterThanOrEqualTo(
                (pref ?: MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE)).getString(
                    "version_number",
                    ""
                ), "2024.3.3"
            )
        ) {
            run {
                val objectPropertyList: NucleusObjectProperties? = NucleusObjectProperties()
                objectPropertyList?.setPROPERTY("OBJECT_MAPPING_PROPERTY_LIST")
                objectPropertyList?.setPROPERTY_VALUE(
                    EnumeratorValues.ObjectPropertyMappingPropertyList.Criteria.objectPropertyMapping
                )
                nucleusObjectProperties.add(objectPropertyList!!)
            }
        }

        // customPropertyList is asserted non-null before use. An empty list sends the request with
        // no filter criteria.
        if (customPropertyList!!.isNotEmpty()) {
            val filterCriteriaList = ArrayList<FilterCriteria>()

            // Each custom property adds a bracketed group of criteria; groups are joined with OR.
            for (i in customPropertyList.indices) {
                val property = customPropertyList[i]

                // With two properties P and Q, the criteria read ( ( PROPERTY_ID AND P key AND P
                // destination ) OR ( PROPERTY_ID AND Q key AND Q destination ) ). With one
                // property they read ( ( ... ) ), because the first group is also the last. Every
                // criterion uses SL_NO 1, data type 0 and operator 1.
                val conditionStart1 = if (i == 0) "(" else "OR"
                val conditionEnd1 = if (i == customPropertyList.size - 1) ")" else null
                createFilterCriteria(1, conditionStart1, "(", "PROPERTY_ID", 1, 0, "2209", null, null)
                    ?.let { filterCriteriaList.add(it) }
                createFilterCriteria(1, "AND", null, "PROPERTY_KEY_VALUE", 1, 0, property.defaultValueInternalId.toString(), null, null)
                    ?.let { filterCriteriaList.add(it) }

                createFilterCriteria(1, "AND", null, "DESTINATION_OBJECT_PROPERTY_ID", 1, 0, property.defaultValueInternal, ")", conditionEnd1)
                    ?.let { filterCriteriaList.add(it) }
            }

            addObjectMappingRequest.setFilterCriteria(filterCriteriaList)
        }

        addObjectMappingRequest.setObjectProperties(nucleusObjectProperties as List<NucleusObjectProperties>)
        addObjectMappingRequest.setToken(Token)
        addObjectMappingRequest.setLoginName(Str_User)

        viewModelScope.launch {
            try {
                val response = repository.getObjectPropertyMapping(addObjectMappingRequest)
                _objectPropertyMappingesponse.value = response
            } catch (e: Exception) {
                _objectPropertyMappingesponse.value = com.app.wrench.smartproject.helper.Resource.Failure(
                    false,
                    null,
                    arrayListOf("No Network")
                )
            }
        }
    }

    /**
     * Prevalidates a workflow operation for the given objects and stores the repository answer in
     * prevalidateSendResponse. operations is sent as the workflow operation type;
     * initiatePrevalidateApiCall passes the Send value.
     */
    fun prevalidateWorkflowApiCall(objectInfoRequests: ObjectInfoRequest,projectId: Int,operations: Int) {

        val request = PreValidateSendRequest()
        request.setLoginName(Str_User)
        request.setToken(Token)
        request.setServerId(serverId)
        request.setWorkflowOperationType(operations)

        request.setObjectInfoRequest(objectInfoRequests)

        viewModelScope.launch {
            try{
                val data = repository.prevalidateSendRequest(request)
                _prevalidateSendResponse.value = data
            } catch (e: Exception) {
                _prevalidateSendResponse.value = com.app.wrench.smartproject.helper.Resource.Failure(
                    false,
                    null,
                    arrayListOf("No Network")
                )
            }
        }
    }


    /**
     * Resets one stream to Loading according to the refresh type, and unknown values change
     * nothing. For the two StateFlows, passing through Loading lets a repeated answer equal to the
     * previous one reach collectors again.
     */
    fun refreshData(rawValue: Int) {
        if(rawValue == com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues.DataRefreshType.ControlSettings.rawValue())
        {
            _controlSettingsResponse.value = Resource.Loading
        }
        else if(rawValue == com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues.DataRefreshType.Distribution.rawValue())
        {
            _distributionListResponse.value = Resource.Loading
        }
        else if(rawValue == com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues.DataRefreshType.DistributionList.rawValue())
        {
            _distributionResourceListResponse.value = Resource.Loading
        }
    }

    /**
     * Launches saveDocumentLambda with this view model and the property lists. The returned Job
     * lets the caller wait for the save or cancel it.
     */
    fun saveDocument(basicPropertyList: List<AddBasicDocument>, savedCustomPropertyList: ArrayList<SaveCustomProperty>, genoNotificationValue: Int,
    ): Job {
        return viewModelScope.launch {
            saveDocumentLambda(this@OnlineCreateDocumentViewModel, basicPropertyList, savedCustomPropertyList, genoNotificationValue)
        }
    }

    /**
     * Builds one send request that covers every prevalidated object. Each object gets the next
     * process id, starting at 1, and that id ties together its object info, its stages, its mails
     * and its To and Cc resources, all matched to the object by documentId. The request is then
     * sent, and the answer goes to sendDocResponse.
     */
    fun sendWorkflowApiCall(
        workflowObjectDetails: WorkflowObjectDetails?,
        workflowStagesList: List<WorkflowStages>?,
        workflowToUserDetailsList: List<WorkflowUserDetails>,
        workflowCcUserDetailsList: List<WorkflowUserDetails>,
        preValidatedInfo: List<PreValidatedWorkflowOperationObjectInfo>,
        onloadBypassID: Int
    ) {

        var sameSentContent = true
        var toUserList = ArrayList<String>()
        var ccUserList = ArrayList<String>()
        val toUsers: MutableList<WorkflowUserDetails> = workflowToUserDetailsList
            .sortedBy { it.documentId }
            .toMutableList()

        val ccUsers: MutableList<WorkflowUserDetails> = workflowCcUserDetailsList
            .sortedBy { it.documentId }
            .toMutableList()


        // Workflow operation type 2 is fixed for this request; the token, login and server id come
        // from the session fields.
        var send = SendRequest()
        send.setWFOperationType(2)
        send.setToken(Token)
        send.setLoginName(Str_User)
        send.setServerId(serverId)


        var sendRequestObjectInfo = ArrayList<SendRequestObjectInfo>()
        var sendStages = ArrayList<SendStages>()
        var workflowStageResources = ArrayList<WorkflowStageResource>()
        var workflowMailList = ArrayList<WorkflowMail>()
        var processId: Int = 0



        // Example: objects 101 and 102 get process ids 1 and 2. A stage row with documentId 102
        // becomes a SendStages entry and a WorkflowMail under process 2.
        preValidatedInfo.forEach { preValidatedObject ->
            processId++
            val sendRequestObjectInfoObj = SendRequestObjectInfo()
            sendRequestObjectInfoObj.processId = processId
            sendRequestObjectInfoObj.responseId = 0
            sendRequestObjectInfoObj.runId = preValidatedObject.runId
            sendRequestObjectInfoObj.routingId = preValidatedObject.routingId
            sendRequestObjectInfoObj.routingSubId = preValidatedObject.routingSubId
            sendRequestObjectInfoObj.objectType = 0
            sendRequestObjectInfoObj.objectId = preValidatedObject.objectId
            sendRequestObjectInfo.add(sendRequestObjectInfoObj)
            // A null stage list passes this size check, but the safe-call forEach then does
            // nothing, so no stages or mails are added.
            if (workflowStagesList?.size != 0) {
                workflowStagesList?.forEach { workflowStages ->
                    if (workflowStages.documentId == preValidatedObject.objectId) {
                        val sendStagesObj = SendStages()
                        sendStagesObj.processId = processId
                        // A positive onloadBypassID replaces the stage id in every SendStages
                        // entry, while the mail built below keeps the stage row's own stage id.
                        if (onloadBypassID > 0) {
                            sendStagesObj.stageId = onloadBypassID
                        } else {
                            sendStagesObj.stageId = workflowStages.stageId
                        }
                        sendStagesObj.taskForNextStage = workflowStages.taskForNextStage
                        sendStagesObj.taskForNextStageCCUser = workflowStages.taskForNextStageCCuser
                        sendStagesObj.routingComments = workflowStages.routingComments
                        if (sendStagesObj.approvalOfStage == null || sendStagesObj.approvalOfStage != -1) {
                            sendStagesObj.approvalOfStage = sendStagesObj.approvalOfStage
                            sendStagesObj.stageType = 4
                        }
                        sendStages.add(sendStagesObj)

                        val workflowMailObj = WorkflowMail()
                        workflowMailObj.setProcessId(processId)
                        workflowMailObj.setMailSubject(workflowStages.taskForNextStage)
                        workflowMailObj.setMailContent(workflowStages.routingComments)
                        workflowMailObj.setStageId(workflowStages.stageId)
                        workflowMailList.add(workflowMailObj)
                    }
                }
            }

            // Recipients are compared only when more than one object is sent. Each pass appends
            // that object's To and Cc names joined by commas, and sameSentContent ends true only
            // after the last object, when both lists are full and all their entries match.
            // Example: To "a,b" for both objects with empty Cc gives true, while To "a,b" and "a"
            // gives false and the warning below.
            if (preValidatedInfo.size > 1) {
                var filteredToList = mutableListOf<WorkflowUserDetails>()
                toUsers.forEach { toUser ->
                    if (toUser.documentId == preValidatedObject.objectId) {
                        filteredToList.add(toUser)
                    }
                }
                toUserList.add(filteredToList.joinToString(",") { it.username.orEmpty() })

                var filteredCcList = mutableListOf<WorkflowUserDetails>()
                ccUsers.forEach { ccUser ->
                    if (ccUser.documentId == preValidatedObject.objectId) {
                        filteredCcList.add(ccUser)
                    }
                }
                ccUserList.add(filteredCcList.joinToString(",") { it.username.orEmpty() })


                // Custom content is kept only while every object has the same To and Cc recipients
                sameSentContent =
                    (toUserList.size == preValidatedInfo.size && toUserList.any { it != toUserList[0] }
                        .not() && ccUserList.size == preValidatedInfo.size && ccUserList.any { it != ccUserList[0] }
                        .not())
            }

            // To recipients become stage resources carrying login, stage, resource type, sequence
            // and a plan date. The date is encoded with the stored CommonDateFormat pattern, or
            // with the default pattern shown. A missing plan date or a null commonService leaves
            // planDate null.
            workflowToUserDetailsList.forEach { toUser ->
                if (toUser.documentId == preValidatedObject.objectId) {
                    var workflowStageResourcesObj = WorkflowStageResource()
                    workflowStageResourcesObj.processId = processId
                    workflowStageResourcesObj.loginName = toUser.loginName
                    preValidatedObject.workflowTeamId
                    workflowStageResourcesObj.stageId = toUser.stageId
                    workflowStageResourcesObj.resourceType = toUser.resourceType
                    workflowStageResourcesObj.sequence = toUser.sequence
                    workflowStageResourcesObj.planDate = toUser.planDate?.let {
                        commonService?.DateEncodeWithFormat(
                            it,
                            sharedpreferences?.getString("CommonDateFormat", "dd/MMM/yyyy hh:mm aaa")
                        )
                    }
                    workflowStageResources.add(workflowStageResourcesObj)
                }
            }

            // Cc recipients are added the same way, but without a plan date.
            workflowCcUserDetailsList.forEach { ccusers ->
                if (ccusers.documentId == preValidatedObject.objectId) {
                    var workflowStageResourcesObj = WorkflowStageResource()
                    workflowStageResourcesObj.processId = processId
                    workflowStageResourcesObj.loginName = ccusers.loginName
                    preValidatedObject.workflowTeamId
                    workflowStageResourcesObj.stageId = ccusers.stageId
                    workflowStageResourcesObj.resourceType = ccusers.resourceType
                    workflowStageResourcesObj.sequence = ccusers.sequence
                    workflowStageResources.add(workflowStageResourcesObj)
                }
            }

        }

        // The warning is shown through commonService, so it appears only when that field has
        // already been set.
        if (!sameSentContent) {
            commonService?.showToast(
                "Only default subject/message will be used when recipients are different for same stages.",
                MyApplication.getAppContext()
            )
        }

        //send part
        send.setSendRequestObjectInfo(sendRequestObjectInfo)
        send.setSendStages(sendStages)
        send.setWorkflowStageResource(workflowStageResources)
        send.setWorkflowMail(workflowMailList)
        // Any exception from the repository becomes a No Network failure in sendDocResponse.
        viewModelScope.launch {
            try {
                val response = repository.sendDocRequest(send)
                _sendDocResponse.value = response
            } catch (e: Exception) {
                _sendDocResponse.value =
                    Resource.Failure<DocumentOperationResponse>(
                        isNetworkError = false,
                        errorCode = null,
                        errorBody = arrayListOf("No Network")
                    ) as Resource<DocumentOperationResponse>
            }
        }
    }


    /**
     * Sends the document operation parameters and the operation code to the template-update
     * endpoint. This is the only request in this class that also sends UserId, as loggedinUserId.
     */
    fun udateTemplateApiCall(
        documentOperationParameter: List<DocumentOperationParameters>,
        documentsOperations: Int
    ) {
        var updateTemplateReq = UpdateTemplateRequest()
        updateTemplateReq.documentOperationParameters = documentOperationParameter
        updateTemplateReq.docOperation = documentsOperations
        updateTemplateReq.token = Token
        updateTemplateReq.loggedinUserId = UserId
        updateTemplateReq.serverId = serverId
        updateTemplateReq.loginName = Str_User

        viewModelScope.launch {
            try {
                val response = repository.updateTemplateRequest(updateTemplateReq)
                _updateTemplateResponseFlow.value = response
            } catch (e: Exception) {
                _updateTemplateResponseFlow.value =
                    Resource.Failure<UpdateTemplateResponse>(
                        isNetworkError = false,
                        errorCode = null,
                        errorBody = arrayListOf("No Network")
                    ) as Resource<UpdateTemplateResponse>
            }
        }
    }


    /**
     * Requests routing messages for the first prevalidated object only: its stage as the
     * destination, its workflow team and its object id, all under process id 1 with object type
     * DOCUMENT. The list must not be empty, because index 0 is read on the calling thread before
     * any coroutine starts.
     */
    fun workflowRoutingMessageApiCall(
        objectType: Int,
        preValidatedWorkflowOperationObjectInfos: List<PreValidatedWorkflowOperationObjectInfo>,
        operations: Int
    ) {
        var workflowRoutingMsgCriteriaReq = RoutingMessagesCriteriaRequest()
        var routingMessageCriteria = ArrayList<RoutingMessagesCriteria>()
        var routingCriteria = ArrayList<RoutingCriteria>()

        var routingMessageCriteres = RoutingMessagesCriteria()
        routingMessageCriteres.processId = 1
        routingMessageCriteres.objectType = EnumeratorValues.ObjectType.DOCUMENT.objectType
        routingMessageCriteres.destinationStageId =
            preValidatedWorkflowOperationObjectInfos[0].stageId
        routingMessageCriteres.setwFOperationType(operations)
        routingMessageCriteres.workflowTeamId =
            preValidatedWorkflowOperationObjectInfos[0].workflowTeamId
        routingMessageCriteria.add(routingMessageCriteres)

        var routingCriterias = RoutingCriteria()
        routingCriterias.objectId = preValidatedWorkflowOperationObjectInfos[0].objectId
        routingCriterias.processId = 1
        routingCriteria.add(routingCriterias)

        workflowRoutingMsgCriteriaReq.routingCriteria = routingCriteria

        workflowRoutingMsgCriteriaReq.routingMessagesCriteria = routingMessageCriteria
        workflowRoutingMsgCriteriaReq.routingCriteria = routingCriteria
        workflowRoutingMsgCriteriaReq.routingMessagesCriteria = routingMessageCriteria
        workflowRoutingMsgCriteriaReq.token = Token
        workflowRoutingMsgCriteriaReq.loginName = Str_User
        workflowRoutingMsgCriteriaReq.serverId = serverId

        // The answer, or a No Network failure, goes to workflowRoutingMessages.
        viewModelScope.launch {
            try {
                val response = repository.routingMessageRequest(workflowRoutingMsgCriteriaReq)
                _workflowRoutingMessages.value = response
            } catch (e: Exception) {
                _workflowRoutingMessages.value =
                    Resource.Failure<RoutingMessages>(
                        isNetworkError = false,
                        errorCode = null,
                        errorBody = arrayListOf("No Network")
                    ) as Resource<RoutingMessages>
            }
        }
    }

}
