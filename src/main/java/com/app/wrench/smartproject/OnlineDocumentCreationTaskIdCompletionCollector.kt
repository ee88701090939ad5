/*
 * Handles the result of linking a newly created document to its task. Loading shows the progress
 * dialog if it is hidden. A success that carries error messages joins them into one string and
 * shows it in an HTML dialog that cannot be cancelled. A success without messages moves on to
 * starting the workflow when canStartWorkflow is 1, and to the post-save actions otherwise.
 */
package com.app.wrench.smartproject

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.model.WorkFlow.DocumentOperationResponse
import kotlinx.coroutines.flow.FlowCollector

class OnlineDocumentCreationTaskIdCompletionCollector(private val documentCreation: OnlineDocumentCreation) : FlowCollector<Resource<DocumentOperationResponse>> {

    override suspend fun emit(resource: Resource<DocumentOperationResponse>) {
        when (resource) {
            is Resource.Loading -> {
                // Show progress dialog
                if (!documentCreation.progress!!.isShowing) {
                    documentCreation.progress!!.show()
                }
            }
            is Resource.Success -> {
                val response = resource.value

                // Check for error messages
                response.errorMsg?.takeIf { it.isNotEmpty() }?.let { errors ->
                    var errorString = ""
                    // The messages are joined with no separator, so ["a", "b"] becomes "ab".
                    errors.forEach { errorString += it }

                    // A completed-task message gets the document-added string as a prefix, so the
                    // dialog opens with that text.
                    if (errorString.contains("This task is completed")) {
                        errorString = documentCreation.getString(R.string.Str_Document_IS_Added_Successfully) + errorString
                    }

                    documentCreation.progress!!.dismiss()
                    val dialog = CustomHtmlDialog(documentCreation, errorString)
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.setCancelable(false)
                    dialog.show()
                    // The listener is empty, so closing this dialog triggers nothing further here.
                    dialog.setCustomHtmlDialogListener { }
                } ?: run {
                    // No errors, proceed based on workflow status
                    if (documentCreation.canStartWorkflow == 1) {
                        documentCreation.startWorkFlowAssignOperations()
                    } else {
                        documentCreation.actionsTookAfterSave()
                    }
                }
            }
            is Resource.Failure -> {
                // Dismiss progress dialog; the link step is marked failed, so retry links the
                // document again, and with retry enabled the user is told
                documentCreation.progress!!.dismiss()
                documentCreation.updateDocumentAddOperation(documentCreation.getString(R.string.link_document_to_object), EnumeratorValues.DocumentCreationOperationStatus.Fail.creationStatus)
                if (documentCreation.isRetryEnabled) {
                    documentCreation.commonService.showAlert(documentCreation.getString(R.string.str_internet_not), documentCreation)
                }
            }
        }
    }
}
