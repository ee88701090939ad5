/*
 * When the custom HTML dialog closes with uploads still queued on HomePage, sends the file at
 * currentUploadIndex and tags uploadModule as "Task Quantity".
 */
package com.app.wrench.smartproject;

import com.app.wrench.smartproject.interfaces.CustomHtmlDialogListener;

class HomeQuantityUploadDialogListener implements CustomHtmlDialogListener {

    /**
     * Must be set before the callback runs, because the callback dereferences it without a null
     * check.
     */
    HomePage homePage;

    @Override
    public void customHtmlDiloagClosed() {
        
        if (homePage.pendingUploads.size() > 0) {

            new UploadMultipleFileToVault(homePage, (String) homePage.pendingUploads.get(homePage.currentUploadIndex),
                    homePage.currentUploadIndex, homePage, 1,
                    (String) homePage.pendingUploadNames.get(homePage.currentUploadIndex)).execute();
            homePage.uploadModule = "Task Quantity";

        }
    }
}
