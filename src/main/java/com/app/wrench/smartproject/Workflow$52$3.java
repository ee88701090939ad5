package com.app.wrench.smartproject;

import android.content.DialogInterface;

class Workflow$52$3 implements DialogInterface.OnClickListener {
    final ResponseChoiceClickListener outer;

    Workflow$52$3(ResponseChoiceClickListener responseChoiceClickListener) {
        this.outer = responseChoiceClickListener;
    }

    /**
     * Takes no action on the click; it only keeps the outer reference.
     */
    @Override
    public void onClick(DialogInterface dialog, int id) {

    }
}
