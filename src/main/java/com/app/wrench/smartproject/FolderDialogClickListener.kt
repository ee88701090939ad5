/*
 * Handles the confirm button of a folder dialog that takes a set of tasks offline. It checks the
 * typed folder name, then records or renames the folder in folder_table. It writes each task of
 * taskList into task_list_table, updating rows whose TaskID already exists and inserting the rest.
 * It then reads the stored rows back to collect distinct geno keys and project ids, requests the
 * tasks' security configuration, starts the activity's key-by-key custom property fetch when
 * online, and queues two LOV downloads on one background thread whose results are written to local
 * tables on the main thread. Folder ids come from a counter kept in shared preferences under
 * folderIdShared.
 */
package com.app.wrench.smartproject

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import androidx.appcompat.app.AlertDialog
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.database.AddChecklistOffline.OfflineChecklistDatabase
import com.app.wrench.smartproject.database.DB
import com.app.wrench.smartproject.model.Documents.SelectedObjects
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOVResponse
import com.app.wrench.smartproject.presenter.CommonServicePresenter
import com.app.wrench.smartproject.presenter.DocumentAddOfflinePresenter
import com.app.wrench.smartproject.presenter.LoginPagePresenter
import com.app.wrench.smartproject.widget.CustomAutoCompleteTextView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executors
import kotlin.jvm.internal.Ref

/**
 * The Ref.IntRef and Ref.BooleanRef arguments are mutable boxes shared with whoever built the
 * dialog. Values set there before the click, such as the edit mode flag or the folder ids, are
 * read at click time, and the counter this listener increases is visible to the caller too.
 */
class FolderDialogClickListener(
    private val nameInput: CustomAutoCompleteTextView,
    private val folderIdCounter: Ref.IntRef,
    private val activity: WbsLevelTaskWithBreadCrumbsActivity,
    private val checkBox: CheckBox,
    private val dialog: AlertDialog,
    private val isEditMode: Ref.BooleanRef,
    private val editedFolderId: Ref.IntRef,
    private val existingFolderId: Ref.IntRef,
    private val folderNameUnchanged: Ref.BooleanRef,
    private val taskList: List<SmartFolderTaskDetail>
) : View.OnClickListener {

    /**
     * Runs on the main thread in this order: check the name, clean checklists or load settings,
     * dismiss, write the folder and tasks, read the rows back, then start the network fetches. The
     * LOV writes happen later, as background results are posted back.
     */
    override fun onClick(v: View?) {

        val fName = nameInput.text.toString()
        // The counter is reloaded from preferences on each click rather than taken from the Ref,
        // so a value saved by an earlier click wins; 0 is used when nothing has been stored.
        folderIdCounter.element = activity.preferences.getInt("folderIdShared", 0)

        // Only an exactly empty name is rejected; a name made of spaces passes and is saved as
        // typed. Returning here leaves the dialog open.
        if (fName.equals("", ignoreCase = true)) {
            activity.commonService.showToast(
                activity.resources.getString(R.string.Str_empty_folder_name), activity
            )
            return
        }

        // When the box is ticked, only login control settings are requested; otherwise stored
        // offline checklists of the tasks in selectListBackUp are removed.
        if (checkBox.isChecked) {
            val loginPresenter = LoginPagePresenter(activity)
            loginPresenter.getLoginControlSettings()
        } else {
            for (smartFolderTaskDetail in activity.selectListBackUp) {
                // Find offline checklists stored for this task
                val allLabelsForFolder =
                    OfflineChecklistDatabase.getInstance(activity).offlineChecklistDao().getCheckListDataByTypeAndId(
                        smartFolderTaskDetail.taskID, EnumeratorValues.ObjectType.TASK.objectType
                    )

                // The lookup uses the task id together with the TASK object type, and the delete,
                // keyed by the same task id, runs only when that lookup finds rows.
                if (allLabelsForFolder.isNotEmpty()) {
                    // remove stored checklists
                    OfflineChecklistDatabase.getInstance(activity).offlineChecklistDao()
                        .deleteByChecklistId(smartFolderTaskDetail.taskID)
                }
            }
        }

        // The dialog is dismissed before any database work, and nothing after this point reopens
        // it, even if a later step fails.
        dialog.dismiss()

        /* updated on is current date */
        val dateFormat = SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.getDefault())
        val date = Date()
        // strDate becomes DownloadedOn on every task row written below. The pattern uses hh with
        // the a marker, so an afternoon time of 14:30 is written as 02:30 followed by the locale's
        // PM text.
        val strDate = dateFormat.format(date)

        /* inserting folder data to folder_table */
        val db = DB(activity.applicationContext)
        // This one DB instance serves every read and write in the method and also the handler
        // posts further down, which touch it after onClick has returned.
        db.openDatabase()

        /* Logged In User Name */
        val loginName = activity.preferences.getString("Login", null)

        // loginName is null when no Login preference exists and is passed as is into LoginName.
        // Exactly one folder write happens: edit mode renames the row whose folderId equals
        // editedFolderId; otherwise a new row is inserted when existingFolderId is non-zero,
        // folderNameUnchanged is false or the name differs from activity.folderName ignoring case;
        // only when none of these hold is the existing row updated and one task rewritten.
        if (isEditMode.element) {
            db.updateRowDynamicColumnName(
                arrayOf("FolderName"),
                arrayOf(fName),
                "" + editedFolderId.element,
                "folderId",
                "folder_table"
            )
            activity.commonService.showToast(activity.getString(R.string.Str_Folder_Name_Updated_Successfully), activity)
        } else if (existingFolderId.element != 0 || !folderNameUnchanged.element || !fName.equals(activity.folderName, ignoreCase = true)) {
            // The new row takes the counter as its id and activity.folderId as its folderId. The
            // counter is then increased and saved, so a counter of 4 here leaves 5 in
            // folderIdShared for the next insert.
            db.insertRow(
                arrayOf("id", "folderId", "FolderName"),
                arrayOf("" + folderIdCounter.element, "" + activity.folderId, fName),
                "folder_table"
            )
            folderIdCounter.element++
            activity.preferencesEditor = activity.preferences.edit()
            activity.preferencesEditor.putInt("folderIdShared", folderIdCounter.element)
            // apply writes to disk in the background, but the in-memory preferences already hold
            // the new value when the next click reloads it.
            activity.preferencesEditor.apply()
        } else {
            // Matches the row whose FolderName equals activity.folderName and sets its folderId to
            // activity.folderId; the name itself is not changed.
            db.updateRowDynamicColumnName(
                arrayOf("folderId"),
                arrayOf("" + activity.folderId),
                "" + activity.folderName,
                "FolderName",
                "folder_table"
            )
            // fetchUpdatingData gets taskList and the typed name and may return null, in which
            // case no task row is rewritten in this branch.
            val sfTaskDetail = activity.fetchUpdatingData(taskList, fName)
            if (sfTaskDetail != null) {
                // Columns and values are paired by position, so the value at each index lands in
                // the column at the same index; adding or removing a column needs the matching
                // change in taskString.
                val taskColumnName = arrayOf(
                    "TaskID", "TaskName", "TaskActivity",
                    "TaskSubActivity", "BudgedtedQuantity",
                    "EarnedQuantity", "RemainingQuantity",
                    "TaskObjectNo", "WBSLevelCode",
                    "WBSLevelDescription", "TaskUom",
                    "TaskPercentageCompletion", "LoginName",
                    "ReservedDocNumber", "TaskStatus",
                    "ProjectNumber", "ProgressCapturedAs",
                    "DownloadedOn", "EarnedQuantityOriginal",
                    "json_str", "GenoKey", "TaskFolderId"
                )

                // ?.toString() stores a real null for a missing number, while string
                // concatenation, as for progressCapturedAs, writes the text null instead.
                val taskString = arrayOf(
                    sfTaskDetail.taskID?.toString(),
                    sfTaskDetail.taskObjectNo,
                    sfTaskDetail.activity,
                    sfTaskDetail.subActivity,
                    sfTaskDetail.budgedtedQuantity?.toString(),
                    sfTaskDetail.earnedQuantity,
                    sfTaskDetail.remainingQuantity?.toString(),
                    sfTaskDetail.taskObjectNo, sfTaskDetail.wbsLevelCode,
                    sfTaskDetail.wbsLevelDescription, sfTaskDetail.taskUom?.toString(),
                    sfTaskDetail.taskPercentageCompletion?.toString(), loginName,
                    sfTaskDetail.reservedDocNumber, sfTaskDetail.taskStatus, sfTaskDetail.projectNumber,
                    "" + sfTaskDetail.progressCapturedAs, strDate,
                    sfTaskDetail.earnedQuantity, fName,
                    sfTaskDetail.taskGenoKey?.toString(), activity.folderId?.toString()
                )

                // The row is found by TaskID, and unlike the later update of matched tasks this
                // one also sets TaskFolderId to activity.folderId.
                db.updateRow(taskColumnName, taskString, "" + sfTaskDetail.taskID, "task_list_table")
            }
        }

        /* Inserting Data Of Task List into Task_list_table */
        val smartFolderTaskDetailListTaskTable =
            db.allSmartFolderTaskLabels

        // Collects the tasks of taskList that already have a row, so they are updated instead of
        // being inserted a second time.
        val smartFolderTasksFound =
            ArrayList<SmartFolderTaskDetail>()

        // With an empty table every task goes straight to the insert loop in the else branch.
        if (smartFolderTaskDetailListTaskTable.size > 0) {
            for (i in taskList.indices) {
                for (k in smartFolderTaskDetailListTaskTable.indices) {
                    // Ids are compared as strings, so a null taskID on both sides becomes the text
                    // null and matches. If two stored rows share a TaskID, the task is added and
                    // updated twice. This update names no ForcastQuantity, ProjectId or
                    // TaskFolderId column.
                    if (("" + smartFolderTaskDetailListTaskTable[k].taskID).equals(
                            "" + taskList[i].taskID, ignoreCase = true
                        )
                    ) {

                        smartFolderTasksFound.add(taskList[i])
                        db.updateRow(
                            arrayOf(
                                "TaskID", "TaskName",
                                "TaskActivity", "TaskSubActivity",
                                "BudgedtedQuantity", "EarnedQuantity",
                                "RemainingQuantity", "TaskObjectNo",
                                "WBSLevelCode", "WBSLevelDescription",
                                "TaskUom", "TaskPercentageCompletion",
                                "LoginName", "ReservedDocNumber",
                                "TaskStatus", "ProjectNumber",
                                "ProgressCapturedAs", "DownloadedOn", "EarnedQuantityOriginal",
                                "json_str",
                                "GenoKey"
                            ), arrayOf(
                                taskList[i].taskID?.toString(),
                                taskList[i].taskObjectNo,
                                taskList[i].activity,
                                taskList[i].subActivity,
                                taskList[i].budgedtedQuantity?.toString(),
                                taskList[i].earnedQuantity,
                                taskList[i].remainingQuantity?.toString(),
                                taskList[i].taskObjectNo,
                                taskList[i].wbsLevelCode,
                                taskList[i].wbsLevelDescription,
                                taskList[i].taskUom?.toString(),
                                taskList[i].taskPercentageCompletion?.toString(),
                                loginName,
                                taskList[i].reservedDocNumber,
                                taskList[i].taskStatus,
                                taskList[i].projectNumber,
                                "" + taskList[i].progressCapturedAs,
                                strDate,
                                taskList[i].earnedQuantity,
                                fName,
                                taskList[i].taskGenoKey?.toString()
                            ), "" + taskList[i].taskID, "task_list_table"
                        )
                    }

                }

            }

            if (smartFolderTasksFound.size >= 0) {
                // A copy is taken so taskList stays untouched. removeAll drops every element equal
                // to a found task, repeats included, which leaves only tasks with no row: with ids
                // 1, 2 and 3 and rows for 1 and 3, only task 2 is inserted.
                val tasksToInsert = taskList.toMutableList()
                tasksToInsert.removeAll(smartFolderTasksFound)

                for (z in tasksToInsert.indices) {
                    // Inserted rows also get ForcastQuantity, ProjectId and TaskFolderId, the last
                    // set to activity.folderId, beyond the columns used by the update above.
                    db.insertRow(
                        arrayOf(
                            "TaskID", "TaskName",
                            "TaskActivity", "TaskSubActivity",
                            "BudgedtedQuantity", "EarnedQuantity",
                            "RemainingQuantity", "TaskObjectNo",
                            "WBSLevelCode", "WBSLevelDescription",
                            "TaskUom", "TaskPercentageCompletion",
                            "LoginName", "ReservedDocNumber",
                            "TaskStatus",
                            "ProjectNumber", "ProgressCapturedAs",
                            "ForcastQuantity", "DownloadedOn", "EarnedQuantityOriginal",
                            "json_str",
                            "ProjectId",
                            "GenoKey", "TaskFolderId"
                        ), arrayOf(
                            tasksToInsert[z].taskID?.toString(),
                            tasksToInsert[z].taskObjectNo,
                            tasksToInsert[z].activity,
                            tasksToInsert[z].subActivity,
                            tasksToInsert[z].budgedtedQuantity?.toString(),
                            tasksToInsert[z].earnedQuantity,
                            tasksToInsert[z].remainingQuantity?.toString(),
                            tasksToInsert[z].taskObjectNo,
                            tasksToInsert[z].wbsLevelCode,
                            tasksToInsert[z].wbsLevelDescription,
                            tasksToInsert[z].taskUom?.toString(),
                            tasksToInsert[z].taskPercentageCompletion?.toString(),
                            loginName,
                            tasksToInsert[z].reservedDocNumber,
                            tasksToInsert[z].taskStatus,
                            tasksToInsert[z].projectNumber,
                            "" + tasksToInsert[z].progressCapturedAs,
                            "" + tasksToInsert[z].forcastQuantity,
                            strDate,
                            tasksToInsert[z].earnedQuantity,
                            fName,
                            tasksToInsert[z].projectID?.toString(),
                            tasksToInsert[z].taskGenoKey?.toString(),
                            activity.folderId.toString()
                        ), "task_list_table"
                    )
                }
            }

        } else {
            // Same insert as above, applied to every task because task_list_table holds no rows
            // yet.
            for (elem in taskList.indices) {
                db.insertRow(
                    arrayOf(
                        "TaskID", "TaskName",
                        "TaskActivity", "TaskSubActivity",
                        "BudgedtedQuantity", "EarnedQuantity",
                        "RemainingQuantity", "TaskObjectNo",
                        "WBSLevelCode", "WBSLevelDescription",
                        "TaskUom", "TaskPercentageCompletion",
                        "LoginName", "ReservedDocNumber",
                        "TaskStatus",
                        "ProjectNumber", "ProgressCapturedAs",
                        "ForcastQuantity", "DownloadedOn", "EarnedQuantityOriginal",
                        "json_str",
                        "ProjectId",
                        "GenoKey",
                        "TaskFolderId"
                    ), arrayOf(
                        taskList[elem].taskID?.toString(),
                        taskList[elem].taskObjectNo,
                        taskList[elem].activity,
                        taskList[elem].subActivity,
                        taskList[elem].budgedtedQuantity?.toString(),
                        taskList[elem].earnedQuantity,
                        taskList[elem].remainingQuantity?.toString(),
                        taskList[elem].taskObjectNo,
                        taskList[elem].wbsLevelCode,
                        taskList[elem].wbsLevelDescription,
                        taskList[elem].taskUom?.toString(),
                        taskList[elem].taskPercentageCompletion?.toString(),
                        loginName,
                        taskList[elem].reservedDocNumber,
                        taskList[elem].taskStatus,
                        taskList[elem].projectNumber,
                        "" + taskList[elem].progressCapturedAs,
                        "" + taskList[elem].forcastQuantity,
                        strDate,
                        taskList[elem].earnedQuantity,
                        fName,
                        taskList[elem].projectID?.toString(),
                        taskList[elem].taskGenoKey?.toString(),
                        activity.folderId.toString()
                    ), "task_list_table"
                )
            }
        }
        /* getting data from task list table */
        db.openDatabase()
        // The table is read again after the writes, so the keys gathered next come from what was
        // stored and not from taskList.
        val taskListTableData: List<SmartFolderTaskDetail> =
            db.allSmartFolderTaskLabels


        val tempList = ArrayList<Int>()
        val tempList2 = ArrayList<Int>()

        // For each task, every stored row with an equal taskID adds its non-null taskGenoKey to
        // tempList and its non-null projectID to tempList2; repeats are removed further down.
        for (i in taskList.indices) {
            for (j in taskListTableData.indices) {
                if (taskList[i].taskID == taskListTableData[j].taskID) {
                    if (taskListTableData[j].taskGenoKey != null) {
                        tempList.add(taskListTableData[j].taskGenoKey!!)
                    }

                    if (taskListTableData[j].projectID != null) {
                        tempList2.add(taskListTableData[j].projectID!!)
                    }
                }

            }

        }
        // Builds one SelectedObjects per task, carrying only its id, for the security
        // configuration request.
        val selObjects = ArrayList<SelectedObjects>()

        for (i in taskList.indices) {
            val selectedObjects = SelectedObjects()
            selectedObjects.objectId = taskList[i].taskID
            selObjects.add(selectedObjects)

        }
        val commonServicePresenter = CommonServicePresenter(activity)
        // Sent with the TASK object type, the ApproveChangeRequest security value and the
        // taskOffline tag.
        commonServicePresenter.getSecurityConfiguration(
            selObjects, EnumeratorValues.ObjectType.TASK.objectType,
            EnumeratorValues.Security.ApproveChangeRequest.security, "taskOffline"
        )
        // progressDialog is shown here and again below when a connection exists.
        activity.progressDialog.show()
        activity.clearActionMode()

        // LinkedHashSet removes repeats while keeping first-seen order, so geno keys 7, 3, 7
        // become 7, 3. The list is refilled in place, so every later reader, including the queued
        // jobs, sees the deduplicated keys.
        val geno = LinkedHashSet(tempList)
        tempList.clear()
        tempList.addAll(geno)

        // Project ids get the same treatment; tempList2 is used only by the project linked delete
        // further down.
        val projectID = LinkedHashSet(tempList2)
        tempList2.clear()
        tempList2.addAll(projectID)

        //Start Fetching Labels and Proejct Linked Labels
        if (activity.commonService.checkConnection()) {
            activity.progressDialog.show()
            // A reply does not name its key, so the keys are asked for one at a time: each reply
            // is stored under taskGenoKeyy, then the next key is asked for.
            activity.customPropertyGenoKeys = tempList
            // The index starts at 0 so getNextCustomPropertyData begins with the first
            // deduplicated key.
            activity.customPropertyKeyIndex = 0
            activity.getNextCustomPropertyData()
        }

        // Both fetches run one after the other on the same background thread
        val executor1 = Executors.newSingleThreadExecutor()
        // A single-thread executor runs its jobs one at a time in the order they were submitted,
        // so the project linked loop starts only after the first loop ends. The handler brings
        // each result back to the main thread, where the database and UI are touched. Both jobs
        // are queued whether or not checkConnection returned true.
        val handler1 = Handler(Looper.getMainLooper())

        executor1.execute {

            val presenter = arrayOf(DocumentAddOfflinePresenter(activity))
            presenter[0] = DocumentAddOfflinePresenter(activity)

            for (i in tempList.indices) {

                // Each call blocks the background thread until it returns, and a null result is
                // skipped with nothing shown.
                val customPropertyLOVResponse: CustomPropertyLOVResponse? =
                    presenter[0].getObjectCustomPropertyLovData(
                        null,
                        tempList[i],
                        activity.customPropertyObjectType,
                        null
                    )



                handler1.post {
                    if (customPropertyLOVResponse != null) {
                        // A non-empty errorMsg list is shown to the user and nothing is stored for
                        // that key.
                        if (customPropertyLOVResponse.errorMsg != null && customPropertyLOVResponse.errorMsg.size > 0) {
                            activity.commonService.showErrorMsg(customPropertyLOVResponse.errorMsg, activity)
                        } else {
                            /* replace the stored LOV rows of the returned characteristics */
                            if (customPropertyLOVResponse.customPropertyLOVValues != null) {

                                // All rows of every returned char_id are deleted before any new
                                // row is inserted. Deleting inside the insert loop would wipe rows
                                // just added when two values share a char_id: two values with
                                // char_id 5 would leave only the second.
                                for (j in customPropertyLOVResponse.customPropertyLOVValues.indices) {
                                    db.deleteEntry(
                                        "" + customPropertyLOVResponse.customPropertyLOVValues[j].charId,
                                        "char_id", "custom_lov_table"
                                    )
                                }

                                for (j in customPropertyLOVResponse.customPropertyLOVValues.indices) {

                                    // Numeric ids are written as text through concatenation, while
                                    // value, description and lovDisplay are passed as they come.
                                    db.insertRow(
                                        arrayOf(
                                            "class_id", "char_id",
                                            "lov_id", "lov_value",
                                            "lov_description", "lov_display"
                                        ),
                                        arrayOf(
                                            "" + customPropertyLOVResponse.customPropertyLOVValues[j].classId,
                                            "" + customPropertyLOVResponse.customPropertyLOVValues[j].charId,
                                            "" + customPropertyLOVResponse.customPropertyLOVValues[j].id,
                                            customPropertyLOVResponse.customPropertyLOVValues[j].value,
                                            customPropertyLOVResponse.customPropertyLOVValues[j].description,
                                            customPropertyLOVResponse.customPropertyLOVValues[j].lovDisplay
                                        ),
                                        "custom_lov_table"
                                    )

                                }
                            }
                        }
                    }
                }
            }
        }

        executor1.execute {

            val presenter = arrayOf(DocumentAddOfflinePresenter(activity))
            presenter[0] = DocumentAddOfflinePresenter(activity)

            for (i in tempList.indices) {

                // The project linked request is made with the same geno keys from tempList, not
                // with the project ids.
                val customPropertyLOVResponse: CustomPropertyLOVResponse? =
                    presenter[0].getCustomPropertyProjectLinkedLovData(
                        null,
                        tempList[i],
                        activity.customPropertyObjectType,
                        null,
                        null
                    )

                handler1.post {
                    if (customPropertyLOVResponse != null) {
                        if (customPropertyLOVResponse.errorMsg != null && customPropertyLOVResponse.errorMsg.size > 0) {
                            activity.commonService.showErrorMsg(customPropertyLOVResponse.errorMsg, activity)
                        } else {
                            /* replace the stored project linked LOV rows */
                            if (customPropertyLOVResponse.customPropertyLOVValues != null) {

                                // An empty answer clears the stored rows of every project id
                                // collected earlier, matched against order_id.
                                if (customPropertyLOVResponse.customPropertyLOVValues.size == 0) {
                                    for (i in tempList2.indices) {
                                        db.deleteEntry(
                                            "" + tempList2[i], "order_id",
                                            "custom_project_lov_table"
                                        )
                                    }
                                }

                                // Keeps each orderId once, in first-seen order, by a linear scan:
                                // cnt reaches the list size only when no equal entry exists, so
                                // orderIds 4, 9, 4 give 4, 9.
                                val deClutteredList = ArrayList<Any?>()

                                for (elem in customPropertyLOVResponse.customPropertyLOVValues) {
                                    if (deClutteredList.size == 0) {
                                        deClutteredList.add(elem.orderId)
                                    } else {
                                        var cnt = 0
                                        while (cnt < deClutteredList.size) {
                                            if (deClutteredList[cnt] == elem.orderId) {
                                                break
                                            }
                                            cnt++
                                        }

                                        if (cnt == deClutteredList.size) {
                                            deClutteredList.add(elem.orderId)
                                        }
                                    }
                                }

                                // Each distinct order_id is cleared once before inserting, so rows
                                // stored by an earlier save for that order are replaced rather
                                // than added to.
                                for (j in 0 until deClutteredList.size) {
                                    db.deleteEntry(
                                        "" + deClutteredList[j], "order_id",
                                        "custom_project_lov_table"
                                    )
                                }

                                for (j in customPropertyLOVResponse.customPropertyLOVValues.indices) {

                                    // Only the class, characteristic, value id and order id are
                                    // stored here; the text columns of a LOV value go only to
                                    // custom_lov_table.
                                    db.insertRow(
                                        arrayOf(
                                            "class_id", "char_id",
                                            "lov_id", "order_id"
                                        ),
                                        arrayOf(
                                            "" + customPropertyLOVResponse.customPropertyLOVValues[j].classId,
                                            "" + customPropertyLOVResponse.customPropertyLOVValues[j].charId,
                                            "" + customPropertyLOVResponse.customPropertyLOVValues[j].id,
                                            "" + customPropertyLOVResponse.customPropertyLOVValues[j].orderId,
                                        ),
                                        "custom_project_lov_table"
                                    )

                                }
                            }
                        }
                    }
                }
            }
        }



        // This toast appears as soon as the jobs are queued, before any LOV result has been posted
        // back or stored.
        activity.commonService.showToast(
            activity.getString(R.string.Str_task_made_offline),
            activity
        )
    }
}
