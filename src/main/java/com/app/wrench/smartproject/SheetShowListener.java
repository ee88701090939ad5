/*
 * Once the bottom sheet dialog is shown, sets the sheet's peek height to the height of the given
 * view, so the collapsed sheet shows that whole view.
 */
package com.app.wrench.smartproject;

import android.content.DialogInterface;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

class SheetShowListener implements DialogInterface.OnShowListener {
    final BottomSheetBehavior behavior;
    final View view;

    SheetShowListener(BottomSheetBehavior behavior, View view) {
        this.behavior = behavior;
        this.view = view;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        int height = view.getHeight();
        behavior.setPeekHeight(height);
    }
}
