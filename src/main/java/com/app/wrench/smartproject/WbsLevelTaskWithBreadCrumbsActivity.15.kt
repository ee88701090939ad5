package com.app.wrench.smartproject

import android.content.ActivityNotFoundException
import android.content.Intent
import android.provider.MediaStore
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.adapter.WbsLevelAndTaskListAdapter
import com.app.wrench.smartproject.customDataClasses.ExistingAttachCustom
import com.app.wrench.smartproject.customDataClasses.TaskListPage.BulkUpdateProjectDetails
import com.app.wrench.smartproject.customDataClasses.UpdateTaskCustom
import com.app.wrench.smartproject.event.DismissDialogEvent
import com.app.wrench.smartproject.interfaces.CustomDialogPercentageManualRuleDialogListener
import com.app.wrench.smartproject.interfaces.WbsSelectLevelView
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail
import com.app.wrench.smartproject.model.Wbs.RelatedDocumentsDetail
import com.app.wrench.smartproject.model.Wbs.TaskBasicDetailsResponse
import com.app.wrench.smartproject.presenter.GetProjectSettingsPresenter
import com.app.wrench.smartproject.presenter.HomePagePresenter
import com.app.wrench.smartproject.presenter.SmartFolderTaskPresenter
import com.app.wrench.smartproject.use_case.ValidateTimesheetEntryUseCase
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class WbsLevelTaskWithBreadCrumbsActivity  : AppCompatActivity(), WbsSelectLevelView,
    LInkedDocumentBottomSheetDialog.BottomSheetListener {

    private var issueGenoKEy = 0
    lateinit var progressDialog: TransparentProgressDialog

    private lateinit var wbsLevelAndTaskListAdapter: WbsLevelAndTaskListAdapter

    var AttachType = ""
    private val wbsLevelAndTaskList: List<WbsLevelAndTaskList> = ArrayList()
    private val uploadedFile: ArrayList<File> = ArrayList()
    private var selectedRecyclerItems: ArrayList<SmartFolderTaskDetail> = ArrayList()
    private val selectListQuantityOnly: MutableList<SmartFolderTaskDetail> = ArrayList()
    private var responseView: Boolean = false
    var projectSettingCounter = 0
    var issueVisible = false
    var ncrSafetyVisible = false
    var ncrQualityVisible = false
    var snagVisible = false
    var clickedOption = 0
    var Folder_Criteria_Id=0

    var customPropertyObjectType: Int = 48

    var  obj_type: Int=0
    var  obj_sub_type : Int=0


    var layoutManager1: RecyclerView.LayoutManager? = null

    var bulkUpdateProjectDetailsList: List<BulkUpdateProjectDetails> = ArrayList()
    var getProjectSettingsPresenter: GetProjectSettingsPresenter? = null
    var existingAttachCustom = ExistingAttachCustom()
    var linkReferOperation = ""
    var linkTypeSelected = ""
    var relatedDocumentsDetailGlobalKeep : RelatedDocumentsDetail? = null
    var tempTaskDetails: List<SmartFolderTaskDetail> = emptyList()

    lateinit var presenterHomepage: HomePagePresenter


    @Inject
    lateinit var validateTimesheetEntryUseCase: ValidateTimesheetEntryUseCase
    var from_dashboard = false
    var folderId: Int? = null
    lateinit var folderName:String
    var matchingNotfound: Boolean? = null
    var networkScrolled = false
    override fun onOptionSelected(option: LInkedDocumentBottomSheetDialog.OptionType, attachOperation: String) {
        // Only DOCUMENT maps to "Document". Every other option becomes "Form".
        linkTypeSelected = if (option == LInkedDocumentBottomSheetDialog.OptionType.DOCUMENT) {
            "Document"
        } else {
            "Form"
        }
        // Existing link and refer operations always go to the search page, whatever option was
        // picked.
        if (attachOperation.equals("existing link document", ignoreCase = true) || attachOperation.equals("existing refer document", ignoreCase = true)) {
            moveToSearchPage()
        }  else {
            if(option==LInkedDocumentBottomSheetDialog.OptionType.DOCUMENT){
                linkAndReferDocument(linkReferOperation)
            }else if(option==LInkedDocumentBottomSheetDialog.OptionType.FORMS) {
                // For forms, only a Link on a selected task with a positive documentGenoKey opens
                // the dynamic form. Every other case falls back to linkAndReferDocument.
                if (linkReferOperation.equals("Link", ignoreCase = true)) {
                    if (selectedSmartFolderTaskDetail != null) {
                        if (selectedSmartFolderTaskDetail!!.documentGenoKey != null && selectedSmartFolderTaskDetail!!.documentGenoKey.toInt() > 0) {
                            moveToDynamicForm(selectedSmartFolderTaskDetail!!.documentGenoKey.toInt())
                        } else {
                            linkAndReferDocument(linkReferOperation)
                        }
                    } else {
                        linkAndReferDocument(linkReferOperation)
                    }
                } else {
                    linkAndReferDocument(linkReferOperation)
                }
            }
        }
    }
    override fun onDestroy() {

        super.onDestroy()
    }
    var diffProjectId = false

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        // Registered in onStart and unregistered in onStop, so events reach this activity only
        // while it is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        // The sticky dismiss event is dropped here so that the next register in onStart does not
        // deliver it again.
        val stickyEvent =
            EventBus.getDefault().removeStickyEvent(
                DismissDialogEvent::class.java
            )
        // Better check that an event was actually posted before
        if (stickyEvent != null) {
            // "Consume" the sticky event
            EventBus.getDefault().removeStickyEvent(stickyEvent)
        }
        // Unregister after the sticky event is cleared, matching the register call in onStart.
        EventBus.getDefault().unregister(this)
    }

    override fun taskBasicDetailError(error: String?) {
        progressDialog.dismiss()
    }

    var selectedSmartFolderTaskDetail: SmartFolderTaskDetail? = null
    var smartFolderTaskDetailMove: SmartFolderTaskDetail? = null
    override fun taskBasicDetailsResponse(
        response: TaskBasicDetailsResponse?,
        updateTaskCustom: UpdateTaskCustom?,
        from: String?,
        position: Int
    ){
        // This cast runs before the try block. An item at position that is not a
        // SmartFolderTaskDetail, or a null one, throws to the caller instead of being caught
        // below.
        val temp = wbsLevelAndTaskListAdapter.wbsTaskCollectionList[position]!! as SmartFolderTaskDetail
        // Reset on every response so that only the task at position is sent to the settings
        // presenter.
        selectListQuantityOnly.clear()
        try {
            progressDialog.dismiss()
            // A non-null errorMsg ends handling even when the list is empty. In that case no error
            // is shown.
            if (response!!.errorMsg != null) {
                if (response!!.errorMsg!!.size > 0) {
                    CommonUtils.showError(response!!.errorMsg!!, this)
                }
            } else if (from.equals("WbsTaskLevel",true)) {
                run {
                    // When edit permission is denied, the user sees a dialog they cannot dismiss
                    // by touching outside, and no update flow starts.
                    if (response!!.editPermissionDenied==true){
                        val message = response!!.editPermissionDeniedMessage
                        val dialog = CustomHtmlDialog(
                            this,
                            message
                        )
                        dialog.setCanceledOnTouchOutside(false)
                        dialog.setCancelable(false)
                        dialog.show()
                    }else {
                        // With a rule set (id > 0), work goes on only when online. Quantity tasks
                        // go to the settings presenter, and every other progress type opens the
                        // manual percentage dialog. With no rule set, only Date and Quantity are
                        // handled.
                        if (updateTaskCustom!!.ruleSetId.toInt() > 0) {
                            if (CommonUtils.checkConnection()) {
                                if (updateTaskCustom != null &&
                                    updateTaskCustom.progress != null && updateTaskCustom.progress == EnumeratorValues.ProgressMeasuredIn.Quantity.progressMeasuredIn
                                ) {
                                    selectListQuantityOnly.add(temp)
                                    if (CommonUtils.checkConnection()) {
                                        callProjectSettigsPresenter("online", selectListQuantityOnly)
                                    }
                                } else {
                                    val taskGenoKeyDynamic = temp.taskID.toInt()
                                    val customDialogPercentageManualRule =
                                        CustomDialogPercentageManualRule(
                                            this,
                                            updateTaskCustom,
                                            position,
                                            taskGenoKeyDynamic
                                        )
                                    customDialogPercentageManualRule.setCancelable(true)
                                    customDialogPercentageManualRule.show()
                                    // The listener is attached after show(). Confirming the dialog
                                    // requests the single task's details and leaves the progress
                                    // dialog up until a callback dismisses it.
                                    customDialogPercentageManualRule.setCustomDialogPercentageManualRuleDialogListener(
                                        object :
                                            CustomDialogPercentageManualRuleDialogListener {
                                            override fun updateCustompercentage(
                                                updateTaskCustom: UpdateTaskCustom,
                                                position: Int
                                            ) {
                                                val smartFolderTaskPresenter =
                                                    SmartFolderTaskPresenter(this@WbsLevelTaskWithBreadCrumbsActivity)
                                                smartFolderTaskPresenter.getSingleTaskDetails(
                                                    updateTaskCustom,
                                                    position
                                                )
                                                progressDialog.show()
                                            }
                                        })
                                }
                            }
                        } else {
                            // With no rule set, Date-measured tasks open the manual percentage
                            // dialog. The connection check applies only to the Quantity branch
                            // below.
                            if (updateTaskCustom != null &&
                                updateTaskCustom.progress != null && updateTaskCustom.progress == EnumeratorValues.ProgressMeasuredIn.Date.progressMeasuredIn
                            ) {
                                val taskGenoKey = temp.taskID.toInt()
                                val customDialogPercentageManualRule =
                                    CustomDialogPercentageManualRule(
                                        this,
                                        updateTaskCustom,
                                        position,
                                        taskGenoKey
                                    )
                                customDialogPercentageManualRule.setCancelable(true)
                                customDialogPercentageManualRule.show()
                                customDialogPercentageManualRule.setCustomDialogPercentageManualRuleDialogListener(
                                    object :
                                        CustomDialogPercentageManualRuleDialogListener {
                                        override fun updateCustompercentage(
                                            updateTaskCustom: UpdateTaskCustom,
                                            position: Int
                                        ) {
                                            val smartFolderTaskPresenter =
                                                SmartFolderTaskPresenter(this@WbsLevelTaskWithBreadCrumbsActivity)
                                            smartFolderTaskPresenter.getSingleTaskDetails(
                                                updateTaskCustom,
                                                position
                                            )
                                            progressDialog.show()
                                        }
                                    })
                            } else if (updateTaskCustom != null &&
                                updateTaskCustom.progress != null && updateTaskCustom.progress == EnumeratorValues.ProgressMeasuredIn.Quantity.progressMeasuredIn
                            ) {
                                selectListQuantityOnly.clear()
                                selectListQuantityOnly.add(temp)
                                if (CommonUtils.checkConnection()) {
                                    callProjectSettigsPresenter("online", selectListQuantityOnly)
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // The string is discarded, so any exception, including a null response, ends handling
            // with no message.
            e.toString()
        }
    }

    override fun taskGetModuleLicenseDetailsError(error: String) {
        // Dismiss only when showing, so this error can arrive even when no progress dialog is up.
        if(progressDialog.isShowing){
            progressDialog.dismiss()
        }
    }
    var selectedTasks : ArrayList<SmartFolderTaskDetail>?=null
    var taskGenoKeyy=0

    fun checkAndMoveToProjectDetail() {
        // Does nothing until the list has a layout manager.
        if (layoutManager1!=null) {
            // Assumes a LinearLayoutManager. Any other type throws ClassCastException.
            val manager = layoutManager1 as LinearLayoutManager
            var lastPos = 0
            var firstPos = 0
            var lastVisible = 0
            firstPos = manager.findFirstVisibleItemPosition()
            lastPos = manager.findFirstVisibleItemPosition()
            lastVisible = manager.findLastVisibleItemPosition()

            hideBottomLayout()

            val rootRecyspection = findViewById<View>(R.id.rootlayoutWbsTaskRecycle)
            // Scans from the first visible item and stops at the first entry without taskDetails
            // or at the last visible position.
            for (i in lastPos until wbsLevelAndTaskListAdapter.wbsTaskCollectionList.size) {
                val temp: WbsLevelAndTaskList = wbsLevelAndTaskListAdapter.wbsTaskCollectionList[i]!!
                if (temp.taskDetails == null) {
                    break
                }
                if (i >= lastPos) {
                    if (i == lastVisible) {
                        break
                    }
                }
            }

            // Settings are fetched again for tempTaskDetails only while a filter, status selection
            // or search text is active and searchFrom is null or empty.
            if (filterTypes.isNotEmpty() || selectedOptionsList.isNotEmpty() || queryStatusSelectList.isNotEmpty() || !commonSearchBy.isNullOrEmpty()) {
                if(searchFrom==null || searchFrom?.isEmpty()==true) {
                    callProjectSettigsPresenter("online", tempTaskDetails)
                }
            }
        }
    }

    var callback: MyActionModeCallbackTask? = null

    private fun hideBottomLayout() {

    }

    fun showChooser(value: String) {
        try {
            val intent: Intent?
            if (value.equals(getString(R.string.gallery),true)) {
                intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                intent.type = "image/*"
            } else {
                intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                intent.type = "*/*"
                // CATEGORY_OPENABLE limits results to URIs that can be opened as a stream.
                intent.addCategory(Intent.CATEGORY_OPENABLE)
            }

            // Single selection and local content only, so one on-device file is returned.
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
            intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)

            // The pick result comes back through onActivityResult with request code 6384, so the
            // handler must check the same value.
            startActivityForResult(intent, 6384)
        } catch (e: ActivityNotFoundException) {
        }
    }

    fun showLinkedDocumentAddOptions(operation: String) {
        // This activity implements BottomSheetListener, and the chosen option comes back through
        // onOptionSelected together with the operation string.
        val bottomSheet = LInkedDocumentBottomSheetDialog(this,operation)
        bottomSheet.show(supportFragmentManager, "CommonBottomSheet")
    }

}
