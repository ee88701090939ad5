/*
 * Starts the offline add flow for the long-pressed folder, then closes the bottom sheet that
 * offered the action.
 */
package com.app.wrench.smartproject;

import android.view.View;

import com.app.wrench.smartproject.customDataClasses.NucleusSmartFolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;

class OfflineFolderClickListener implements View.OnClickListener {

    final DocumentTreeLongClickListener longClickListener;
    final BottomSheetDialog dialog;

    OfflineFolderClickListener(DocumentTreeLongClickListener longClickListener, BottomSheetDialog dialog) {
        this.longClickListener = longClickListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        // Looks up the folder in the adapter's visibleFolders at the position saved by the
        // long-click listener, and passes its name and id to prepareStartAddDocumentOffline.
        longClickListener.adapter.documentTree.prepareStartAddDocumentOffline(
                ((NucleusSmartFolder) longClickListener.adapter.visibleFolders.get(longClickListener.position)).getFOLDER_NAME(),
                ((NucleusSmartFolder) longClickListener.adapter.visibleFolders.get(longClickListener.position)).getFOLDER_ID());
        // Closes the sheet after the folder has been handed over.
        dialog.dismiss();
    }
}
