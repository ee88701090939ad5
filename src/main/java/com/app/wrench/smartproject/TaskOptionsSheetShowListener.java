/*
 * Once the options bottom sheet is shown, sets its peek height to the height of the sheet's
 * content view, so the sheet opens at that full height.
 */
package com.app.wrench.smartproject;

import android.content.DialogInterface;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

class TaskOptionsSheetShowListener implements DialogInterface.OnShowListener {
    final TaskRowOptionsListener menu;
    final BottomSheetBehavior behavior;
    final View view;
    TaskOptionsSheetShowListener(TaskRowOptionsListener instance,
                            BottomSheetBehavior behavior, View view){
        this.menu=instance; this.behavior=behavior; this.view=view;
    }
    @Override
    public void onShow(DialogInterface dialog) {
        // This runs in onShow because the view has been laid out by then, and before layout
        // getHeight would give 0.
        behavior.setPeekHeight(view.getHeight());
    }

}
