/*
 * Dismisses the workflow response dialog when its negative button is tapped and leaves every
 * workflow field unchanged; the show listener attaches it once the dialog is visible.
 */
package com.app.wrench.smartproject;

import android.content.DialogInterface;
import android.view.View;

class ResponseChoiceCancelListener implements View.OnClickListener {
    final ResponseChoiceShowListener showListener;
    final DialogInterface dialog;

    ResponseChoiceCancelListener(ResponseChoiceShowListener showListener, DialogInterface dialog) {
        this.showListener = showListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
