/*
 * Sets the given Compose visibility flag to true, as DateTimePickerFirstSetTrue does.
 */
package com.app.wrench.smartproject.defectMultipleItemClose

import androidx.compose.runtime.MutableState

class DateTimePickerSecondSetTrue(
    private val isShown: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        isShown.value = true
    }
}
