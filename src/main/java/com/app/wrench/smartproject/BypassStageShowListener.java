/*
 * When the bypass stage dialog appears, puts BypassStageOkListener on its positive (-1) button and
 * BypassStageCancelListener on its negative (-2) button, both sharing this listener's stages list.
 * Handlers set this way keep the dialog open after a click unless they dismiss it.
 */
package com.app.wrench.smartproject;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

class BypassStageShowListener implements DialogInterface.OnShowListener {
    final StageChoiceClickListener clickListener;
    final List stages;

    BypassStageShowListener(final StageChoiceClickListener clickListener, final List stages) {
        this.clickListener = clickListener;
        this.stages = stages;
    }

    @Override
    public void onShow(final DialogInterface dialogInterface) {
        ((AlertDialog) dialogInterface).getButton(-1).setOnClickListener(new BypassStageOkListener(this, dialogInterface));
        ((AlertDialog) dialogInterface).getButton(-2).setOnClickListener(new BypassStageCancelListener(this, dialogInterface));
    }
}
