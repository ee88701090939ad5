/*
 * Handles a tap on the refer option for a task. It closes the bottom sheet and sets the activity's
 * object type and subtype. It stores the task's ID, revision, object number as "taskName" and
 * genealogy key in the adapter's shared preferences, with "attached_comment_task" set to "false".
 * It adds a one-item JSON list holding the task's STATUS label, then calls callDialog with
 * "Refer". It follows the same steps as the document handler, adding only the task name.
 */
package com.app.wrench.smartproject.adapter

import android.view.View

import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail
import com.app.wrench.smartproject.model.Wbs.TaskProperty
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson

import java.util.ArrayList

class ReferTaskClickListener(private val dialog: BottomSheetDialog, private val adapter: WbsLevelAndTaskListAdapter, private val detail: SmartFolderTaskDetail) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        adapter.activity!!.obj_type = 10
        adapter.activity!!.obj_sub_type = 18
        adapter.editor = adapter.sharedpreferences!!.edit()
        // Any null among taskID, taskRevisionNumber or documentGenoKey makes the !! casts throw
        // before the preferences are applied.
        adapter.editor!!.putInt("NewTaskID", detail.taskID!!)
        adapter.editor!!.putInt("TaskRevisionNumber", detail.taskRevisionNumber!!)
        adapter.editor!!.putString("taskName", detail.taskObjectNo)
        adapter.editor!!.putString("attached_comment_task", "false")
        adapter.editor!!.putInt("Document_geno_key", detail.documentGenoKey!!)
        val gson = Gson()
        val taskPropertiesList: MutableList<TaskProperty> = ArrayList()
        val taskProperty = TaskProperty()
        taskProperty.fieldName = "STATUS"
        // Status 0 to 4 each picks one label, e.g. 4 gives "Completed"; other values leave
        // displayValue unset here.
        if (detail.taskStatus.toInt() == 0) {
            taskProperty.displayValue = "Unscheduled"
        }
        if (detail.taskStatus.toInt() == 1) {
            taskProperty.displayValue = "Scheduled"
        }

        if (detail.taskStatus.toInt() == 2) {
            taskProperty.displayValue = "Work In Progress"
        }
        if (detail.taskStatus.toInt() == 3) {
            taskProperty.displayValue = "Issued"
        }

        if (detail.taskStatus.toInt() == 4) {
            taskProperty.displayValue = "Completed"
        }
        taskPropertiesList.add(taskProperty)
        val strPropertiesList = gson.toJson(taskPropertiesList)
        adapter.editor!!.putString("TaskPrperties", strPropertiesList)
        adapter.editor!!.apply()        // commit changes
        adapter.editor!!.apply()
        adapter.activity!!.callDialog(detail.documentGenoKey!!, "Refer", detail)
    }
}
