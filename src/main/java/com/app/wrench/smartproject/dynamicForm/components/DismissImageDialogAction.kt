/*
 * Returns a callback that hides a dialog by setting showDialog to false.
 */
package com.app.wrench.smartproject.dynamicForm.components

import androidx.compose.runtime.MutableState

internal fun DismissImageDialogAction(
    showDialog: MutableState<Boolean>

): () -> Unit =
    { showDialog.value = false }
