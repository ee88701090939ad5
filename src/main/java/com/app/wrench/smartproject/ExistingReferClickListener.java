/*
 * Handles the "existing refer" option for one task row. It fills the shared
 * taskList.existingAttachCustom with the row's document, task and revision data, the current
 * folder and the chosen link type, marked "Refer". It then writes that object as JSON to
 * preferences together with a list flag. The app version picks the next step: the linked-document
 * options for 2024.4.1 and later, or the search page for older versions.
 */
package com.app.wrench.smartproject;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

class ExistingReferClickListener implements View.OnClickListener {
    final TaskRowOptionsListener menu;
    final BottomSheetDialog dialog;
    ExistingReferClickListener(TaskRowOptionsListener instance,
                               BottomSheetDialog dialog){
        this.menu=instance; this.dialog=dialog;
    }
    @Override
    public void onClick(View v) {
        menu.adapter.taskList.existingAttachCustom.setGenoKey(menu.adapter.taskDetails.get(menu.position).getDocumentGenoKey());
        // "Refer" is the only value here that differs from the existing-link handler. Later
        // screens can tell the two flows apart by this field.
        menu.adapter.taskList.existingAttachCustom.setFrom("Refer");
        menu.adapter.taskList.existingAttachCustom.setOrderId(menu.adapter.taskDetails.get(menu.position).getProjectID());
        menu.adapter.taskList.existingAttachCustom.setRevisionNumber(menu.adapter.taskDetails.get(menu.position).getTaskRevisionNumber());
        menu.adapter.taskList.existingAttachCustom.setTaskId(menu.adapter.taskDetails.get(menu.position).getTaskID());
        menu.adapter.taskList.existingAttachCustom.setFolder_Criteria_Id(menu.adapter.taskList.folderCriteriaId);
        menu.adapter.taskList.existingAttachCustom.setFolderName(menu.adapter.taskList.folderName);
        menu.adapter.taskList.existingAttachCustom.setFolderNumber(menu.adapter.taskList.folderNumber);
        menu.adapter.taskList.existingAttachCustom.setDocument_Genalogy_String(menu.adapter.taskDetails.get(menu.position).getDocumentGenealogy());
        menu.adapter.taskList.existingAttachCustom.setReserved_Document_Number(menu.adapter.taskDetails.get(menu.position).getReservedDocNumber());
        menu.adapter.taskList.existingAttachCustom.setTaskName(menu.adapter.taskDetails.get(menu.position).getTaskObjectNo());
        menu.adapter.taskList.existingAttachCustom.setDocument_Genealogy_Key(menu.adapter.taskDetails.get(menu.position).getDocumentGenoKey());
        // The sheet number is copied even when null, so a value from a previous row does not carry
        // over.
        menu.adapter.taskList.existingAttachCustom.setSheetNumber(menu.adapter.taskDetails.get(menu.position).getSheetNumber());
        // The link type the user chose is carried over from taskList.linkTypeSelected.
        menu.adapter.taskList.existingAttachCustom.setSelectionFrom(menu.adapter.taskList.linkTypeSelected);
        menu.adapter.taskList.preferencesEditor = menu.adapter.taskList.preferences.edit();
        // The same flag as the existing-link flow is set.
        menu.adapter.taskList.preferencesEditor.putBoolean("existing_documt_document_list", true);
        Gson gson = new Gson();
        // Serialization runs after every setter, so the stored JSON reflects the full selection,
        // unlike the link handler, which keeps it only in memory.
        String existingAttachCustoms = gson.toJson(menu.adapter.taskList.existingAttachCustom);
        menu.adapter.taskList.preferencesEditor.putString("existingAttachCustom", existingAttachCustoms);
        // The flag and the JSON are applied in one batch.
        menu.adapter.taskList.preferencesEditor.apply();
        // The version check returns true at 2024.4.1 or later. In that case the sheet is dismissed
        // first; the older path leaves it open.
        if (CommonService.isCurrentVersionGreaterThanOrEqualTo("2024.4.1")) {
            dialog.dismiss();
            // The label passed here tells the options view that it came from the refer flow rather
            // than the link flow.
            menu.adapter.taskList.showLinkedDocumentAddOptions("existing refer document");
        } else
            menu.adapter.taskList.moveToSearchPage();
    }

}
