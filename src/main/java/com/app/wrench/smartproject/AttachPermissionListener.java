/*
 * Handles the result of a Dexter multi-permission check for attaching documents and picks the next
 * step from the action string given at construction. Once every permission is granted, "Document
 * Add" starts a second Dexter check for the upload permission set, which UploadPermissionListener
 * handles. Any other action opens a ChooserDialog whose selection goes to
 * ChooserSelectionListener.
 */
package com.app.wrench.smartproject;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

class AttachPermissionListener implements MultiplePermissionsListener
{
    final DocumentList documentList;
    final String action;

    AttachPermissionListener(DocumentList documentList, String action)
    {
        this.documentList = documentList;
        this.action = action;
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // Continuing the token lets the system prompt reappear without an app-specific rationale
        // screen first.
        token.continuePermissionRequest();
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted())
        {
            // The comparison is exact and case-sensitive, and action must be non-null; any other
            // value, such as "Document Attach", takes the chooser branch.
            if(action.equals("Document Add")) {

                // When checkConnection returns false, this branch does nothing further and shows
                // no message.
                if (this.documentList.commonService.checkConnection()) {
                    Dexter.withContext(this.documentList.getApplicationContext()).withPermissions(this.documentList.commonService.permissions(EnumeratorValues.PermissionType.Upload.getPermissionType())).withListener(new UploadPermissionListener(this)).withErrorListener(new AttachPermissionErrorListener(this)).onSameThread().check();
                }
            } else {
                ChooserDialog chooserDialog = new ChooserDialog(this.documentList, "Document Attach");
                chooserDialog.setChooserDialogListener(new ChooserSelectionListener(this));
                chooserDialog.show();
            }
        }

        // This check is separate from the grant check, so it also runs when some permissions were
        // granted and others were permanently denied.
        if (report.isAnyPermissionPermanentlyDenied()) {
                this.documentList.showSettingsDialog();
        }
    }
}
