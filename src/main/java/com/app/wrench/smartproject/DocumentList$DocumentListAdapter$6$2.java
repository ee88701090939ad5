package com.app.wrench.smartproject;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

class DocumentList$DocumentListAdapter$6$2 implements View.OnClickListener {
    final DocumentList$DocumentListAdapter$6 outerClass;
    final  BottomSheetDialog dialog;

    DocumentList$DocumentListAdapter$6$2(DocumentList$DocumentListAdapter$6 outerClass, BottomSheetDialog dialog) {
        this.outerClass = outerClass;
        this.dialog = dialog;
    }

    /**
     * Signing needs forms to be available and a connection. When offline, a toast is shown and the
     * sheet stays open.
     */
    @Override
    public void onClick(View view) {
        if (outerClass.formsUnavailable) {
            outerClass.adapter.documentList.showFormsUnavailableWarning();
        } else if (outerClass.adapter.documentList.commonService.checkConnection()) {
            outerClass.adapter.documentList.progressDialog.show();
            // The document and file ids are stored on the activity before prevalidation, which
            // also receives them as arguments.
            outerClass.adapter.documentList.signDocumentID = outerClass.adapter.documents.get(outerClass.position).getDocId();
            outerClass.adapter.documentList.signFileID = outerClass.adapter.documents.get(outerClass.position).getFileId();
            outerClass.adapter.documentList.commonServicePresenter.getPreValidatePDFStampingApi(outerClass.adapter.documentList.signDocumentID, outerClass.adapter.documentList.signFileID, outerClass.adapter.documentList, outerClass.adapter.documentList.progressDialog, outerClass.adapter.documentList.commonServicePresenter);
            dialog.dismiss();
        } else {
            outerClass.adapter.documentList.commonService.showToast(outerClass.adapter.documentList.getString(R.string.Str_No_Internet_Connection), outerClass.adapter.documentList);
        }
    }
}
