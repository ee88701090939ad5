/*
 * Cancel button of the changed stage dialog: closes the dialog and leaves the checked stages in
 * the show listener's list as they are.
 */
package com.app.wrench.smartproject;

import android.content.DialogInterface;
import android.view.View;

class ChangedStageCancelListener implements View.OnClickListener {
    final ChangedStageShowListener showListener;
    final DialogInterface dialogInterface;

    ChangedStageCancelListener(final ChangedStageShowListener showListener, final DialogInterface dialogInterface) {
        this.showListener = showListener;
        this.dialogInterface = dialogInterface;
    }

    @Override
    public void onClick(final View view) {
        this.dialogInterface.dismiss();
    }
}
