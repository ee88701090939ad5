/*
 * Clears the shared image bytes, leaving the state holding null, when called.
 */
package com.app.wrench.smartproject.dynamicForm.components

import androidx.compose.runtime.MutableState

internal class ClearImageLambda(private val state: MutableState<kotlin.ByteArray?>) : kotlin.Function0<kotlin.Unit> {
    public override fun invoke() {
        state.value = null
    }
}
