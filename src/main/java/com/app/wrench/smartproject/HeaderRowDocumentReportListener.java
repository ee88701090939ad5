/*
 * Handles the document report option on a document row's bottom sheet, reading the row's document
 * through the adapter and position held by outerClass. It checks forms availability first, then
 * connectivity, then the document's file type. A type that GenerateReportMappingBoolean accepts
 * starts the linked-template request on the activity's commonServicePresenter. Any other type
 * dismisses the sheet and shows an alert.
 */
package com.app.wrench.smartproject;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

class HeaderRowDocumentReportListener implements View.OnClickListener {
    /**
     * Supplies the adapter, the row position and the formsUnavailable flag that every branch
     * reads.
     */
    final DocumentHeaderRowOptionsListener outerClass;
    /**
     * Dismissed on each connected path, but left open on the forms-unavailable branch.
     */
    final  BottomSheetDialog dialog;

    HeaderRowDocumentReportListener(DocumentHeaderRowOptionsListener outerClass, BottomSheetDialog dialog) {
        this.outerClass = outerClass;
        this.dialog = dialog;
    }

    /**
     * Report generation needs a non-empty file type that GenerateReportMappingBoolean accepts. A
     * null, empty or unmapped type dismisses the sheet and shows the same no-template alert.
     */
    @Override
    public void onClick(View view) {
        if (outerClass.formsUnavailable) {
            outerClass.adapter.documentList.showFormsUnavailableWarning();
        } else if (outerClass.adapter.documentList.commonService.checkConnection()) {
            // The null test must stay first: || short-circuits, so equalsIgnoreCase is never
            // called on a null type, which would throw.
            if (outerClass.adapter.documents.get(outerClass.position).getFileType() == null || outerClass.adapter.documents.get(outerClass.position).getFileType().equalsIgnoreCase("")) {
                dialog.dismiss();
                outerClass.adapter.documentList.commonService.showAlert("This document does not have a template.", outerClass.adapter.documentList);
            } else {
                String fileType = outerClass.adapter.documents.get(outerClass.position).getFileType();
                boolean isfileLinked = outerClass.adapter.documentList.commonService.GenerateReportMappingBoolean(outerClass.adapter.documents.get(outerClass.position).getFileType());
                String.valueOf(isfileLinked);
                if (isfileLinked == true) {
                    // The progress dialog is shown before the request is sent.
                    outerClass.adapter.documentList.progressDialog.show();
                    // documentId is set on the activity before the linked-template check is
                    // requested.
                    outerClass.adapter.documentList.documentId = outerClass.adapter.documents.get(outerClass.position).getDocId();
                    outerClass.adapter.documentList.commonServicePresenter.getIsDocumentLinkedToTemplate(outerClass.adapter.documents.get(outerClass.position).getDocId());
                    // The sheet closes and action mode clears only after the request has been
                    // issued.
                    dialog.dismiss();
                    outerClass.adapter.documentList.clearActionMode();
                } else {
                    dialog.dismiss();
                    outerClass.adapter.documentList.commonService.showAlert("This document does not have a template.", outerClass.adapter.documentList);
                }
            }

        } else {
            // Only the offline branch shows a toast. The forms warning branch leaves the sheet
            // open.
            outerClass.adapter.documentList.commonService.showToast(outerClass.adapter.documentList.getString(R.string.Str_No_Internet_Connection), outerClass.adapter.documentList);

        }
    }
}
