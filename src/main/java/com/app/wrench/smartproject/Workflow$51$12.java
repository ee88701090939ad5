package com.app.wrench.smartproject;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

class Workflow$51$12 implements DialogInterface.OnShowListener {
    final StageChoiceClickListener this$1;
    final List val$stages;

    Workflow$51$12(final StageChoiceClickListener this$1, final List val$stages) {
        this.this$1 = this$1;
        this.val$stages = val$stages;
    }

    /**
     * Buttons are wired after show, so clicking them does not close the dialog by itself. -1 is
     * positive and -2 is negative.
     */
    @Override
    public void onShow(final DialogInterface dialogInterface) {
        ((AlertDialog) dialogInterface).getButton(-1).setOnClickListener(new Workflow$51$12$1(this, dialogInterface));
        ((AlertDialog) dialogInterface).getButton(-2).setOnClickListener(new Workflow$51$12$2(this, dialogInterface));
    }
}
