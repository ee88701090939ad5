/*
 * Routes the user's choice from the attach ChooserDialog either to the activity's file picker or
 * to a toast.
 */
package com.app.wrench.smartproject;

import com.app.wrench.smartproject.interfaces.ChooserDialogListener;

class ChooserSelectionListener implements ChooserDialogListener {
    final AttachPermissionListener attachListener;

    ChooserSelectionListener(AttachPermissionListener attachPermissionListener) {
        this.attachListener = attachPermissionListener;
    }

    @Override
    public void userSelectedAValue(String selection) {
        // "Device" is matched literally, while the gallery option is matched against the localized
        // string resource; selection must be non-null.
        if (selection.equals("Device") || selection.equals(this.attachListener.documentList.getString(R.string.gallery))) {
            this.attachListener.documentList.showChooser(selection);
            this.attachListener.documentList.attachmentType = "Document Attach";
            return;
        }
        // Any other selection is shown back to the user as the toast text.
        this.attachListener.documentList.commonService.showToast(selection, this.attachListener.documentList);
    }
}
