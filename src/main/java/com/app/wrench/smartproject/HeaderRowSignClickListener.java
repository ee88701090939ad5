/*
 * Starts PDF stamping pre-validation for the header-row document. The document and file ids are
 * stored on the activity, and the activity's presenter is called with its progress dialog.
 */
package com.app.wrench.smartproject;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

class HeaderRowSignClickListener implements View.OnClickListener {
    final DocumentHeaderRowOptionsListener outerClass;
    final  BottomSheetDialog dialog;

    HeaderRowSignClickListener(DocumentHeaderRowOptionsListener outerClass, BottomSheetDialog dialog) {
        this.outerClass = outerClass;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Forms availability is checked first; unlike the other header-row actions, being offline
        // here shows a no-connection toast.
        if (outerClass.formsUnavailable) {
            outerClass.adapter.documentList.showFormsUnavailableWarning();
        } else if (outerClass.adapter.documentList.commonService.checkConnection()) {
            // The progress dialog is shown before the request and is passed to the presenter along
            // with the activity.
            outerClass.adapter.documentList.progressDialog.show();
            // Both ids are written to activity fields and then read back from them as call
            // arguments, so they stay on the activity after the sheet closes.
            outerClass.adapter.documentList.signDocumentID = outerClass.adapter.documents.get(outerClass.position).getDocId();
            outerClass.adapter.documentList.signFileID = outerClass.adapter.documents.get(outerClass.position).getFileId();
            outerClass.adapter.documentList.commonServicePresenter.getPreValidatePDFStampingApi(outerClass.adapter.documentList.signDocumentID, outerClass.adapter.documentList.signFileID, outerClass.adapter.documentList, outerClass.adapter.documentList.progressDialog, outerClass.adapter.documentList.commonServicePresenter);
            dialog.dismiss();
        } else {
            outerClass.adapter.documentList.commonService.showToast(outerClass.adapter.documentList.getString(R.string.Str_No_Internet_Connection), outerClass.adapter.documentList);
        }
    }
}
