/*
 * Dialog click listener storing a ResponseChoiceClickListener. Its onClick body is empty, so the
 * click it receives triggers no code in this class.
 */
package com.app.wrench.smartproject;

import android.content.DialogInterface;

class WorkflowResponseOkButtonListener implements DialogInterface.OnClickListener {
    final ResponseChoiceClickListener outer;

    WorkflowResponseOkButtonListener(ResponseChoiceClickListener responseChoiceClickListener) {
        this.outer = responseChoiceClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {

    }
}
