/*
 * On dialog close, if any uploads are queued, uploads HomePage's pending file at
 * currentUploadIndex and tags uploadModule as "offlineNcrModule".
 */
package com.app.wrench.smartproject;

import com.app.wrench.smartproject.interfaces.CustomHtmlDialogListener;

class HomeNcrUploadDialogListener implements CustomHtmlDialogListener {

    HomePage homePage;

    @Override
    public void customHtmlDiloagClosed() {

        if (homePage.pendingUploads.size() > 0) {

            // pendingUploads and pendingUploadNames are read at the same index, so both lists must
            // hold an entry there.
            new UploadMultipleFileToVault(homePage, (String) homePage.pendingUploads.get(homePage.currentUploadIndex),
                    homePage.currentUploadIndex, homePage, 1,
                    (String) homePage.pendingUploadNames.get(homePage.currentUploadIndex)).execute();
            homePage.uploadModule = "offlineNcrModule";

        }

    }
}
