package com.app.wrench.smartproject;

import android.content.DialogInterface;

/**
 * Needed so the dialog creates its Cancel button; ResponseChoiceShowListener replaces its click handling.
 */
class ResponseChoiceCancelButtonListener implements DialogInterface.OnClickListener {
    final ResponseChoiceClickListener responseChoiceClickListener;

    ResponseChoiceCancelButtonListener(ResponseChoiceClickListener responseChoiceClickListener) {
        this.responseChoiceClickListener = responseChoiceClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
