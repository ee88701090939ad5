/*
 * Holds a StageChoiceClickListener inside a DialogInterface.OnClickListener for registering on a
 * dialog button.
 */
package com.app.wrench.smartproject;

import android.content.DialogInterface;

class CustomStageCancelButtonListener implements DialogInterface.OnClickListener {
    final StageChoiceClickListener clickListener;

    /**
     * Saves the reference exactly as given; null is not rejected.
     */
    CustomStageCancelButtonListener(final StageChoiceClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int n) {

    }
}
