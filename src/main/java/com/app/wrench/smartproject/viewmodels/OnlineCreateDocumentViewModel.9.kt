package com.app.wrench.smartproject.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.app.wrench.smartproject.CommonService
import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.model.Documents.DocumentNumberGenerationFieldsRequest
import com.app.wrench.smartproject.model.Documents.DocumentNumberGenerationFieldsResponse
import com.app.wrench.smartproject.model.Documents.DocumentNumberingTemplateRequest
import com.app.wrench.smartproject.model.Documents.DocumentNumberingTemplateResponse
import com.app.wrench.smartproject.model.NumberGeneration.NumberingBlockRequest
import com.app.wrench.smartproject.model.NumberGeneration.NumberingBlocksResponse
import com.app.wrench.smartproject.model.Utilities.DocumentTemplateRequest
import com.app.wrench.smartproject.model.Utilities.DocumentTemplateResponse
import com.app.wrench.smartproject.model.Utilities.LifeCycleStatusListRequest
import com.app.wrench.smartproject.model.Utilities.LifeCycleStatusListResponse

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Each manage call starts its own coroutine in viewModelScope. Requests still running when the
 * ViewModel is cleared are cancelled and post nothing. Calls made back to back run concurrently
 * and post in the order they finish.
 */
@HiltViewModel
class OnlineCreateDocumentViewModel @Inject constructor(): ViewModel() {

    /**
     * Each holder gets a new list with at most one response on every call. It is never appended to
     * an earlier list.
     */
    private val _docTemplateLiveData: MutableLiveData<Resource<List<DocumentTemplateResponse>>> = MutableLiveData()
    private val _lcsDetailsResponseLiveData: MutableLiveData<Resource<List<LifeCycleStatusListResponse>>> = MutableLiveData()
    private val _numberTemplateMappingValueLiveData: MutableLiveData<Resource<List<DocumentNumberGenerationFieldsResponse>>> = MutableLiveData()
    private val _numberTemplateiveData: MutableLiveData<Resource<List<DocumentNumberingTemplateResponse>>> = MutableLiveData()
    private val _numberBlockValueLiveData: MutableLiveData<Resource<List<NumberingBlocksResponse>>> = MutableLiveData()


    /**
     * The result always lands in _docTemplateLiveData. A failed request is posted as
     * Resource.Failure, not thrown to the caller.
     */
    fun manageDocGeneologyApiCalls(docGeNealogyId: Int, documentProjectId: Int) = viewModelScope.launch{

        commonService = CommonService()

        val objectRequest = DocumentTemplateRequest()

        objectRequest.setGeneologyID(docGeNealogyId)
        objectRequest.setProjectId(documentProjectId)
        objectRequest.setCalledFrom("AddDocument")
        // This request sends a fixed server id of -1, while every other request here sends
        // serverId.
        objectRequest.setServerId(-1)
        objectRequest.setLoginName(str_User)
        objectRequest.setToken(token)


        // The coroutine suspends here until the service returns, so the branches below always see
        // a finished Resource.
        val docGeneologyResult = async { formService.fetchDocGeneology(objectRequest) }.await()

        val list = ArrayList<DocumentTemplateResponse>()

        when (docGeneologyResult) {
            is Resource.Success -> {
                // A Success whose body carries errorMsg is posted as a Failure with that message.
                // Observers get Success only when errorMsg is null.
                if (docGeneologyResult.value.errorMsg == null) {
                    list.add(docGeneologyResult.value)
                    // postValue may be called off the main thread. If several values are posted
                    // before the main thread handles them, observers receive only the latest.
                    _docTemplateLiveData.postValue(Resource.Success(list))
                } else {
                        _docTemplateLiveData.postValue(Resource.Failure(false, null, docGeneologyResult.value.errorMsg))
                }
            }
            is Resource.Failure -> {
                // This Failure posts no message and drops whatever the service returned. Observers
                // see a message only when the response body filled errorMsg.
                _docTemplateLiveData.postValue(Resource.Failure(false, null, null))
            }
        }
    }

    fun manageDocumentNumberGenerationMappingValuesApiCalls(documentProjectId: Int, documentGeName: Int, systemPkey: Int, documentNumberCreationId: Int) = viewModelScope.launch{

        commonService = CommonService()

        val objectRequest = DocumentNumberGenerationFieldsRequest()

        objectRequest.setGenoealogyId(documentGeName)
        objectRequest.setParentObjectId(systemPkey)
        objectRequest.setProjectId(documentProjectId)
        objectRequest.setParentObjectType(documentNumberCreationId)
        objectRequest.setLoginName(str_User)
        objectRequest.setServerId(serverId)
        objectRequest.setToken(token)


        // Same handling as the genealogy call: a null errorMsg gives Success with a one-item list,
        // and anything else gives Failure.
        val docNumberGenerationMappingValueResult = async { formService.fetchDocumentNumberGenerationMappingValues(objectRequest) }.await()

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


    fun manageDocumentNumberingTemplateApiCalls(documentProjectId: Int, documentGeName: Int, type: String) = viewModelScope.launch{

        commonService = CommonService()

        val objectRequest = DocumentNumberingTemplateRequest()

        objectRequest.setDocumentCreationType(1)
        objectRequest.setGenealogyId(documentGeName)
        objectRequest.setProjectId(documentProjectId)
        objectRequest.setTemplateType(type)
        objectRequest.setLoginName(str_User)
        objectRequest.setToken(token)
        objectRequest.setServerId(serverId)


        val numberTemplateResult = async { formService.fetchDocumentNumberingTemplate(objectRequest) }.await()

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
     * This request carries only the project id plus login, token and server id.
     */
    fun manageLcsRequestApiCalls(LcsProjectid: Int) = viewModelScope.launch{

        commonService = CommonService()

        val objectRequest = LifeCycleStatusListRequest()

        objectRequest.setLoginName(str_User)
        objectRequest.setProjectId(LcsProjectid)
        objectRequest.setToken(token)
        objectRequest.setServerId(serverId)


        val lcsResult = async { formService.fetchLcsRequest(objectRequest) }.await()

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
     * Numbering blocks are requested by template id alone, with no project or genealogy id.
     */
    fun manageLoadNumberingBlocksApiCalls(templateId: Int) = viewModelScope.launch{

        commonService = CommonService()

        val objectRequest = NumberingBlockRequest()

        objectRequest.setTemplateId(templateId)
        objectRequest.setToken(token)
        objectRequest.setServerId(serverId)
        objectRequest.setLoginName(str_User)

        val numberingBlocksResult = async { formService.fetchLoadNumberingBlocks(objectRequest) }.await()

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

}
