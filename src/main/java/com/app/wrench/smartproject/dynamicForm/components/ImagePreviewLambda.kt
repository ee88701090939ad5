/*
 * Shows the image held in the shared byte state as a composable that reads the state on each call.
 */
package com.app.wrench.smartproject.dynamicForm.components

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

internal class ImagePreviewLambda(private val state: MutableState<kotlin.ByteArray?>) {
    @Composable
    operator fun invoke() {
        // The image scales to full width with at least 200 dp of height, and vertical scrolling
        // lets taller content be reached.
        AsyncImage(model = state.value, contentDescription = null, modifier = Modifier.heightIn(min = 200.dp).verticalScroll(rememberScrollState()), contentScale = ContentScale.FillWidth)
    }
}
