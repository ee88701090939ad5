package com.app.wrench.smartproject

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.adapter.WbsLevelAndTaskListAdapter
import com.app.wrench.smartproject.customDataClasses.ProjectDetails
import com.app.wrench.smartproject.databinding.ActivityWbsLevelTaskWithBreadCrumbsBinding
import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.interfaces.WbsSelectLevelView
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail
import com.app.wrench.smartproject.model.project.ProjectSettingsResponse
import com.app.wrench.smartproject.presenter.CommonServicePresenter
import com.app.wrench.smartproject.presenter.DocumentAddPresenter
import com.app.wrench.smartproject.presenter.SecurityPresenter
import dagger.hilt.android.AndroidEntryPoint

/**
 * Screen for browsing WBS levels and tasks along a breadcrumb trail. Selected tasks can be sent on
 * for approval or other actions, but only when they all belong to one project.
 */
@AndroidEntryPoint
class WbsLevelTaskWithBreadCrumbsActivity : BaseActivity(),
    WbsSelectLevelView, LInkedDocumentBottomSheetDialog.BottomSheetListener {
    private lateinit var binding: ActivityWbsLevelTaskWithBreadCrumbsBinding
    private var selectedTasks: ArrayList<SmartFolderTaskDetail>? = null
    private var breadCrumbList: MutableList<SmartFolderTaskDetail>? = null
    private var headerTextview: TextView? = null
    private var projectId: Int? = null
    private var orderNumber: String? = null
    private var wbsID: Int? = null
    private lateinit var wbsLevelAndTaskListAdapter: WbsLevelAndTaskListAdapter
    private var matchingNotfound: Boolean? = null
    private var documentAddPresenter: DocumentAddPresenter?=null
    /**
     * The back button is hidden when the trail is empty or holds only the root level, since there
     * is no level above to return to.
     */
    private fun backButtonVisibility() {
        if (breadCrumbList!!.size == 1) if (breadCrumbList!![0].taskName == getString(R.string.Str_root_level)) binding.backToPrevLevel.visibility =
            View.GONE else binding.backToPrevLevel.visibility = View.VISIBLE else binding.backToPrevLevel.visibility =
            if (breadCrumbList!!.isEmpty()) View.GONE else View.VISIBLE
    }



    private fun callGenealogySettingsApi(GenealogySettings: Int) {
        progressDialog.show()
        CommonServicePresenter(this).getGeneologySettings(GenealogySettings , null)
    }

    private fun callsecurityNcr(projectId: Int, getTempKey: Int) {
        progressDialog.show()
        SecurityPresenter(this).getSingleSecurityValue(getTempKey,projectId,0)
    }



    /**
     * The first task's project becomes the only accepted one. A later task from another project
     * sets matchingNotfound and is left out, so the approve screen opens only when every task
     * shares one project. An empty or single-project selection never hits that flag; an empty one
     * shows the alert.
     */
    private fun checkProjectForApprove(fetchedList: List<SmartFolderTaskDetail>?) {
        val uniqueProjectId: MutableList<Int> = ArrayList()
        selectedTasks = ArrayList()
        matchingNotfound = false

        for (i in fetchedList!!.indices) {
            if (uniqueProjectId.size > 0) {
               if(uniqueProjectId.contains(fetchedList.get(i).projectID)){
                   val smartFolderTaskDetail = SmartFolderTaskDetail()
                   smartFolderTaskDetail.taskID = fetchedList.get(i).taskID
                   smartFolderTaskDetail.taskName = fetchedList.get(i).taskName
                   smartFolderTaskDetail.projectID = fetchedList.get(i).projectID
                   smartFolderTaskDetail.taskObjectNo = fetchedList.get(i).taskName
                   selectedTasks!!.add(smartFolderTaskDetail)
                }else{
                    matchingNotfound = true
                }
            } else {
                uniqueProjectId.add(fetchedList.get(i).projectID)
                val smartFolderTaskDetail = SmartFolderTaskDetail()
                smartFolderTaskDetail.taskID = fetchedList.get(i).taskID
                smartFolderTaskDetail.taskName = fetchedList.get(i).taskName
                smartFolderTaskDetail.projectID = fetchedList.get(i).projectID
                // Only the first copied task carries projectNumber; later copies from the same
                // project leave it unset.
                smartFolderTaskDetail.projectNumber=fetchedList.get(i).projectNumber
                smartFolderTaskDetail.taskObjectNo = fetchedList.get(i).taskName
                selectedTasks!!.add(smartFolderTaskDetail)
            }

        }

        if (!matchingNotfound!! && selectedTasks!!.size > 0) {

            var intent = Intent(this, ApproveAchievedQuantityActivity::class.java)
            intent.putExtra(getString(R.string.str_project_id), projectId)
            intent.putExtra(getString(R.string.str_project_number), orderNumber)
            intent.putExtra(getString(R.string.str_from_action), getString(R.string.task_list))

            val args = Bundle()
            // Only task IDs are passed on, as a serializable list inside the extras bundle.
            var ruleMatchingList = ArrayList<Int>()
            for (index in selectedTasks!!.indices) {
                ruleMatchingList.add(selectedTasks!![index].taskID)
            }
            args.putSerializable(
                getString(R.string.task_selected_rule_info),
                ruleMatchingList
            )
            intent.putExtra(getString(R.string.task_selected_details), args)

            startActivity(intent)
            // Action mode is cleared on both outcomes, so the selection is dropped whether the
            // screen opens or the alert is dismissed.
            wbsLevelAndTaskListAdapter.clearActionMode()
        } else {

            val builder1 = AlertDialog.Builder(this)
            builder1.setTitle(R.string.Str_alert)
            builder1.setMessage(R.string.Str_Please_Select_Tasks_From_A_Same_Project)
            builder1.setCancelable(false)

            builder1

                .setPositiveButton(R.string.Str_OK) { dialog, id ->
                    dialog.dismiss()
                    wbsLevelAndTaskListAdapter.clearActionMode()
                }

            // Create the AlertDialog object and show it
            val dialog = builder1.create()
            dialog.show()


        }

    }



    /**
     * Has three outcomes. If every task is measured in quantity, project settings are requested.
     * If only some are, an alert is shown with mode 1. If none are, an alert is shown with mode 0.
     * A task with a null progressCapturedAs counts as non-quantity.
     */
    private fun checkSelectedQuantityTasks(taskList: List<SmartFolderTaskDetail>) {


        selectedTasks = ArrayList()
        matchingNotfound = false

        for (i in taskList.indices) {
            var  progressCapturedAsVal =  taskList.get(i).progressCapturedAs
            val value = EnumeratorValues.ProgressMeasuredIn.Quantity.progressMeasuredIn
            if(progressCapturedAsVal != null){
                if (progressCapturedAsVal == value) {
                    selectedTasks!!.add(taskList.get(i));

                }
            }
        }

        if (selectedTasks!!.size > 0 && selectedTasks!!.size == taskList.size ){
            callProjectSettigsPresenter()
        }else if(selectedTasks!!.size > 0 && selectedTasks!!.size != taskList.size ) {
            var message =  getString(R.string.Str_non_quantity_task_validation)
            showAlertForQuantityTasks(message , 1)
        } else{
            var message =  getString(R.string.Str_operation_fail_non_qty_task)
            showAlertForQuantityTasks(message , 0)
        }


    }


    /**
     * Uses the same one-project rule as checkProjectForApprove, but continues to the module
     * licence check instead of opening a screen. A mixed or empty selection only shows a toast.
     */
    private fun checkSelectedTasks(taskList: List<SmartFolderTaskDetail>?){
        val uniqueProjectId: MutableList<Int> = ArrayList()
        selectedTasks = ArrayList()
        matchingNotfound = false

        for (i in taskList!!.indices) {
            if (uniqueProjectId.size > 0) {
                if(uniqueProjectId.contains(taskList.get(i).projectID)){
                    val smartFolderTaskDetail = SmartFolderTaskDetail()
                    smartFolderTaskDetail.taskID = taskList.get(i).taskID
                    smartFolderTaskDetail.taskName = taskList.get(i).taskName
                    smartFolderTaskDetail.projectID = taskList.get(i).projectID
                    if(taskList.get(i).projectDescription!=null)
                    {
                        smartFolderTaskDetail.projectDescription = taskList.get(i).projectDescription
                    }
                    smartFolderTaskDetail.taskObjectNo = taskList.get(i).taskName
                    selectedTasks!!.add(smartFolderTaskDetail)
                }else{
                    matchingNotfound = true
                }
            } else {
                uniqueProjectId.add(taskList.get(i).projectID)
                val smartFolderTaskDetail = SmartFolderTaskDetail()
                smartFolderTaskDetail.taskID = taskList.get(i).taskID
                smartFolderTaskDetail.taskName = taskList.get(i).taskName
                smartFolderTaskDetail.projectID = taskList.get(i).projectID
                smartFolderTaskDetail.projectNumber=taskList.get(i).projectNumber
                if(taskList.get(i).projectDescription!=null)
                {
                    smartFolderTaskDetail.projectDescription = taskList.get(i).projectDescription
                }
                smartFolderTaskDetail.taskObjectNo = taskList.get(i).taskName
                selectedTasks!!.add(smartFolderTaskDetail)
            }

        }

        if (!matchingNotfound!! && selectedTasks!!.size > 0) {
            progressDialog.show()
            documentAddPresenter!!.getModuleLicenseDetailsPre()
        } else {
            commonService.showToast(getString(R.string.select_task_from_same_project),this);
        }
    }

    private fun convertDpToPixels(dp: Int): Int {
        // Adds 0.5 before truncating so the result rounds to the nearest pixel. For example, 10 dp
        // at density 2.625 gives 26.25 + 0.5 = 26.75, which becomes 26.
        return (dp * resources.displayMetrics.density + 0.5f).toInt()
    }

    fun fetchUpdatingData(
        selectedRowWithFolder: List<SmartFolderTaskDetail>,
        foldernameStr: String
    ): SmartFolderTaskDetail? {
        // Returns the first case-insensitive folder-name match, or null when no entry matches.
        for (obj in selectedRowWithFolder) {
            if (obj.folderName.equals(foldernameStr, ignoreCase = true)) {
                return obj
            }
        }
        return null
    }





    // Passes a received project settings response on to forNow
    private fun forNowResult(
        response: ProjectSettingsResponse?,
        from: String
    ) {
        forNow(response!!, from)
    }

    private fun getProjectBasedWbsDetails() {
        getWbsViewModel().getProjectBasedWbsDetails(projectId!!)
        progressDialog.show()
        getWbsViewModel().wbsDetailsItemLiveData.observe(this, Observer {
            when (it) {
                is Resource.Failure -> {
                    progressDialog.dismiss()
                    commonService!!.showError(it.errorBody, this)
                }

                is Resource.Success -> {
                    var wbsDetailsValue = it.value
                    val getproject = wbsDetailsValue.getWBSList
                    if (getproject!!.isNotEmpty()) {
                        // Both a null and a zero wbsId count as no WBS level. Either way wbsID
                        // keeps its previous value.
                        if (getproject[0].wbsId == null) {
                            commonService.showToast(getString(R.string.Str_Wbs_Level_Is_Not_Available),this)
                        }else if (getproject[0].wbsId == 0) {
                            commonService.showToast(getString(R.string.Str_Wbs_Level_Is_Not_Available),this)
                        } else {
                            wbsID = getproject[0].wbsId
                            if (getproject[0].wbsReferenceNo != null && !TextUtils.isEmpty(getproject[0].wbsReferenceNo)) headerTextview!!.text =
                                getproject[0].wbsReferenceNo.toString()
                        }
                    }

                    // Only a zero wbsID stops loading here. Otherwise, visible columns are loaded
                    // first when none are stored yet, and the levels load from level 0 when they
                    // are.
                    if (wbsID == 0) {
                        progressDialog.dismiss()
                    }else{
                        if (preferences.getString("taskVisibleColumns", "").equals("",ignoreCase = true) ){
                            loadVisibleColumns();
                        } else {
                            loadWbsLevels(0)
                        }
                    }



                }

                else -> {

                }
            }
        })
    }

    private fun getProjectList() {
        documentAddPresenter!!.getSearchObjectPre()
        progressDialog.show()

    }

    // Handles the project picked in the project selection dialog
    private fun getSearchObjectResponseResult(
        listResource: MutableList<ProjectDetails>,
        size: Int,
        projectselectionDailogue: ProjectSelectionDialog
    ) {
        projectselectionDailogue.dismiss()
        // Only the first entry of the picked list sets the project.
        projectId = listResource[0].orderId.toInt()
        orderNumber = listResource[0].orderNo
        progressDialog.show()
        // A wbsID of exactly 0 means the earlier lookup found no level, so WBS details are fetched
        // again for the new project. Otherwise the levels load directly from level 0.
        if (wbsID != null && wbsID == 0){
            projectBasedWbsDetails()
        } else{
            loadWbsLevels(0)
        }
    }
}
