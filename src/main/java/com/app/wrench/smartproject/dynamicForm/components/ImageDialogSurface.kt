/*
 * Draws a surface with 12dp rounded corners and fills it with the content that ImagePreviewLambda
 * builds from the shared image-bytes state.
 */
package com.app.wrench.smartproject.dynamicForm.components

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp

@Composable
internal fun ImageDialogSurface(state: MutableState<ByteArray?>) {
    Surface(shape = RoundedCornerShape(12.dp)) {
        ImagePreviewLambda(state)()
    }
}
