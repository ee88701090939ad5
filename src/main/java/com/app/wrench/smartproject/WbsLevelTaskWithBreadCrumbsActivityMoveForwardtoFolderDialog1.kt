/*
 * Handles a dialog button click by dismissing the dialog and clearing the shared ref string.
 * Action mode ends if the backed-up selection matches the list size; otherwise the folder dialog
 * reopens with list1.
 */
package com.app.wrench.smartproject

import android.content.DialogInterface
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail

import kotlin.jvm.internal.Ref

class WbsLevelTaskWithBreadCrumbsActivityMoveForwardtoFolderDialog1(
    private val ref: Ref.ObjectRef<String>,
    private val activity: WbsLevelTaskWithBreadCrumbsActivity,
    private val list: List<*>,
    private val list1: List<SmartFolderTaskDetail>
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        ref.element = ""
        if (activity.selectListBackUp.size == list.size) {
            activity.clearActionMode()
        } else {
            activity.populateFolderDialog(list1)
        }

    }

}
