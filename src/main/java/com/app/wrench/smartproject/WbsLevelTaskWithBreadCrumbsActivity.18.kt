package com.app.wrench.smartproject

import android.annotation.SuppressLint
import android.content.Context
import android.os.AsyncTask
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.adapter.WbsLevelAndTaskListAdapter
import com.app.wrench.smartproject.database.AddChecklistOffline.ChecklistHeader_Table
import com.app.wrench.smartproject.database.AddChecklistOffline.ChecklistOffline_Table
import com.app.wrench.smartproject.database.AddChecklistOffline.OfflineChecklistDatabase
import com.app.wrench.smartproject.database.DB
import com.app.wrench.smartproject.interfaces.WbsSelectLevelView
import com.app.wrench.smartproject.model.Documents.SelectedObjects
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail
import com.app.wrench.smartproject.model.WorkFlow.ObjectInfoRequest
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList

@AndroidEntryPoint
class WbsLevelTaskWithBreadCrumbsActivity :
    BaseActivityNavigation(),
    WbsSelectLevelView,
    LInkedDocumentBottomSheetDialog.BottomSheetListener{

    private lateinit var wbsLevelAndTaskListAdapter: WbsLevelAndTaskListAdapter
    private var wbsTaskCollectionList: List<SmartFolderTaskDetail>? = null

    /**
     * Filled during the offline action with task ids that have rows in update_bulk_progress_table.
     */
    val taskListWithOfflineData: MutableList<Int> = ArrayList()


    /**
     * Holds a reference to the activity because every menu action reads the adapter, services and
     * preferences from it.
     */
    class MyActionModeCallbackTask(wbsLevelActivity: WbsLevelTaskWithBreadCrumbsActivity
    ) : ActionMode.Callback {
        var processId = 0

         var activity: WbsLevelTaskWithBreadCrumbsActivity = wbsLevelActivity

        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            val inflater = mode.menuInflater
            inflater.inflate(R.menu.wbs_level_menu, menu)
            val itemApprove = menu.findItem(R.id.actionbar_approve)


            // The approve item is only forced visible when the preference is true. Otherwise it
            // keeps the visibility set in the menu resource.
            if (activity.preferences.getBoolean(activity.getString(R.string.approve_button_enabled),false)) {
                itemApprove.isVisible = true
            }

            return true
        }

        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {

            // Returning false tells the framework the menu was not changed, so the items set in
            // onCreateActionMode stay as they are.
            return false
        }

        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
            try {
                when (item.itemId) {

                    R.id.actionbar_approve -> {
                        val selectListCollection = activity.wbsLevelAndTaskListAdapter.fetchSelectedData()
                        activity.checkProjectForApprove(selectListCollection)
                    }

                    R.id.actionbar_defect_nc -> {
                        val selectListCollection = activity.wbsLevelAndTaskListAdapter.fetchSelectedData()
                        activity.checkSelectedTasks(selectListCollection)
                    }

                    R.id.actionbar_qty -> {
                        val selectListCollection = activity.wbsLevelAndTaskListAdapter.fetchSelectedData()
                        activity.checkSelectedQuantityTasks(selectListCollection)
                    }

                    R.id.actionbar_workflow_operation -> {
                        if (activity.commonService.checkConnection()) {

                            val selectListCollection: List<SmartFolderTaskDetail> = listOf()
                            val selectedlist =
                                activity.wbsLevelAndTaskListAdapter.fetchSelectedData()
                            val objectType = EnumeratorValues.ObjectType.TASK.objectType
                            val handling = activity.folder_Criteria_Id

                            val workflowOperationsBottomSheet = WorkflowOperationsBottomSheet(
                                selectListCollection,
                                selectedlist,
                                objectType,
                                handling
                            )
                            workflowOperationsBottomSheet.show(activity.supportFragmentManager, workflowOperationsBottomSheet.tag)
                        }
                    }

                    R.id.actionbar_send -> {
                        val sharedPreferences = MyApplication.getAppContext()
                            .getSharedPreferences("mypref", Context.MODE_PRIVATE)
                        // Both values are null when the preferences have no stored login.
                        val login = sharedPreferences.getString("Login", null)
                        val token = sharedPreferences.getString("Token", null)
                        val objectInfoRequest = ObjectInfoRequest()
                        val objnew: MutableList<SelectedObjects> = ArrayList()
                        if (activity.wbsTaskCollectionList != null) {
                            val selectList: List<SmartFolderTaskDetail?>? =
                                activity.wbsTaskCollectionList?.filter { it != null && it.isSelected }
                            if (selectList != null) {
                                for (i in selectList.indices) {
                                    val objValue = SelectedObjects()
                                    // The !! cannot throw, because the filter above has already
                                    // dropped null entries.
                                    objValue.objectId = selectList[i]!!.taskID
                                    objValue.routingSubId = selectList[i]!!.routingSubId
                                    objValue.routingId = selectList[i]!!.routingId
                                    objValue.runId = selectList[i]!!.runId
                                    objnew.add(objValue)
                                }
                            }
                        }
                        objectInfoRequest.objectIds = objnew
                        objectInfoRequest.objectType = 1
                        objectInfoRequest.loginName = login
                        objectInfoRequest.token = token
                        // In the MyTaskWorkspace folder, checkTask must return null before the
                        // workflow starts. Any message it returns is shown in a dialog that cannot
                        // be dismissed by tapping outside or pressing back, and no workflow is
                        // started.
                        if (activity.folder_Criteria_Id == EnumeratorValues.FolderCriteria.MyTaskWorkspace.folderCriteria) {

                            val resultMessage: String? = activity.commonService.checkTask(activity.selectedTasks)
                            if (resultMessage == null) {
                                activity.commonService.startWorkflow(activity,objectInfoRequest, 1)
                            } else  {
                                val resultDialog = CustomHtmlDialog(activity,resultMessage)
                                resultDialog.setCanceledOnTouchOutside(false)
                                resultDialog.setCancelable(false)
                                resultDialog.show()
                                resultDialog.setCustomHtmlDialogListener(object : CustomHtmlDialogListener() {})
                            }
                        }
                        else {
                            activity.commonService.startWorkflow(activity,objectInfoRequest, 1)
                        }
                    }

                    R.id.actionbar_offline -> {
                        val dbWrite = DB(activity)
                        dbWrite.openDatabase()
                        // The stored tasks are sorted in place by the natural order of
                        // SmartFolderTaskDetail before being matched against the selection.
                        val collection: MutableList<SmartFolderTaskDetail> = dbWrite.allSmartFolderTaskLabels as MutableList<SmartFolderTaskDetail>
                        collection.sort()
                        val diff: List<SmartFolderTaskDetail> = activity.wbsLevelAndTaskListAdapter.fetchSelectedData()

                        val taskidList: MutableList<Int> = ArrayList()

                        // Collect the stored task ids that are among the selected tasks
                        for (i in collection.indices) {
                            for (j in diff.indices) {
                                // Ids are matched by their string form. A stored task that appears
                                // more than once in collection or diff is added to taskidList once
                                // per match.
                                if (collection[i].taskID.toString()
                                        .equals(diff.elementAt(j).taskID.toString(), ignoreCase = true)
                                ) {
                                    val data = collection[i].taskID
                                    taskidList.add(data)
                                }
                            }
                        }
                        for (i in taskidList.indices) {
                            val checkDataQuery =
                                "SELECT  * FROM update_bulk_progress_table where TaskID = '" + taskidList[i] + "' "
                            val checkDataList: List<SmartFolderTaskDetail> =
                                dbWrite.getAllUpdateBulkProgressLabels(checkDataQuery)

                            activity.taskListWithOfflineData.clear()
                            if (checkDataList.isNotEmpty()) {
                                activity.taskListWithOfflineData.add(checkDataList[0].taskID)
                            }
                        }
                        val projectIdsList = ArrayList<String>()
                        for (i in collection.indices) {
                            if (collection[i].folderName != null && !collection[i].folderName.equals("", ignoreCase = true)) {
                                projectIdsList.add(collection[i].folderName)
                            }
                        }
                        // Passing the names through a HashSet removes duplicate folder names but
                        // loses their order. Null and empty names were already skipped above.
                        val hashSet = HashSet(projectIdsList)
                        projectIdsList.clear()
                        projectIdsList.addAll(hashSet)
                        // The backup is replaced with the current selection before the presenter
                        // call, so later steps see exactly the tasks chosen for this offline
                        // action.
                        activity.selectListBackUp.clear()
                        activity.selectListBackUp.addAll(diff)
                        activity.diffProjectId=false
                        activity.callProjectSettigsPresenter( "offline",diff)
                    }

                    else -> { return false }
                }
            } catch (e1: Exception) {
                val exception = e1.toString()
            }
            // Every handled action falls through to here and reports false to the framework. The
            // action mode is not finished by any branch.
            return false
        }

        override fun onDestroyActionMode(mode: ActionMode) {
            // The adapter's selection mode is cleared whenever the action mode ends, including
            // when the user dismisses it.
            activity.wbsLevelAndTaskListAdapter.clearActionMode()
        }


    }
    private enum class ViewType {
        Hierarchy, Flat
    }

    private lateinit var folderName: String

    /**
     * As an inner class, this task keeps a reference to the activity while the insert runs in the
     * background.
     */
    @SuppressLint("StaticFieldLeak")
    inner class SaveTask : AsyncTask<ChecklistOffline_Table, Void, String>() {

        override fun doInBackground(vararg data: ChecklistOffline_Table): String {

            // Only data[0] is inserted, so any extra arguments are ignored and calling with none
            // throws.
            OfflineChecklistDatabase.getInstance(this@WbsLevelTaskWithBreadCrumbsActivity)
                .offlineChecklistDao().insertChecklistlData(data[0])
            return getString(R.string.Str_Sign_Out_Successfully)
        }

        override fun onPostExecute(s: String?) {
            super.onPostExecute(s)

        }
    }

    @SuppressLint("StaticFieldLeak")
    inner class SaveTaskChecklistHeader : AsyncTask<ChecklistHeader_Table, Void, String>() {

        override fun doInBackground(vararg data: ChecklistHeader_Table): String {

            // Only data[0] is inserted, as in SaveTask.
            OfflineChecklistDatabase.getInstance(this@WbsLevelTaskWithBreadCrumbsActivity)
                .offlineChecklistDao().insertHeaderData(data[0])
            return getString(R.string.Str_Sign_Out_Successfully)
        }

        override fun onPostExecute(s: String?) {
            super.onPostExecute(s)
        }

    }


}
