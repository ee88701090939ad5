package com.app.wrench.smartproject.dynamicForm

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues.ObjectType
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues.Operations
import com.app.wrench.smartproject.interfaces.NucleusInterfaceNew
import com.app.wrench.smartproject.model.DefectAndNcr.DataRequest
import com.app.wrench.smartproject.model.WorkFlow.PreValidatedWorkflowOperationObjectInfo
import com.app.wrench.smartproject.model.WorkFlow.RoutingMessages
import com.app.wrench.smartproject.model.WorkFlow.WFTeamStagePropertiesResponse
import com.app.wrench.smartproject.model.WorkFlow.WorkflowResourceResponse
import com.app.wrench.smartproject.model.WorkFlow.WorkflowStageResource
import com.app.wrench.smartproject.model.dynamicForms.CharUpdateMode
import com.app.wrench.smartproject.model.dynamicForms.TemplateDetails
import com.app.wrench.smartproject.viewmodels.WrenchViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

@HiltViewModel
class DynamicFormViewModel @Inject constructor(
    private val nucleusApi: NucleusInterfaceNew
) : WrenchViewModel() {
    var bypassFirstStageOnStart: Int = 0
    private var projectId: Int? = null
    private val _formElements = mutableStateOf<List<FormElement>>(emptyList())
    val formElements: State<List<FormElement>> = _formElements
    private val _loadingElement: MutableState<String> = mutableStateOf("")


    private var documentId: Int = 0
    private var workFlowTeamId: Int = 0
    private var loadResourceAutomaticallyInWFStage: Int = 0
    private var firstWorkflowStageId: Int = 0

    companion object

    suspend fun fetchRoutingMessage(): RoutingMessages {
        val operationObjectInfo = PreValidatedWorkflowOperationObjectInfo().apply {
            objectId = documentId
            // Stays 0 until fetchWorkFlowTeamStageProperties has set it.
            stageId = firstWorkflowStageId
            workflowTeamId = workFlowTeamId
        }
        // Suspends until the callback fires. A second callback invocation would make resume throw
        // IllegalStateException.
        return suspendCoroutine { continuation ->
            getWorkFlowPresenter().getWorkflowRoutingMessagesPre(
                0,
                ObjectType.DOCUMENT.getObjectType(),
                listOf(operationObjectInfo),
                Operations.Assign.getOperations(),
                null,
                object : WorkflowRoutingMsgPreCallBack {
                    override fun onWorkflowRoutingMessagePre(res: RoutingMessages?) {
                        continuation.resume(res!!)
                    }
                })
        }
    }

    private suspend fun fetchUserRevisionSeriesId(): Int {
        // Without an LCS code the document's own revision series is used. Otherwise it is looked
        // up from the code.
        if (getBasicDocumentDetails()?.lcsCode == null) {
            return getBasicDocumentDetails()?.revisionSeriesId!!
        } else {
            return fetchRevisionSeriesIdFromLCSCode(getBasicDocumentDetails()?.lcsCode!!)
        }
    }

    suspend fun fetchWorkFlowResources(context: Context): List<WorkflowStageResource> {
        val response = suspendCoroutine { continuation ->
            getWorkFlowPresenter().getWorkflowResourcesPreForCondition(
                workFlowTeamId,
                ObjectType.DOCUMENT.getObjectType(),
                listOf(0),
                if (isProjectDocument()) projectId else null,
                null,
                null,
                object : WorkflowResourceCallback {
                    override fun onWorkflowResourceCallback(response: WorkflowResourceResponse) {
                        continuation.resume(response)
                    }
                })
        }

        // Any failure, including a false showError, yields an empty list, so callers get no
        // resources instead of an exception.
        val resources = try {
            if (!commonService.showError(response.errorMsg, context)) {
                throw IllegalStateException("workflow resource api failed")
            }

            // Entries without a login name are dropped before mapping.
            response.workflowResourceList
                .filter { !it.loginName.isNullOrBlank() }
        } catch (e: Throwable) {
            e.printStackTrace()
            emptyList()
        }

        val workflowStageResources = mutableListOf<WorkflowStageResource>()

        resources.forEach {
            val stageResources = WorkflowStageResource().apply {
                loginName = it.loginName
                processId = 1
                stageId = it.stageId
                resourceType = it.resourceType
                sequence = it.sequence
                planDate = it.planDate
            }
            workflowStageResources.add(stageResources)
        }
        return workflowStageResources

    }

    private suspend fun fetchWorkFlowTeamStageProperties(context: Context) {
        val response = suspendCoroutine { continuation ->
            getWorkFlowPresenter().sendGetWorkflowTeamPre(
                0,
                workFlowTeamId,
                "dynamicFormView",
                null,
                object : WFTeamCallback {
                    override fun onWorkflowWFTeamCallback(response: WFTeamStagePropertiesResponse) {
                        continuation.resume(response)
                    }
                }
            )
        }

        try {
            // When showError returns false, nothing is updated and the previous stage values stay.
            if (!commonService.showError(response.errorMsg, context)) return
            val firstStage =
                response.wfTeamStageProperties!!.first { it.stageType == 1 }
            firstWorkflowStageId = firstStage.stageId.toInt()
            // This value comes from the first entry in the list, not from the stageType 1 stage
            // found above.
            loadResourceAutomaticallyInWFStage =
                response.wfTeamStageProperties.first().loadResourceAutomaticallyInWFStage.toInt()
            // The team entry must match workFlowTeamId, or first throws. A null flag becomes 0.
            bypassFirstStageOnStart =
                response.wfTeamDetails.first { it.wfTeamID == workFlowTeamId }.bypassFirstStageOnStart
                    ?: 0
            // Runs only after the stage fields above are set, and is skipped on an early return or
            // an exception.
            setupPlannedFinishDateStages()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Keeps the fields whose mapping mode allows reading.
    private fun List<TemplateDetails>.filterReadableFields(): List<TemplateDetails> =
        filter {
            // BOTH passes this filter and the writable one.
            val mode = CharUpdateMode.fromValue(it.MAPPING_MODE)
            mode == CharUpdateMode.READ || mode == CharUpdateMode.BOTH
        }

    // Keeps the fields whose mapping mode allows writing.
    private fun List<TemplateDetails>.filterWritableFields(): List<TemplateDetails> =
        filter {
            val mode = CharUpdateMode.fromValue(it.MAPPING_MODE)
            mode == CharUpdateMode.WRITE || mode == CharUpdateMode.BOTH
        }

    suspend fun getAndUpdateCompanyLog(field: FormElement) {
        // Marks this field as loading. It is cleared at the end even when the lookup throws,
        // because every Throwable is caught.
        _loadingElement.value = field.id
        try {
            if (isInternalUser()) {
                val companyLogoC5 = callControlSettingsForCompanyLogo()
                // With no control setting, the field's values are emptied rather than left as
                // before.
                val logoValues = if (companyLogoC5 != null) {
                    listOf(Value(ORG_LINK = companyLogoC5))
                } else {
                    emptyList()
                }
                _formElements.value = formElements.value.update { element ->
                    if (element.id == field.id) element.copy(values = logoValues) else element
                }
            } else {
                val response = nucleusApi.getOriginDetails(
                    applyToken(
                        DataRequest.DataRequestBuilder()
                            .addProperty(
                                "ORIGIN_ID",
                                sharedPreferences.getInt("originID_set", -1)
                            )
                            .build()
                    ) as DataRequest
                )

                // Null when there is no logo entry or no LOGO_DATA field, which clears any logo
                // already on the element.
                val logoUrl = response.dataList?.ORIGIN_LOGO_LINK
                    ?.firstOrNull()
                    ?.let { field ->
                        field.firstOrNull {
                            it.fieldName == "LOGO_DATA"
                        }
                    }?.value?.base64ToUrl()
                _formElements.value = formElements.value.update { element ->
                    if (element is INTERNALREFERANCE && element.id == field.id)
                        element.copy(properties = element.properties.copy(logo = logoUrl))
                    else element
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        _loadingElement.value = ""
    }


}
