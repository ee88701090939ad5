/*
 * Date picker callback that stores each chosen date-time in the shared state, where the check
 * button reads it.
 */
package com.app.wrench.smartproject.defectMultipleItemClose

import androidx.compose.runtime.MutableState
import java.time.LocalDateTime

class DefectItemListDateChange(
    private val state: MutableState<LocalDateTime>,
) : (LocalDateTime) -> Unit {

    override fun invoke(dateTime: LocalDateTime) {
        state.value = dateTime
    }
}
