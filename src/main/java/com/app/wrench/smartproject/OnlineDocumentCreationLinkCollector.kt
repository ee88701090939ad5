/*
 * Handles each state of the request that links the newly created document, using the owning
 * OnlineDocumentCreation screen for all its state. Loading shows the shared progress dialog.
 * Success inspects the first processDetails entry. If that entry holds error details, the first
 * error message is shown and the link step is marked Fail. Otherwise the link step is marked
 * Success, the stored location preference keys are cleared, and the screen moves on to workflow
 * assignment or its post-save actions. Failure dismisses progress, marks the step Fail and may
 * show a connectivity alert.
 */
package com.app.wrench.smartproject

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues.DocumentCreationOperationStatus.Fail
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues.DocumentCreationOperationStatus.Success
import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.model.SmartFolder.NucleusPersonalFolderObjectLinkResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Keeps no state of its own; every emission reads and changes fields on the owning screen.
 */
class OnlineDocumentCreationLinkCollector(private val activity: OnlineDocumentCreation) :
    FlowCollector<Resource<NucleusPersonalFolderObjectLinkResponse>> {
    override suspend fun emit(value: Resource<NucleusPersonalFolderObjectLinkResponse>) {
        when (value) {
            is Resource.Loading -> {
                // Shows the dialog only when it is not already visible, so repeated Loading
                // emissions don't call show again.
                if (!activity.progress?.isShowing!!)
                    activity.progress?.show()
            }


            is Resource.Success -> {
                val linkTaskflowResponse = value.value
                // Only the first processDetails entry is read. A null or empty list only dismisses
                // progress, with no status update and no follow-up step.
                if(linkTaskflowResponse.processDetails!=null&&linkTaskflowResponse.processDetails.size>0){
                    val errorDetailsSize = linkTaskflowResponse.processDetails[0].errorDetails?.size
                    // errorDetailsSize is null when that entry has no errorDetails list, and this
                    // is treated like zero: the link counts as successful.
                    if(errorDetailsSize!=null&&errorDetailsSize>0){
                        val showInfoDialog =
                            CommonDialog(activity, linkTaskflowResponse.processDetails[0].errorDetails[0].errorMsg)
                        showInfoDialog.show()
                        // The listener dismisses progress again when the dialog closes, but
                        // progress is also dismissed right below, so the screen does not wait on
                        // the user.
                        showInfoDialog.setCommonDilaogListener {
                            activity.progress!!.dismiss()
                        }
                        activity.updateDocumentAddOperation(activity.getString(R.string.link_document_to_object), Fail.creationStatus)
                        activity.progress!!.dismiss()

                    }
                    else {
                        activity.updateDocumentAddOperation(activity.getString(R.string.link_document_to_object), Success.creationStatus)

                        // Clear the stored location details
                        activity.editPreference = activity.sharedpreference!!.edit()
                        activity.editPreference!!.remove("LocationGranted")
                        activity.editPreference!!.remove("Lattitude")
                        activity.editPreference!!.remove("Longitude")
                        activity.editPreference!!.remove("Altitude")
                        activity.editPreference!!.remove("Address")
                        // The five removals go through one editor and are written asynchronously
                        // by apply.
                        activity.editPreference!!.apply()
                        activity.progress!!.dismiss()

                        // Only a value of exactly 1 starts workflow assignment; any other value,
                        // such as 0, goes straight to the post-save actions.
                        if (activity.canStartWorkflow == 1) {
                            activity.startWorkFlowAssignOperations()
                        } else {
                            activity.actionsTookAfterSave()
                        }
                    }
                } else {

                    activity.progress!!.dismiss()
                }



            }
            is Resource.Failure -> {
                activity.progress!!.dismiss()
                value.errorBody
                activity.updateDocumentAddOperation(activity.getString(R.string.link_document_to_object), Fail.creationStatus)

                // The alert appears only with retry enabled; otherwise the failure is reported
                // only through updateDocumentAddOperation.
                if (activity.isRetryEnabled) {
                    activity.commonService.showAlert(
                        activity.getString(R.string.str_internet_not),
                        activity
                    )
                }

            }
        }
    }


}
