/*
 * Cancel button of the custom stage dialog. If no stage name is shown yet, the pick made in the
 * list is dropped by clearing customStages; otherwise it is kept. The dialog is closed either way.
 */
package com.app.wrench.smartproject;

import android.content.DialogInterface;
import android.view.View;

class CustomStageCancelListener implements View.OnClickListener {
    final CustomStageShowListener showListener;
    final DialogInterface dialogInterface;

    CustomStageCancelListener(final CustomStageShowListener showListener, final DialogInterface dialogInterface) {
        this.showListener = showListener;
        this.dialogInterface = dialogInterface;
    }

    @Override
    public void onClick(final View view) {
        if (this.showListener.clickListener.activity.stageNameView.getText().toString().equalsIgnoreCase("")) {
            this.showListener.clickListener.activity.customStages.clear();
        }
        this.dialogInterface.dismiss();
    }
}
