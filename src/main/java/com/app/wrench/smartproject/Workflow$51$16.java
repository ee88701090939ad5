package com.app.wrench.smartproject;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

class Workflow$51$16 implements DialogInterface.OnShowListener {
    final StageChoiceClickListener this$1;

    Workflow$51$16(final StageChoiceClickListener this$1) {
        this.this$1 = this$1;
    }

    /**
     * Buttons are wired after show, so the positive button can keep the dialog open when nothing
     * is picked.
     */
    @Override
    public void onShow(final DialogInterface dialogInterface) {
        ((AlertDialog) dialogInterface).getButton(-1).setOnClickListener(new Workflow$51$16$1(this, dialogInterface));
        ((AlertDialog) dialogInterface).getButton(-2).setOnClickListener(new Workflow$51$16$2(this, dialogInterface));
    }
}
