/*
 * Clear action that resets the shared search query to an empty string.
 */
package com.app.wrench.smartproject.defectMultipleItemClose

import androidx.compose.runtime.MutableState

class DefectItemListSearchClear(
    private val state: MutableState<String>,
) : () -> Unit {

    override fun invoke() {
        state.value = ""
    }
}
