/*
 * Handles the second, upload-permission stage of the "Document Add" flow. It is created only by
 * AttachPermissionListener and reads that listener's activity and action.
 */
package com.app.wrench.smartproject;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

class UploadPermissionListener implements MultiplePermissionsListener
{
    final AttachPermissionListener attachListener;

    UploadPermissionListener(AttachPermissionListener attachPermissionListener)
    {
        this.attachListener = attachPermissionListener;
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        token.continuePermissionRequest();
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
            // The action here is always "Document Add", because AttachPermissionListener starts
            // this check only for that action.
            attachListener.documentList.showDocumentAddBottomSection(true, attachListener.action);
        }

        // This goes through commonService.showSettingsDialog rather than the activity method that
        // AttachPermissionListener uses.
        if (report.isAnyPermissionPermanentlyDenied()) {
            attachListener.documentList.commonService.showSettingsDialog(attachListener.documentList);
        }
    }
}
