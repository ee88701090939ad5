/*
 * Opens the workflow operations bottom sheet for a single document row. The row's document is
 * wrapped in a one-item list with an empty companion list, the DOCUMENT object type and the
 * activity's folderCriteriaId.
 */
package com.app.wrench.smartproject;

import android.view.View;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

class WorkflowClickListener implements View.OnClickListener {
    final DocumentRowOptionsListener parent;
    final BottomSheetDialog dialog;

    WorkflowClickListener(DocumentRowOptionsListener optionsHandler, BottomSheetDialog bottomSheetDialog) {
            this.parent = optionsHandler;
            this.dialog = bottomSheetDialog;
        }

        @Override
        public void onClick(View v) {
            // Unlike the form-based actions, there is no forms-availability check here, and when
            // offline the click does nothing.
            if (parent.adapter.documentList.commonService.checkConnection()) {
                List<SmartFolderDocDetails> list = new ArrayList<>();
                list.add(parent.adapter.documents.get(parent.position));
                // The raw ArrayList is empty, so the sheet is opened for this one document alone.
                WorkflowOperationsBottomSheet workflowOperationsBottomSheet = new WorkflowOperationsBottomSheet(list, new ArrayList(), EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), parent.adapter.documentList.folderCriteriaId);
                workflowOperationsBottomSheet.show(parent.adapter.documentList.getSupportFragmentManager(), workflowOperationsBottomSheet.getTag());
                // The options sheet is dismissed after the workflow sheet has been handed to the
                // fragment manager.
                dialog.dismiss();
            }
        }
    }
