/*
 * Handles the "link document" option for one task row. It copies the row at menu.position, plus
 * the folder currently held on taskList, into the shared taskList.existingAttachCustom object
 * marked "Link". It then serializes that object to JSON in preferences along with several flags
 * and keys. Only when a connection is available does it request the task's related documents
 * through TaskRelatedDocumentPresenter and show the progress dialog.
 */
package com.app.wrench.smartproject;

import android.view.View;

import com.app.wrench.smartproject.presenter.TaskRelatedDocumentPresenter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

class DocumentLinkClickListener implements View.OnClickListener {
    final TaskRowOptionsListener menu;
    final BottomSheetDialog dialog;
    DocumentLinkClickListener(TaskRowOptionsListener instance,
                              BottomSheetDialog dialog){
        this.menu=instance; this.dialog=dialog;
    }
    @Override
    public void onClick(View v) {
        // The sheet is dismissed before any state is written, so it closes even if the request
        // below is skipped. The genealogy key is stored twice on purpose, here as GenoKey and
        // again as Document_Genealogy_Key.
        dialog.dismiss();   menu.adapter.taskList.existingAttachCustom.setGenoKey(menu.adapter.taskDetails.get(menu.position).getDocumentGenoKey());
        menu.adapter.taskList.existingAttachCustom.setFrom("Link");
        menu.adapter.taskList.existingAttachCustom.setOrderId(menu.adapter.taskDetails.get(menu.position).getProjectID());
        menu.adapter.taskList.existingAttachCustom.setRevisionNumber(menu.adapter.taskDetails.get(menu.position).getTaskRevisionNumber());
        menu.adapter.taskList.existingAttachCustom.setTaskId(menu.adapter.taskDetails.get(menu.position).getTaskID());
        // The folder fields come from taskList rather than from the row, so they describe
        // whichever folder is currently open.
        menu.adapter.taskList.existingAttachCustom.setFolder_Criteria_Id(menu.adapter.taskList.folderCriteriaId);
        menu.adapter.taskList.existingAttachCustom.setFolderName(menu.adapter.taskList.folderName);
        menu.adapter.taskList.existingAttachCustom.setFolderNumber(menu.adapter.taskList.folderNumber);
        menu.adapter.taskList.existingAttachCustom.setDocument_Genealogy_Key(menu.adapter.taskDetails.get(menu.position).getDocumentGenoKey());
        menu.adapter.taskList.existingAttachCustom.setDocument_Genalogy_String(menu.adapter.taskDetails.get(menu.position).getDocumentGenealogy());
        menu.adapter.taskList.existingAttachCustom.setReserved_Document_Number(menu.adapter.taskDetails.get(menu.position).getReservedDocNumber());
        menu.adapter.taskList.existingAttachCustom.setTaskName(menu.adapter.taskDetails.get(menu.position).getTaskObjectNo());
        // The sheet number is only overwritten when the row has one. Because existingAttachCustom
        // is shared, a null here keeps the value left by an earlier click.
        if (menu.adapter.taskDetails.get(menu.position).getSheetNumber() != null)
            menu.adapter.taskList.existingAttachCustom.setSheetNumber(menu.adapter.taskDetails.get(menu.position).getSheetNumber());
        // These column limits on taskList change before the related-document request starts, to 12
        // and 10.
        menu.adapter.taskList.tableColumnLimitAlt=12;
        menu.adapter.taskList.tableColumnLimit=10;
        // A fresh editor is taken so these writes are committed together by the apply() below.
        menu.adapter.taskList.preferencesEditor = menu.adapter.taskList.preferences.edit();
        Gson gson = new Gson();
        // Serialization happens after all the setters, so the JSON holds every field set above.
        String existingAttachCustoms = gson.toJson(menu.adapter.taskList.existingAttachCustom);
        menu.adapter.taskList.preferencesEditor.putString("existingAttachCustom", existingAttachCustoms);
        menu.adapter.taskList.preferencesEditor.putString("attached_comment_task", "true");
        // The genealogy key and revision are also kept as plain ints, separate from the JSON copy.
        menu.adapter.taskList.preferencesEditor.putInt("Document_geno_key", menu.adapter.taskDetails.get(menu.position).getDocumentGenoKey());
        menu.adapter.taskList.preferencesEditor.putInt("TaskRevisionNumber", menu.adapter.taskDetails.get(menu.position).getTaskRevisionNumber());
        // apply() writes asynchronously, so the values are in memory before the presenter call
        // even if not yet on disk.
        menu.adapter.taskList.preferencesEditor.apply();
        // When offline, the preferences are still written, but no request is made and no progress
        // dialog is shown.
        if (menu.adapter.taskList.commonService.checkConnection()) {
            TaskRelatedDocumentPresenter presenter1 = new TaskRelatedDocumentPresenter(menu.adapter.taskList);
            // The int task ID is turned into a String by concatenating it with an empty string,
            // e.g. 42 becomes "42".
            presenter1.getTaskRelatedDocumentDetails(menu.adapter.taskDetails.get(menu.position).getTaskID() + "");
            menu.adapter.taskList.progressDialog.show();
        }
    }

}
