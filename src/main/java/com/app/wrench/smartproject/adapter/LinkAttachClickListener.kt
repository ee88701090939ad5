/*
 * Handles a tap that links an attachment to a task. It closes the bottom sheet and fills a fresh
 * ExistingAttachCustom on the activity from the task and the activity's current folder. That
 * object is stored as JSON in the adapter's shared preferences with the genealogy key and
 * revision. When connected, it asks a TaskRelatedDocumentPresenter for the task's related
 * documents while the progress dialog shows. Unlike the document and refer handlers, it marks
 * "attached_comment_task" as "true" and uses object subtype 12.
 */
package com.app.wrench.smartproject.adapter

import android.view.View

import com.app.wrench.smartproject.TransparentProgressDialog
import com.app.wrench.smartproject.customDataClasses.ExistingAttachCustom
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail
import com.app.wrench.smartproject.presenter.TaskRelatedDocumentPresenter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson

class LinkAttachClickListener(private val dialog: BottomSheetDialog, private val adapter: WbsLevelAndTaskListAdapter, private val detail: SmartFolderTaskDetail, private val progressDialog: TransparentProgressDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        // A new object on each tap, so no field set by an earlier link carries over.
        adapter.activity!!.existingAttachCustom = (ExistingAttachCustom())
        adapter.activity!!.existingAttachCustom.genoKey = detail.documentGenoKey
        adapter.activity!!.existingAttachCustom.from = "Link"
        adapter.activity!!.existingAttachCustom.orderId = detail.projectID
        adapter.activity!!.existingAttachCustom.revisionNumber = detail.taskRevisionNumber
        adapter.activity!!.existingAttachCustom.taskId = detail.taskID
        adapter.activity!!.existingAttachCustom.folder_Criteria_Id = adapter.activity!!.Folder_Criteria_Id
        adapter.activity!!.existingAttachCustom.folderName = adapter.activity!!.folderName
        adapter.activity!!.existingAttachCustom.folderNumber = adapter.activity!!.folderId
        adapter.activity!!.existingAttachCustom.document_Genealogy_Key = detail.documentGenoKey
        adapter.activity!!.existingAttachCustom.document_Genalogy_String = detail.documentGenealogy
        adapter.activity!!.existingAttachCustom.reserved_Document_Number = detail.reservedDocNumber
        adapter.activity!!.existingAttachCustom.taskName = detail.taskObjectNo
        // sheetNumber is copied only when non-null; otherwise the new object keeps its default
        // value.
        if (detail.sheetNumber != null)
            adapter.activity!!.existingAttachCustom.sheetNumber = detail.sheetNumber
        adapter.activity!!.obj_sub_type = 12
        adapter.activity!!.obj_type = 10
        adapter.editor = adapter.sharedpreferences!!.edit()
        val gson = Gson()
        // Serialized only after every field above is set, so the stored JSON matches the object
        // held on the activity.
        val strExistingDocumentCommentAttachmentDetails = gson.toJson(adapter.activity!!.existingAttachCustom)
        adapter.editor!!.putString("existingAttachCustom", strExistingDocumentCommentAttachmentDetails)
        adapter.editor!!.putString("attached_comment_task", "true")
        adapter.editor!!.putInt("Document_geno_key", detail.documentGenoKey!!)
        adapter.editor!!.putInt("TaskRevisionNumber", detail.taskRevisionNumber!!)
        // Applied before the presenter call, so the preferences already hold this task when the
        // request starts.
        adapter.editor!!.apply()        // commit changes

        if (adapter.commonService.checkConnection()) {
            val relatedDocumentTaskPresenter = TaskRelatedDocumentPresenter(adapter.activity)
            relatedDocumentTaskPresenter.getTaskRelatedDocumentDetails(detail.taskID.toString())
            progressDialog.show()
        }
    }
}
