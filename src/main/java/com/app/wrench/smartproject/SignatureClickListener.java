/*
 * Starts a signature operation for one document row and chooses the adapter path by document type.
 * Correspondence documents take a separate path from every other type.
 */
package com.app.wrench.smartproject;

import android.view.View;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.google.android.material.bottomsheet.BottomSheetDialog;

class SignatureClickListener implements View.OnClickListener {
    final DocumentRowOptionsListener parent;
    final BottomSheetDialog dialog;

    SignatureClickListener(DocumentRowOptionsListener optionsHandler, BottomSheetDialog bottomSheetDialog) {
            this.parent = optionsHandler;
            this.dialog = bottomSheetDialog;
        }

        @Override
        public void onClick(View v) {
            if (parent.formsUnavailable) {
                parent.adapter.documentList.showFormsUnavailableWarning();
            } else if (parent.adapter.documentList.commonService.checkConnection()) {
                dialog.dismiss();
                parent.adapter.documentList.clearActionMode();
                // getDocType is unboxed here, so it must be non-null; a correspondence type goes
                // to the correspondence path, which receives only the document object.
                if (parent.adapter.documents.get(parent.position).getDocType().intValue() == EnumeratorValues.DocumentType.Correspondence.getDocumentType()) {
                    parent.adapter.startSignatureOperationCorrespondence(parent.adapter.documents.get(parent.position));
                    return;
                }
                // Every non-correspondence type passes the document id separately, along with the
                // document.
                parent.adapter.startSignatureOperation(parent.adapter.documents.get(parent.position).getDocId(), parent.adapter.documents.get(parent.position));
            }
        }
    }
