/*
 * Handles the negative button of the bypass stage chooser. BypassStageShowListener wires it after
 * the dialog is shown and passes in that dialog, so a click can close it.
 */
package com.app.wrench.smartproject;

import android.content.DialogInterface;
import android.view.View;

class BypassStageCancelListener implements View.OnClickListener {
    final BypassStageShowListener showListener;
    final DialogInterface dialogInterface;

    BypassStageCancelListener(final BypassStageShowListener showListener, final DialogInterface dialogInterface) {
        this.showListener = showListener;
        this.dialogInterface = dialogInterface;
    }

    @Override
    public void onClick(final View view) {
        // Cancel only closes the dialog; the pick list is left untouched.
        this.dialogInterface.dismiss();
    }
}
