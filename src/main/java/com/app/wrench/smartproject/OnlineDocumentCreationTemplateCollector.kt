/*
 * Handles the result of updating the new document's template and picks the next step of creation.
 * On Success, errorMsg goes through commonServiceClass.showError. Only a true result marks the
 * template step Success and sets isTemplateUpdated. The code then branches on destination: "Link"
 * or "Refer" links the document to the received task, a positive folderId starts a folder link,
 * and anything else goes on to workflow start or the post-save actions. Both the success path and
 * the link path read the first entry of newDocInfo, so it must already be filled when Success
 * arrives.
 */
package com.app.wrench.smartproject

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues.DocumentCreationOperationStatus.Fail
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues.DocumentCreationOperationStatus.Process
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues.DocumentCreationOperationStatus.Success
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues.DocumentType
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues.Objects
import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails
import com.app.wrench.smartproject.model.Documents.UpdateTemplateResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reads and writes the owning screen's fields and viewModel, so the order of its emissions decides
 * which follow-up call is made.
 */
class OnlineDocumentCreationTemplateCollector(private val activity: OnlineDocumentCreation) :
    FlowCollector<Resource<UpdateTemplateResponse>> {
    override suspend fun emit(value: Resource<UpdateTemplateResponse>) {
        when (value) {
            is Resource.Loading -> {
                if(!activity.progress?.isShowing!!)
                    activity.progress?.show()
            }


            is Resource.Success -> {
                val updateTemplateResponse = value.value
                // The chain continues only when showError returns true. A false result dismisses
                // progress and marks the template step Fail.
                val result = activity.commonServiceClass!!.showError(updateTemplateResponse.errorMsg, activity)
                if(result){
                    activity.updateDocumentAddOperation(activity.getString(R.string.template_updation), Success.creationStatus)
                    activity.isTemplateUpdated = true
                    // destination is compared with exact, case-sensitive strings. Any other value
                    // takes the folder or workflow branch.
                    if(activity.destination =="Link" || activity.destination =="Refer"){
                        // Link the new document to the received task
                        val arrayList = arrayListOf<SmartFolderDocDetails>()
                        val smartFolderDocDetails = SmartFolderDocDetails()
                        // Only the first added document of the first newDocInfo entry is linked. A
                        // null entry or a null documentId falls back to docId 0.
                        smartFolderDocDetails.docId =
                            activity.newDocInfo!![0].addDocumentInfo[0]?.documentId ?: 0
                        arrayList.add(smartFolderDocDetails)
                        // Passes the received task id, genealogy id and revision together with
                        // destination and from, tagged as a Task object and a main document.
                        activity.viewModel.linkDocToTaskflowApiCall(
                            activity.receivedtaskId,
                            arrayList,
                            activity.newDocInfo!![0].addDocumentInfo?.get(0)?.fileId,
                            activity.geneologyId,
                            activity.taskRevisionNumber, activity.destination,
                            Objects.Task.objects,
                            DocumentType.MainDocument.documentType,
                            activity.from
                        )
                        // Keeps the progress dialog visible while the task link call runs.
                        if (!activity.progress?.isShowing!!)
                            activity.progress?.show()
                    }
                    else {
                        // A folderId of 0 or less means there is no folder to link. The flow then
                        // goes straight to workflow start when canStartWorkflow is 1, and to the
                        // post-save actions otherwise.
                        if (activity.folderId > 0) {
                            activity.viewModel.documentLinkApiCall(activity.folderId,activity.newDocInfo?.get(0)?.addDocumentInfo?.get(0)!!.documentId)
                            // The link step is marked Process rather than Success, because the
                            // folder link call has only been started.
                            activity.updateDocumentAddOperation(activity.getString(R.string.link_document_to_object), Process.creationStatus)
                        }
                        else {
                            if (activity.canStartWorkflow == 1) {
                                activity.startWorkFlowAssignOperations()
                            } else {
                                activity.actionsTookAfterSave()
                            }
                        }
                    }
                }
                else {

                    activity.progress!!.dismiss()
                    activity.updateDocumentAddOperation(activity.getString(R.string.template_updation), Fail.creationStatus)

                }
            }
            is Resource.Failure -> {
                activity.progress!!.dismiss()
                val temp = value.errorBody
                activity.updateDocumentAddOperation(activity.getString(R.string.template_updation), Fail.creationStatus)

                // With retry enabled, a generic connectivity alert is shown instead of the server
                // message. Otherwise errorBody is shown only when it is non-empty.
                if (activity.isRetryEnabled) {
                    activity.commonService.showAlert(
                        activity.getString(R.string.str_internet_not),
                        activity
                    )
                } else {
                    activity.progress!!.dismiss()
                    if (!temp.isNullOrEmpty()) {
                        activity.commonService.showAlert(temp.toString(),activity)
                    }
                }

            }
        }
    }


}
