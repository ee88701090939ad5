/*
 * When the changed stage dialog appears, puts ChangedStageOkListener on its positive (-1) button
 * and ChangedStageCancelListener on its negative (-2) button, both holding this listener and its
 * stages list. Set this way, a click no longer closes the dialog unless the handler dismisses it.
 */
package com.app.wrench.smartproject;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

class ChangedStageShowListener implements DialogInterface.OnShowListener {
    final StageChoiceClickListener clickListener;
    final List stages;

    ChangedStageShowListener(final StageChoiceClickListener clickListener, final List stages) {
        this.clickListener = clickListener;
        this.stages = stages;
    }

    @Override
    public void onShow(final DialogInterface dialogInterface) {
        ((AlertDialog) dialogInterface).getButton(-1).setOnClickListener(new ChangedStageOkListener(this, dialogInterface));
        ((AlertDialog) dialogInterface).getButton(-2).setOnClickListener(new ChangedStageCancelListener(this, dialogInterface));
    }
}
