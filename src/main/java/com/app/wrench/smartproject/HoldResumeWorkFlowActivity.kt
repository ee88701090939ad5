/*
 * Runs a hold or resume action on a set of workflow items in a full-width, content-height window.
 * On creation it reads the items from the launching intent and asks HoldWorkFlowViewModel to
 * validate them. Per-item errors, and items that came back with no stage, are listed in a table
 * dialog that closes the screen; items with several stages under a zero workspace id go to
 * HoldResumeStageSelectActivity instead. The OK button reads the remarks typed into an editable
 * WebView, trims them to the inner HTML of the editor div and submits them with the chosen stages
 * and purposes. Stage choices and cancellation arrive as sticky EventBus events while the screen
 * is started, and a successful run posts a sticky HoldResumeSuccessEvent before finishing.
 */
package com.app.wrench.smartproject

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.adapter.CustomJmsFailureAlertAdapter
import com.app.wrench.smartproject.databinding.HoldResumeLayoutBinding
import com.app.wrench.smartproject.event.HoldResumeSuccessEvent
import com.app.wrench.smartproject.event.WorkflowOperationCancelEvent
import com.app.wrench.smartproject.event.WorkflowStageSelectedEvent
import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.model.DisplayBulkWFOperationObjectInfo
import com.app.wrench.smartproject.model.JmsErrorModel
import com.app.wrench.smartproject.model.PurposeBlockModel
import com.app.wrench.smartproject.model.WorkFlow.WorkflowOperationModel
import com.app.wrench.smartproject.viewmodels.HoldWorkFlowViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Handles clicks on its own OK, Cancel and purpose views, and listens for EventBus events between
 * onStart and onStop.
 */
@AndroidEntryPoint
class HoldResumeWorkFlowActivity : Hilt_HoldResumeWorkFlowActivity(), View.OnClickListener {
    /**
     * Inflated in onCreate before initData runs, so every view access below depends on that order.
     */
    private lateinit var binding:HoldResumeLayoutBinding

    /**
     * Starts at 0 and is set to 1 in initData for any operationType other than the hold string.
     * Each branch compares it with EnumeratorValues.HoldResumeType.Hold.
     */
    private var holdResumeTyp = 0
    private lateinit var progressDialog: TransparentProgressDialog
    /**
     * Purposes picked in the purpose dialog. It must hold at least one entry before a hold is
     * submitted, and it stays empty for a resume.
     */
    private lateinit var purposeListTemp: MutableList<PurposeBlockModel>
    private lateinit var commonServices: CommonService
    private var objectType = 0
    private var workspaceId = 0
    /**
     * First filled with every stage returned by validation. It is then replaced wholesale if a
     * WorkflowStageSelectedEvent arrives, and it is what gets submitted.
     */
    private lateinit var selectedStageList: MutableList<DisplayBulkWFOperationObjectInfo>
    /**
     * Items passed in through the intent. Result errors are matched back to these items by
     * objectId to build readable labels.
     */
    private lateinit var workflowOperationList: MutableList<WorkflowOperationModel>
    private lateinit var operationType: String
    private val viewModel: HoldWorkFlowViewModel by viewModels()



    /**
     * Being sticky, a cancel event posted while this screen was stopped is still delivered when
     * onStart registers, and the screen then closes.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(workflowOperationCancelEvent: WorkflowOperationCancelEvent) {
        finish()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(workflowStageSelectedEvent: WorkflowStageSelectedEvent) {
        // Clears the list first, so the event's stages replace the validation result rather than
        // adding to it.
        selectedStageList.clear()
        selectedStageList.addAll(workflowStageSelectedEvent.selectedStagesForHoldResume)
    }

    private fun holdResumeOperations(webViewHtmlString: String) {
        // The dialog is dismissed in both the Failure and Success branches. Loading is not handled
        // here, so the dialog stays up while the request runs.
        progressDialog.show()
        // Sends the stages, the purposes, the hold/resume type and the cleaned remarks HTML.
        viewModel.getHoldResumeDetails(selectedStageList,purposeListTemp,holdResumeTyp,webViewHtmlString)
        // One observer serves every try: a new one would be handed the last failure at once.
        if (!viewModel.holdResumeDetailsResponseItemLiveData.hasObservers()) viewModel.holdResumeDetailsResponseItemLiveData.observe(this) { resource ->
            when (resource) {
                is Resource.Failure -> {
                    // On failure the observer stays attached, so the user can press OK again and
                    // the same observer gets the next result.
                    progressDialog.dismiss()
                    commonServices.showError(resource.errorBody,this)
                }
                is Resource.Success -> {
                    progressDialog.dismiss()
                    // Each success path below ends in finish, directly or through the failure
                    // dialog's listener, so the observer is no longer needed.
                    viewModel.holdResumeDetailsResponseItemLiveData.removeObservers(this)
                    val holdResumeOutput = resource.value
                    val errorReasonList = ArrayList<JmsErrorModel>()
                    // A non-empty item error list takes priority over errorMsg, which is only
                    // checked in the else branch.
                    if (holdResumeOutput.holdResumeWFErrorList != null && holdResumeOutput.holdResumeWFErrorList!!.isNotEmpty()) {
                        if (holdResumeOutput.holdResumeWFErrorList != null) {
                            for (hold in holdResumeOutput.holdResumeWFErrorList!!) {
                                // Errors whose objectId matches no passed-in item, or whose
                                // message is null or empty, are dropped silently.
                                val comparableData = workflowOperationList.find { it.objectId == hold.objectId }
                                if (comparableData != null && hold.errorMessage != null && hold.errorMessage!!.isNotEmpty()) {
                                    // Documents are labelled "documentNo (sheetNumber)" and other
                                    // objects "taskName (projectId)", for example "A-1 (2)". Each
                                    // entry is built with a trailing 0.
                                    errorReasonList.add(
                                        JmsErrorModel(
                                            if(comparableData.objectType==EnumeratorValues.ObjectType.DOCUMENT.objectType) "${comparableData.documentNo} (${comparableData.sheetNumber})" else "${comparableData.taskName} (${comparableData.projectId})",
                                            hold.errorMessage.toString(),
                                            0
                                        )
                                    )
                                }
                            }
                        }
                        // If every returned error was dropped by the filter above, the run counts
                        // as a success.
                        if(errorReasonList.isNotEmpty()){
                            showFailureDialog(errorReasonList)
                        }else{
                            //show success
                            if (holdResumeTyp == EnumeratorValues.HoldResumeType.Hold.holdResumeType) {
                                commonServices.showToast(getString(R.string.item_hold_successfully), this)
                            } else {
                                commonServices.showToast(
                                    getString(R.string.item_resumed_successfully),
                                    this
                                )
                            }
                            // Posted sticky so a subscriber that registers after this screen
                            // finishes still receives it.
                            EventBus.getDefault().postSticky(HoldResumeSuccessEvent("Success"))
                            finish()
                        }
                    } else {
                        // With no item errors, a non-empty errorMsg is shown and the screen stays
                        // open. Otherwise the run counts as a success.
                        if (!holdResumeOutput.errorMsg.isNullOrEmpty()) {
                            commonServices.showError(holdResumeOutput.errorMsg,this)
                        } else {

                            if (holdResumeTyp == EnumeratorValues.HoldResumeType.Hold.holdResumeType) {
                                commonServices.showToast(getString(R.string.item_hold_successfully), this)
                            } else {
                                commonServices.showToast(
                                    getString(R.string.item_resumed_successfully),
                                    this
                                )
                            }
                            EventBus.getDefault().postSticky(HoldResumeSuccessEvent("Success"))
                            finish()
                        }
                    }
                }
            }
        }

    }

    /**
     * Called from onCreate after the binding is set. It reads the intent extras, wires up the
     * views and then starts validation.
     */
    private fun initData() {
        // The window fills the screen width, and its height follows the layout content.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        progressDialog = TransparentProgressDialog(this@HoldResumeWorkFlowActivity)
        commonServices = CommonService()
        // An unchecked cast. A missing extra is null, and casting null to this non-null type
        // throws.
        workflowOperationList = intent.getSerializableExtra(getString(R.string.str_workflowoperationlist)) as MutableList<WorkflowOperationModel>
        selectedStageList = ArrayList()
        objectType = intent.getIntExtra(getString(R.string.objecttype_str), 0)
        workspaceId = intent.getIntExtra(getString(R.string.str_workspaceid),0)
        // A missing extra becomes an empty string rather than null. This value becomes the title
        // and also picks hold or resume.
        operationType = intent.getStringExtra(getString(R.string.operationtype_str)).orEmpty()
        purposeListTemp = ArrayList()

        binding.tvTitle.text = operationType
        // Only a hold needs a purpose, so the purpose row is hidden for any other operation.
        if (operationType != getString(R.string.Str_hold)) {
            binding.linearPurpose.visibility = View.GONE
            holdResumeTyp = 1
        }
        binding.btnOkDialog.setOnClickListener(this)
        binding.btnCancelDialog.setOnClickListener(this)
        binding.tvPurpose.setOnClickListener(this)
        binding.webviewComments.isScrollbarFadingEnabled = true
        binding.webviewComments.isVerticalScrollBarEnabled = true
        binding.webviewComments.isHorizontalScrollBarEnabled = true
        binding.webviewComments.settings.loadWithOverviewMode = true
        // The OK handler reads the editor back with evaluateJavascript, so JavaScript is enabled
        // on this page.
        binding.webviewComments.settings.javaScriptEnabled = true
        binding.webviewComments.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                val x = binding.webviewComments.scrollX
                binding.webviewComments.scrollTo(x, binding.webviewComments.scrollY)
            }
        }

        // Loads a single contenteditable div prefilled with "Ok". The remark typed here is later
        // pulled back out of that div.
        binding.webviewComments.loadDataWithBaseURL(
                "",
                "<div contenteditable='true' style='outline:none;height:100%;width:100%;'>Ok</div>",
                "text/html",
                "UTF-8",
                ""
            )

        // Runs once per creation; the screen offers OK only after this validation.
        validateHoldResumeDetails(workflowOperationList, objectType)
    }

    /**
     * The header names the current title and either documents or tasks, according to the intent's
     * objectType. Rows come from errorReasonList.
     */
    private fun showFailureDialog(errorReasonList: ArrayList<JmsErrorModel>) {

        val header=   getString(R.string.failed_to, binding.tvTitle.text, if(objectType == EnumeratorValues.ObjectType.DOCUMENT.objectType)  getString(R.string.documents_str) else getString(
            R.string.tasks_str))
        val subHeader: String = if(objectType == EnumeratorValues.ObjectType.DOCUMENT.objectType)  getString(R.string.str_document_number_sheet_number) else getString(
            R.string.str_task_name_wbs_reference_number)
        val adapter = CustomJmsFailureAlertAdapter(errorReasonList)
        val errorDialog =
            CommonTableFormatErrorDialog(this, adapter, subHeader, header, "Reasons")
        // Outside touches cannot dismiss the dialog, so the user must go through its own control,
        // whose listener closes this screen.
        errorDialog.setCanceledOnTouchOutside(false)
        errorDialog.setCustomHtmlDialogListener {
            finish()
        }
        errorDialog.show()
    }

    private fun startStageSelectActivity(stageSelectList: List<DisplayBulkWFOperationObjectInfo>) {
        val stageSelectIntent =
            Intent(this@HoldResumeWorkFlowActivity, HoldResumeStageSelectActivity::class.java)
        // Wrapped in ArrayList so the extra is passed as a Serializable; a plain List does not
        // match that putExtra overload.
        stageSelectIntent.putExtra(getString(R.string.display_stages), ArrayList(stageSelectList))
        startActivity(stageSelectIntent)
    }

    private fun validateHoldResumeDetails(
        workflowOperation: List<WorkflowOperationModel>,
        objectTypeFiltered: Int
    ) {
        progressDialog.show()
        // Dropping earlier observers first keeps repeated calls from stacking observers that would
        // each react to one result.
        viewModel.validateHoldResumeItemLiveData.removeObservers(this)
        viewModel.getValidateHoldResumeDetails(workflowOperation,objectTypeFiltered,holdResumeTyp,workspaceId)
        viewModel.validateHoldResumeItemLiveData.observe(this) { resource ->
            when (resource) {
                is Resource.Failure -> {
                    progressDialog.dismiss()
                    // A failure with no errorBody is reported as an unavailable feature and closes
                    // the screen. A failure with a body shows the error and keeps the screen open.
                    if (resource.errorBody==null)
                    {
                        commonServices.showToast(
                            getString(R.string.st_feature_not_available),
                            this@HoldResumeWorkFlowActivity
                        )
                        finish()
                    }
                    else{
                        commonServices.showError(resource.errorBody,this)
                    }
                }
                is Resource.Success -> {
                    progressDialog.dismiss()
                    val validateHoldResumeDetailsOutputWmObj = resource.value
                    val errorReasonList = ArrayList<JmsErrorModel>()
                    if (validateHoldResumeDetailsOutputWmObj.wfObjectErrorList != null) {
                        for (wfObjectError in validateHoldResumeDetailsOutputWmObj.wfObjectErrorList!!) {
                            // Matching by objectId against the list passed in; unmatched objects
                            // or blank messages add no row.
                            val selectedData = workflowOperation.find { it.objectId == wfObjectError.objectId }
                            if (selectedData != null && wfObjectError.errorMessage != null && wfObjectError.errorMessage.toString().isNotEmpty()) {
                                errorReasonList.add(
                                    JmsErrorModel(
                                        if(selectedData.objectType==EnumeratorValues.ObjectType.DOCUMENT.objectType) "${selectedData.documentNo} (${selectedData.sheetNumber})" else "${selectedData.taskName} (${selectedData.projectId})",
                                        wfObjectError.errorMessage.toString(),
                                        0
                                    )
                                )
                            }
                        }
                    }
                    if (errorReasonList.size > 0) {
                        showFailureDialog(errorReasonList)
                    } else {
                        // Reached only when no item produced a row, so errorMsg is the fallback
                        // message.
                        if (!validateHoldResumeDetailsOutputWmObj.errorMsg.isNullOrEmpty()) {
                            commonServices.showError(
                                validateHoldResumeDetailsOutputWmObj.errorMsg,this
                            )
                        } else {
                            // A null stage list becomes empty. Every item then lands in diff and
                            // is reported as an error.
                            val stageSelectList: List<DisplayBulkWFOperationObjectInfo> =(validateHoldResumeDetailsOutputWmObj.displayBulkWFOperationObjectInfo?: emptyList())
                            selectedStageList.addAll(stageSelectList)
                            // Items that have no returned stage with the same objectId. Example:
                            // items with ids 1, 2 and 3 and stages for ids 1 and 3 give diff =
                            // [item 2].
                            val diff: List<WorkflowOperationModel> = workflowOperation.filter {
                                !stageSelectList.any {displayOpTo->
                                    displayOpTo.objectId == it.objectId
                                } }
                            if (diff.isNotEmpty()) {
                                // One shared message for every unmatched item, chosen by whether
                                // this is a hold or a resume.
                                val error = if (holdResumeTyp == EnumeratorValues.HoldResumeType.Hold.holdResumeType) getString(R.string.str_object_not_found_error) else getString(
                                    R.string.stage_not_hold_alert
                                )
                                for (detail in diff) {
                                    errorReasonList.add(
                                        JmsErrorModel(
                                            if(objectTypeFiltered==EnumeratorValues.ObjectType.DOCUMENT.objectType) "${detail.documentNo.toString()} (${detail.sheetNumber.toString()})" else "${detail.taskName.toString()} (${detail.projectId.toString()})",
                                            error,
                                            0
                                        )
                                    )
                                }
                                showFailureDialog(errorReasonList = errorReasonList)
                            } else {
                                // With a non-zero workspace id, or no object having several
                                // stages, nothing else happens. The stages already in
                                // selectedStageList are then used when OK is pressed.
                                if (workspaceId==0) 
                                {
                                    // Example: stages with objectIds [5, 5, 7] group into 5→2 and
                                    // 7→1, so object 5 needs a choice and the stage picker opens.
                                    val objectIdWiseGroup = stageSelectList.groupBy { it.objectId }
                                    if (objectIdWiseGroup.values.any { it.size>1 }) 
                                    {
                                        //Launch stage select activity
                                        startStageSelectActivity(stageSelectList)
                                    }
                                }

                            }
                        }
                    }
                }
                Resource.Loading->{}
            }
        }
    }


    /**
     * Dispatches on the id of the tapped view; only the three views registered in initData reach
     * this method.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            binding.btnOkDialog.id -> {
                // When checkConnection returns false, the handler does nothing further.
                if (commonServices.checkConnection()) {
                    // The missing-purpose check applies only to a hold; a resume goes straight on
                    // to reading the remarks.
                    if ((purposeListTemp.size == 0) && holdResumeTyp==EnumeratorValues.HoldResumeType.Hold.holdResumeType) {
                        commonServices.showAlertWarning(getString(R.string.str_alert_purpose), this)
                    } else {
                        binding.webviewComments.evaluateJavascript("(function(){return window.document.body.outerHTML})();"){ html ->
                        if (html != null && html.trim().isNotEmpty()) {
                            var webViewHTML = html
                            // Only the "u003C" part is replaced here. The backslash left in front
                            // is removed with every other backslash further down.
                            webViewHTML = Regex("u003C").replace(webViewHTML, "<")
                            // Turns an escaped newline, a literal backslash followed by n, into a
                            // line break tag.
                            webViewHTML = Regex("\\\\n").replace(webViewHTML, "<br>")
                            webViewHTML = Regex("<body>").replace(webViewHTML, "")
                            webViewHTML = Regex("</body>").replace(webViewHTML, "")
                            webViewHTML = webViewHTML.replace(
                                Regex("\\\\t"),
                                ""
                            ).replace("\\", "")
                            // The content match is greedy, so everything inside the first div, up
                            // to the last closing tag, is kept. With no match, an empty string is
                            // sent as the remarks.
                            val contentPattern = "<div.*?>(.*)<\\/div>"
                            var baseHtml = ""
                            val r = Regex(contentPattern).find(webViewHTML)
                            if (r != null) {
                                // A missing group or an all-blank match leaves the empty string in
                                // place; the trimmed inner content is what gets submitted.
                                baseHtml = r.groups[1]?.value?.trim() ?: baseHtml
                            }
                            holdResumeOperations(baseHtml)
                        } else {
                            // Shown only when the raw script result is null or blank.
                            commonServices.showAlertWarning(getString(R.string.str_specify_remarks_to_continue), this)

                        }
                        }
                    }
                }
            }

            binding.btnCancelDialog.id -> {
                finish()
            }

            binding.tvPurpose.id -> {
                // The current selection is passed in so the dialog can show it. A later pick
                // replaces the list instead of adding to it.
                val purposeList = PurposeBlockingProgressDialog(this, purposeListTemp)
                purposeList.setCancelable(true)
                purposeList.setCanceledOnTouchOutside(false)
                purposeList.show()
                purposeList.setPurposeItem {
                    // An empty pick keeps the previous purposes and label. The label shows only
                    // the first chosen purpose.
                    if (it.isNotEmpty()) {
                        purposeListTemp.clear()
                        purposeListTemp = it.toMutableList()
                        binding.tvPurpose.text = it[0].FORWARD_PURPOSE
                    }
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HoldResumeLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
    }

    override fun onStart() {
        super.onStart()
        // Registering here rather than in onCreate means sticky events are delivered straight away
        // to a screen whose fields initData has already set.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        // Both sticky event types are cleared on stop, so a later onStart does not replay an old
        // stage choice or cancellation.
        val stickyEvent = EventBus.getDefault().removeStickyEvent(WorkflowStageSelectedEvent::class.java)
        if (stickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent)
        }

        val stickyEvent2 = EventBus.getDefault().removeStickyEvent(WorkflowOperationCancelEvent::class.java)
        if (stickyEvent2 != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent2)
        }

        // Unregistered after the sticky events are cleared, matching the register call in onStart.
        EventBus.getDefault().unregister(this)
    }
}
