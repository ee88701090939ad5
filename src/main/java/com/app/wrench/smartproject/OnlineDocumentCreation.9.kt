package com.app.wrench.smartproject

import android.annotation.SuppressLint
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.databinding.ActivityDocumentCreationLayoutBinding
import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.interfaces.AddDocCreationView
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse
import com.app.wrench.smartproject.model.Documents.AddDocumentResponse
import com.app.wrench.smartproject.model.Documents.DocumentOperationParameters
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails
import com.app.wrench.smartproject.model.Utilities.DocumentTemplateList
import com.app.wrench.smartproject.model.Utilities.DocumentTemplateResponse
import com.app.wrench.smartproject.model.WorkFlow.WorkflowDistributionResponseModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OnlineDocumentCreation : AppCompatActivity(), OnMultipleFileUploaded, AddDocCreationView {

    private lateinit var binding: ActivityDocumentCreationLayoutBinding

    private var basicTemplateCollection: ArrayList<DocumentTemplateList>? = null

    private var folderId = 0
    private var projectId = 0
    /**
     * Used as 0 for folder linking and 1 for task linking in manageAddDocumentResponse.
     */
    private var objectType = 0
    private var geneologyId: Int = 0
    private var receivedtaskId = 0
    private var destination: String? = null
    private var taskRevisionNumber = 0

    private var from: String = ""
    private var parentDocumentId = 0

    private var showApproveReqDescDialog: Boolean = false

    private var commonServiceClass: CommonService? = null

    var progress: TransparentProgressDialog? = null

    var canStartWorkflow=0
    var workflowIDSendForAssign=0
    private var newDocInfo: List<AddDocumentResponse>? = null

    var distributionList: List<WorkflowDistributionResponseModel>? = null


    /**
     * Runs after a document is added. A template update comes first; otherwise the document is
     * linked to a folder (objectType 0) or a task (objectType 1), and if neither applies the
     * workflow or post-save step follows. It reads only the first entry of newDocInfo.
     */
    private fun manageAddDocumentResponse() {

        //Template
        if (basicTemplateCollection != null && basicTemplateCollection!!.isNotEmpty()) {
            if (binding.templateRadioButton1.isChecked) {
                val docsParam = ArrayList<DocumentOperationParameters>()
                val docParam = DocumentOperationParameters()
                docParam.setDocumentId(newDocInfo!![0].addDocumentInfo[0].documentId)
                docParam.setRevisionNo(0)
                docParam.setVersionNo(0)
                docsParam.add(docParam)
                // Shows the dialog only if it is not already showing, so linking steps do not
                // stack dialogs.
                if (!progress?.isShowing!!) {
                    progress?.show()
                }
                viewModel.udateTemplateApiCall(docsParam, EnumeratorValues.DocumentsOperations.Update.getDocumentsOperations())
                updateDocumentAddOperation(getString(R.string.template_updation), EnumeratorValues.DocumentCreationOperationStatus.Process.getCreationStatus())
                // Returning here skips the folder/task linking and the workflow step for this
                // call.
                return
            }
        }

        // Link the new document to the folder
        if (folderId > 0 && objectType == 0) {
            if (!progress?.isShowing!!) {
                progress?.show()
            }
            viewModel.documentLinkApiCall(folderId, newDocInfo?.get(0)?.addDocumentInfo?.get(0)!!.documentId)
            updateDocumentAddOperation(getString(R.string.link_document_to_object), EnumeratorValues.DocumentCreationOperationStatus.Process.getCreationStatus())
        // Link the new document to the task
        } else if (receivedtaskId > 0 && objectType == 1) {
            if (!progress?.isShowing!!) {
                progress?.show()
            }
            // From this tab the document is linked to parentDocumentId as a DOCUMENT object with
            // "Refer", revision -1 and no file id, instead of to the task.
            if(from=="Document Details Tab 2"){
                val docIdSent = ArrayList<SmartFolderDocDetails>()
                val id4 = SmartFolderDocDetails()
                // A missing document id is sent as 0.
                id4.setDocId(newDocInfo!![0].addDocumentInfo[0]?.documentId?:0)
                docIdSent.add(id4)

                viewModel.linkDocToTaskflowApiCall(
                    parentDocumentId, docIdSent, null,
                    geneologyId, -1, "Refer", EnumeratorValues.ObjectType.DOCUMENT.getObjectType(),
                    EnumeratorValues.DocumentType.MainDocument.getDocumentType(), from)
            }else{
                val docIdSent = ArrayList<SmartFolderDocDetails>()
                val id4 = SmartFolderDocDetails()
                id4.setDocId(newDocInfo!![0].addDocumentInfo[0]?.documentId?:0)
                docIdSent.add(id4)

                viewModel.linkDocToTaskflowApiCall(
                    receivedtaskId, docIdSent, newDocInfo!![0].addDocumentInfo?.get(0)?.fileId,
                    geneologyId, taskRevisionNumber, destination, EnumeratorValues.Objects.Task.getObjects(),
                    EnumeratorValues.DocumentType.MainDocument.getDocumentType(), from
                )
                if (!progress?.isShowing!!) {
                    progress?.show()
                }
            }
        } else {
            // Only the value 1 starts workflow assignment; any other value ends with the post-save
            // actions.
            if(canStartWorkflow==1){
                startWorkFlowAssignOperations()
            }else{
                actionsTookAfterSave()
            }
        }
    }

    private fun manageApprovalRequirementDescriptionCall() {
        // Set before the request so the flag is already true when the response arrives.
        showApproveReqDescDialog = true
        viewModel.manageApproveRequestApiCalls(projectId)
    }

    /**
     * Acts only when showError returns true and the file field is still empty, so a name the user
     * already has is never overwritten. One template prefills its name, several leave the choice
     * to the user, and none falls back to the file option.
     */
    private fun manageDefaultTempletType(genoDetails: DocumentTemplateResponse) {
        if (commonServiceClass!!.showError(genoDetails.errorMsg, this)) {
            if (genoDetails.documentTemplateLists != null) {
                if (binding.etSelectFile.text.toString().equals("", ignoreCase = true)) {
                    if (genoDetails.documentTemplateLists.size == 1) {
                        binding.etSelectFile.setText(genoDetails.documentTemplateLists[0].documentTemplateName)
                        // This is checked before the radio is set below, so the download icon
                        // appears only if the template option was already selected.
                        if (binding.templateRadioButton1.isChecked) {
                            binding.viewFileTemplate.visibility = View.VISIBLE
                            binding.viewFileTemplate.setImageResource(R.drawable.download)
                        }
                        binding.templateRadioButton1.isChecked = true
                    } else if (genoDetails.documentTemplateLists.size > 1) {
                        binding.etSelectFile.setText("")
                        binding.viewFileTemplate.visibility = View.GONE
                        // The name is left empty so the user picks one of the several templates.
                        binding.templateRadioButton1.isChecked = true
                    } else {
                        binding.etSelectFile.setText("")
                        binding.viewFileTemplate.visibility = View.GONE
                        binding.fileRadioButton.isChecked = true
                        binding.templateRadioButton1.isChecked = false
                    }
                }
            }
        }
    }

    @SuppressLint("SuspiciousIndentation")
    private fun manageDistributionAPi() {
        // Collectors run in lifecycleScope and are cancelled when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.controlSettingsResponse.collect(ControlSettingsCollector(this@OnlineDocumentCreation))

        }
        viewModel.distributionListResponse.observe(this, Observer { response ->
            when(response){
                is Resource.Loading->{
                   if (progress?.isShowing != true) {
                        progress?.show()
                    }
                }
                is Resource.Success->{
                    val data=response.value as  DataResponse
                    val distributionEntries=data.dataList.DISTRIBUTION_LIST
                    if(distributionEntries!=null &&distributionEntries.isNotEmpty()){

                        this.distributionList = nucleusParser.parseNucluesData(data.dataList.WF_DISTRIBUTION_LIST,
                            WorkflowDistributionResponseModel()) as List<WorkflowDistributionResponseModel>
                        // Checks the parsed list against the workflow chosen for assignment.
                        checkDistributionStageExistence(this.distributionList!!,workflowIDSendForAssign)
                    }else{
                        // With no distribution entries, the save goes ahead using the current
                        // titles.
                        val title= titleAdapter.fetchItems()
                        saveRequestManagement(title)
                    }
                    progress?.dismiss()

                }
                is Resource.Failure->{ progress?.dismiss()
                    // A failed distribution request still saves, the same as an empty list.
                    val title= titleAdapter.fetchItems()
                    saveRequestManagement(title)
                }
            }
        })

        lifecycleScope.launch {
            viewModel.distributionResourceListResponse.collect(DistributionResourceCollector(this@OnlineDocumentCreation))
        }

    }


}
