/*
 * Opens the generate-report dialog for one document row from its bottom-sheet menu, with the same
 * forms-availability and connection checks as the other row actions.
 */
package com.app.wrench.smartproject;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

class GenerateReportClickListener implements View.OnClickListener {
    final DocumentRowOptionsListener parent;
    final BottomSheetDialog dialog;

    GenerateReportClickListener(DocumentRowOptionsListener optionsHandler, BottomSheetDialog bottomSheetDialog) {
            this.parent = optionsHandler;
            this.dialog = bottomSheetDialog;
        }

        @Override
        public void onClick(View v) {
            // While forms are unavailable, only a warning is shown; when offline, nothing happens
            // and the sheet stays open.
            if (parent.formsUnavailable) {
                parent.adapter.documentList.showFormsUnavailableWarning();
            } else if (parent.adapter.documentList.commonService.checkConnection()) {
                dialog.dismiss();
                parent.adapter.documentList.clearActionMode();
                // parent.position is read at click time, so it must still index into documents.
                parent.adapter.documentList.openGenerateReportDialog(parent.adapter.documents.get(parent.position));
            }
        }
    }
