/*
 * Builds a fresh ExistingAttachCustom on the adapter's activity from one task detail and the
 * activity's current folder. It saves that object as JSON, plus a boolean flag, in the adapter's
 * shared preferences, then moves the activity to its next step. The activity and preferences must
 * be non-null at click time, or the !! assertions throw.
 */
package com.app.wrench.smartproject.adapter

import android.view.View
import com.app.wrench.smartproject.CommonService
import com.app.wrench.smartproject.customDataClasses.ExistingAttachCustom
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson

/**
 * Same flow as ExistingLinkAttachClickListener, but the selection is marked "Refer" and stored under the
 * "existingAttachCustom" key.
 */
class ReferAttachClickListener(
    private val adapter: WbsLevelAndTaskListAdapter,
    private val detail: SmartFolderTaskDetail,
    private val dialog: BottomSheetDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A new object replaces any earlier selection, so no field from a previous click carries
        // over.
        adapter.activity!!.existingAttachCustom = ExistingAttachCustom()
        adapter.activity!!.existingAttachCustom.setGenoKey(detail.documentGenoKey)
        adapter.activity!!.existingAttachCustom.setFrom("Refer")
        adapter.activity!!.existingAttachCustom.setOrderId(detail.projectID)
        adapter.activity!!.existingAttachCustom.setRevisionNumber(detail.taskRevisionNumber)
        adapter.activity!!.existingAttachCustom.setTaskId(detail.taskID)
        // The folder fields come from the activity's current state, not from the task detail.
        adapter.activity!!.existingAttachCustom.setFolder_Criteria_Id(adapter.activity!!.Folder_Criteria_Id)
        adapter.activity!!.existingAttachCustom.setFolderName(adapter.activity!!.folderName)
        adapter.activity!!.existingAttachCustom.setFolderNumber(adapter.activity!!.folderId)
        adapter.activity!!.existingAttachCustom.setDocument_Genalogy_String(detail.documentGenealogy)
        adapter.activity!!.existingAttachCustom.setReserved_Document_Number(detail.reservedDocNumber)
        adapter.activity!!.existingAttachCustom.setTaskName(detail.taskObjectNo)
        adapter.activity!!.existingAttachCustom.setDocument_Genealogy_Key(detail.documentGenoKey)
        adapter.activity!!.existingAttachCustom.setSheetNumber(detail.sheetNumber)
        // The flag and the JSON below are written through this one editor in a single apply()
        // batch.
        adapter.editor = adapter.sharedpreferences!!.edit()
        adapter.editor!!.putBoolean(
            "existing_documt_document_list",
            true
        )
        val gson = Gson()
        // Serialising only after every setter has run means the stored JSON holds all fields set
        // above.
        val json: String = gson.toJson(adapter.activity!!.existingAttachCustom)
        adapter.editor!!.putString("existingAttachCustom", json)
        adapter.editor!!.apply()


        // At or above this app version the activity offers its add-options flow; below it, the
        // older search page opens directly.
        if (CommonService.isCurrentVersionGreaterThanOrEqualTo("2024.4.1")) {
            dialog.dismiss()
            adapter.activity!!.showLinkedDocumentAddOptions("existing refer document");
        } else {
            adapter.activity!!.moveToSearchPage()
        }
        dialog.dismiss()

    }
}
