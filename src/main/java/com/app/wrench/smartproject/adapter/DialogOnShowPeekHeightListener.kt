/*
 * Makes a bottom sheet open with its peek height equal to the given view's height.
 */
package com.app.wrench.smartproject.adapter

import android.content.DialogInterface
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior

class DialogOnShowPeekHeightListener(behavior: BottomSheetBehavior<*>, private val view: View) : DialogInterface.OnShowListener {
    private var behavior: BottomSheetBehavior<*> = behavior

    override fun onShow(dialogInterface: DialogInterface?) {
        val behavior: BottomSheetBehavior<*> = behavior
        // Read when the dialog shows rather than at construction, so the view's height at that
        // moment is used.
        behavior.peekHeight = view.height
    }
}
