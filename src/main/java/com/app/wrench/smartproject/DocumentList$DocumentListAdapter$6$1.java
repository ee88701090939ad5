package com.app.wrench.smartproject;

import android.content.DialogInterface;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * The peek height is set to the content's measured height. view.getHeight() is 0 before layout, so
 * this waits for onShow.
 */
class DocumentList$DocumentListAdapter$6$1 implements DialogInterface.OnShowListener {
    final DocumentList$DocumentListAdapter$6 outerClass;
    final  BottomSheetBehavior behavior;
    final  View view;

    DocumentList$DocumentListAdapter$6$1(DocumentList$DocumentListAdapter$6 outerClass, BottomSheetBehavior behavior, View view) {
        this.outerClass = outerClass;
        this.behavior = behavior;
        this.view = view;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        behavior.setPeekHeight(view.getHeight());
    }
}
