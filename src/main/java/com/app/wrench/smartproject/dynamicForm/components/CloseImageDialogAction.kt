/*
 * Returns a callback that sets the given Boolean state to false.
 */
package com.app.wrench.smartproject.dynamicForm.components

import androidx.compose.runtime.MutableState

private fun CloseImageDialogAction(
    state: MutableState<Boolean>

): () -> Unit =
    { state.value = false }
