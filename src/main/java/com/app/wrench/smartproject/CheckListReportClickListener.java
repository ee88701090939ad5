/*
 * Opens the checklist report for one document row from its bottom-sheet options menu, after first
 * checking that forms are available and that the device is online.
 */
package com.app.wrench.smartproject;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

class CheckListReportClickListener implements View.OnClickListener {
    final DocumentRowOptionsListener parent;
    final BottomSheetDialog dialog;

    CheckListReportClickListener(DocumentRowOptionsListener optionsHandler, BottomSheetDialog bottomSheetDialog) {
            this.parent = optionsHandler;
            this.dialog = bottomSheetDialog;
        }

        @Override
        public void onClick(View v) {
            // While forms are unavailable, only a warning is shown and the sheet stays open; when
            // offline, nothing happens.
            if (parent.formsUnavailable) {
                parent.adapter.documentList.showFormsUnavailableWarning();
            } else if (parent.adapter.documentList.commonService.checkConnection()) {
                dialog.dismiss();
                parent.adapter.documentList.clearActionMode();
                // The row position is stored on the activity before the report opens, so later
                // steps can find the row.
                parent.adapter.documentList.docPosition = parent.position;
                parent.adapter.documentList.openCheckListReport(parent.adapter.documents.get(parent.position));
            }
        }
    }
