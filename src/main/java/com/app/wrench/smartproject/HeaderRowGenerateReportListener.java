/*
 * Opens the generate-report dialog for the header-row document, after the same forms-availability
 * and connection checks that the other header-row actions use.
 */
package com.app.wrench.smartproject;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

class HeaderRowGenerateReportListener implements View.OnClickListener {
    final DocumentHeaderRowOptionsListener outerClass;
    final  BottomSheetDialog dialog;

    HeaderRowGenerateReportListener(DocumentHeaderRowOptionsListener outerClass, BottomSheetDialog dialog) {
        this.outerClass = outerClass;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (outerClass.formsUnavailable) {
            outerClass.adapter.documentList.showFormsUnavailableWarning();
        } else if (outerClass.adapter.documentList.commonService.checkConnection()) {
            // The sheet is dismissed and the action mode is cleared before the report dialog
            // opens; when offline, nothing happens.
            dialog.dismiss();
            outerClass.adapter.documentList.clearActionMode();
            outerClass.adapter.documentList.openGenerateReportDialog(outerClass.adapter.documents.get(outerClass.position));
        }
    }
}
