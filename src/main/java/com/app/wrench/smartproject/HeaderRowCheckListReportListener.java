/*
 * Handles the checklist-report entry of the header-row options sheet, using the `position` and
 * `formsUnavailable` of the `DocumentHeaderRowOptionsListener` that created it.
 */
package com.app.wrench.smartproject;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

class HeaderRowCheckListReportListener implements View.OnClickListener {
    final DocumentHeaderRowOptionsListener outerClass;
    final  BottomSheetDialog dialog;

    HeaderRowCheckListReportListener(DocumentHeaderRowOptionsListener outerClass, BottomSheetDialog dialog) {
        this.outerClass = outerClass;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The forms warning takes priority over the connection check; when offline, the tap is
        // ignored.
        if (outerClass.formsUnavailable) {
            outerClass.adapter.documentList.showFormsUnavailableWarning();
        } else if (outerClass.adapter.documentList.commonService.checkConnection()) {
            dialog.dismiss();
            outerClass.adapter.documentList.clearActionMode();
            // `docPosition` is recorded on the activity before the report opens, after the sheet
            // is dismissed and the action mode is cleared.
            outerClass.adapter.documentList.docPosition = outerClass.position;
            outerClass.adapter.documentList.openCheckListReport(outerClass.adapter.documents.get(outerClass.position));
        }
    }
}
