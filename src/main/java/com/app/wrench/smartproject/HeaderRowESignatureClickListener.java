/*
 * Starts electronic signing for the header-row document once forms are available and the device is
 * online. It picks one of two adapter entry points based on the document type.
 */
package com.app.wrench.smartproject;

import android.view.View;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.google.android.material.bottomsheet.BottomSheetDialog;

class HeaderRowESignatureClickListener implements View.OnClickListener {
    final DocumentHeaderRowOptionsListener outerClass;
    final  BottomSheetDialog dialog;

    HeaderRowESignatureClickListener(DocumentHeaderRowOptionsListener outerClass, BottomSheetDialog dialog) {
        this.outerClass = outerClass;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (outerClass.formsUnavailable) {
            outerClass.adapter.documentList.showFormsUnavailableWarning();
        } else if (outerClass.adapter.documentList.commonService.checkConnection()) {
            // The sheet is dismissed and the action mode is cleared before either signing path
            // starts.
            dialog.dismiss();
            outerClass.adapter.documentList.clearActionMode();
            // Correspondence documents go to the correspondence-specific operation, which takes
            // only the document; every other type goes to the general operation, which also
            // receives the doc id.
            if (outerClass.adapter.documents.get(outerClass.position).getDocType() == EnumeratorValues.DocumentType.Correspondence.getDocumentType()) {
                outerClass.adapter.startSignatureOperationCorrespondence(outerClass.adapter.documents.get(outerClass.position));
            } else {
                outerClass.adapter.startSignatureOperation(outerClass.adapter.documents.get(outerClass.position).getDocId(), outerClass.adapter.documents.get(outerClass.position));
            }
        }
    }
}
