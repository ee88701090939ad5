/*
 * Sets a bottom sheet's peek height to the height of its content view once the dialog appears, so
 * the collapsed sheet shows the whole view.
 */
package com.app.wrench.smartproject;

import android.content.DialogInterface;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

class BottomSheetShowListener implements DialogInterface.OnShowListener {

    final DocumentTreeLongClickListener longClickListener;
    final BottomSheetBehavior behavior;
    final View dialogView;

    BottomSheetShowListener(DocumentTreeLongClickListener longClickListener, BottomSheetBehavior behavior, View dialogView) {
        this.longClickListener = longClickListener;
        this.behavior = behavior;
        this.dialogView = dialogView;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // The height is read at show time, not in the constructor, because a view that has not yet
        // been laid out reports a height of zero.
        behavior.setPeekHeight(dialogView.getHeight());
    }
}
