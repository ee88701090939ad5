/*
 * Collects the workflow stage properties flow for an online document creation screen and writes
 * each result back onto its owner. Loading shows the owner's progress dialog, and Failure
 * dismisses it. Success stores the response and, if the owner's error check passes, derives the
 * starting stage, resource flags, bypass state and next stages. It then makes one of two owner
 * calls. All state is shared through the owner, so the fields set here are visible to whatever the
 * owner runs next.
 */
package com.app.wrench.smartproject

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.model.WorkFlow.WFTeamStageLinkProperties
import com.app.wrench.smartproject.model.WorkFlow.WFTeamStagePropertiesResponse

import kotlinx.coroutines.flow.FlowCollector

class WorkFlowStageDetailsCollector(private val owner: OnlineDocumentCreation):
    FlowCollector<Resource<WFTeamStagePropertiesResponse>> {
    /**
     * Branches on the Resource subtype, so each emission either shows, updates or dismisses the
     * owner's progress dialog.
     */
    override suspend fun emit(value: Resource<WFTeamStagePropertiesResponse>) {
        when (value) {
            is Resource.Loading -> {
                if (!owner.progress?.isShowing!!)
                    owner.progress?.show()
            }

            is Resource.Success -> {
                owner.progress!!.dismiss()
                owner.wfTeamStagePropertiesResponse = value.value
                if (owner.commonServiceClass!!.showError(
                        owner.wfTeamStagePropertiesResponse?.errorMsg,
                        owner
                    )
                ) {
                    // The dialog was dismissed at the top of this branch, so it is shown again
                    // while the follow-up call runs.
                    if (!owner.progress?.isShowing!!)
                        owner.progress?.show()
                    if (owner.wfTeamStagePropertiesResponse?.wfTeamStageProperties?.isNotEmpty()!!) {
                        // The first listed stage becomes the load stage, with 0 if its ID is null.
                        owner.onloadStageID =
                            owner.wfTeamStagePropertiesResponse!!.wfTeamStageProperties!![0].stageId
                                ?: 0
                        // The first workflow stage is the first entry whose stageType is 1, which
                        // need not be the entry at index 0.
                        owner.firstWorkflowStageId = (
                            owner.wfTeamStagePropertiesResponse!!.wfTeamStageProperties!!.find { it.stageType == 1 }!!.stageId!!
                        )
                        // Both resource flags default to 1 when the first stage leaves them null.
                        owner.loadResourceAutomaticallyInWFStage =
                            owner.wfTeamStagePropertiesResponse!!.wfTeamStageProperties!![0].loadResourceAutomaticallyInWFStage
                                ?: 1
                        owner.allowOtherResourcesInWFStage =
                            owner.wfTeamStagePropertiesResponse!!.wfTeamStageProperties!![0].allowOtherResourcesInWFStage
                                ?: 1
                    }
                    // Takes the flag from the team detail whose wfTeamID equals
                    // workflowIDSendForAssign, and uses 0 when there is no match or the value is
                    // null.
                    owner.bypassFirstStageOnStart = (
                        owner.wfTeamStagePropertiesResponse?.wfTeamDetails?.find { it.wfTeamID == owner.workflowIDSendForAssign }?.bypassFirstStageOnStart
                            ?: 0
                    )
                    if (owner.bypassFirstStageOnStart == 1) {
                        // Collect the stages linked directly from the initial stage
                        val newNodeDetails = ArrayList<WFTeamStageLinkProperties>()
                        // For example, with load stage 5 and links 5→7 and 5→9, this keeps those
                        // two links, and the loop then adds the properties of stages 7 and 9.
                        newNodeDetails.addAll(owner.wfTeamStagePropertiesResponse?.wfTeamStageLinkProperties?.filter { it.sourceStageID == owner.onloadStageID } ?: emptyList())
                        // A fresh list is made on each pass, so stages from an earlier emission
                        // are not carried over.
                        owner.nextStageDetailsList = ArrayList()
                        newNodeDetails.forEach {
                            val nextStageDetails =
                                owner.wfTeamStagePropertiesResponse?.wfTeamStageProperties?.find { wf -> wf.stageId == it.destinationStageID }
                            // Links whose destination has no matching stage entry are skipped.
                            if (nextStageDetails != null)
                                owner.nextStageDetailsList!!.add(nextStageDetails)
                        }
                    }
                    val srcObjList = ArrayList<Int>()
                    srcObjList.add(0)
                    // The field name is matched without regard to case, and a missing or
                    // non-numeric default gives 0, so "12" becomes 12 and "A1" becomes 0.
                    val areaCode = owner.basicPropertyList?.find {
                        it.fieldName.equals(
                            "AREA_CODE",
                            true
                        )
                    }?.defaultValueInternal?.toIntOrNull() ?: 0

                    val systemCode = owner.basicPropertyList?.find {
                        it.fieldName.equals(
                            "SYSTEM_CODE",
                            true
                        )
                    }?.defaultValueInternal?.toIntOrNull() ?: 0

                    // A document without a workflow goes to the resource lookup, while one that
                    // already has a workflow goes straight to saving.
                    if (!owner.hasWorkFlowAlready) {
                        owner.viewModel.getResourseApiCall(
                            owner.workflowIDSendForAssign,
                            EnumeratorValues.ObjectType.DOCUMENT.objectType,
                            srcObjList,
                            owner.projectId,
                            areaCode,
                            systemCode
                        )
                    } else {
                        owner.callSaveApiWithPropertycreation()
                    }
                } else owner.progress!!.dismiss()
            }

            is Resource.Failure -> {
                owner.progress!!.dismiss()
                value.errorBody
            }
        }
    }
}
