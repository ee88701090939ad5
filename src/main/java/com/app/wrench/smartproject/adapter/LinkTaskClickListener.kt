/*
 * Handles linking a task row. It closes the dialog and writes the task's id, revision, document
 * genealogy key and a one-item STATUS property list to the adapter's shared preferences. It also
 * sets the activity's object type and sub type, then opens the activity's dialog for that document
 * in link mode.
 */
package com.app.wrench.smartproject.adapter

import android.view.View
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail
import com.app.wrench.smartproject.model.Wbs.TaskProperty
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson

class LinkTaskClickListener(
    private val dialog: BottomSheetDialog,
    private val adapter: WbsLevelAndTaskListAdapter,
    private val detail: SmartFolderTaskDetail
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        adapter.editor = adapter.sharedpreferences!!.edit()
        adapter.editor!!.putInt("NewTaskID", detail.taskID.toInt())
        adapter.editor!!.putInt("TaskRevisionNumber", detail.taskRevisionNumber.toInt())
        adapter.activity!!.obj_type = 10
        adapter.activity!!.obj_sub_type = 18
        adapter.editor!!.putString("attached_comment_task", "false")
        adapter.editor!!.putInt("Document_geno_key", detail.documentGenoKey.toInt())
        val gson = Gson()
        val taskProperties: MutableList<TaskProperty> = ArrayList()
        val taskProperty = TaskProperty()
        taskProperty.setFieldName("STATUS")
        // The status number picks its display name, for example 2 gives "Work In Progress". A
        // value outside 0 to 4 leaves the display value unset.
        if (detail.taskStatus.toInt() == 0) taskProperty.setDisplayValue("Unscheduled")
        if (detail.taskStatus.toInt() == 1) taskProperty.setDisplayValue("Scheduled")
        if (detail.taskStatus.toInt() == 2) taskProperty.setDisplayValue("Work In Progress")
        if (detail.taskStatus.toInt() == 3) taskProperty.setDisplayValue("Issued")
        if (detail.taskStatus.toInt() == 4) taskProperty.setDisplayValue("Completed")
        taskProperties.add(taskProperty)
        // The property list is stored as a JSON array string under its preference key.
        val json: String = gson.toJson(taskProperties)
        adapter.editor!!.putString("TaskPrperties", json)
        adapter.editor!!.apply()
        adapter.editor!!.apply()

        // This is called after apply, so the stored values are already in the preferences' memory
        // when the dialog opens.
        adapter.activity!!.callDialog(detail.documentGenoKey.toInt(), "Link", detail)
    }
}
