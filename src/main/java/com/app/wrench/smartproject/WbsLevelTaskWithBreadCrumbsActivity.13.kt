package com.app.wrench.smartproject

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.adapter.WbsLevelAndTaskListAdapter
import com.app.wrench.smartproject.adapter.WbsLevelBreadCrumbsAdapter
import com.app.wrench.smartproject.interfaces.RelatedItemDialogSingleSelectionListener
import com.app.wrench.smartproject.interfaces.WbsSelectLevelView
import com.app.wrench.smartproject.model.Documents.SelectedObjects
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail
import com.app.wrench.smartproject.model.Wbs.RelatedDocumentsDetail
import com.app.wrench.smartproject.model.Wbs.TaskRelatedDocumentResponse
import com.app.wrench.smartproject.model.Wbs.WBSDetailsResponse
import com.app.wrench.smartproject.model.Wbs.WBSTaskCollection
import com.app.wrench.smartproject.presenter.SecurityPresenter
import com.app.wrench.smartproject.use_case.ValidateTimesheetEntryUseCase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WbsLevelTaskWithBreadCrumbsActivity : Hilt_WbsLevelTaskWithBreadCrumbsActivity(), WbsSelectLevelView, LInkedDocumentBottomSheetDialog.BottomSheetListener {
    private lateinit var wbsLevelAndTaskListAdapter: WbsLevelAndTaskListAdapter
    private lateinit var wbsLevelBreadCrumbsAdapter: WbsLevelBreadCrumbsAdapter

    internal var wbsTaskCollectionList: MutableList<SmartFolderTaskDetail>? = null
    private lateinit var packageWbsLevelList: List<SmartFolderTaskDetail>
    private var tempChildList: MutableList<SmartFolderTaskDetail>? = null

    private var breadCrumbList: MutableList<SmartFolderTaskDetail>? = null
    private var wbsTaskList: List<WBSTaskCollection>? = null
    private var callback: MyActionModeCallbackTask? = null
    private var checkSelectionFlag: Boolean = false

    @Inject
    lateinit var validateTimesheetEntryUseCase: ValidateTimesheetEntryUseCase

    var tempTaskDetails: List<SmartFolderTaskDetail> = emptyList()
        private set

    private var parentChild: String? = null
    private var fromOperation: String = ""
    var relatedDocumentsDetailGlobalKeep: RelatedDocumentsDetail? = null

    override fun getWbsDetailsResponse(wbsDetailsResponse: WBSDetailsResponse?) {
        var isRequireDismiss = true
        // The body runs only when showError returns true. A null response throws here.
        if (commonService.showError(wbsDetailsResponse!!.errorMsg, this)) {
            wbsTaskList = ArrayList()
            // A null task collection is treated as empty, so the breadcrumb update is skipped.
            if (wbsDetailsResponse.wbsTaskCollection != null)
                wbsTaskList = wbsDetailsResponse.wbsTaskCollection
            if (wbsTaskList!!.isNotEmpty()) {
                for (i in wbsTaskList!!) {
                    val smartFolderTaskDetail = SmartFolderTaskDetail()
                    smartFolderTaskDetail.wbsLevelCode = i.wbsLevelCode
                    smartFolderTaskDetail.parentId = i.parentId
                    smartFolderTaskDetail.taskID = i.taskId
                    smartFolderTaskDetail.taskName = i.taskName
                    smartFolderTaskDetail.hasChildLevel = i.hasChildLevel
                    smartFolderTaskDetail.taskWbsType = getString(R.string.str_task_type)
                    smartFolderTaskDetail.commitmentRefNo = i.commitmentRefNo
                    smartFolderTaskDetail.commitmentId = i.commitmentId
                    smartFolderTaskDetail.taskLevel = i.taskLevel
                    // Rows are appended, and nothing in this method clears the list first.
                    wbsTaskCollectionList!!.add(smartFolderTaskDetail)
                }

                // A parent-level response resets the breadcrumbs to a single root-level entry.
                if (parentChild == getString(R.string.Str_parent)) {
                    breadCrumbList!!.clear()
                    val smartFolderTaskDetail = SmartFolderTaskDetail()
                    smartFolderTaskDetail.taskName = getString(R.string.Str_root_level)
                    breadCrumbList!!.add(smartFolderTaskDetail)
                }
                else {
                    // A child-level response appends the pending crumbs, then empties
                    // tempChildList so the same crumbs are not added again by the next response.
                    if (!tempChildList!!.isNullOrEmpty()) {
                        breadCrumbList!!.addAll(tempChildList!!)
                    }
                    tempChildList!!.clear()
                }
                wbsLevelBreadCrumbsAdapter.setList(breadCrumbList!!, this, this)
                wbsLevelBreadCrumbsAdapter.notifyDataSetChanged()
                heightManagement()
            }
            // In defect and timesheet modes, rows whose taskID matches an entry in
            // packageWbsLevelList are pre-marked as selected and added. Every pair is compared, so
            // the cost is the product of the two list sizes.
            if (fromOperation == getString(R.string.str_from_defect) || fromOperation == getString(R.string.time_sheet)) {
                if (wbsTaskCollectionList!!.size > 0) {
                    if (packageWbsLevelList.isNotEmpty()) {
                        for (itemSub in packageWbsLevelList.indices) {
                            for (i in wbsTaskCollectionList!!.indices) {
                                if (packageWbsLevelList[itemSub].taskID == wbsTaskCollectionList!![i].taskID) {
                                    wbsTaskCollectionList!![i].isTaskLevelSelected = true
                                    wbsTaskCollectionList!![i].isTaskAdded = true
                                }
                            }
                        }
                    }
                    (wbsLevelAndTaskListAdapter).setList(wbsTaskCollectionList!!, this, this, callback, fromOperation, checkSelectionFlag)
                    (wbsLevelAndTaskListAdapter).notifyDataSetChanged()
                }
                progressDialog.dismiss()
            } else {
                // Other modes load smart folder details, and the progress dialog is left open on
                // this branch.
                loadSmartFolderDetails()
            }
            // Clearing the flag keeps the dismissal below for the case where showError returned
            // false.
            isRequireDismiss = false
        }
        if (isRequireDismiss && progressDialog.isShowing) progressDialog.dismiss()
        if (isRequireDismiss)
        progressDialog.dismiss()
    }

    override fun getWbsDetailsResponseError(error: String?) {
        progressDialog.dismiss()
    }

    override fun getwbsModuleLicenseDetailsError(error: String?) {
        progressDialog.dismiss()
    }

    /**
     * Only related documents with linkTypeId 0 can be attached. None shows a toast, exactly one
     * goes straight to the security check, and several open a single-selection picker.
     */
    override fun getTaskRelatedDocumentView(taskRelatedDocumentResponse: TaskRelatedDocumentResponse) {
        progressDialog.dismiss()
        if(commonService.showError(taskRelatedDocumentResponse.errorMsg, this)) {
            var count = 0
            val relatedDocDetail = ArrayList<RelatedDocumentsDetail>()
            for (i in taskRelatedDocumentResponse.relatedDocumentsDetails.indices) {
                if (taskRelatedDocumentResponse.relatedDocumentsDetails[i].linkTypeId == 0) {
                    count++
                    relatedDocDetail.add(taskRelatedDocumentResponse.relatedDocumentsDetails[i])
                }
            }
            if (count != 0) {
                if (count == 1) {
                    // Finds the index of the single linkTypeId 0 entry. Because count is 1, the
                    // loop always stops on a valid index; for types [1, 0, 2] it stops at i = 1.
                    var i = 0
                    while (i < taskRelatedDocumentResponse.relatedDocumentsDetails.size) {
                        if (taskRelatedDocumentResponse.relatedDocumentsDetails[i].linkTypeId == 0) {
                            break
                        }
                        i++
                    }
                    // The chosen document is kept in a field so it is still available after this
                    // method returns.
                    relatedDocumentsDetailGlobalKeep = taskRelatedDocumentResponse.relatedDocumentsDetails[i]
                    val selectedObjectsList = ArrayList<SelectedObjects>()
                    val selectedObjects = SelectedObjects()
                    selectedObjects.objectId = taskRelatedDocumentResponse.relatedDocumentsDetails[i].documentID
                    selectedObjectsList.add(selectedObjects)
                    // Asks whether the user has AddCommentsMarkUps rights on that one document.
                    // The dialog dismissed on entry is shown again while the request runs.
                    SecurityPresenter(this).getSecurityValues(EnumeratorValues.ObjectType.DOCUMENT.objectType, selectedObjectsList, EnumeratorValues.Security.AddCommentsMarkUps.security)
                    progressDialog.show()
                }
                else {
                    // The picker gets only the linkTypeId 0 entries, not the full response list.
                    val dialog = RelatedItemDialogSingleSelection(this, relatedDocDetail)
                    dialog.show()
                    dialog.setRelatedItemDialogSingleSelectionListener(object : RelatedItemDialogSingleSelectionListener {
                        override fun relatedItemDialogValue(relatedRelatedDocumentsDetail: RelatedDocumentsDetail) {
                            relatedDocumentsDetailGlobalKeep = relatedRelatedDocumentsDetail
                            val selectedObjectsList = ArrayList<SelectedObjects>()
                            val selectedObjects = SelectedObjects()
                            selectedObjects.objectId = relatedRelatedDocumentsDetail.documentID
                            selectedObjectsList.add(selectedObjects)
                            SecurityPresenter(this@WbsLevelTaskWithBreadCrumbsActivity).getSecurityValues(EnumeratorValues.ObjectType.DOCUMENT.objectType, selectedObjectsList, EnumeratorValues.Security.AddCommentsMarkUps.security)
                            progressDialog.show()
                        }
                    })
                }
            }
            else
                commonService.showToast(getString(R.string.Str_Cannot_Attach_Link_Document_Is_Not_Available), this)
        }
    }
}
