/*
 * Handles a tap on workflow operations for a task by opening a WorkflowOperationsBottomSheet for
 * just this task, with an empty document list, the TASK object type and the activity's
 * Folder_Criteria_Id, then closing the current bottom sheet.
 */
package com.app.wrench.smartproject.adapter

import android.view.View

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.WorkflowOperationsBottomSheet
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail
import com.google.android.material.bottomsheet.BottomSheetDialog

import java.util.ArrayList

class WorkflowOperationsClickListener(private val detail: SmartFolderTaskDetail, private val adapter: WbsLevelAndTaskListAdapter, private val dialog: BottomSheetDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        val taskDetails = ArrayList<SmartFolderTaskDetail>()
        taskDetails.add(detail)
        // Throws a NullPointerException if the activity or its Folder_Criteria_Id is null, before
        // any sheet is shown.
        val bottom_sheet_fragment = WorkflowOperationsBottomSheet(ArrayList<SmartFolderDocDetails>(), taskDetails, EnumeratorValues.ObjectType.TASK.objectType, adapter.activity?.Folder_Criteria_Id!!)
        bottom_sheet_fragment.show(adapter.activity!!.supportFragmentManager, bottom_sheet_fragment.tag)
        dialog.dismiss()
    }
}
