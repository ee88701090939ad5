/*
 * When its dialog shows, sets the bottom sheet's peek height to the given view's height.
 */
package com.app.wrench.smartproject

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

class ShowPeekHeightListener (private val behavior: BottomSheetBehavior<FrameLayout?>, private val view: View) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) {
        // Reads the height at show time, not at construction.
        behavior.setPeekHeight(view.height)
    }
}
