/*
 * Handles the "existing link" option for one task row. It fills the shared
 * taskList.existingAttachCustom with the row's document, task and revision data, the current
 * folder and the chosen link type, all marked "Link". It then sets a preferences flag and caches
 * the row's commitment ID. The app version decides what comes next: the linked-document options in
 * the newer flow, or the search page in the older one.
 */
package com.app.wrench.smartproject;

import android.view.View;

import com.app.wrench.smartproject.use_case.CommitmentCache;
import com.google.android.material.bottomsheet.BottomSheetDialog;

class ExistingLinkClickListener implements View.OnClickListener {
    final TaskRowOptionsListener menu;
    final BottomSheetDialog dialog;
    ExistingLinkClickListener(TaskRowOptionsListener instance,
                              BottomSheetDialog dialog){
        this.menu=instance; this.dialog=dialog;
    }
    @Override
    public void onClick(View v) {
        // Unlike the document-link handler, the sheet is not dismissed up front; only the
        // newer-version branch below closes it.
        menu.adapter.taskList.existingAttachCustom.setGenoKey(menu.adapter.taskDetails.get(menu.position).getDocumentGenoKey());
        menu.adapter.taskList.existingAttachCustom.setFrom("Link");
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
        // The sheet number is set even when null, replacing any earlier value on the shared
        // object.
        menu.adapter.taskList.existingAttachCustom.setSheetNumber(menu.adapter.taskDetails.get(menu.position).getSheetNumber());
        // Records which link type the user chose, read from taskList.linkTypeSelected.
        menu.adapter.taskList.existingAttachCustom.setSelectionFrom(menu.adapter.taskList.linkTypeSelected);
        menu.adapter.taskList.preferencesEditor = menu.adapter.taskList.preferences.edit();
        // Only this flag goes to preferences; the filled object is not serialized here and stays
        // in memory on taskList.
        menu.adapter.taskList.preferencesEditor.putBoolean("existing_documt_document_list", true);
        menu.adapter.taskList.preferencesEditor.apply();
        // The commitment ID is cached before the version branch, so it is set whichever path runs.
        CommitmentCache.saveCommitmentId(menu.adapter.taskDetails.get(menu.position).getCommitmentId());
        // For a current version of 2024.4.1 or later, the sheet closes and the add-options view
        // opens. For anything older, the search page opens and the sheet stays up.
        if (CommonService.isCurrentVersionGreaterThanOrEqualTo("2024.4.1")) {
            dialog.dismiss();
            menu.adapter.taskList.showLinkedDocumentAddOptions("existing link document");
        } else
            menu.adapter.taskList.moveToSearchPage();
    }

}
