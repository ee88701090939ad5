package com.app.wrench.smartproject

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.adapter.DocumentAddStatusChangeAdapter
import com.app.wrench.smartproject.interfaces.AddDocCreationView
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded
import com.app.wrench.smartproject.model.Documents.AddDocumentResponse
import com.app.wrench.smartproject.model.Documents.DocumentStatusChange
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList
import com.app.wrench.smartproject.model.JmsCommitmentResponseModel
import com.app.wrench.smartproject.model.Masters.CustomProperty
import com.app.wrench.smartproject.model.Utilities.SystemList
import com.app.wrench.smartproject.model.WorkFlow.AssignWorkflowDetails
import com.app.wrench.smartproject.model.WorkFlow.DistributionResourcesResponseModel
import com.app.wrench.smartproject.model.WorkFlow.PreValidatedWorkflowOperationObjectInfo
import com.app.wrench.smartproject.model.WorkFlow.RoutingMessages
import com.app.wrench.smartproject.model.WorkFlow.WorkflowMail
import com.app.wrench.smartproject.model.WorkFlow.WorkflowStageResource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.util.ArrayList

@AndroidEntryPoint
class OnlineDocumentCreation : BaseActivity(), AddDocCreationView, OnMultipleFileUploaded {

    private var progress: TransparentProgressDialog? = null
    private var commonServiceClass: CommonService? = null
    private var isRetryEnabled = false

    private var loadResourceAutomaticallyInWFStage = 0
    private var distributionSettingValue = 0

    private var selectedData: ObjectPropertiesList? = null
    private var commitmentID = 0
    private var documentStatusChangeList: ArrayList<DocumentStatusChange>? = null
    private var headingList: ArrayList<String>? = null
    private lateinit var documentAddStatusChangeAdapter: DocumentAddStatusChangeAdapter
    private var successMessageStatus: Boolean? = null

    private var routeMessageResponse: RoutingMessages? = null

    private var distributionResourceList: List<DistributionResourcesResponseModel>? = null
    private var firstWorkflowStageId = 0
    private var workflowIDSendForAssign = 0

    private var workflowStageResourceList: ArrayList<WorkflowStageResource>? = null
    private var onloadStageID = 0
    private var onloadCommitmentIdvalue = 0
    private var canStartWorkflow = 0

    private var newDocInfo: List<AddDocumentResponse>? = null


    private fun showSuccessToastIfNeeded() {
        // The toast shows only when the flag is explicitly false. A null flag shows nothing.
        if (successMessageStatus == false) {
            commonServiceClass?.showToast(getString(R.string.Str_Document_Added_Successfully), this)
        }
    }

    private fun showSystemPopup(systemLists: List<SystemList>, selectedList: ArrayList<SystemList>) {
        val systemPopup = SystemDialog(this,systemLists,selectedList)
        systemPopup.show()
        // Only the first selected system is used. Its code goes into the selected field and its
        // description into ORDER_SYSTEM_DESCRIPTION, both under the same systemId.
        systemPopup.setSystemDialogListener { systemListsTempData ->
            if (systemListsTempData.isNotEmpty()) {
                val customList = ArrayList<CustomProperty>()
                val customProperty = CustomProperty().apply {
                    charName = selectedData!!.fieldName
                    charValue = systemListsTempData[0].systemCode
                    selectedValuesId = systemListsTempData[0].systemId
                    lovID = -1
                }

                val customProperty2 = CustomProperty().apply {
                    charName = "ORDER_SYSTEM_DESCRIPTION"
                    charValue = systemListsTempData[0].systemDescription
                    selectedValuesId = systemListsTempData[0].systemId
                    lovID = -1
                }

                customList.add(customProperty)
                customList.add(customProperty2)
                updateAllTheListFields(customList)
            }
        }
    }


    private fun showTaskReleasedDialog() {
        val commonDialog = CommonDialog(
            this,
            getString(R.string.Str_Documet_Added_Task_Released)
        )
        // The dialog cannot be cancelled by back or by an outside touch. Cleanup and navigation
        // therefore always run through the listener.
        commonDialog.setCancelable(false)
        commonDialog.setCanceledOnTouchOutside(false)
        commonDialog.show()
        commonDialog.setCommonDilaogListener {
            if (progress != null) progress!!.dismiss()
            clearPreferencesForTask()
            navigateBasedOnFromForTask()
        }
    }


    fun startWorkFlowApicall() {
        val assignWorkFlowModelList = mutableListOf<AssignWorkflowDetails>()
        val assignWorkflowDetails = AssignWorkflowDetails().apply {
            workflowTeamId = workflowIDSendForAssign
            processId = 1
            // This throws unless newDocInfo and routeMessageResponse are set and each holds at
            // least one entry. Only the first document and first routing message are used.
            objectId = newDocInfo!![0].addDocumentInfo[0].documentId
            objectType = EnumeratorValues.ObjectType.DOCUMENT.objectType
            mailRequired = 1
            messageContent = routeMessageResponse!!.routingMessagesList[0].routeMessage
            messageSubjectCcUser = routeMessageResponse!!.routingMessagesList[0].getcCMessage()
            messageSubjectToUser = routeMessageResponse!!.routingMessagesList[0].routeSubject
        }

        assignWorkFlowModelList.add(assignWorkflowDetails)

        val workflowMailList = mutableListOf<WorkflowMail>()
        val workflowMail = WorkflowMail().apply {
            mailSubject = routeMessageResponse!!.routingMessagesList[0].routeSubject
            mailContent = routeMessageResponse!!.routingMessagesList[0].routeMessage
            processId = 1
            stageId = firstWorkflowStageId
        }
        workflowMailList.add(workflowMail)

        // Add distribution resources that are not already in workflowStageResourceList
        if (workflowStageResourceList!!.isNotEmpty() && distributionSettingValue != 1
                || distributionResourceList == null) {

            distributionResourceList?.let { dResList ->
                for (model in dResList) {
                    // A resource counts as present when stage and type match and the login matches
                    // ignoring case. This stops the same person being added twice to a stage.
                    val exists = workflowStageResourceList!!.any { workflowStageResource ->
                        workflowStageResource.stageId == model.getSTAGE_ID() &&
                                workflowStageResource.resourceType == model.getRESOURCE_TYPE() &&
                                workflowStageResource.loginName.equals(model.getLOGIN_NAME(), ignoreCase = true)
                    }

                    if (!exists) {
                        val workflowStageResource = WorkflowStageResource().apply {
                            stageId = model.getSTAGE_ID()
                            resourceType = model.getRESOURCE_TYPE()
                            loginName = model.getLOGIN_NAME()
                            processId = 1
                        }
                        // Type 1 resources are always added. Type 2 resources are added only when
                        // loadResourceAutomaticallyInWFStage is 1.
                        if ((workflowStageResource.resourceType == 1) || (workflowStageResource.resourceType == 2 && loadResourceAutomaticallyInWFStage == 1)) {
                            workflowStageResourceList!!.add(workflowStageResource)
                        }

                    }
                }
            }

        } else {
            // If distributionSettingValue is 1, remove the entries of the saved login
            if (distributionSettingValue == 1) {
                // Remove elements from workflowStageResourceList
                val savedName = preferences.getString("Login", null)
                // The login comparison is case-sensitive, unlike the duplicate check above. A null
                // saved login removes entries whose loginName is null.
                workflowStageResourceList!!.removeAll { workflowStageResource ->
                    workflowStageResource.loginName == savedName
                }
            }
            distributionResourceList?.let { dResList ->
                for (model in dResList) {
                    val workflowStageResource = WorkflowStageResource().apply {
                        stageId = model.getSTAGE_ID()
                        resourceType = model.getRESOURCE_TYPE()
                        loginName = model.getLOGIN_NAME()
                        processId = 1
                    }
                    if ((workflowStageResource.resourceType == 1) || (workflowStageResource.resourceType == 2 && loadResourceAutomaticallyInWFStage == 1)) {
                        workflowStageResourceList!!.add(workflowStageResource)
                    }
                }
            }
        }

        // The same workflowStageResourceList instance is changed in place above and then sent, so
        // the additions stay in the field.
        viewModel.assignWorkflowApiCall(
            assignWorkFlowModelList,
            workflowStageResourceList!!,
            workflowMailList
        )
    }

    fun startWorkFlowAssignOperations() {
        // Three outcomes. With a workflow id above 1, start allowed and resources present, routing
        // messages are requested and the step is marked Process. With no resources, an error is
        // shown and the step is marked Fail. Any other case finishes as a plain save.
        if (workflowIDSendForAssign > 1 && canStartWorkflow == 1 && workflowStageResourceList!!.isNotEmpty()) {

            val preValidatedWorkflowOperationObject =
                mutableListOf<PreValidatedWorkflowOperationObjectInfo>()
            val preValidatedWorkflowOperationObject1 = PreValidatedWorkflowOperationObjectInfo()
            preValidatedWorkflowOperationObject1.objectId =
                newDocInfo?.get(0)?.addDocumentInfo?.get(0)?.documentId
            preValidatedWorkflowOperationObject1.stageId = onloadStageID
            preValidatedWorkflowOperationObject1.workflowTeamId = workflowIDSendForAssign
            preValidatedWorkflowOperationObject.add(preValidatedWorkflowOperationObject1)
            viewModel.workflowRoutingMessageApiCall(
                EnumeratorValues.ObjectType.DOCUMENT.objectType, preValidatedWorkflowOperationObject
                    ,
                EnumeratorValues.Operations.Assign.operations
            )
            val status =
                getString(R.string.Str_Assign_And_Start_Workflow)
            updateDocumentAddOperation(
                status,
                EnumeratorValues.DocumentCreationOperationStatus.Process.creationStatus
            )
        } else if (workflowIDSendForAssign > 1 && canStartWorkflow == 1 && workflowStageResourceList!!.isEmpty()) {
            progress!!.dismiss()
            commonServiceClass!!.showErrorAlert(
                "Resource details are " +
                        "not supplied for performing workflow " +
                        " operation", this
            )

            val status =
                getString(R.string.Str_Assign_And_Start_Workflow)
            updateDocumentAddOperation(
                status,
                EnumeratorValues.DocumentCreationOperationStatus.Fail.creationStatus
            )
        } else {
            // Setting this to true stops showSuccessToastIfNeeded from showing the toast a second
            // time.
            successMessageStatus = true
            commonServiceClass!!.showToast(
                getString(R.string.Str_Document_Added_Successfully),
                this
            )
            actionsTookAfterSave()
        }
    }



    fun updateAllTheListFields(filterresponseList: ArrayList<CustomProperty>) {
        // progress must already be set. It is shown before the coroutine starts the update.
        progress!!.show()
        lifecycleScope.launch {
            viewModel.updateResponseList(filterresponseList, this@OnlineDocumentCreation)
        }
    }

    fun updateCommitment(selectedItem: JmsCommitmentResponseModel) {

        // A missing commitment id becomes Int.MIN_VALUE here, while the field strings below fall
        // back to "0".
        commitmentID = selectedItem.getCOMMITMENT_ID() ?: Int.MIN_VALUE

        selectedData!!.displayValue = selectedItem.displayValue
        selectedData!!.selectedValueIdString = (selectedItem.getCOMMITMENT_ID()?.toString() ?: "0")
        selectedData!!.defaultValueInternal = (selectedItem.getCOMMITMENT_ID()?.toString() ?: "0")
        updateFields()
        // This is set to -2 only after updateFields has run with the new selection.
        onloadCommitmentIdvalue = -2
        // The document origin is filled from the chosen commitment, with empty strings and 0 when
        // its origin values are null.
        val filterField = ObjectPropertiesList().apply {
            fieldName = "DOC_ORIGIN"
            displayValue = selectedItem.getORIGIN_NAME() ?: ""
            defaultValueInternal = selectedItem.getORIGIN_CODE() ?: ""
            defaultValueInternalId = selectedItem.getORIGIN_ID() ?: 0
        }
        updatePropertyField(filterField)
    }


    fun updateDocumentAddOperation(
        heading: String,
        status: Int
    ) {
        // Nothing is recorded unless retry is enabled.
        if (isRetryEnabled) {
            findViewById<View>(R.id.rl_retry).visibility = View.VISIBLE
            findViewById<View>(R.id.rl_retry).visibility = View.VISIBLE
            // Returning true consumes every touch on the retry layout, so views underneath never
            // receive it.
            findViewById<View>(R.id.rl_retry).setOnTouchListener { _, _ -> true }
            if (headingList!!.isEmpty()) {
                headingList!!.add(heading)
                val headingDetails = createDocumentStatusChange(heading,status)
                documentStatusChangeList!!.add(headingDetails)
            } else {
                // Each heading is stored once. A repeated heading only updates the status of the
                // existing entry.
                if (headingList!!.contains(heading)) {
                    for (details in documentStatusChangeList!!) {
                        if (details.statusHeading.equals(heading, ignoreCase = true)) {
                            details.status = status
                            // A step that reaches Success after an earlier report is flagged as
                            // resumed.
                            if (status == EnumeratorValues.DocumentCreationOperationStatus.Success.creationStatus) {
                                details.resumed = true
                            }
                        }
                    }
                } else {
                    headingList!!.add(heading)
                    val headingDetails = createDocumentStatusChange(heading,status)
                    documentStatusChangeList!!.add(headingDetails)
                }
            }
            documentAddStatusChangeAdapter.setList(
                this,
                documentStatusChangeList,
                null
            )
        }
    }


}
