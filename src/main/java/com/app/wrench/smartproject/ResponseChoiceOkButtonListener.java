package com.app.wrench.smartproject;

import android.content.DialogInterface;

/**
 * Needed so the dialog creates its OK button; ResponseChoiceShowListener replaces its click handling.
 */
class ResponseChoiceOkButtonListener implements DialogInterface.OnClickListener {
    final ResponseChoiceClickListener responseChoiceClickListener;

    ResponseChoiceOkButtonListener(ResponseChoiceClickListener responseChoiceClickListener) {
        this.responseChoiceClickListener = responseChoiceClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
