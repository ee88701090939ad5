package com.app.wrench.smartproject.viewmodels

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.wrench.smartproject.CommonService
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.MyApplication
import com.app.wrench.smartproject.customDataClasses.WorkflowObjectDetails
import com.app.wrench.smartproject.customDataClasses.WorkflowStages
import com.app.wrench.smartproject.customDataClasses.WorkflowUserDetails
import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.model.Documents.DocumentOperationParameters
import com.app.wrench.smartproject.model.Documents.UpdateTemplateRequest
import com.app.wrench.smartproject.model.Documents.UpdateTemplateResponse
import com.app.wrench.smartproject.model.Masters.UserDataNew
import com.app.wrench.smartproject.model.WorkFlow.DocumentOperationResponse
import com.app.wrench.smartproject.model.WorkFlow.PreValidatedWorkflowOperationObjectInfo
import com.app.wrench.smartproject.model.WorkFlow.RoutingCriteria
import com.app.wrench.smartproject.model.WorkFlow.RoutingMessages
import com.app.wrench.smartproject.model.WorkFlow.RoutingMessagesCriteria
import com.app.wrench.smartproject.model.WorkFlow.RoutingMessagesCriteriaRequest
import com.app.wrench.smartproject.model.WorkFlow.SendRequest
import com.app.wrench.smartproject.model.WorkFlow.SendRequestObjectInfo
import com.app.wrench.smartproject.model.WorkFlow.SendStages
import com.app.wrench.smartproject.model.WorkFlow.WorkflowMail
import com.app.wrench.smartproject.model.WorkFlow.WorkflowStageResource
import com.app.wrench.smartproject.repositories.DocumentAddRepositories
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Builds workflow send, template update and routing-message requests from the session fields
 * (Token, Str_User, serverId, UserId, commonService, sharedpreferences), which callers must set
 * before any API call. Each result is published to its own state flow.
 */
@HiltViewModel
class OnlineCreateDocumentViewModel
@Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val repository: DocumentAddRepositories
) : ViewModel() {

    // Each flow starts as Loading, so an observer sees Loading until the first call for that flow
    // completes.
    private val _updateTemplateResponseFlow =
        MutableStateFlow<Resource<UpdateTemplateResponse>>(Resource.Loading())
    private val _workflowRoutingMessages =
        MutableStateFlow<Resource<RoutingMessages>>(Resource.Loading())
    private val _sendDocResponse =
        MutableStateFlow<Resource<DocumentOperationResponse>>(Resource.Loading())

    var isLoading = false

    var userData: MutableLiveData<UserDataNew> = MutableLiveData()

    var sharedpreferences: SharedPreferences? = null
    var Str_User: String? = null
    var Token: String? = null
    var serverId: Int? = null
    var UserId: Int? = null
    var commonService: CommonService? = null

    // Turns each pre-validated object into one send request. Objects, stages, resources and mails
    // are tied together by a shared processId.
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
        // sortedBy is stable, so users of the same document keep their input order in the joined
        // name strings built below.
        val toUsers: MutableList<WorkflowUserDetails> = workflowToUserDetailsList
            .sortedBy { it.documentId }
            .toMutableList()

        val ccUsers: MutableList<WorkflowUserDetails> = workflowCcUserDetailsList
            .sortedBy { it.documentId }
            .toMutableList()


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



        // processId is 1-based and follows preValidatedInfo order. For example, three objects get
        // 1, 2 and 3. Every stage, resource and mail added in that pass carries the same id.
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
            if (workflowStagesList?.size != 0) {
                workflowStagesList?.forEach { workflowStages ->
                    if (workflowStages.documentId == preValidatedObject.objectId) {
                        val sendStagesObj = SendStages()
                        sendStagesObj.processId = processId
                        // A positive onloadBypassID replaces the stage id of every matched stage.
                        // The mail entry below still takes workflowStages.stageId.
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
                        workflowMailObj.processId = processId
                        workflowMailObj.mailSubject = workflowStages.taskForNextStage
                        workflowMailObj.mailContent = workflowStages.routingComments
                        workflowMailObj.stageId = workflowStages.stageId
                        workflowMailList.add(workflowMailObj)
                    }
                }
            }

            // Recipients are compared only when more than one object is sent, so a single object
            // always keeps sameSentContent true.
            if (preValidatedInfo.size > 1) {
                var filteredToList = mutableListOf<WorkflowUserDetails>()
                toUsers.forEach { toUser ->
                    if (toUser.documentId == preValidatedObject.objectId) {
                        filteredToList.add(toUser)
                    }
                }
                // A null name joins as an empty string. An object with no To users adds "", which
                // still counts in the comparison.
                toUserList.add(filteredToList.joinToString(",") { it.name.orEmpty() })

                var filteredCcList = mutableListOf<WorkflowUserDetails>()
                ccUsers.forEach { ccUser ->
                    if (ccUser.documentId == preValidatedObject.objectId) {
                        filteredCcList.add(ccUser)
                    }
                }
                ccUserList.add(filteredCcList.joinToString(",") { it.name.orEmpty() })


                // Custom content is kept only while every object has the same To and Cc recipients
                sameSentContent =
                    (toUserList.size == preValidatedInfo.size && toUserList.any { it != toUserList[0] }
                        .not() && ccUserList.size == preValidatedInfo.size && ccUserList.any { it != ccUserList[0] }
                        .not())
            }

            // These loops read the unsorted input lists, so resources keep the caller's order
            // within each object.
            workflowToUserDetailsList.forEach { toUser ->
                if (toUser.documentId == preValidatedObject.objectId) {
                    var workflowStageResourcesObj = WorkflowStageResource()
                    workflowStageResourcesObj.processId = processId
                    workflowStageResourcesObj.loginName = toUser.loginName
                    preValidatedObject.workflowTeamId?.toInt()
                    workflowStageResourcesObj.stageId = toUser.stageId
                    workflowStageResourcesObj.resourceType = toUser.resourceType
                    workflowStageResourcesObj.sequence = toUser.sequence
                    // Only To users get a plan date. Cc resources are sent without one. The result
                    // is null if commonService is null.
                    workflowStageResourcesObj.planDate = toUser.planDate?.let {
                        commonService?.DateEncodeWithFormat(
                            it,
                            sharedpreferences?.getString("CommonDateFormat", "dd/MMM/yyyy hh:mm aaa")
                        )
                    }
                    workflowStageResources.add(workflowStageResourcesObj)
                }
            }

            workflowCcUserDetailsList.forEach { ccusers ->
                if (ccusers.documentId == preValidatedObject.objectId) {
                    var workflowStageResourcesObj = WorkflowStageResource()
                    workflowStageResourcesObj.processId = processId
                    workflowStageResourcesObj.loginName = ccusers.loginName
                    preValidatedObject.workflowTeamId?.toInt()
                    workflowStageResourcesObj.stageId = ccusers.stageId
                    workflowStageResourcesObj.resourceType = ccusers.resourceType
                    workflowStageResourcesObj.sequence = ccusers.sequence
                    workflowStageResources.add(workflowStageResourcesObj)
                }
            }

        }

        // This only warns the user. The request is still sent with the same stages and mails.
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
        // The response arrives asynchronously through _sendDocResponse. This method returns before
        // the request completes.
        viewModelScope.launch {
            try {
                val response = repository.sendDocRequest(send)
                // This is an unchecked cast. A type mismatch would surface where the value is
                // read, not here.
                _sendDocResponse.value = (response) as Resource<DocumentOperationResponse>
            } catch (e: Exception) {
                _sendDocResponse.value =
                    Resource.Failure(
                        isNetworkError = false,
                        errorCode = null,
                        errorBody = arrayListOf("No Network")
                    ) as Resource<DocumentOperationResponse>
            }
        }
    }


    // Wraps the given parameters and operation code with the session fields into one
    // UpdateTemplateRequest and publishes the result to _updateTemplateResponseFlow.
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
                _updateTemplateResponseFlow.value = (response) as Resource<UpdateTemplateResponse>
            } catch (e: Exception) {
                _updateTemplateResponseFlow.value =
                    Resource.Failure(
                        isNetworkError = false,
                        errorCode = null,
                        errorBody = arrayListOf("No Network")
                    ) as Resource<UpdateTemplateResponse>
            }
        }
    }


    // Builds a single-entry routing-message request from the first object only. Any further
    // objects in the list are ignored.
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
        // An empty list throws IndexOutOfBoundsException here, before any request is launched.
        routingMessageCriteres.destinationStageId =
            preValidatedWorkflowOperationObjectInfos[0].stageId
        routingMessageCriteres.setwFOperationType(operations)
        routingMessageCriteres.workflowTeamId =
            preValidatedWorkflowOperationObjectInfos[0].workflowTeamId
        routingMessageCriteria.add(routingMessageCriteres)

        var routingCriterias = RoutingCriteria()
        routingCriterias.objectId = preValidatedWorkflowOperationObjectInfos[0].objectId
        // processId must match the 1 set on the criteria entry above, which is what links the two
        // lists.
        routingCriterias.processId = 1
        routingCriteria.add(routingCriterias)

        workflowRoutingMsgCriteriaReq.routingCriteria = routingCriteria

        workflowRoutingMsgCriteriaReq.routingMessagesCriteria = routingMessageCriteria
        workflowRoutingMsgCriteriaReq.routingCriteria = routingCriteria
        workflowRoutingMsgCriteriaReq.routingMessagesCriteria = routingMessageCriteria
        workflowRoutingMsgCriteriaReq.token = Token
        workflowRoutingMsgCriteriaReq.loginName = Str_User
        workflowRoutingMsgCriteriaReq.serverId = serverId

        viewModelScope.launch {
            try {
                val response = repository.routingMessageRequest(workflowRoutingMsgCriteriaReq)
                _workflowRoutingMessages.value = (response) as Resource<RoutingMessages>
            } catch (e: Exception) {
                _workflowRoutingMessages.value =
                    Resource.Failure(
                        isNetworkError = false,
                        errorCode = null,
                        errorBody = arrayListOf("No Network")
                    ) as Resource<RoutingMessages>
            }
        }
    }

}
