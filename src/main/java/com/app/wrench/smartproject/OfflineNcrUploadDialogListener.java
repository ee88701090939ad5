/*
 * When the HTML dialog closes, starts uploading the activity's file at imageIndex together with
 * the issueList entry at that same index, and marks the current module as offline NCR.
 */
package com.app.wrench.smartproject;

import com.app.wrench.smartproject.interfaces.CustomHtmlDialogListener;

class OfflineNcrUploadDialogListener implements CustomHtmlDialogListener {
    /**
     * Must be assigned before the dialog closes, because the callback dereferences it.
     */
    OfflineSnagIssueNcListActivity activity;

    /**
     * Uploads the pending file once the dialog is closed.
     */
    @Override
    public void customHtmlDiloagClosed() {
        // With no pending file paths, closing the dialog does nothing.
        if (activity.filePaths.size() > 0) {
            new UploadMultipleFileToVault(activity, (String) activity.filePaths.get(activity.imageIndex), activity.imageIndex, activity, 1, (String) activity.issueList.get(activity.imageIndex)).execute();
            activity.currentModuleName = "offlineNcrModule";
        }
    }

}
