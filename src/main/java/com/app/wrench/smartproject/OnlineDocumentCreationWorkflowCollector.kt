/*
 * Handles the routing-messages response that comes before starting a workflow for the new
 * document. On Success, errorMsg goes through showError, and the response is stored in
 * routeMessageResponse. The screen then either requests distribution matrix resources or calls
 * startWorkFlowApicall directly. When bypassFirstStageOnStart is 1, one resource request goes out
 * for each stage link whose destination stage is in distributionList, and each request adds one to
 * distributionCount. Otherwise the single stage in distributionStageFound is used with
 * onloadStageID. Failure marks the assign-and-start step Fail.
 */
package com.app.wrench.smartproject

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues.DocumentCreationOperationStatus.Fail
import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.model.WorkFlow.RoutingMessages
import kotlinx.coroutines.flow.FlowCollector

class OnlineDocumentCreationWorkflowCollector(private val activity: OnlineDocumentCreation) :
    FlowCollector<Resource<RoutingMessages>> {
    override suspend fun emit(value: Resource<RoutingMessages>) {
        when (value) {
            is Resource.Loading -> {
                if (!activity.progress?.isShowing!!)
                    activity.progress?.show()
            }


            is Resource.Success -> {
                val routingMessage = value.value
                // Only a true result from showError continues; false just dismisses the progress
                // dialog.
                val result = activity.commonServiceClass!!.showError(routingMessage.errorMsg, activity)
                if (result) {
                    if (!activity.progress?.isShowing!!)
                        activity.progress?.show()
                    activity.routeMessageResponse = routingMessage
                    if(activity.bypassFirstStageOnStart==1){
                        // If either list is missing, the workflow starts at once. If both exist
                        // but no stage matches, no request is made and startWorkFlowApicall is not
                        // called here.
                        if(activity.wfTeamStagePropertiesResponse?.wfTeamStageLinkProperties!=null&& activity.distributionList!=null) {
                            // Request distribution resources for every linked stage present in the distribution list
                            activity.wfTeamStagePropertiesResponse?.wfTeamStageLinkProperties!!.forEach {
                                // Matching is by destination stage id, and only the first
                                // distribution entry for that stage is used. For example, two
                                // entries with the same STAGE_ID produce one request, built from
                                // the first entry.
                                val stageObject = activity.distributionList!!.firstOrNull { distributionObject -> distributionObject.STAGE_ID == it.destinationStageID }
                                if (stageObject != null) {
                                    val docId =
                                        activity.newDocInfo?.get(0)?.addDocumentInfo?.get(0)?.documentId
                                    if (docId != null) {
                                        // distributionCount counts the requests issued: one for
                                        // each matched stage that has a known document id.
                                        activity.distributionCount++
                                        activity.viewModel.getdistributionMatrixResourcesApiCall(
                                            stageObject.WF_TEAM_STAGE_ID,
                                            activity.objectType,
                                            docId,
                                            it.destinationStageID.toInt()
                                        )
                                    }
                                }
                            }
                        }
                        else{
                            activity.startWorkFlowApicall()
                        }
                    }
                    else {
                        val docId =
                            activity.newDocInfo?.get(0)?.addDocumentInfo?.get(0)?.documentId
                        // A value of -1 means no distribution stage was found, so the workflow
                        // starts without fetching resources. A found stage with a null docId makes
                        // no call at all.
                        if (activity.distributionStageFound != -1) {
                            if (docId != null) {
                                activity.viewModel.getdistributionMatrixResourcesApiCall(
                                    activity.distributionStageFound,
                                    activity.objectType,
                                    docId,
                                    activity.onloadStageID
                                )
                            }
                        } else {
                            activity.startWorkFlowApicall()
                        }
                    }
                } else {
                    activity.progress!!.dismiss()
                }
            }
            is Resource.Failure -> {
                // The failure is only recorded under the assign-and-start label; no alert is
                // shown.
                activity.progress!!.dismiss()
                value.errorBody
                activity.updateDocumentAddOperation(activity.getString(R.string.Str_Assign_And_Start_Workflow), Fail.creationStatus)

            }
        }
    }


}
