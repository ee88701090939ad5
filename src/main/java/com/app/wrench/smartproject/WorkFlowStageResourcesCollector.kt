/*
 * Turns the workflow-resource request state into the stage resource list that online document
 * creation saves. Loading shows the shared progress dialog. Success copies automatic resources,
 * dates start stages through WorkflowPresenter and then calls the property save. Failure closes
 * the dialog. All state lives on the OnlineDocumentCreation instance, whose progress dialog must
 * be non-null.
 */
package com.app.wrench.smartproject

import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.model.WorkFlow.WorkflowResourceResponse
import com.app.wrench.smartproject.model.WorkFlow.WorkflowStageResource
import com.app.wrench.smartproject.presenter.WorkflowPresenter
import kotlinx.coroutines.flow.FlowCollector

class WorkFlowStageResourcesCollector(private val documentCreation: OnlineDocumentCreation) :
    FlowCollector<Resource<WorkflowResourceResponse>> {

    override suspend fun emit(value: Resource<WorkflowResourceResponse>) {
        when (value) {

            is Resource.Loading -> {
                // The dialog is shown only when it is not already visible, so repeated Loading
                // states do not call show again.
                if (!documentCreation.progress?.isShowing!!)
                    documentCreation.progress?.show()
            }
            is Resource.Success -> {
                documentCreation.progress!!.dismiss()
                val response = value.value

                // The response is kept on the activity even when the error check below stops
                // further work.
                documentCreation.resourceDataResponse = response
                // If showError returns false, handling ends here with the dialog closed and no
                // save call.
                if (documentCreation.commonServiceClass!!.showError(response.errorMsg, documentCreation)) {
                    if (!documentCreation.progress?.isShowing!!)
                        documentCreation.progress?.show()

                    val workflowResourceList = response.workflowResourceList
                    if (!workflowResourceList.isNullOrEmpty()) {

                        // A resource is copied only when its stage is the onload or bypass stage,
                        // its type is 2 and automatic loading is 1; a type-1 resource in the
                        // onload stage is skipped.
                        workflowResourceList.forEach { resource ->
                            if ((resource.stageId == documentCreation.onloadStageID ||
                                        resource.stageId == documentCreation.onloadBypassID)
                                &&
                                (resource.resourceType == 2 &&
                                        documentCreation.loadResourceAutomaticallyInWFStage == 1)
                            ) {
                                // The target list must already exist. Null login names and plan
                                // dates become empty strings, and every copy gets processId 1.
                                documentCreation.workflowStageResourceList!!.add(
                                    WorkflowStageResource().apply {
                                        processId = 1
                                        loginName = resource.loginName ?: ""
                                        stageId = resource.stageId
                                        resourceType = resource.resourceType
                                        sequence = resource.sequence
                                        planDate = resource.planDate ?: ""
                                    }
                                )
                            }
                        }
                        // Plan dates of start stages (and of their next stages when the first stage is bypassed) come from the presenter
                        val workflowPresenter = WorkflowPresenter(documentCreation)
                        // Only stages of type 1 are dated; a null response or property list skips
                        // straight to the checks below.
                        documentCreation.wfTeamStagePropertiesResponse?.wfTeamStageProperties?.filter {
                            it.stageType == 1
                        }?.forEach {
                            // There is one presenter lookup per start stage, and its planned
                            // finish date overwrites planDate on every type-2 resource of that
                            // stage.
                            val plannedFinishDateData = workflowPresenter.getPlannedFinishDateData(
                                documentCreation.projectId, documentCreation.workflowIDSendForAssign, it.stageId!!
                            )

                            documentCreation.workflowStageResourceList?.filter { workflowResource ->
                                workflowResource.resourceType == 2 && workflowResource.stageId == it.stageId
                            }?.forEach { workflowResource ->
                                workflowResource.planDate = plannedFinishDateData.plannedFinishDate
                            }
                            // When the bypass flag is 1, each link leaving this start stage also
                            // dates its destination: start stage 10 linked to 11 and 12 costs two
                            // more lookups.
                            if(documentCreation.bypassFirstStageOnStart == 1){
                                documentCreation.wfTeamStagePropertiesResponse?.wfTeamStageLinkProperties?.filter { linkProperties ->
                                    it.stageId == linkProperties.sourceStageID
                                }?.forEach { linkProps ->
                                    val plannedFinishDateData =  workflowPresenter.getPlannedFinishDateData(
                                        documentCreation.projectId, documentCreation.workflowIDSendForAssign, linkProps.destinationStageID
                                    )

                                    documentCreation.workflowStageResourceList?.filter { workflowResource ->
                                        workflowResource.resourceType == 2 && workflowResource.stageId == linkProps.destinationStageID
                                    }?.forEach { workflowResource ->
                                        workflowResource.planDate =
                                            plannedFinishDateData.plannedFinishDate
                                    }
                                }
                            }
                        }
                        // This runs after dating, so it receives the list with plan dates already
                        // filled; it is skipped if either list is null.
                        if(documentCreation.nextStageDetailsList!= null && documentCreation.workflowStageResourceList != null)
                            documentCreation.manageResourceBasedOnStage(documentCreation.nextStageDetailsList!!, documentCreation.workflowStageResourceList!!)

                        // This is reached whenever the response had resources, even if none of
                        // them passed the filter.
                        documentCreation.callSaveApiWithPropertycreation()
                    } else {
                        // A null or empty resource list closes the dialog and warns instead of
                        // saving.
                        documentCreation.progress!!.dismiss()
                        documentCreation.resourceWarning()
                    }
                }
            }
            is Resource.Failure -> {
                // Failure only closes the dialog; no save is attempted.
                documentCreation.progress!!.dismiss()
                value.errorBody
            }
        }
    }
}
