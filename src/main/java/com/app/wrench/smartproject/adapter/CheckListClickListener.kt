/*
 * Handles a tap on a task's checklist option: it records the tapped task on the activity, then,
 * only when a connection is available, asks a CheckListPresenter for the checklists triggered for
 * that task, shows the progress dialog and closes the bottom sheet.
 */
package com.app.wrench.smartproject.adapter

import android.view.View

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.TransparentProgressDialog
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail
import com.app.wrench.smartproject.presenter.CheckListPresenter
import com.google.android.material.bottomsheet.BottomSheetDialog

class CheckListClickListener(private val adapter: WbsLevelAndTaskListAdapter, private val detail: SmartFolderTaskDetail, private val progressDialog: TransparentProgressDialog, private val bottomSheetDialog: BottomSheetDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Set before the connection check, so the activity holds this task even when offline,
        // while the bottom sheet stays open.
        adapter.activity!!.tempTaskDetails = listOf(detail)
        if (adapter.commonService.checkConnection()) {
            val checkListPresenter: CheckListPresenter = CheckListPresenter(adapter.activity!!)
            checkListPresenter.getTriggeredCheckLists(detail.taskID, null, EnumeratorValues.ObjectType.TASK.objectType, null, null)
            progressDialog.show()
            bottomSheetDialog.dismiss()
        }
    }
}
