/*
 * Checks whether a document row can use a report template. File type is checked first, then the
 * template mapping for that type, and only then does the presenter ask whether the document is
 * linked to a template.
 */
package com.app.wrench.smartproject;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

class TemplateClickListener implements View.OnClickListener {
    final DocumentRowOptionsListener parent;
    final BottomSheetDialog dialog;

    TemplateClickListener(DocumentRowOptionsListener optionsHandler, BottomSheetDialog bottomSheetDialog) {
            this.parent = optionsHandler;
            this.dialog = bottomSheetDialog;
        }

        @Override
        public void onClick(View v) {
            if (parent.formsUnavailable) {
                parent.adapter.documentList.showFormsUnavailableWarning();
            } else if (parent.adapter.documentList.commonService.checkConnection()) {
                // A null or empty file type is treated like a type with no template: the sheet
                // closes and the same alert appears as when the mapping returns false.
                if (parent.adapter.documents.get(parent.position).getFileType() == null || parent.adapter.documents.get(parent.position).getFileType().equalsIgnoreCase("")) {
                    dialog.dismiss();
                    parent.adapter.documentList.commonService.showAlert("This document does not have a template.", parent.adapter.documentList);
                    return;
                }
                String fileType = parent.adapter.documents.get(parent.position).getFileType();
                // The result is unboxed at the next check, so GenerateReportMappingBoolean must
                // not return null.
                Boolean isTemplateAvail = parent.adapter.documentList.commonService.GenerateReportMappingBoolean(parent.adapter.documents.get(parent.position).getFileType());
                String.valueOf(isTemplateAvail);
                if (isTemplateAvail.booleanValue()) {
                    parent.adapter.documentList.progressDialog.show();
                    // documentId is stored on the activity so the presenter's later response can
                    // be tied to this document.
                    parent.adapter.documentList.documentId = parent.adapter.documents.get(parent.position).getDocId();
                    parent.adapter.documentList.commonServicePresenter.getIsDocumentLinkedToTemplate(parent.adapter.documents.get(parent.position).getDocId());
                    dialog.dismiss();
                    parent.adapter.documentList.clearActionMode();
                    return;
                }
                dialog.dismiss();
                parent.adapter.documentList.commonService.showAlert("This document does not have a template.", parent.adapter.documentList);
            } else {
                // Offline clicks show a toast and keep the sheet open.
                parent.adapter.documentList.commonService.showToast(parent.adapter.documentList.getString(R.string.Str_No_Internet_Connection), parent.adapter.documentList);
            }
        }
    }
