/*
 * Handles a tap that opens the document dialog for a task. It closes the bottom sheet, sets the
 * activity's object type and subtype, and writes the task's IDs and a JSON status property to the
 * adapter's shared preferences. It then calls the activity's callDialog with the genealogy key and
 * "Document". The preferences are applied before callDialog runs, so anything reading them from
 * there sees this task's values.
 */
package com.app.wrench.smartproject.adapter

import android.view.View

import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail
import com.app.wrench.smartproject.model.Wbs.TaskProperty
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson

import java.util.ArrayList

class DocumentTaskClickListener(private val adapter: WbsLevelAndTaskListAdapter, private val dialog: BottomSheetDialog, private val detail: SmartFolderTaskDetail) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.activity!!.obj_type = 10
        adapter.activity!!.obj_sub_type = 18
        dialog.dismiss()
        adapter.editor = adapter.sharedpreferences!!.edit()
        // taskID, taskRevisionNumber and documentGenoKey must be non-null, otherwise the !! casts
        // throw a NullPointerException before anything is applied.
        adapter.editor!!.putInt("NewTaskID", detail.taskID!!)
        adapter.editor!!.putInt("TaskRevisionNumber", detail.taskRevisionNumber!!)
        adapter.editor!!.putString("attached_comment_task", "false")
        adapter.editor!!.putInt("Document_geno_key", detail.documentGenoKey!!)
        val gson = Gson()
        val taskPropertiesList: MutableList<TaskProperty> = ArrayList()
        val taskProperty = TaskProperty()
        taskProperty.fieldName = "STATUS"
        // taskStatus values 0 to 4 each pick one label, e.g. 2 becomes "Work In Progress"; any
        // other value leaves displayValue unset by this code.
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
        adapter.activity!!.callDialog(detail.documentGenoKey!!, "Document", detail)
    }
}
