/*
 * Handles the choice to link an existing document to a task row. It fills the activity's
 * existing-attach record from the task detail and the activity's current folder values. The record
 * is stored as JSON in the adapter's shared preferences together with a true flag, and the task's
 * commitment id is cached. Depending on a server version check, it then opens the linked-document
 * add options or moves to the search page.
 */
package com.app.wrench.smartproject.adapter

import android.view.View
import com.app.wrench.smartproject.CommonService
import com.app.wrench.smartproject.customDataClasses.ExistingAttachCustom
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail
import com.app.wrench.smartproject.use_case.CommitmentCache
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson

class ExistingLinkAttachClickListener(
    private val adapter: WbsLevelAndTaskListAdapter,
    private val detail: SmartFolderTaskDetail,
    private val dialog: BottomSheetDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A fresh record replaces the activity's earlier one, so no field from a previous link
        // carries over.
        adapter.activity!!.existingAttachCustom = ExistingAttachCustom()
        adapter.activity!!.existingAttachCustom.setGenoKey(detail.documentGenoKey);
        adapter.activity!!.existingAttachCustom.setFrom("Link")
        adapter.activity!!.existingAttachCustom.setOrderId(detail.projectID)
        adapter.activity!!.existingAttachCustom.setRevisionNumber(detail.taskRevisionNumber)
        adapter.activity!!.existingAttachCustom.setTaskId(detail.taskID)
        adapter.activity!!.existingAttachCustom.setFolder_Criteria_Id(adapter.activity!!.Folder_Criteria_Id)
        adapter.activity!!.existingAttachCustom.setFolderName(adapter.activity!!.folderName)
        adapter.activity!!.existingAttachCustom.setFolderNumber(adapter.activity!!.folderId)
        adapter.activity!!.existingAttachCustom.setDocument_Genalogy_String(detail.documentGenealogy)
        adapter.activity!!.existingAttachCustom.setReserved_Document_Number(detail.reservedDocNumber)
        adapter.activity!!.existingAttachCustom.setTaskName(detail.taskObjectNo)
        adapter.activity!!.existingAttachCustom.setDocument_Genealogy_Key(detail.documentGenoKey)
        adapter.activity!!.existingAttachCustom.setSheetNumber(detail.sheetNumber)
        // The flag and the JSON are put into one editor and applied together, so readers see both
        // values once apply runs.
        adapter.editor = adapter.sharedpreferences!!.edit()
        adapter.editor!!.putBoolean(
            "existing_documt_document_list",
            true
        )
        val gson = Gson()
        val json: String = gson.toJson(adapter.activity!!.existingAttachCustom)
        adapter.editor!!.putString("activity!!.existingAttachCustom", json)
        adapter.editor!!.apply()

        CommitmentCache.saveCommitmentId(detail.commitmentId)

        // When the version check passes, the dialog is closed before the add options open.
        // Otherwise the search page is opened instead.
        if (CommonService.isCurrentVersionGreaterThanOrEqualTo("2024.4.1")) {
            dialog.dismiss()
            adapter.activity!!.showLinkedDocumentAddOptions("existing link document");
        } else {
            adapter.activity!!.moveToSearchPage()
        }
        dialog.dismiss()
    }
}
