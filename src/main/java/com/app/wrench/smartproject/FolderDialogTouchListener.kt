/*
 * Shows the wrapped text view's dropdown on every touch event, whatever its action.
 */
package com.app.wrench.smartproject

import android.view.MotionEvent
import android.view.View
import com.app.wrench.smartproject.widget.CustomAutoCompleteTextView

class FolderDialogTouchListener (private val view: CustomAutoCompleteTextView) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        view.showDropDown()
        // Returns false so the event still reaches normal touch handling.
        return false
    }
}
