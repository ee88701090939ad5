/*
 * Handles the workflow prevalidation response for a newly added document on the shared
 * OnlineDocumentCreation screen. On an accepted response with prevalidated object info, it stamps
 * the new document's id onto every stage, To-user and CC-user entry in workFlowCollectionDetails.
 * It then calls sendWorkflowApiCall with those lists, the prevalidated object info and
 * onloadBypassID. newDocInfo must already hold at least one entry with addDocumentInfo before this
 * runs. If no object info comes back, it finishes through actionsTookAfterSave, and rejected or
 * failed responses mark the assign-and-start step as Fail.
 */
package com.app.wrench.smartproject

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.model.Documents.AddDocumentResponse
import com.app.wrench.smartproject.model.Documents.AddDocumentResponseInfo
import com.app.wrench.smartproject.model.WorkFlow.PreValidatedWorkflowOperationResponse
import kotlinx.coroutines.flow.FlowCollector

/** Handles the workflow prevalidation response and sends the workflow for the added document. */
class OnlineDocumentCreationPrevalidateSendCollector(private val documentCreation: OnlineDocumentCreation) :
    FlowCollector<Resource<PreValidatedWorkflowOperationResponse>> {
    override suspend fun emit(value: Resource<PreValidatedWorkflowOperationResponse>) {
        when (value) {
            is Resource.Loading -> {
                if (!documentCreation.progress?.isShowing!!) documentCreation.progress?.show()
            }
            is Resource.Success -> {
                val response = value.value
                documentCreation.progress!!.dismiss()
                // A non-empty errorMsg marks the step Fail but does not stop processing; the
                // showError result below still decides the branch.
                if (response.errorMsg != null && !response.errorMsg.isEmpty())
                    documentCreation.updateDocumentAddOperation(
                        documentCreation.getString(R.string.Str_Assign_And_Start_Workflow),
                        EnumeratorValues.DocumentCreationOperationStatus.Fail.creationStatus
                    )

                // The code treats a true result as leave to continue and false as a failure of the
                // step.
                val buildVersionCheck = documentCreation.commonServiceClass!!.showError(
                    response.errorMsg,
                    documentCreation
                )

                if (buildVersionCheck!!) {
                    documentCreation.prevalidateResponse = response
                    // A null or empty object-info list means there is nothing to send, which leads
                    // to the actionsTookAfterSave branch.
                    if (documentCreation.prevalidateResponse?.preValidatedWorkflowOperationObjectInfo != null && !documentCreation.prevalidateResponse?.preValidatedWorkflowOperationObjectInfo!!.isEmpty()) {

                        if (!documentCreation.progress?.isShowing!!) documentCreation.progress?.show()
                        // The id comes from the first addDocumentInfo of the first newDocInfo
                        // entry, and a null element or id falls back to 0. For example, an id of
                        // 42 is written into every stage, then every To and CC user.
                        documentCreation.workFlowCollectionDetails?.workflowStagesList?.forEach {
                            it.documentId =
                                documentCreation.newDocInfo!![0].addDocumentInfo[0]?.documentId
                                    ?: 0
                        }

                        documentCreation.workFlowCollectionDetails?.workflowToUserDetailsList?.forEach {
                            it.documentId =
                                documentCreation.newDocInfo!![0].addDocumentInfo[0]?.documentId
                                    ?: 0
                        }

                        documentCreation.workFlowCollectionDetails?.workflowCcUserDetailsList?.forEach {
                            it.documentId =
                                documentCreation.newDocInfo!![0].addDocumentInfo[0]?.documentId
                                    ?: 0
                        }

                        // All three lists are sent with the ids set above.
                        // workFlowCollectionDetails must be non-null here, since it is
                        // dereferenced with !!.
                        documentCreation.viewModel.sendWorkflowApiCall(
                            documentCreation.workflowObjectDetails,
                            documentCreation.workFlowCollectionDetails?.workflowStagesList,
                            documentCreation.workFlowCollectionDetails!!.workflowToUserDetailsList,
                            documentCreation.workFlowCollectionDetails!!.workflowCcUserDetailsList,
                            documentCreation.prevalidateResponse?.preValidatedWorkflowOperationObjectInfo!!,
                            documentCreation.onloadBypassID
                        )
                    } else documentCreation.actionsTookAfterSave()
                } else {

                    // The false branch marks the step Fail, so an errorMsg can lead to a second
                    // Fail update for the same step.
                    documentCreation.progress!!.dismiss()

                    documentCreation.updateDocumentAddOperation(
                        documentCreation.getString(R.string.Str_Assign_And_Start_Workflow),
                        EnumeratorValues.DocumentCreationOperationStatus.Fail.creationStatus
                    )
                }
            }
            is Resource.Failure -> {
                // A transport-level failure dismisses the dialog and marks the step Fail, with no
                // alert shown.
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
