/*
 * Search callback that writes each typed query into the shared state, replacing the previous text.
 */
package com.app.wrench.smartproject.defectMultipleItemClose

import androidx.compose.runtime.MutableState

class DefectItemListSearchChange(
    private val state: MutableState<String>,
) : (String) -> Unit {

    override fun invoke(query: String) {
        state.value = query
    }
}
