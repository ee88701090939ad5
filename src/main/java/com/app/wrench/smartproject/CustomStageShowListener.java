/*
 * When the custom stage dialog appears, sets CustomStageOkListener on its positive (-1) button and
 * CustomStageCancelListener on its negative (-2) button. A click then no longer closes the dialog
 * unless the handler dismisses it.
 */
package com.app.wrench.smartproject;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

class CustomStageShowListener implements DialogInterface.OnShowListener {
    final StageChoiceClickListener clickListener;

    CustomStageShowListener(final StageChoiceClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onShow(final DialogInterface dialogInterface) {
        ((AlertDialog) dialogInterface).getButton(-1).setOnClickListener(new CustomStageOkListener(this, dialogInterface));
        ((AlertDialog) dialogInterface).getButton(-2).setOnClickListener(new CustomStageCancelListener(this, dialogInterface));
    }
}
