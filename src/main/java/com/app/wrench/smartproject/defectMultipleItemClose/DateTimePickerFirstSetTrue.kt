/*
 * Shows a picker by setting its shared Compose visibility flag to true.
 */
package com.app.wrench.smartproject.defectMultipleItemClose

import androidx.compose.runtime.MutableState

class DateTimePickerFirstSetTrue(
    private val isShown: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        isShown.value = true
    }
}
