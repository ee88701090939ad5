package com.app.wrench.smartproject

import android.content.SharedPreferences
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.database.AddChecklistOffline.OfflineChecklistDatabase
import com.app.wrench.smartproject.database.DB
import com.app.wrench.smartproject.event.TaskWbsLevelsEvent
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Keeps the tasks selected on the WBS screen for offline work, in the offline folder named in the
 * folder dialog there. The tasks arrive as the sticky TaskWbsLevelsEvent posted just before this
 * screen starts; the folder and task rows are written the way TaskList writes them.
 * Extras: ListId (key of the matched folder, 0 if none), choice (0 when a keyless folder matched
 * by name, 1 otherwise), FolderName, saveChekBox, from.
 */
class LinkedFolderCreationActivity : AppCompatActivity() {

    private lateinit var preferences: SharedPreferences
    private lateinit var commonService: CommonService
    private var listId = 0
    private var choice = 1
    private var folderName = ""
    private var saveCheckList = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        preferences = getSharedPreferences("mypref", MODE_PRIVATE)
        commonService = CommonService()
        listId = intent.getIntExtra("ListId", 0)
        choice = intent.getIntExtra("choice", 1)
        folderName = intent.getStringExtra("FolderName") ?: ""
        saveCheckList = intent.getBooleanExtra("saveChekBox", false)
        supportActionBar?.title = folderName
    }

    /**
     * Registered while started; the sticky task list is delivered on registration.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: TaskWbsLevelsEvent) {
        // Removed once taken, so later subscribers of this event do not get these tasks.
        EventBus.getDefault().removeStickyEvent(event)
        val tasks = event.smartFolderTaskDetails ?: emptyList()
        if (!saveCheckList) {
            // Without the checklist box, checklists kept offline for these tasks are dropped.
            for (task in tasks) {
                val checklists = OfflineChecklistDatabase.getInstance(this).offlineChecklistDao()
                    .getCheckListDataByTypeAndId(task.taskID, EnumeratorValues.ObjectType.TASK.objectType)
                if (checklists.isNotEmpty()) {
                    OfflineChecklistDatabase.getInstance(this).offlineChecklistDao().deleteByChecklistId(task.taskID)
                }
            }
        }
        val db = DB(applicationContext)
        db.openDatabase()
        saveFolder(db)
        saveTasks(db, tasks)
        commonService.showToast(getString(R.string.Str_task_made_offline), this)
        finish()
    }

    /**
     * A keyed folder that matched is renamed; a keyless folder matched by name is kept as it is;
     * otherwise a new folder row is added with the next id from "folderIdShared".
     */
    private fun saveFolder(db: DB) {
        if (choice == 1 && listId != 0) {
            db.updateRowDynamicColumnName(arrayOf("FolderName"), arrayOf(folderName), listId.toString(), "folderId", "folder_table")
            commonService.showToast(getString(R.string.Str_Folder_Name_Updated_Successfully), this)
        } else if (choice == 1) {
            var nextFolderId = preferences.getInt("folderIdShared", 0)
            db.insertRow(arrayOf("id", "folderId", "FolderName"), arrayOf(nextFolderId.toString(), listId.toString(), folderName), "folder_table")
            nextFolderId += 1
            preferences.edit().putInt("folderIdShared", nextFolderId).apply()
        }
    }

    /**
     * Tasks already stored are updated (keeping their folder, project and forecast columns); the
     * others are inserted with every column. json_str holds the folder name the task is kept under.
     */
    private fun saveTasks(db: DB, tasks: List<SmartFolderTaskDetail>) {
        val currentDateAndTime = SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.getDefault()).format(Date())
        val loginName = preferences.getString("Login", null)
        val storedTaskIds = db.allSmartFolderTaskLabels.map { "" + it.taskID }
        for (task in tasks) {
            if (storedTaskIds.contains("" + task.taskID)) {
                val columns = arrayOf("TaskID", "TaskName", "TaskActivity", "TaskSubActivity", "BudgedtedQuantity", "EarnedQuantity", "RemainingQuantity", "TaskObjectNo", "WBSLevelCode", "WBSLevelDescription", "TaskUom", "TaskPercentageCompletion", "LoginName", "ReservedDocNumber", "TaskStatus", "ProjectNumber", "ProgressCapturedAs", "DownloadedOn", "EarnedQuantityOriginal", "json_str", "GenoKey")
                val values = arrayOf("" + task.taskID, task.taskObjectNo, task.activity, task.subActivity, "" + task.budgedtedQuantity, "" + task.earnedQuantity, "" + task.remainingQuantity, task.taskObjectNo, task.wbsLevelCode, task.wbsLevelDescription, "" + task.taskUom, "" + task.taskPercentageCompletion, loginName, task.reservedDocNumber, task.taskStatus, task.projectNumber, "" + task.progressCapturedAs,
                    currentDateAndTime, "" + task.earnedQuantity, folderName, "" + task.taskGenoKey)
                db.updateRow(columns, values, "" + task.taskID, "task_list_table")
            } else {
                val columns = arrayOf("TaskID", "TaskName", "TaskActivity", "TaskSubActivity", "BudgedtedQuantity", "EarnedQuantity", "RemainingQuantity", "TaskObjectNo", "WBSLevelCode", "WBSLevelDescription", "TaskUom", "TaskPercentageCompletion", "LoginName", "ReservedDocNumber", "TaskStatus", "ProjectNumber", "ProgressCapturedAs", "ForcastQuantity", "DownloadedOn", "EarnedQuantityOriginal", "json_str", "ProjectId", "GenoKey", "TaskFolderId")
                val values = arrayOf("" + task.taskID, task.taskObjectNo, task.activity, task.subActivity, "" + task.budgedtedQuantity, "" + task.earnedQuantity, "" + task.remainingQuantity, task.taskObjectNo, task.wbsLevelCode, task.wbsLevelDescription, "" + task.taskUom, "" + task.taskPercentageCompletion, loginName, task.reservedDocNumber, task.taskStatus, task.projectNumber, "" + task.progressCapturedAs,
                    "" + task.forcastQuantity, currentDateAndTime, "" + task.earnedQuantity, folderName, "" + task.projectID, "" + task.taskGenoKey, listId.toString())
                db.insertRow(columns, values, "task_list_table")
            }
        }
    }
}
