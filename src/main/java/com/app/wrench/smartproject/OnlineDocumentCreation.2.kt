package com.app.wrench.smartproject

import android.content.Intent
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.customDataClasses.WorkflowObjectDetails
import com.app.wrench.smartproject.databinding.ActivityDocumentCreationLayoutBinding
import com.app.wrench.smartproject.event.CheckInOutEvent
import com.app.wrench.smartproject.event.DocGeneologySelectionEvent
import com.app.wrench.smartproject.event.DocumentSnagEvent
import com.app.wrench.smartproject.event.NumberingTemplateEvent
import com.app.wrench.smartproject.event.SharingFileUploadEvent
import com.app.wrench.smartproject.event.WorkflowDetailsHoldEvent
import com.app.wrench.smartproject.interfaces.AddDocCreationView
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded
import com.app.wrench.smartproject.model.Documents.AddDocumentResponse
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails
import com.app.wrench.smartproject.model.Masters.CustomProperty
import com.app.wrench.smartproject.model.WorkFlow.WFTeamStageProperties
import com.app.wrench.smartproject.model.WorkFlow.WorkFlowDetailsCollectionModel
import com.app.wrench.smartproject.model.WorkFlow.WorkflowStageResource
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * <h>OnlineDocumentCreation Class</h>
 * <p>
 *     This is Document Creation Class where whole document create process will be performed here
 * </p>
 */
@AndroidEntryPoint
class OnlineDocumentCreation : Hilt_OnlineDocumentCreation(), OnMultipleFileUploaded, AddDocCreationView {
    private var projectId = 0
    private var pathLocal: List<String>? = null

    private lateinit var binding: ActivityDocumentCreationLayoutBinding

    private var geneologyId = 0
    private var onloadStageType = 0
    private var from: String = ""
    internal var mmenterType = 0
    private var parentDocumentId = 0
    private var selectedData: ObjectPropertiesList? = null
    private var Wf_data_flag = false
    internal var workflowIDSendForAssign = 0
    private var workflowObjectDetails: WorkflowObjectDetails? = null
    private var nextStageDetailsList: ArrayList<WFTeamStageProperties>? = null
    private var progress: TransparentProgressDialog? = null
    private var workflowStageResourceList: ArrayList<WorkflowStageResource>? = null
    internal var loadResourceAutomaticallyInWFStage = 0
    internal var allowOtherResourcesInWFStage = 0
    private var workFlowCollectionDetails: WorkFlowDetailsCollectionModel? = null
    private var receivedtaskId = 0
    private var firstWorkflowStageId = 0
    internal var onloadStageID = 0
    internal var onloadBypassID = 0
    private var globalCounter = 0
    private var newDocInfo: List<AddDocumentResponse>? = null


    /**
     * Sticky subscriber, so EventBus also delivers the last NumberingTemplateEvent posted before
     * this activity registered. selectedData must already hold the field that asked for the
     * number; it is dereferenced without a null check.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: NumberingTemplateEvent) {

        // A null or empty generated number leaves the field and the form untouched.
        if (event.generatedNumberingTemplate.isNullOrEmpty().not()) {
            selectedData!!.defaultValue = event.generatedNumberingTemplate
            selectedData!!.displayValue = event.generatedNumberingTemplate
            val customPropertyList = ArrayList<CustomProperty>()
            val property = CustomProperty()
            // Only DOC_NO, CLIENT_DOC_NO and VENDOR_DOC_NO give charName a value; any other field
            // name sends the property with charName left as constructed.
            if (selectedData!!.fieldName.equals("DOC_NO")) {
                property.charName = "DOC_NO"
            } else if (selectedData!!.fieldName.equals("CLIENT_DOC_NO")) {
                property.charName = "CLIENT_DOC_NO"
            } else if (selectedData!!.fieldName.equals("VENDOR_DOC_NO")) {
                property.charName = "VENDOR_DOC_NO"
            }
            property.charValue = event.generatedNumberingTemplate
            property.selectedValuesId = -1
            customPropertyList.add(property)
            updateAllTheListFields(customPropertyList)

            // Only the document number goes on to the numbering-block request. Client and vendor
            // numbers stop after updating the form fields.
            if (selectedData!!.fieldName.equals("DOC_NO")) {
                val progress = progress
                if (progress == null || !progress.isShowing) {
                    progress!!.show()
                }
                // Uses the geneologyId last set by DocGeneologySelectionEvent, so a genealogy
                // change before this point changes the request.
                viewModel.managegeNumberingBlockValueRequestApiCalls(
                    geneologyId,
                    event.templateId,
                    event.generatedNumberingTemplate!!,
                    0,
                    projectId
                )
            }
        }

    }

    /**
     * The return screen after check-in/out is chosen by `from`. DocumentList and DocumentTree
     * match ignoring case, the task and details sources match exactly, and any other value falls
     * back to DocumentTree.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: CheckInOutEvent?) {
        if (from.equals("DocumentList", ignoreCase = true)) {
            // Folder number and criteria id default to -1 and the folder name to null when the
            // preference is absent.
            val dirId = preferences.getInt("Folder_Number", -1)
            val criteriaID = preferences.getInt("Folder_Criteria_id", -1)
            val dirName = preferences.getString("Folder_Name", null)
            val intent = Intent(this, DocumentList::class.java)
            intent.putExtra("Folder_Name", dirName)
            intent.putExtra("Folder_Number", dirId)
            intent.putExtra("Folder_Criteria_id", criteriaID)
            startActivity(intent)
            overridePendingTransition(R.anim.exit2, R.anim.enter2)
            finish()
        } else if (from.equals("DocumentTree", ignoreCase = true)) {
                val intent = Intent(this, DocumentTree::class.java)
                intent.putExtra("IsDoc", EnumeratorValues.ObjectType.DOCUMENT.objectType)
                startActivity(intent)
                overridePendingTransition(R.anim.exit2, R.anim.enter2)
                finish()
        } else if (from == "TaskDetails") {
            val dirId = preferences.getInt("TaskSmartFolderID", -1)
            val dirName = preferences.getString("TaskSmartFolderName", "")
            val criteriaID = preferences.getInt("TaskSmartFolderCriteriaId", -1)
            // Removes the project-enabled flag and the stored location keys before leaving for the
            // task screen. The TaskList branch removes the same keys.
            preferencesEditor = preferences.edit()
            preferencesEditor.remove("DocumentAddProjectEnabled")
            preferencesEditor.remove("LocationGranted")
            preferencesEditor.remove("Lattitude")
            preferencesEditor.remove("Longitude")
            preferencesEditor.remove("Altitude")
            preferencesEditor.remove("Address")
            preferencesEditor.apply()
            val intent = Intent(this, TaskDetailActivity::class.java)
            intent.putExtra("Folder_Number", dirId)
            intent.putExtra("Task_Id", receivedtaskId)
            intent.putExtra("Folder_Name", dirName)
            intent.putExtra("From", "Document Add")
            intent.putExtra("Task_Name", preferences.getString("NewTaskName_Task_Detail", ""))
            intent.putExtra("Task_Routing_Id", preferences.getInt("NewTask_Routing_Id", -1))
            intent.putExtra(
                "Task_Routing_SubId",
                preferences.getInt("NewTask_Routing_Sub_Id", -1)
            )
            // Each task routing value defaults to -1 when its preference is absent.
            intent.putExtra("Task_Rund_Id", preferences.getInt("NewTask_Run_Id", -1))
            startActivity(intent)
            overridePendingTransition(R.anim.exit2, R.anim.enter2)
            finish()
        } else if (from == "TaskList") {
            val dirId = preferences.getInt("TaskSmartFolderID", -1)
            val dirName = preferences.getString("TaskSmartFolderName", "")
            val criteriaID = preferences.getInt("TaskSmartFolderCriteriaId", -1)
            preferencesEditor = preferences.edit()
            preferencesEditor.remove("DocumentAddProjectEnabled")
            preferencesEditor.remove("LocationGranted")
            preferencesEditor.remove("Lattitude")
            preferencesEditor.remove("Longitude")
            preferencesEditor.remove("Altitude")
            preferencesEditor.remove("Address")
            preferencesEditor.apply()
            val intent = Intent(this, TaskList::class.java)
            intent.putExtra("Folder_Number", dirId)
            intent.putExtra("Folder_Name", dirName)
            intent.putExtra("Folder_Criteria_id", criteriaID)
            startActivity(intent)
            overridePendingTransition(R.anim.exit2, R.anim.enter2)
            finish()
        } else if (from == "Document Details Tab 2") {
            val smartFolderDocDetailsList = ArrayList<SmartFolderDocDetails>()
            val smartFolderDocDetails = SmartFolderDocDetails()
            // The first entry of the first add-document response gives the document id. It falls
            // back to 0 when newDocInfo, addDocumentInfo or documentId is null.
            val docId = newDocInfo?.get(0)?.addDocumentInfo?.get(0)?.documentId ?: 0
            smartFolderDocDetails.docId = docId
            smartFolderDocDetailsList.add(smartFolderDocDetails)
            val documentSnagEvent = DocumentSnagEvent(smartFolderDocDetailsList)
            /*Hand the created document over to the document details screen*/
            documentSnagEvent.parentId = parentDocumentId
            documentSnagEvent.callLinkAPi = false
            // Posted sticky so the receiving screen gets the event even if it registers later.
            EventBus.getDefault().postSticky(documentSnagEvent)
            val intent = Intent()
        } else {
            val intent = Intent(this, DocumentTree::class.java)
            intent.putExtra("IsDoc", EnumeratorValues.ObjectType.DOCUMENT.objectType)
            startActivity(intent)
            overridePendingTransition(R.anim.exit2, R.anim.enter2)
            finish()
        }
    }

    /**
     * Only a successful event starts an upload, and a failure event does nothing. It uploads
     * pathLocal[globalCounter], so pathLocal must be set and globalCounter must be a valid index
     * when this runs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(event: SharingFileUploadEvent) {
        if (event.isSuccess) {
            UploadMultipleFileToVault(
                this,
                pathLocal!![globalCounter],
                globalCounter,
                this
            ).execute()
        }

    }

    /**
     * Only the "CreateDocWfAssigned" source, ignoring case, rebuilds the workflow state. Any other
     * source clears Wf_data_flag and resets workflowIDSendForAssign to 0.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: WorkflowDetailsHoldEvent) {
        if (event.from.equals("CreateDocWfAssigned", ignoreCase = true)) {
            workflowObjectDetails = WorkflowObjectDetails()
            nextStageDetailsList = ArrayList()
            workflowStageResourceList = ArrayList<WorkflowStageResource>()
            Wf_data_flag = true
            workflowIDSendForAssign = event.wf_teamID
            workflowObjectDetails = event.workflowObjectDetails
            onloadStageID = event.stageID
            onloadStageType = event.stageType
            onloadBypassID = event.bypassStageID
            workFlowCollectionDetails = event.workFlowDetailsCollectionModel
            if (workFlowCollectionDetails?.workflowStagesList != null) {
                for (stages in workFlowCollectionDetails!!.workflowStagesList!!) {
                    // Adds one entry per workflow stage, carrying only its stageId.
                    nextStageDetailsList!!.add(WFTeamStageProperties().apply { stageId = stages.stageId })
                }
            }
            if (workFlowCollectionDetails?.wfTeamStagePropertiesList != null) {
                // All three settings come from the first stage with stageType 1, and each lookup
                // finds the same entry. When wfTeamStagePropertiesList is non-null, such a stage
                // with a stageId and both flags set must exist, because each result is forced
                // non-null.
                firstWorkflowStageId = workFlowCollectionDetails?.wfTeamStagePropertiesList?.firstOrNull { it.stageType!=null && it.stageType==1 }?.stageId!!
                allowOtherResourcesInWFStage = workFlowCollectionDetails?.wfTeamStagePropertiesList?.firstOrNull { it.stageType!=null && it.stageType==1 }?.allowOtherResourcesInWFStage!!
                loadResourceAutomaticallyInWFStage = workFlowCollectionDetails?.wfTeamStagePropertiesList?.firstOrNull { it.stageType!=null && it.stageType==1 }?.loadResourceAutomaticallyInWFStage!!
            }
            if (workFlowCollectionDetails != null) {
                if (workFlowCollectionDetails!!.workflowToUserDetailsList != null) {
                    for (userDetails in workFlowCollectionDetails!!.workflowToUserDetailsList!!) {
                        val workflowToUserDetails = WorkflowStageResource()
                        // To-users and CC-users go into the same list, both with processId 1. CC
                        // entries are appended after all To entries, in source order.
                        workflowToUserDetails.processId = 1
                        workflowToUserDetails.loginName = userDetails.loginName
                        workflowToUserDetails.resourceType = userDetails.resourceType
                        workflowToUserDetails.sequence = userDetails.sequence
                        workflowToUserDetails.stageId = userDetails.stageId
                        workflowToUserDetails.planDate = userDetails.planDate
                        workflowStageResourceList!!.add(workflowToUserDetails)
                    }
                }
            }
            if (workFlowCollectionDetails != null) {
                if (workFlowCollectionDetails!!.workflowCcUserDetailsList != null) {
                    for (ccUserDetails in workFlowCollectionDetails!!.workflowCcUserDetailsList!!) {
                        val workflowToUserDetails = WorkflowStageResource()
                        workflowToUserDetails.processId = 1
                        workflowToUserDetails.loginName = ccUserDetails.loginName
                        workflowToUserDetails.resourceType = ccUserDetails.resourceType
                        workflowToUserDetails.sequence = ccUserDetails.sequence
                        workflowToUserDetails.stageId = ccUserDetails.stageId
                        workflowToUserDetails.planDate = ccUserDetails.planDate
                        workflowStageResourceList!!.add(workflowToUserDetails)
                    }
                }
            }
            // Runs only after both resource lists are filled, so it sees every stage and every To
            // and CC resource.
            manageResourceBasedOnStage(nextStageDetailsList!!, workflowStageResourceList!!)
        } else {
            Wf_data_flag = false
            workflowIDSendForAssign = 0
        }
    }




    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: DocGeneologySelectionEvent){
            // geneologyId is updated before initApiCall(9), and the numbering request in the
            // NumberingTemplateEvent handler reads it too.
            binding.tvGeneologyChoose.text=event.genoName
            geneologyId=event.genoId
            initApiCall(9)


    }



}
