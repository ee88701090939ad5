/*
 * Dialog click listener built around a ResponseChoiceClickListener. Its onClick body is empty, so
 * a click on whatever dialog it is attached to runs no code here.
 */
package com.app.wrench.smartproject;

import android.content.DialogInterface;

class WorkflowResponseCancelButtonListener implements DialogInterface.OnClickListener {
    final ResponseChoiceClickListener outer;

    WorkflowResponseCancelButtonListener(ResponseChoiceClickListener responseChoiceClickListener) {
        this.outer = responseChoiceClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {

    }
}
