/*
 * Sets the bottom sheet's peek height to its content view's height once the dialog is shown.
 */
package com.app.wrench.smartproject;

import android.content.DialogInterface;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

class HeaderRowSheetPeekListener implements DialogInterface.OnShowListener {
    final DocumentHeaderRowOptionsListener outerClass;
    final  BottomSheetBehavior behavior;
    final  View view;

    HeaderRowSheetPeekListener(DocumentHeaderRowOptionsListener outerClass, BottomSheetBehavior behavior, View view) {
        this.outerClass = outerClass;
        this.behavior = behavior;
        this.view = view;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // The height is read in `onShow` rather than at construction, because a view that has not
        // yet been measured and laid out reports a height of 0.
        behavior.setPeekHeight(view.getHeight());
    }
}
