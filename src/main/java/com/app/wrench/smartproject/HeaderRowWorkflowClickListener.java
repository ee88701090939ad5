/*
 * Opens the workflow-operations sheet for the single header-row document, passing the activity's
 * `folderCriteriaId` and the document object type.
 */
package com.app.wrench.smartproject;

import android.view.View;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

class HeaderRowWorkflowClickListener implements View.OnClickListener {
    final DocumentHeaderRowOptionsListener outerClass;
    final  BottomSheetDialog dialog;

    HeaderRowWorkflowClickListener(DocumentHeaderRowOptionsListener outerClass, BottomSheetDialog dialog) {
        this.outerClass = outerClass;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Only connectivity is checked here; `formsUnavailable` is not consulted, and when offline
        // the tap does nothing.
        if (outerClass.adapter.documentList.commonService.checkConnection()) {
            List<SmartFolderDocDetails> temp = new ArrayList<>();
            temp.add(outerClass.adapter.documents.get(outerClass.position));
            // The document is wrapped in a one-element list, and an empty list is passed as the
            // second argument.
            WorkflowOperationsBottomSheet bottomSheet = new WorkflowOperationsBottomSheet(temp, new ArrayList<>(), EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), outerClass.adapter.documentList.folderCriteriaId);
            bottomSheet.show(outerClass.adapter.documentList.getSupportFragmentManager(), bottomSheet.getTag());
            // The options sheet is dismissed only after the workflow sheet has been shown.
            dialog.dismiss();
        }
    }
}
