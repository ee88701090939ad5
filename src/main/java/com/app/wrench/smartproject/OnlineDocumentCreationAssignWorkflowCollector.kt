/*
 * Handles each state of the assign-and-start-workflow request for the shared
 * OnlineDocumentCreation screen, reading and writing only that screen's fields. Loading shows the
 * progress dialog, and Failure or a reported error marks the assign-and-start step as Fail through
 * updateDocumentAddOperation. A clean success stores the response and sets successMessageStatus.
 * It then either moves on to prevalidateApiCall when an on-load bypass stage applies, or records
 * Success and runs actionsTookAfterSave.
 */
package com.app.wrench.smartproject

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.model.WorkFlow.AssignWorkflowResponse
import kotlinx.coroutines.flow.FlowCollector

/** Handles the response of assigning and starting the workflow for the created document. */
class OnlineDocumentCreationAssignWorkflowCollector(private val documentCreation: OnlineDocumentCreation) :
    FlowCollector<Resource<AssignWorkflowResponse>> {
    override suspend fun emit(value: Resource<AssignWorkflowResponse>) {
        when (value) {
            is Resource.Loading -> {
                // Shows the dialog only when it is not already visible, so repeated Loading
                // emissions do not call show again.
                if (!documentCreation.progress?.isShowing!!) documentCreation.progress?.show()
            }
            is Resource.Success -> {
                val response = value.value
                documentCreation.progress!!.dismiss()
                // Stores the response on the screen before any checks, so the checks below and
                // later steps read it from there.
                documentCreation.assignWorkflowResponse = response

                if (documentCreation.assignWorkflowResponse?.error != null) {

                    // getReasonValue builds a message from the response and its error; only a
                    // non-empty message counts as a failure, otherwise processing goes on to the
                    // errorMsg check.
                    val errorValue: String? = documentCreation.commonService.getReasonValue(
                        documentCreation.assignWorkflowResponse,
                        documentCreation.assignWorkflowResponse?.error
                    )
                    if (errorValue!!.isNotEmpty()) {
                        documentCreation.commonServiceClass?.showErrorAlert(
                            errorValue,
                            documentCreation
                        )

                        // Records the assign-and-start step as failed in the screen's operation
                        // list after the alert is raised.
                        documentCreation.updateDocumentAddOperation(
                            documentCreation.getString(R.string.Str_Assign_And_Start_Workflow),
                            EnumeratorValues.DocumentCreationOperationStatus.Fail.creationStatus
                        )

                        if (documentCreation.progress!!.isShowing) documentCreation.progress!!.dismiss()

                        return
                    }
                }

                // errorMsg is checked apart from error, and only its first entry is shown to the
                // user.
                if (documentCreation.assignWorkflowResponse?.errorMsg != null) {

                    if (!documentCreation.assignWorkflowResponse!!.errorMsg.isEmpty()) {
                        documentCreation.commonServiceClass?.showAlertError(
                            documentCreation.assignWorkflowResponse?.errorMsg?.get(0),
                            documentCreation
                        )

                        if (documentCreation.progress!!.isShowing) documentCreation.progress!!.dismiss()
                        return
                    }
                }
                documentCreation.commonServiceClass?.showToast(
                    documentCreation.getString(R.string.Str_Document_Added_and_workflow_started),
                    documentCreation
                )
                // The flag is set before branching, so both the prevalidation path and the direct
                // finish see it.
                documentCreation.successMessageStatus = true

                // For example, bypass 5 with stage 3 goes to prevalidation, while bypass 0, or
                // bypass 5 with stage 5, finishes here. The dialog is shown again because it was
                // dismissed above.
                if (documentCreation.onloadBypassID > 0 && documentCreation.onloadStageID != documentCreation.onloadBypassID) {
                    documentCreation.progress?.show()
                    // On this path the step status is not updated here and is left to the calls
                    // that follow.
                    documentCreation.prevalidateApiCall(0)

                } else {
                    documentCreation.updateDocumentAddOperation(
                        documentCreation.getString(R.string.Str_Assign_And_Start_Workflow),
                        EnumeratorValues.DocumentCreationOperationStatus.Success.creationStatus
                    )

                    documentCreation.commonServiceClass?.showToast(
                        documentCreation.getString(R.string.Str_Document_Added_and_workflow_started),
                        documentCreation
                    )

                    documentCreation.successMessageStatus = true

                    // Runs after the Success status and flag are recorded.
                    documentCreation.actionsTookAfterSave()
                }
            }
            is Resource.Failure -> {
                // A transport-level failure only dismisses the dialog and marks the step Fail,
                // with no alert shown.
                documentCreation.progress!!.dismiss()
                val errorBody = value.errorBody
                documentCreation.updateDocumentAddOperation(
                    documentCreation.getString(R.string.Str_Assign_And_Start_Workflow),
                    EnumeratorValues.DocumentCreationOperationStatus.Fail.creationStatus
                )
            }
        }
    }
}
