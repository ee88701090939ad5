/*
 * Starts PDF signing for one document row. It stores the row's document and file ids on the
 * activity and asks the presenter to pre-validate PDF stamping. Unlike some sibling row actions,
 * it shows a toast when offline and leaves action mode as it is.
 */
package com.app.wrench.smartproject;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

class SignClickListener implements View.OnClickListener {
    final DocumentRowOptionsListener parent;
    final BottomSheetDialog dialog;

    SignClickListener(DocumentRowOptionsListener optionsHandler, BottomSheetDialog bottomSheetDialog) {
            this.parent = optionsHandler;
            this.dialog = bottomSheetDialog;
        }

        @Override
        public void onClick(View v) {
            if (parent.formsUnavailable) {
                parent.adapter.documentList.showFormsUnavailableWarning();
            } else if (parent.adapter.documentList.commonService.checkConnection()) {
                // The progress dialog is shown before the request and is passed to the presenter
                // along with the activity.
                parent.adapter.documentList.progressDialog.show();
                // signDocumentID and signFileID are stored on the shared activity, where other
                // code can read them after the asynchronous call returns.
                parent.adapter.documentList.signDocumentID = parent.adapter.documents.get(parent.position).getDocId();
                parent.adapter.documentList.signFileID = parent.adapter.documents.get(parent.position).getFileId();
                parent.adapter.documentList.commonServicePresenter.getPreValidatePDFStampingApi(parent.adapter.documentList.signDocumentID, parent.adapter.documentList.signFileID, parent.adapter.documentList, parent.adapter.documentList.progressDialog, parent.adapter.documentList.commonServicePresenter);
                // The sheet is dismissed only after the request has started.
                dialog.dismiss();
            } else {
                parent.adapter.documentList.commonService.showToast(parent.adapter.documentList.getString(R.string.Str_No_Internet_Connection), parent.adapter.documentList);
            }
        }
    }
