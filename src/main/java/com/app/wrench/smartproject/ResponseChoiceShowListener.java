/*
 * Once the response dialog is visible, swaps its OK and Cancel button handlers for the OK and
 * cancel listeners, passing itself so they can reach the workflow screen and the item labels.
 */
package com.app.wrench.smartproject;

import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

class ResponseChoiceShowListener implements DialogInterface.OnShowListener {
    final ResponseChoiceClickListener responseChoiceClickListener;
    final CharSequence[] items;

    ResponseChoiceShowListener(ResponseChoiceClickListener responseChoiceClickListener, CharSequence[] items) {
        this.responseChoiceClickListener = responseChoiceClickListener;
        this.items = items;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // Setting the button's own click listener bypasses AlertDialog's automatic dismiss, so OK
        // can keep the dialog open.
        Button okButton = ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE);
        okButton.setOnClickListener(new ResponseChoiceOkListener(this, dialog));
        Button cancelButton = ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_NEGATIVE);
        cancelButton.setOnClickListener(new ResponseChoiceCancelListener(this, dialog));

    }
}
