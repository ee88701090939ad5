package com.app.wrench.smartproject;

import android.content.DialogInterface;

/**
 * The checked item is read from the list view when OK is pressed, so a tap needs no handling here.
 */
class ResponseChoiceItemListener implements DialogInterface.OnClickListener {
    final ResponseChoiceClickListener responseChoiceClickListener;

    ResponseChoiceItemListener(ResponseChoiceClickListener responseChoiceClickListener) {
        this.responseChoiceClickListener = responseChoiceClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
