package com.app.wrench.smartproject.viewmodels

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.app.wrench.smartproject.CommonService
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.MyApplication
import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.model.DefectAndNcr.DataRequest
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse
import com.app.wrench.smartproject.model.DefectAndNcr.FilterCriteria
import com.app.wrench.smartproject.model.Documents.AddBasicDocument
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList
import com.app.wrench.smartproject.model.Documents.SaveCustomProperty
import com.app.wrench.smartproject.model.SmartFolder.NucleusObjectProperties
import com.app.wrench.smartproject.model.WorkFlow.DistributionResourceResult
import com.app.wrench.smartproject.model.WorkFlow.ObjectInfoRequest
import com.app.wrench.smartproject.model.WorkFlow.PreValidateSendRequest
import com.app.wrench.smartproject.model.WorkFlow.PreValidatedWorkflowOperationResponse
import com.app.wrench.smartproject.repositories.DocumentAddRepositories

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class OnlineCreateDocumentViewModel @Inject constructor(internal val repository: DocumentAddRepositories) : ViewModel() {

    /**
     * Must be assigned before prevalidateWorkflowApiCall completes, otherwise setting its value
     * throws UninitializedPropertyAccessException; the same holds for the other lateinit flows.
     */
    private lateinit var _prevalidateSendResponse: MutableStateFlow<Resource<PreValidatedWorkflowOperationResponse>>

    private val _distributionListResponse: MutableLiveData<Resource<DataResponse>> = MutableLiveData()
    private lateinit var _distributionResourceListResponse: MutableStateFlow<com.app.wrench.smartproject.helper.Resource<DistributionResourceResult>>
    private lateinit var _controlSettingsResponse: MutableStateFlow<Resource<DataResponse>>
    private lateinit var _objectPropertyMappingesponse: MutableStateFlow<com.app.wrench.smartproject.helper.Resource<DataResponse>>

    private var Str_User: String? = null

    private var Token: String? = null

    private var serverId: Int? = null

    fun objectPropertyMapping(projectId: Int,customPropertyList: List<ObjectPropertiesList>?) {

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

        // OBJECT_MAPPING_PROPERTY_LIST is sent only when the server version stored under
        // "version_number" is at least the threshold given here.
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

        // A null list throws NullPointerException here; an empty list sends the request with no
        // filter criteria.
        if (customPropertyList!!.isNotEmpty()) {
            val filterCriteriaList = ArrayList<FilterCriteria>()

            // Each custom property adds a bracketed group of criteria; groups are joined with OR.
            for (i in customPropertyList.indices) {
                val property = customPropertyList[i]

                // Only the first group opens with the outer "(" and only the last closes with the
                // outer ")". For two properties this gives ( (ID AND VALUE AND DEST) OR (ID AND
                // VALUE AND DEST) ). With one property, both outer brackets land on that single
                // group.
                val conditionStart1 = if (i == 0) "(" else "OR"
                val conditionEnd1 = if (i == customPropertyList.size - 1) ")" else null
                // A null result from createFilterCriteria is skipped, so a group can hold fewer
                // than three criteria.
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
                // Whatever Resource the repository returns, success or failure, is published
                // unchanged.
                _objectPropertyMappingesponse.value = response
            } catch (e: Exception) {
                // Any exception is reported as "No Network", whatever its real cause.
                _objectPropertyMappingesponse.value = com.app.wrench.smartproject.helper.Resource.Failure(
                    false,
                    null,
                    arrayListOf("No Network")
                )
            }
        }
    }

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
     * Resetting a stream to Loading lets its observers show progress before fresh data arrives. A
     * rawValue that matches no case changes nothing.
     */
    fun refreshData(rawValue: Int) {
        if(rawValue == com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues.DataRefreshType.ControlSettings.rawValue())
        {
            _controlSettingsResponse.value = Resource.Loading
        }
        else if(rawValue == com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues.DataRefreshType.Distribution.rawValue())
        {
            // This one is LiveData, so setting its value directly must happen on the main thread.
            _distributionListResponse.value = Resource.Loading
        }
        else if(rawValue == com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues.DataRefreshType.DistributionList.rawValue())
        {
            _distributionResourceListResponse.value = Resource.Loading
        }
    }

    /**
     * The Job is returned so the caller can wait for or cancel the save. It is also cancelled when
     * viewModelScope is cleared with the ViewModel.
     */
    fun saveDocument(basicPropertyList: List<AddBasicDocument>, savedCustomPropertyList: ArrayList<SaveCustomProperty>, genoNotificationValue: Int,
    ): Job {
        return viewModelScope.launch {
            saveDocumentBlock(basicPropertyList, savedCustomPropertyList, genoNotificationValue, this@OnlineCreateDocumentViewModel)
        }
    }

}
