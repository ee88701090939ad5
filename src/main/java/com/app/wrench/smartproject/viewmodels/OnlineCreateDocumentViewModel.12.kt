package com.app.wrench.smartproject.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.wrench.smartproject.CommonService
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.model.CustomProperties.ObjectCustomPropertyLovIdRequest
import com.app.wrench.smartproject.model.NumberGeneration.BlockDetails
import com.app.wrench.smartproject.model.NumberGeneration.GenerateNumberRequest
import com.app.wrench.smartproject.model.NumberGeneration.GeneratedNumberResponse
import com.app.wrench.smartproject.model.NumberGeneration.GetNumberingBlockValueRequest
import com.app.wrench.smartproject.model.NumberGeneration.GetNumberingBlockValueResponse
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOVResponse
import com.app.wrench.smartproject.model.Utilities.GenealogyListRequest
import com.app.wrench.smartproject.model.Utilities.GenealogyListResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

// Starts document-numbering and genealogy-related background requests,
// and publishes each result to its live data.
@HiltViewModel
class OnlineCreateDocumentViewModel @Inject constructor() : ViewModel() {
    /**
     * Holds the generated document numbers; it is written only by managegenerateDocNoApiCalls.
     */
    private val _doNoGenerateLiveData = MutableLiveData<Resource<List<GeneratedNumberResponse>>>()

    /**
     * Holds the numbering block values; it is written only by
     * managegeNumberingBlockValueRequestApiCalls.
     */
    private val _rvrseMappingValueLiveData = MutableLiveData<Resource<List<GetNumberingBlockValueResponse>>>()

    private val _genenologyListLiveData=MutableLiveData<Resource<List<GenealogyListResponse>>>()

    private val _getObjectCustomPropertyLOVsLiveData=MutableLiveData<Resource<List<CustomPropertyLOVResponse>>>()

    /**
     * Loads genealogies for objectType under parentDefaultGenoKey and posts them to
     * _genenologyListLiveData. The returned Job lets the caller cancel the request. Nothing is
     * posted if the Job is cancelled first, and viewModelScope cancels it when the view model is
     * cleared.
     */
    fun managegeGeneologyRequestApiCalls(parentDefaultGenoKey: Int,
                                        objectType: Int
    ): Job {
        return viewModelScope.launch {
            // Each call replaces the shared commonService field before building its request.
            commonService = CommonService()
            val genealogyListRequest =GenealogyListRequest()
            // Every field except parentDefaultGenoKey and objectType is fixed, including a
            // parentGenoKey of 0 and first-level-only loading.
            genealogyListRequest.parentGenoKey=0
            genealogyListRequest.objectType=objectType
            genealogyListRequest.isCorrespondenceGenealogy=-1
            genealogyListRequest.genealogyFilterCriteria = EnumeratorValues.GenealogyFilterCriteria.DisplayGenealogiesHavingAddPermission.genealogyFilterCriteria
            genealogyListRequest.correspondenceSource=0
            genealogyListRequest.parentDefaultGenoKey=parentDefaultGenoKey
            genealogyListRequest.isLoadFirstlevelOnly=true
            genealogyListRequest.serverId =serverId
            genealogyListRequest.token =token
            genealogyListRequest.loginName =str_User
            // The deferred call is awaited at once, so the response is handled only after the
            // request finishes.
            val request = async {
                val genealogyListEndpoint=APIEndpoint.getEndpoints(APIInterface::class.java)
                commonService!!.manageGenealogyApiCalls(genealogyListRequest,genealogyListEndpoint)
            }
            val genealogyListResponse = request.await()
            // The single response is wrapped in a one-element list, so observers get a list type.
            // Nothing is posted for a result that is neither Success nor Failure.
            val getGenealogyListResponse = mutableListOf<GenealogyListResponse>()
            if(genealogyListResponse is Resource.Success){
                // A successful call that carries an error message is posted as a failure, with
                // that message as the error body.
                if (genealogyListResponse.value.errorMsg == null) {
                    getGenealogyListResponse.add(genealogyListResponse.value)
                    // postValue hands the value to the main thread. If several values are posted
                    // before it runs, observers see only the last one.
                    _genenologyListLiveData.postValue(Resource.Success(getGenealogyListResponse))
                } else {
                    // errorMsg is non-null here, so observers can show the server's text.
                    _genenologyListLiveData.postValue(Resource.Failure(isNetworkError = false, errorCode = null, errorBody = genealogyListResponse.value.errorMsg))
                }
            }else if (genealogyListResponse is Resource.Failure) {
                // A failed call always posts an empty failure: the details from the service are
                // dropped, and isNetworkError is always false.
                _genenologyListLiveData.postValue(Resource.Failure(isNetworkError = false, errorCode = null, errorBody = null))
            }
        }
    }

    /**
     * Loads custom property LOVs for one object and order, and posts the result to
     * _getObjectCustomPropertyLOVsLiveData. The success and failure rules match the genealogy
     * call.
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
            objectCustomPropertyLovIdRequest.token =token
            objectCustomPropertyLovIdRequest.serverId =serverId
            objectCustomPropertyLovIdRequest.loginName =str_User
            val request = async {
                val getObjectCutomPropyListEndpoint = APIEndpoint.getEndpoints(APIInterface::class.java)
                commonService!!.manageGetCustomPropertyLovListApiCalls(objectCustomPropertyLovIdRequest,getObjectCutomPropyListEndpoint)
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
     * Reads numbering block values for a generated number and posts them to
     * _rvrseMappingValueLiveData.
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
            // The object id is sent as the request's genoKey.
            getNumberingBlockValueRequest.genoKey=objectId
            getNumberingBlockValueRequest.templateId=templateId
            getNumberingBlockValueRequest.genNo=genNo
            getNumberingBlockValueRequest.objectType=objectType
            // The project sub-folder id is sent as projectId.
            getNumberingBlockValueRequest.projectId=fk_ProjectSubFolderId
            getNumberingBlockValueRequest.token =token
            getNumberingBlockValueRequest.serverId =serverId
            getNumberingBlockValueRequest.loginName =str_User
            val request = async {
                val getNumberingBlockValueEndpoint = APIEndpoint.getEndpoints(APIInterface::class.java)
                commonService!!.manageGetNumberingBlockValueApiCalls(getNumberingBlockValueRequest,getNumberingBlockValueEndpoint)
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
     * Requests objectCount numbers from templateId using the given block details, and posts the
     * result to _doNoGenerateLiveData.
     */
    fun managegenerateDocNoApiCalls( allBlockedCollection:MutableList<BlockDetails>,
                                     templateId: Int,
                                     objectCount: Int): Job
    {
        return viewModelScope.launch {
            commonService = CommonService()
            val generateDocNoRequest = GenerateNumberRequest()
            // considerUnusedNumber and processId are fixed for every call; only the count,
            // template and blocks vary.
            generateDocNoRequest.considerUnusedNumber=0
            generateDocNoRequest.processId=1
            generateDocNoRequest.objectCount=objectCount
            generateDocNoRequest.templateId=templateId
            generateDocNoRequest.blockDetails=allBlockedCollection
            generateDocNoRequest.token =token
            generateDocNoRequest.loginName =str_User
            generateDocNoRequest.serverId =serverId
            val request = async {
                val generateDocNoEndpoint = APIEndpoint.getEndpoints(APIInterface::class.java)
                commonService!!.manageGenerateDocNoApiCalls(generateDocNoRequest,generateDocNoEndpoint)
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


}
