/*
 * Handles the response to sending the workflow for the new document, the final call of the
 * assign-and-start step on OnlineDocumentCreation. Loading shows the progress dialog, and Failure
 * marks the step Fail. A success with no per-operation error and a true showError result records
 * Success and runs actionsTookAfterSave.
 */
package com.app.wrench.smartproject

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.model.WorkFlow.DocumentOperationResponse
import kotlinx.coroutines.flow.FlowCollector

class OnlineDocumentCreationSendDocCollector(
    private val documentCreation: OnlineDocumentCreation,
) : FlowCollector<Resource<DocumentOperationResponse>> {
    override suspend fun emit(value: Resource<DocumentOperationResponse>) {
        when (value) {
            is Resource.Loading -> {
                if (!documentCreation.progress?.isShowing!!) documentCreation.progress?.show()
            }
            is Resource.Success -> {
                val changedResponse: DocumentOperationResponse = value.value
                documentCreation.progress!!.dismiss()

                // getErrorValue reduces the per-operation status collection to one message, and a
                // non-empty message is treated as a failed operation.
                val operationErrorValue: String? = documentCreation.commonServiceClass!!.getErrorValue(changedResponse.documentOperationStatusCollection)

                // A non-empty errorMsg marks Fail but processing continues.
                if (changedResponse.errorMsg != null && !changedResponse.errorMsg.isEmpty())
                    documentCreation.updateDocumentAddOperation(
                        documentCreation.getString(R.string.Str_Assign_And_Start_Workflow),
                        EnumeratorValues.DocumentCreationOperationStatus.Fail.creationStatus
                    )


                // After the alert it returns without changing the step status.
                if (operationErrorValue!!.isNotEmpty()) {
                    documentCreation.commonServiceClass!!.showErrorAlert(operationErrorValue, documentCreation)
                    return
                }

                val buildVersionCheck = documentCreation.commonServiceClass!!.showError(
                    changedResponse.errorMsg,
                    documentCreation
                )
                when {
                    // True from showError is the only path that records Success.
                    buildVersionCheck!! -> {
                        documentCreation.updateDocumentAddOperation(
                            documentCreation.getString(R.string.Str_Assign_And_Start_Workflow),
                            EnumeratorValues.DocumentCreationOperationStatus.Success.creationStatus
                        )

                        documentCreation.actionsTookAfterSave()
                    }
                    else -> {
                        documentCreation.progress!!.dismiss()
                    }
                }
            }
            is Resource.Failure -> {
                // Dismisses the dialog and marks the step Fail, with no alert shown.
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
