/*
 * Removes one value from the shared list state, then copies the new list onto the form element.
 */
package com.app.wrench.smartproject.dynamicForm.components

import androidx.compose.runtime.MutableState

internal class RemoveImageValueLambda(private val value: com.app.wrench.smartproject.dynamicForm.Value, private val element: com.app.wrench.smartproject.dynamicForm.FormElement, private val state: MutableState<kotlin.collections.List<com.app.wrench.smartproject.dynamicForm.Value>>) : kotlin.Function0<kotlin.Unit> {
    public override fun invoke() {
        // Minus drops only the first equal entry, and an absent value changes nothing.
        state.value = state.value - value
        element.values = state.value
    }
}
