package com.app.wrench.smartproject

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.app.wrench.smartproject.adapter.WbsLevelBreadCrumbsAdapter
import com.app.wrench.smartproject.databinding.ActivityWbsLevelTaskWithBreadCrumbsBinding
import com.app.wrench.smartproject.event.TaskWbsLevelsEvent
import com.app.wrench.smartproject.interfaces.WbsSelectLevelView
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail
import com.app.wrench.smartproject.presenter.CommonServicePresenter
import com.app.wrench.smartproject.presenter.DocumentAddPresenter
import com.app.wrench.smartproject.presenter.SmartFolderTaskPresenter
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class WbsLevelTaskWithBreadCrumbsActivity : BaseLockActivity(), WbsSelectLevelView, LInkedDocumentBottomSheetDialog.BottomSheetListener {
    private var headerTextview: TextView? = null

    private var filterCriteria: String = ""

    private lateinit var wbsLevelBreadCrumbsAdapter: WbsLevelBreadCrumbsAdapter
    private var folderId: Int? = 0
    private var parentId: Int? = 0
    private var wbsID: Int? = 0
    private var Folder_Criteria_Id: Int = 0
    private var flagExpanded: Boolean = false

    private var breadCrumbList: MutableList<SmartFolderTaskDetail>? = mutableListOf()
    private lateinit var packageWbsLevelList: MutableList<SmartFolderTaskDetail>
    var wbsTaskCollectionList: MutableList<SmartFolderTaskDetail>? = mutableListOf()
    private var selectedSmartFolderTaskDetail: SmartFolderTaskDetail? = null
    private var projectId: Int? = null
    private var orderNumber: String? = ""
    private var fromOperation: String = ""
    private var pageNum: Int = 0
    private var pageSize: Int = 0

    private lateinit var binding: ActivityWbsLevelTaskWithBreadCrumbsBinding

    private var parentChild: String? = "Parent"


    private fun onApproveQuantityLongClick(view: View): Boolean {
        commonService.CommonToolTipForButton(getString(R.string.str_approve_quantity), view)
        // Returning true consumes the long click, so no regular click follows.
        return true
    }

    private fun onApproveQuantityClick(view: View?) {
        val intent = Intent(this, ApproveAchievedQuantityActivity::class.java)
        intent.putExtra(getString(R.string.str_from_action), getString(R.string.actionbar_click))
        intent.putExtra(getString(R.string.str_project_id), projectId)
        intent.putExtra(getString(R.string.wbs_reference_number), headerTextview!!.text.trim())
        intent.putExtra(getString(R.string.str_project_number), orderNumber)
        startActivity(intent)
    }

    private fun onProceedClick(view: View?) {
        if (packageWbsLevelList.isEmpty()) {
            commonService.showToast(getString(R.string.select_wbs_levels), this)
        } else {
            if (fromOperation == getString(R.string.time_sheet)) {
                // Sticky, so the event is still delivered to a subscriber that registers after
                // this activity finishes.
                EventBus.getDefault().postSticky(TaskWbsLevelsEvent(packageWbsLevelList))
                finish()
            } else {
                validateCommitments()
            }
        }

    }

    /**
     * Paging is reset and the task list emptied because a different level is about to load.
     */
    private fun onBreadCrumbBackClick(view: View?) {
        resetPaginationValues()
        wbsTaskCollectionList!!.clear()
        // A copy is needed because breadCrumbList is cleared and rebuilt from it below.
        val list: MutableList<SmartFolderTaskDetail> = mutableListOf()
        list.addAll(this!!.breadCrumbList!!)
        breadCrumbList!!.clear()
        var taskValue = 0
        // Keep every crumb except the last; the last remaining task becomes the parent
        for (i in list.indices) {
            breadCrumbList!!.add(list.get(i))
            // parentId ends as the taskID of the last kept crumb that has one; with none,
            // taskValue stays 0. For crumbs A (no task), B (5), C (9), A and B stay and level 5
            // loads.
            if (list.get(i).taskID != null) {
                taskValue = list.get(i).taskID!!.toInt()
                parentId = taskValue
            }
            // With a single crumb, size - 2 is -1, so the break never fires and that crumb is
            // kept.
            if (i == list.size - 2) {
                break
            }
        }

        // Back at the root crumb, Parent mode makes the criteria filter on WBS_ID with parent 0
        // instead of parentId.
        if(breadCrumbList!!.size == 1){
            parentChild = getString(R.string.Str_parent)
        }
        wbsLevelBreadCrumbsAdapter.setList(breadCrumbList!!, this, this)
        wbsLevelBreadCrumbsAdapter.notifyDataSetChanged()
        progressDialog.show()
        loadWbsLevels(taskValue)
    }

    private fun onExpandClick(view: View?) {
        if (flagExpanded) {
            flagExpanded = false
            binding.expandLevelWbs.setImageResource(R.drawable.ic_arrow_up_new)
            binding.linearBreadCrumbs.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                convertDpToPixels(40)
            )
            // The collapsed 40dp strip shows only the newest crumb.
            binding.rvBreadCrumbs.scrollToPosition(breadCrumbList!!.size - 1)
            backButtonVisibility()
        } else {
            flagExpanded = true
            binding.expandLevelWbs.setImageResource(R.drawable.ic_arrow_down_new)
            layoutHeightManagement()
        }
    }

    private fun onNormalViewClick(view: View?) {
        switchToNormalView()
    }

    private fun layoutHeightManagement() {

        // More than four crumbs are capped at 158dp and scrolled to the last one so the current
        // level stays visible.
        if (breadCrumbList!!.size > 4) {
            binding.linearBreadCrumbs.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                convertDpToPixels(158)
            )
            binding.rvBreadCrumbs.scrollToPosition(breadCrumbList!!.size - 1)
        } else {
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            binding.linearBreadCrumbs.setLayoutParams(params)
            binding.linearWbsLevelTask.setLayoutParams(params)
        }
        backButtonVisibility()
    }

    private fun linkAndReferDocument(destination: String) {
        // Nothing happens when no task is selected.
        if (selectedSmartFolderTaskDetail != null) {
            preferencesEditor = preferences.edit()
            // The destination is stored before the permission request is sent.
            preferencesEditor.putString("Related Destination", destination)
            preferencesEditor.apply()
            DocumentAddPresenter(this).getPermissionToAddRelatedItemToTaskPre(
                    selectedSmartFolderTaskDetail!!.taskID,
                    selectedSmartFolderTaskDetail!!.taskRevisionNumber,
                    selectedSmartFolderTaskDetail!!.documentGenoKey,
                    selectedSmartFolderTaskDetail!!.projectID
            )
            progressDialog.show()
        }
    }

    private fun loadApiCalls() {
        // Missing ids are resolved in order: project first, then the WBS, and only then are the
        // levels loaded. Offline, only a toast is shown.
        if (commonService.checkConnection()) {
            if(projectId == 0){
                getProjectList()
            }else if(wbsID == 0){
                projectBasedWbsDetails()
            }else{
                // Visible columns are fetched only when none are stored under
                // "taskVisibleColumns".
                if (preferences.getString("taskVisibleColumns", "").equals("", ignoreCase = true)) {
                    loadVisibleColumns()
                } else {
                    loadWbsLevels(0)
                }
            }
        } else {
            commonService.showToast(resources.getString(R.string.Str_Show_Toast_Error), this)
        }
    }

    fun loadSmartFolderDetails() {
        val criteria: String
        // Selected ids take precedence over the parent/child mode and the filter criteria.
        if(selectState.ids.isNotEmpty()){
            criteria = "ISNULL(WD.PARENT_ID, 0) IN ("+ selectState.ids.joinToString() + ")"
        }else{
            if(parentChild == MyApplication.getAppContext().getString(R.string.Str_parent)){
                // ISNULL maps a missing parent to 0, so root rows match. With wbsID 12 this gives
                // "ISNULL(WD.PARENT_ID, 0)=0 AND ISNULL(WD.WBS_ID, 0)=12".
                criteria = if (TextUtils.isEmpty(filterCriteria)) {
                    "ISNULL(WD.PARENT_ID, 0)="+0+" AND ISNULL(WD.WBS_ID, 0)="+wbsID
                } else {
                    filterCriteria + "AND  ISNULL(WD.PARENT_ID, 0)="+0+" AND ISNULL(WD.WBS_ID, 0)="+wbsID
                }
            }else{
                // Child mode filters on parentId alone, without the WBS id.
                criteria = if (TextUtils.isEmpty(filterCriteria)) {
                    "ISNULL(WD.PARENT_ID, 0)="+parentId
                } else {
                    filterCriteria + "AND ISNULL(WD.PARENT_ID, 0)="+parentId
                }
            }
        }
        SmartFolderTaskPresenter(this).getTaskListDetails(
                this.folderId,
                this.pageNum,
                this.pageSize,
                this.Folder_Criteria_Id,
                1,
                criteria,
        )
    }

    private fun loadVisibleColumns() {
        progressDialog.show()
        CommonServicePresenter(this).getVisibleColumnsCheck(folderId!!)
    }
}
