/*
 * Records whether the task already has a workflow, for use later in the save steps. A success with
 * no error message and isHasWF set makes canStartWorkflow 1, sets hasWorkFlowAlready to true, and
 * stores the workflow team id for assignment. In every other case these fields are left as they
 * were.
 */
package com.app.wrench.smartproject

import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.model.WorkFlow.HasWFResponse
import kotlinx.coroutines.flow.FlowCollector

class OnlineDocumentCreationTaskIdWorkflowCollector(
    private val documentCreation: OnlineDocumentCreation
) : FlowCollector<Resource<HasWFResponse>> {

    override suspend fun emit(value: Resource<HasWFResponse>) {
        when (value) {
            is Resource.Loading -> {
                // Handle loading state
                if (!documentCreation.progress!!.isShowing) {
                    documentCreation.progress!!.show()
                }
            }

            is Resource.Success -> {
                // Handle success state
                val response = value.value
                // The dialog is dismissed before the response is checked, so a response that
                // carries an error also closes it.
                documentCreation.progress!!.dismiss()
                if (response.errorMsg.isNullOrEmpty()) {
                    if (response.isHasWF) {
                        documentCreation.canStartWorkflow = 1
                        documentCreation.hasWorkFlowAlready = true
                        documentCreation.workflowIDSendForAssign = response.wfTeamId.toInt()
                    }
                }
            }

            is Resource.Failure -> {
                // Handle failure state
                documentCreation.progress!!.dismiss()
            }
        }
    }
}
