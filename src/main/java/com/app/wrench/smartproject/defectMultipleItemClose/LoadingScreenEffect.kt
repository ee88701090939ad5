package com.app.wrench.smartproject.defectMultipleItemClose

import androidx.compose.runtime.MutableState
import com.app.wrench.smartproject.TransparentProgressDialog

// Shows or hides the progress dialog to match the loading state
class LoadingScreenEffect(
    private val dialog: TransparentProgressDialog,
    private val state: MutableState<Boolean>
) {
    /**
     * Reads the state only when called, so it must run again after each change.
     */
    fun update() {
        if (
            state.value
        ) {
            dialog.show()
        } else {
            dialog.dismiss()
        }
    }
}
