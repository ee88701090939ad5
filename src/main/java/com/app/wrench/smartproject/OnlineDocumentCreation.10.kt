package com.app.wrench.smartproject

import android.content.SharedPreferences
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.View.GONE
import com.app.wrench.smartproject.databinding.ActivityDocumentCreationLayoutBinding
import com.app.wrench.smartproject.interfaces.AddDocCreationView
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded
import com.app.wrench.smartproject.model.Utilities.DocumentTemplateList
import com.app.wrench.smartproject.model.WorkFlow.WFTeamStageProperties
import com.app.wrench.smartproject.model.WorkFlow.WorkflowStageResource
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnlineDocumentCreation : BaseMainActivity(), OnMultipleFileUploaded, AddDocCreationView {

    var onloadStageID = 0
    var onloadBypassID = 0
    private var projectChange = false
    private var addAsFirstStageeResource = 0
    private var geneologyId = 0
    private var projectId = 0
    private var workflowStageResourceList: ArrayList<WorkflowStageResource>? = null

    private var basicTemplateCollection: ArrayList<DocumentTemplateList>? = ArrayList<DocumentTemplateList>()
    private var basicTemplateCopy: DocumentTemplateList? = null

    private lateinit var binding: ActivityDocumentCreationLayoutBinding
    private var bypassFirstStageOnStart = 0
    private var firstWorkflowStageId = 0
    private var pathLocal: MutableList<String>? = null
    private var progress: TransparentProgressDialog? = null
    private var sharedpreference: SharedPreferences? = null
    private var destination: String? = null
    private var templateCallronOnload = false

    private var commonServiceClass: CommonService? = null
    private var loadResourceAutomaticallyInWFStage = 0

    private fun manageEvent() {
        binding!!.viewFileTemplate.setOnClickListener {
            // Nothing happens while the field is empty. The checked radio button decides between
            // viewing the file and downloading the template.
            if (binding!!.etSelectFile.text.toString().isNotEmpty()) {
                if (binding!!.fileRadioButton.isChecked) {
                    viewAttachedFileDocument()
                }
                if (binding!!.templateRadioButton1.isChecked) {
                    downloadTemplateDocuments()
                }
            }
        }

        binding!!.fabDocumentOnlineAdd.setOnClickListener {
            viewModel.getControlSettingsApiCall()
        }

        binding!!.tvGeneologyChoose.setOnClickListener {
            // Shows the dialog only when it is not already visible, so a second tap does not show
            // it again.
            if (!progress!!.isShowing) {
                progress!!.show()
            }
            viewModel.managegeGeneologyRequestApiCalls(0, 0)
            projectChange = false
        }
        binding!!.ivChooseGenology.setOnClickListener {
            if (!progress!!.isShowing) {
                progress!!.show()
            }
            viewModel.managegeGeneologyRequestApiCalls(0, 0)
            projectChange = false
        }
        findViewById<View>(R.id.ts_more).setOnClickListener {
            DocumentOptionMenu(binding!!.moreBelow)
        }

        binding!!.fileRadioButton.setOnClickListener { v ->
            binding!!.etSelectFile.hint = getString(R.string.choose_file)
            // Switching to file mode discards a selected template and its file properties, leaving
            // the field empty and the warning visible.
            if (basicTemplateCollection != null && basicTemplateCollection!!.isNotEmpty()) {
                clearAllFileProperties()
                binding!!.etSelectFile.setText("")
                binding!!.viewFileTemplate.visibility = GONE
                binding!!.tvFileSelectionWarning.visibility = View.VISIBLE
            } else {
                val responseValues = binding!!.etSelectFile.text
                binding!!.tvFileSelectionWarning.visibility = if (responseValues.isEmpty()) View.VISIBLE else GONE
            }
        }
        // The collection is rebuilt from basicTemplateCopy, so it holds at most one template, and
        // the field shows that template's name.
        binding!!.templateRadioButton1.setOnClickListener { v ->
            binding!!.etSelectFile.hint = getString(R.string.Str_choose_template)
            basicTemplateCollection?.clear()
            if (basicTemplateCopy != null) {
                val basicTemplateCollection1 = basicTemplateCollection
                val documentTemplateList = DocumentTemplateList()
                documentTemplateList.externalFileId = basicTemplateCopy!!.externalFileId
                documentTemplateList.DocumentTemplateId = basicTemplateCopy!!.documentTemplateId
                documentTemplateList.DocumentTemplateName = basicTemplateCopy!!.documentTemplateName
                basicTemplateCollection1!!.add(documentTemplateList)
            }
            if (basicTemplateCollection != null && basicTemplateCollection!!.isNotEmpty()) {
                binding!!.viewFileTemplate.setImageResource(R.drawable.download)
                binding!!.viewFileTemplate.visibility = View.VISIBLE
                binding!!.etSelectFile.text = basicTemplateCollection!![0].DocumentTemplateName
            } else {
                binding!!.etSelectFile.setText("")
                binding!!.viewFileTemplate.visibility = GONE
            }
            // Template mode never shows the missing-file warning, even when no template is set.
            binding!!.tvFileSelectionWarning.visibility = GONE
        }


        binding!!.etSelectFile.setOnClickListener {
            if (binding!!.fileRadioButton.isChecked) {
                showChoosePermission()
            } else {
                templateCallronOnload = false
                viewModel.manageDocGeneologyApiCalls(geneologyId,projectId)
            }
        }

        binding!!.etSelectFile.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val isEmpty = TextUtils.isEmpty(s.toString())
                if (!isEmpty) {
                    binding!!.tvFileSelectionWarning.visibility = GONE
                    binding!!.bnClearTxtFile.visibility = View.VISIBLE
                } else {
                    // An empty field is flagged only in file mode.
                    if (binding!!.templateRadioButton1.isChecked) {
                        binding!!.tvFileSelectionWarning.visibility = GONE
                    } else {
                        binding!!.tvFileSelectionWarning.visibility = View.VISIBLE
                    }
                    binding!!.bnClearTxtFile.visibility = GONE
                }
            }
        })

        binding!!.bnClearTxtFile.setOnClickListener {
            binding!!.etSelectFile.setText("")
            binding!!.viewFileTemplate.visibility = GONE
            // pathLocal must be initialised before the clear button is used.
            pathLocal!!.clear()
            basicTemplateCollection?.clear()
            clearAllFileProperties()
        }
    }


    private fun manageLinkProperties() {
        // A null destination compares as not equal, so the genealogy choice stays enabled.
        if (destination.equals("Link")) {
            binding!!.tvGeneologyChoose.isClickable = false
            binding!!.ivChooseGenology.isClickable = false
            binding!!.ivChooseGenology.isEnabled = false
        }
    }


    /**
     * Adds a default resource (the logged-in user, process 1, resource type 2, sequence 0, no plan
     * date) to workflowStageResourceList for each stage that has none in workflowStageResource.
     * Defaults are added only when loadResourceAutomaticallyInWFStage is 1. The list must be
     * non-null before this is called.
     */
    fun manageResourceBasedOnStage(
        nextStageDetails: ArrayList<WFTeamStageProperties?>, workflowStageResource: ArrayList<WorkflowStageResource>) {
        // Falls back to an empty login name when the "Login" preference is missing.
        val fullName = sharedpreference!!.getString("Login", "")

        val sequence = 0
        val resourceType = 2
        val processId = 1
        // The next stages are filled either when the first stage is bypassed or when the onload
        // stage differs from the bypass stage. Every entry of nextStageDetails must be non-null.
        if (bypassFirstStageOnStart == 1 || onloadStageID != onloadBypassID) {
            for (i in nextStageDetails.indices) {
                val wfStageResourceCollection: ArrayList<WorkflowStageResource> = ArrayList<WorkflowStageResource>()
                for (j in workflowStageResource.indices) {
                    // A stage counts as covered when any given resource has the same stageId.
                    // Duplicates among the matches make no difference.
                    if (nextStageDetails[i]!!.stageId == workflowStageResource[j].stageId) {
                        wfStageResourceCollection.add(workflowStageResource[j])
                    }
                }
                if (wfStageResourceCollection.isEmpty()) {
                    val workflowStageResource1 = WorkflowStageResource()
                    workflowStageResource1.processId = processId
                    workflowStageResource1.loginName = fullName
                    workflowStageResource1.resourceType = resourceType
                    workflowStageResource1.sequence = sequence
                    workflowStageResource1.stageId = nextStageDetails[i]!!.stageId
                    workflowStageResource1.planDate = null
                    if (loadResourceAutomaticallyInWFStage == 1) {
                        workflowStageResourceList!!.add(workflowStageResource1)
                    }
                }
            }
        }
        // The first workflow stage gets the same default-resource treatment, keyed on
        // firstWorkflowStageId.
        if (bypassFirstStageOnStart == 1 || addAsFirstStageeResource == 1) {
            val workflowStageResourceCollection: ArrayList<WorkflowStageResource> = ArrayList<WorkflowStageResource>()
            for (i in workflowStageResource.indices) {
                if (firstWorkflowStageId == workflowStageResource[i].stageId) {
                    workflowStageResourceCollection.add(workflowStageResource[i])
                }
            }
            if (workflowStageResourceCollection.isEmpty()) {
                val workflowStageResource1 = WorkflowStageResource()
                workflowStageResource1.processId = processId
                workflowStageResource1.loginName = fullName
                workflowStageResource1.resourceType = resourceType
                workflowStageResource1.sequence = sequence
                workflowStageResource1.stageId = firstWorkflowStageId
                workflowStageResource1.planDate = null
                if (loadResourceAutomaticallyInWFStage == 1) {
                    workflowStageResourceList!!.add(workflowStageResource1)
                }
            }
        }
        // Re-encodes every non-empty plan date in the list, not only those added above. The
        // defaults carry a null planDate, so they are skipped. The format defaults to "dd/MMM/yyyy
        // hh:mm aaa" when the preference is unset.
        for (i in workflowStageResourceList!!.indices) {
            val PlanDate = workflowStageResourceList!![i].planDate
            if (PlanDate != null && PlanDate.length != 0) workflowStageResourceList!![i].planDate =
                commonServiceClass!!.DateEncodeWithFormat(
                    workflowStageResourceList!![i].planDate,
                    sharedpreference!!.getString("CommonDateFormat", "dd/MMM/yyyy hh:mm aaa")
                )
        }
    }
}
