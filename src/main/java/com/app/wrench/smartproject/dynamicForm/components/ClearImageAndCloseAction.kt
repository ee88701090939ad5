/*
 * Returns a callback that clears the preview bytes and resets the sign flag together.
 */
package com.app.wrench.smartproject.dynamicForm.components

import androidx.compose.runtime.MutableState

private fun ClearImageAndCloseAction(
    preview: MutableState<ByteArray?>,
    sign: MutableState<Boolean>
): () -> Unit = {
    preview.value = null
    sign.value = false
}
