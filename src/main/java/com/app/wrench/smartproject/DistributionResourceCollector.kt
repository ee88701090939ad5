/*
 * Collects the distribution-resource response and turns it into the resource list that the
 * workflow start uses. Loading shows the shared progress dialog. Success parses WF_RESOURCES into
 * creation.distributionResourceList and calls startWorkFlowApicall. Failure dismisses the progress
 * dialog and records the assign-and-start step as failed. When bypassFirstStageOnStart is 1, the
 * list is narrowed to the response's stage, and the start waits until distributionCount equals the
 * number of team stage link properties.
 */
package com.app.wrench.smartproject

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.model.WorkFlow.DistributionResourceResult
import com.app.wrench.smartproject.model.WorkFlow.DistributionResourcesResponseModel
import kotlinx.coroutines.flow.FlowCollector

class DistributionResourceCollector<T>(private val creation: OnlineDocumentCreation) : FlowCollector<Resource<DistributionResourceResult>>
{
    override suspend fun emit(model: Resource<DistributionResourceResult>) {
        when (model) {
            is Resource.Loading -> {
                // The dialog is shown only when it isn't already showing, so repeated Loading
                // emissions don't show it again.
                if (!creation.progress?.isShowing!!) {
                    creation.progress?.show()
                }
            }
            is Resource.Success -> {
                if (creation.bypassFirstStageOnStart == 1) {
                    try {
                        creation.distributionResourceList =
                            creation.commonService.parseNucluesData(
                                model.value.data.dataList.WF_RESOURCES,
                                DistributionResourcesResponseModel()
                            ) as List<DistributionResourcesResponseModel>
                        // Keeps only the resources whose STAGE_ID equals the stageID carried with
                        // this response; e.g. stageID 3 keeps only the rows with STAGE_ID 3.
                        val resourceList = creation.distributionResourceList?.filter { resource ->
                            resource.STAGE_ID == model.value.stageID
                        }
                        // The narrowed list is stored and the workflow is started only when the
                        // count reaches the link-property total; otherwise the full parsed list
                        // stays in distributionResourceList and nothing is started.
                        if (creation.distributionCount == creation.wfTeamStagePropertiesResponse?.wfTeamStageLinkProperties!!.size) {
                            creation.distributionResourceList = resourceList
                            creation.startWorkFlowApicall()
                        }
                    } catch (e: Exception) {
                        // Parse errors are ignored; the workflow is not started in this case
                    }
                } else {
                    try {
                        creation.distributionResourceList = creation.commonService.parseNucluesData(model.value.data.dataList.WF_RESOURCES, DistributionResourcesResponseModel()) as List<DistributionResourcesResponseModel>
                    } catch (e: Exception) {
                        // Parse errors are ignored; the workflow is started anyway
                    }
                    creation.startWorkFlowApicall()
                }
                // The progress dialog is dismissed on both branches, including after a parse error
                // has been swallowed.
                creation.progress!!.dismiss()
            }
            is Resource.Failure -> {
                // Marks the assign-and-start step as failed.
                creation.progress!!.dismiss()
                creation.updateDocumentAddOperation(creation.getString(R.string.Str_Assign_And_Start_Workflow),
                    EnumeratorValues.DocumentCreationOperationStatus.Fail.creationStatus
                )
            }
        }
    }
}
