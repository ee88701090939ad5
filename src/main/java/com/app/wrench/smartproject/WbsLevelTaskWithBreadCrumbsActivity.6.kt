package com.app.wrench.smartproject

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.app.wrench.smartproject.adapter.WbsLevelAndTaskListAdapter
import com.app.wrench.smartproject.adapter.WbsLevelBreadCrumbsAdapter
import com.app.wrench.smartproject.database.DB
import com.app.wrench.smartproject.database.SmartFolderDocList.SmartFolderItemDatabase
import com.app.wrench.smartproject.databinding.ActivityWbsLevelTaskWithBreadCrumbsBinding
import com.app.wrench.smartproject.dynamicForm.DynamicFormActivity
import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.interfaces.WbsSelectLevelView
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail
import com.app.wrench.smartproject.model.Wbs.WBSDetailsResponse
import com.app.wrench.smartproject.model.Wbs.WBSTaskCollection
import com.app.wrench.smartproject.presenter.AdditionalFilterDialogPresenter
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

@AndroidEntryPoint
class WbsLevelTaskWithBreadCrumbsActivity : AppCompatActivity(), WbsSelectLevelView,
    LInkedDocumentBottomSheetDialog.BottomSheetListener {

    private enum class ViewType {
        Hierarchy,
        Flat
    }

    private var wbsTaskList: MutableList<WBSTaskCollection>? = null
    private var wbsTaskCollectionList: MutableList<SmartFolderTaskDetail>? = null
    private lateinit var binding: ActivityWbsLevelTaskWithBreadCrumbsBinding
    private val isInitCompleted = AtomicBoolean(false)
    private var fromOperation: String = ""
    private val wbsViewModel: WbsLevelTaskViewModel by viewModels()
    private var wbsID: Int? = null
    var targetFolderId = 0
    private var selectList: MutableList<SmartFolderTaskDetail> = mutableListOf()
    private var wbsTaskHierarchyItems: List<WbsTaskHierarchyItem> = emptyList()
    private var parentId: Int? = null
    private var breadCrumbList: MutableList<SmartFolderTaskDetail>? = null
    private var parentChild: String? = null
    private var diffProjectId = false
    private var selectedSmartFolderTaskDetail: SmartFolderTaskDetail? = null
    private val taskListWithOfflineData: MutableList<Int> = ArrayList()
    private var linkReferOperation = ""

    /**
     * Opens the folder dialog for the selected tasks. Tasks modified offline are removed from
     * the selection first, and an alert dialog lists their names.
     */
    private fun moveForwardtoFolderDialog() {
        // The local selectList hides the property of the same name, so removing offline tasks
        // never touches the property.
        val taskListMapping = wbsLevelAndTaskListAdapter.fetchSelectedData()
        val selectList = taskListMapping.toMutableList()

        // When diffProjectId is true, neither the alert nor the folder dialog is shown.
        if (!diffProjectId) {
            if (taskListWithOfflineData.size > 0) {
                for (i in 0 until taskListWithOfflineData.size) {
                    // Walk backwards so that removing an item keeps the remaining indices valid
                    for (k in selectList.indices.reversed()) {
                        // IDs are compared as strings, so the offline ID 42 matches a taskID that
                        // prints as "42".
                        if (taskListWithOfflineData[i].toString()
                                .equals(selectList[k].taskID.toString(), ignoreCase = true)
                        ) {
                            selectList.removeAt(k)
                        }
                    }
                }
                val db = DB(this@WbsLevelTaskWithBreadCrumbsActivity)
                val tasklists = ArrayList<SmartFolderTaskDetail>()
                // Each offline task ID is looked up in task_list_table, and the first matching
                // row's taskObjectNo is shown as its name.
                for (i in taskListWithOfflineData.indices) {
                    val list = SmartFolderTaskDetail()
                    val query = "SELECT  * FROM task_list_table" +
                            " where TaskID = '" +
                            Integer.toString(taskListWithOfflineData[i]) + "' "
                    val taskLabel = db.getAllSmartFolderTaskLabels(query)

                    list.taskName = taskLabel[0].taskObjectNo
                    tasklists.add(list)
                }
                // Names are joined one per line, so tasks "A" and "B" give "A\nB\n".
                var taskNames = ""
                for (i in 0 until tasklists.size) {
                    taskNames += tasklists[i].taskName.toString() + "\n"
                }
                val alertDialogBuilder: AlertDialog.Builder =
                    AlertDialog.Builder(this@WbsLevelTaskWithBreadCrumbsActivity)
                alertDialogBuilder.setTitle(R.string.Str_alert)
                alertDialogBuilder.setMessage(getString(R.string.Str_modified_offline_tasks) + "\n" + "\n" + taskNames)
                // The dialog cannot be dismissed, so the only way on is OK, which opens the folder
                // dialog with the filtered selection.
                alertDialogBuilder.setCancelable(false)
                alertDialogBuilder.setPositiveButton(
                    R.string.Str_OK,
                    object : DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface, which: Int) {
                            populateFolderDialog(selectList)
                        }
                    }
                )
                alertDialogBuilder.show()
            } else {
                populateFolderDialog(selectList)

            }

        }


    }


    /**
     * For link refer operation, if the user taps on the any task item, for selecting particular task
     * , move to task specific dynamic form screen.
     */
    private fun moveToDynamicForm(imageGenoKey: Int) {

        // With no selected task, no screen is opened. Project and task IDs are passed as Int.
        selectedSmartFolderTaskDetail?.let { selectedItem ->

            val taskDocumentLinkIntent = Intent(this@WbsLevelTaskWithBreadCrumbsActivity, DynamicFormActivity::class.java)
            taskDocumentLinkIntent.putExtra("GenoKey", imageGenoKey)
            taskDocumentLinkIntent.putExtra("projectId", selectedItem.projectID.toInt())
            taskDocumentLinkIntent.putExtra("taskId", selectedItem.taskID.toInt())
            taskDocumentLinkIntent.putExtra("TaskDocumentLinkOption", linkReferOperation)
            taskDocumentLinkIntent.putExtra("From", "Task List link operation")
            startActivity(taskDocumentLinkIntent)
        }
    }

    private fun getSmartFolderTaskDetails() {

        val taskListMapping = wbsLevelAndTaskListAdapter.fetchSelectedData()
        selectList = taskListMapping.toMutableList()
        // This path always refreshes from the adapter's current selection and treats it as the
        // same project.
        diffProjectId = false
        populateFolderDialog(selectList)
    }

    private fun onViewSwitchRadioGroupChanged(checkedId: Int) {
        when (checkedId) {
            R.id.flatViewRb -> {
                    binding.backToPrevLevel.visibility = View.GONE
            // Both branches reset paging, the task and breadcrumb lists and the expand state
            // before loadWbsLevels(0), so the new view starts from the top level. The flat branch
            // keeps the previous parentChild.
            parentId = 0
                setSelectedViewType(ViewType.Flat)
                resetPaginationValues()
                wbsTaskCollectionList?.clear()
                breadCrumbList?.clear()
                progressDialog.show()
                binding.linearBreadCrumbs.visibility = View.GONE
                binding.composeView.visibility = View.VISIBLE
                wbsLevelAndTaskListAdapter.resetExpandState()

                loadWbsLevels(0)

            }
            R.id.hierarchyViewRB -> {
                setSelectedViewType(ViewType.Hierarchy)
                binding.linearBreadCrumbs.visibility = View.VISIBLE
                // This marks the next level load as the root, which resets the breadcrumbs to one
                // root entry.
                parentChild = getString(R.string.Str_parent)
                parentId = 0
                binding.composeView.visibility = View.GONE
                progressDialog.show()
                resetPaginationValues()
                wbsTaskCollectionList?.clear()
                breadCrumbList?.clear()
                wbsLevelAndTaskListAdapter.resetExpandState()


                loadWbsLevels(0)
            }
        }
    }


    private lateinit var wbsLevelAndTaskListAdapter: WbsLevelAndTaskListAdapter

    private var tempChildList: MutableList<SmartFolderTaskDetail>? = null

    private fun loadWbsLevelAndTaskList(taskId: Int, parentHID: String, parentTaskID: Int) {

        wbsTaskList = ArrayList()

        wbsViewModel.getWbsLevels(taskId, parentHID, parentTaskID)

        progressDialog.show()

        wbsViewModel.getWbsItemsLiveData()
            .observe(this@WbsLevelTaskWithBreadCrumbsActivity, Observer { resource ->
                when (resource) {
                    is Resource.Failure -> {
                        progressDialog.dismiss()
                        commonService!!.showError(
                            resource.errorBody,
                            this@WbsLevelTaskWithBreadCrumbsActivity
                        )
                    }
                    is Resource.Success -> {
                        wbsTaskList!!.clear()
                        wbsTaskList = resource.value.wbsTaskCollection
                        // Each call registers a new observer, so it is removed after the first
                        // success. That way one request is handled only once.
                        wbsViewModel.getWbsItemsLiveData()
                            .removeObservers(this@WbsLevelTaskWithBreadCrumbsActivity)

                        // An empty response leaves the task list and breadcrumbs unchanged, but
                        // the folder dialog is still refreshed below.
                        if (wbsTaskList!!.isNotEmpty()) {

                            wbsTaskList!!.forEach { wbsTask ->

                                val smartFolderTaskDetail = SmartFolderTaskDetail().apply {
                                    wbsLevelCode = wbsTask.wbsLevelCode
                                    parentId = wbsTask.parentId
                                    taskID = wbsTask.taskId
                                    taskName = wbsTask.taskName
                                    hasChildLevel = wbsTask.hasChildLevel
                                    taskLevel = wbsTask.taskLevel
                                    taskWbsType = getString(R.string.str_task_type)
                                }
                                wbsTaskCollectionList!!.add(smartFolderTaskDetail)
                            }

                            // A root-level load replaces the whole trail with a single root-level
                            // entry.
                            if (parentChild == getString(R.string.Str_parent)) {
                                breadCrumbList!!.clear()
                                val parentLevel = SmartFolderTaskDetail().apply {
                                    taskName = getString(R.string.Str_root_level)
                                }
                                breadCrumbList!!.add(parentLevel)
                            } else {
                                // For non-root loads, the pending child levels are appended to the
                                // trail and then cleared, so each one is added only once.
                                if (tempChildList!!.isNotEmpty()) {
                                    breadCrumbList!!.addAll(tempChildList!!)
                                }
                                tempChildList!!.clear()
                            }

                            wbsLevelBreadCrumbsAdapter.setList(
                                breadCrumbList!!,
                                this@WbsLevelTaskWithBreadCrumbsActivity,
                                this@WbsLevelTaskWithBreadCrumbsActivity
                            )
                            wbsLevelBreadCrumbsAdapter.notifyDataSetChanged()
                            heightManagement()
                        }
                        getSmartFolderTaskDetails()
                    }
                }
            })


    }

    private lateinit var wbsLevelBreadCrumbsAdapter: WbsLevelBreadCrumbsAdapter


    private fun loadWbsLevels(
        taskId: Int,
    ) {
        // Only the first call restores the starting view by checking a radio button. Every later
        // call, including the loadWbsLevels(0) calls from onViewSwitchRadioGroupChanged, fetches
        // WBS details instead. getAndSet makes that first-call check and the flag update a single
        // step.
        if (!isInitCompleted.getAndSet(true)) {
            if (fromOperation == getString(R.string.str_from_defect)) {
                binding.viewSwitchRadioGroup.check(R.id.hierarchyViewRB)
            } else {

                // The flat-view items are requested whenever wbsID is known, before the view type
                // is restored. wbsTaskHierarchyItems is filled later, in the callback.
                wbsID?.let {
                    loadWbsLevelForFlatView(wbsID = it)
                }
                val isFlatView =
                    SmartFolderItemDatabase.getInstance(this@WbsLevelTaskWithBreadCrumbsActivity)
                        .smartFolderItemDao().getIsFlatViewValue(targetFolderId)

                // Restore the view type saved for the target folder
                if (isFlatView == true) {
                    binding.viewSwitchRadioGroup.check(R.id.flatViewRb)
                } else {
                    binding.viewSwitchRadioGroup.check(R.id.hierarchyViewRB)
                }
            }
        } else {
            // Later calls need wbsID to be set, because a null value throws here.
            AdditionalFilterDialogPresenter(this@WbsLevelTaskWithBreadCrumbsActivity)
                .getWbsDetails(wbsID!!, parentChild, taskId)

        }
    }

    private fun loadWbsLevelForFlatView(wbsID: Int) {
        AdditionalFilterDialogPresenter(this@WbsLevelTaskWithBreadCrumbsActivity)
            .getWbsLevelDetailsForFlatView(wbsID) { wbsDetailsResponse ->
                wbsTaskHierarchyItems = wbsDetailsResponse.wbsTaskCollection?.map {

                    // When a level string is present it is appended to the name, so "Pump" with
                    // "A/B" becomes "Pump-->A/B". Otherwise taskName must be non-null.
                    WbsTaskHierarchyItem(
                        taskObjectNo = "${it.taskSerialNumber}",
                        taskName = if (!it.wbsLevelString.isNullOrBlank()) {
                            "${it.taskName}-->${it.wbsLevelString}"
                        } else {
                            it.taskName!!
                        },
                        taskId = it.taskId.toInt()
                    )

                } ?: emptyList()
            }
    }

    override fun onWbsItemsLoaded(data: WBSDetailsResponse) {
        progressDialog.dismiss()

        // An empty collection shows a no-information alert instead of the WBS dialog.
        if (data.wbsTaskCollection.size.toLong() > 0) {
            wbsService.openWbsDialog(
                this@WbsLevelTaskWithBreadCrumbsActivity,
                data.wbsTaskCollection as MutableList<WBSTaskCollection>,
                supportFragmentManager,
                getString(R.string.select_suboperation)
            )
        } else {
            commonService.alertMessage(
                getString(R.string.Str_no_information_task),
                this@WbsLevelTaskWithBreadCrumbsActivity
            )
        }


    }

    override fun onWbsSelected(wbsTaskList: List<WBSTaskCollection>) {
        populateWBSData(wbsTaskList)
    }

    private fun populateWBSData(wbsTaskList: List<WBSTaskCollection>) {
        // Only the first selected item is used, and an empty list throws here.
        defectListViewModel.getWBSList(
            wbsTaskList.first(),
            WbsLevelAndTaskListActivity.SMART_WBS_ITEM_LEVEL
        )
        defectListViewModel.getWbsItemsLiveData_().observe(this, Observer { resource ->
            when (resource) {
                is com.app.wrench.smartproject.helper.Resource.Failure -> {
                    commonService.showError(resource.errorBody, this@WbsLevelTaskWithBreadCrumbsActivity)
                }
                is com.app.wrench.smartproject.helper.Resource.Success -> {
                    // This observer stays registered, so every later emission overwrites
                    // wbsTaskItemList.
                    wbsTaskItemList = resource.value.wbsItems
                }

            }
        })

    }

}
