/*
 * Sizes a bottom sheet's peek height to its content view once the dialog is shown, so the
 * collapsed sheet reveals the whole view.
 */
package com.app.wrench.smartproject;

import android.content.DialogInterface;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

class BottomSheetPeekListener implements DialogInterface.OnShowListener {
    final DocumentRowOptionsListener parent;
    final BottomSheetBehavior behavior;
    final View view;

    BottomSheetPeekListener(DocumentRowOptionsListener optionsHandler, BottomSheetBehavior bottomSheetBehavior, View contentView) {
        this.parent = optionsHandler;
        this.behavior = bottomSheetBehavior;
        this.view = contentView;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // The height is read when the dialog shows, not at construction, so it reflects the view
        // as it is then.
        this.behavior.setPeekHeight(this.view.getHeight());
    }
}
