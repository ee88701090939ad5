package com.app.wrench.smartproject.defectMultipleItemClose

// Flips the expanded state of an issue card
class IssueCardToggleClick(
    private val state: androidx.compose.runtime.MutableState<Boolean>
) : Function0<Unit> {
    /**
     * Each call inverts the value; two calls restore the original state.
     */
    override fun invoke() {
        state.value = !state.value
    }
}
