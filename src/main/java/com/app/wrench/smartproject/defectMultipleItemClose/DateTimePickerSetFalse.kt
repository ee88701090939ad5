/*
 * Hides a picker by setting its shared Compose visibility flag to false.
 */
package com.app.wrench.smartproject.defectMultipleItemClose

import androidx.compose.runtime.MutableState

class DateTimePickerSetFalse(
    private val isShown: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        isShown.value = false
    }
}
