package com.app.wrench.smartproject.dynamicForm

import android.content.Context
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.dynamicForm.models.RevisionNumberDetails
import com.app.wrench.smartproject.interfaces.NucleusInterfaceNew
import com.app.wrench.smartproject.model.DefectAndNcr.DataRequest
import com.app.wrench.smartproject.model.Documents.CheckinCollectionResponse
import com.app.wrench.smartproject.model.Masters.CustomProperty
import com.app.wrench.smartproject.model.WorkFlow.AssignWorkflowDetails
import com.app.wrench.smartproject.model.WorkFlow.AssignWorkflowResponse
import com.app.wrench.smartproject.model.WorkFlow.RoutingMessages
import com.app.wrench.smartproject.model.WorkFlow.RoutingMessagesList
import com.app.wrench.smartproject.model.WorkFlow.WorkflowMail
import com.app.wrench.smartproject.model.WorkFlow.WorkflowStageResource
import com.app.wrench.smartproject.presenter.CheckInOutPresenter
import com.app.wrench.smartproject.tabs_timesheet.fragments.parseDotNetDateMillis
import com.app.wrench.smartproject.viewmodels.WrenchViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

// Part 3 of 29 of the DynamicFormViewModel class. This part holds the custom property to value
// mapping, the workflow assignment and check-in document flows, and the control setting lookups.
// Members used here and declared in other parts:
//   suspend fun hasError(baseResponse: List<String>, context: Context, retry: Boolean) (retry has a default value)
//   suspend fun hasError(response: BaseResponse, context: Context): Boolean
//   private fun fetchPlannedFinishDates(): List<StagePlanCustom>
//   private fun getUserRevisionStatus(userRevisionNumberIndex: Int?): Int
//   private val workFlowPresenter: WorkflowPresenter
//   private fun handleControlSettingsResponse(response: DataResponse)
@HiltViewModel
class DynamicFormViewModel @Inject constructor(
    private val nucleusApi: NucleusInterfaceNew,
) : WrenchViewModel() {

    private val formElements: State<List<FormElement>> = mutableStateOf(listOf())

    /**
     * Maps a property to at most one form value. Null input gives an empty list.
     */
    internal fun CustomProperty?.asValue(): List<Value> {
        if (this == null) return emptyList()
        if (this.customPropertyLOVValues == null) {
            return listOf(
                Value(
                    id = if (!this.dateValue.isNullOrBlank())
                        parseDotNetDateMillis(this.dateValue)?.toString()
                    else
                        this.charValue,
                )
            )
        } else if (this.customPropertyLOVValues.size == 1) {
            val lov = this.customPropertyLOVValues.first()
            return listOf(
                Value(
                    id = lov.id.toString(),
                    valueDescription = lov.valueDescription,
                    value = lov.value
                )
            )
        } else {
            // Reached for an empty LOV list as well as for several entries, so only a single
            // selection yields a value.
            return emptyList()
        }
    }

    private var firstWorkflowStageId = 0
    private var workFlowTeamId = 0

    private suspend fun assignWorkFlow(
        context: Context,
        stageResource: List<WorkflowStageResource>,
        routingMessages: RoutingMessages
    ): AssignWorkflowResponse? {
        return try {
            // Routing errors abort via the catch below, so the caller gets null rather than an
            // exception.
            if (hasError(routingMessages, context))
                throw IllegalStateException("Routing message has some error")
            val assignWorkflowDetails = AssignWorkflowDetails().apply {
                setWorkflowTeamId(workFlowTeamId)
                setProcessId(1)
                setObjectId(documentId)
                setObjectType(EnumeratorValues.ObjectType.DOCUMENT.objectType)
                setMailRequired(1)
                // Only the first routing message is used. An empty list throws here, and the catch
                // below turns that into a null result.
                setMessageContent((routingMessages.routingMessagesList[0] as RoutingMessagesList).routeMessage)
                setMessageSubjectCcUser((routingMessages.routingMessagesList[0] as RoutingMessagesList).getcCMessage())
                setMessageSubjectToUser((routingMessages.routingMessagesList[0] as RoutingMessagesList).routeSubject)
            }
            val planDates = fetchPlannedFinishDates()
            // Copies each planned finish date onto every resource of type 2 in the same stage.
            // This mutates the passed stageResource items in place before they are sent.
            planDates.forEach { planCustom ->
                stageResource.forEach { resource ->
                    if (resource.resourceType == 2 && resource.stageId == planCustom.stageId) {
                        resource.planDate = planCustom.planDate
                    }
                }
            }
            val workFlowMail = WorkflowMail().apply {
                setMailSubject((routingMessages.routingMessagesList[0] as RoutingMessagesList).routeSubject)
                setMailContent((routingMessages.routingMessagesList[0] as RoutingMessagesList).routeMessage)
                setProcessId(1)
                setStageId(firstWorkflowStageId)
            }
            // Suspends until the presenter callback fires. Resuming a continuation twice throws,
            // so the callback must run exactly once per call.
            suspendCoroutine<AssignWorkflowResponse> { continuation ->
                workFlowPresenter.getAssignWorkflow(
                    listOf(assignWorkflowDetails),
                    stageResource.distinctBy {
                        // Entries with the same login name (case-insensitive), stage and resource
                        // type are sent once. distinctBy keeps the first of each group.
                        Triple(
                            it.loginName.lowercase(),
                            it.stageId,
                            it.resourceType
                        )
                    },
                    listOf(workFlowMail)
                ) { continuation.resume(it) }
            }
        } catch (t: Throwable) {
            t.printStackTrace()
            null
        }
    }

    internal suspend fun callControlSettingsForCodeDescriptionValue() {
        val request = applyToken(
            DataRequest.DataRequestBuilder().addProperty(
                "OBJECT_TYPE_ID",
                55
            ).addProperty(
                "CONFIG_ID",
                intArrayOf(524, 523)
            ).build()
        ) as DataRequest
        val response = nucleusApi.getControlSettingApiCall(request)
        handleControlSettingsResponse(response)
    }

    private suspend fun callControlSettingsForCompanyLogo(): String? {
        val request = applyToken(
            DataRequest.DataRequestBuilder().addProperty(
                "OBJECT_TYPE_ID",
                55
            ).addProperty(
                "CONFIG_ID",
                intArrayOf(622)
            ).addProperty(
                "OBJECT_ID",
                -1
            ).build()
        ) as DataRequest
        val response = nucleusApi.getControlSettingApiCall(request)
        // Reads the "VALUE" field of the first settings row only. Returns null if there are no
        // rows, no such field or no value.
        return response.dataList.settings?.firstOrNull()?.find {
            it.fieldName == "VALUE"
        }?.let {
            it.value?.base64ToUrl()
        }
    }

    private var uploadedDocumentFileId: Int? = null
    private var documentId: Int = 0

    private suspend fun checkInDocument(
        context: Context,
    ): Boolean {
        // Revision Field not exists means, check in according to user Number
        val revisionFieldExists = formElements.value.flatFind { it is RevisionNumberField } != null
        // The user revision becomes the new file only when the form has a revision field.
        // Otherwise newFile is null, and the last argument passes true.
        val newFile = userRevisionData?.takeIf { revisionFieldExists }
        val response = suspendCoroutine<CheckinCollectionResponse> { continuation ->
            CheckInOutPresenter().checkInDocumentCall(
                documentId,
                ".JSON",
                "",
                "",
                uploadedDocumentFileId,
                userRevisionData?.revisionNumberIndex?.takeIf { it != -1 },
                newFile?.revisionNumberValue,
                newFile?.takeIf { it.revisionNumberIndex != -1 }?.seriesId ?: -1,
                newFile?.let { getUserRevisionStatus(it.revisionNumberIndex) },
                EnumeratorValues.DocumentStatus.WorkInProgress.documentStatus,
                internalRevisionData?.revisionNumberValue,
                internalRevisionData?.revisionNumberIndex,
                "",
                newFile == null,
            ) { continuation.resume(it) }
        }
        // The check-in succeeds only when hasError finds nothing in errorMsg.
        return !hasError(
            baseResponse = response.errorMsg,
            context = context
        )
    }

    private var internalRevisionData: RevisionNumberDetails? = null
    private var userRevisionData: RevisionNumberDetails? = null

    companion object


}
