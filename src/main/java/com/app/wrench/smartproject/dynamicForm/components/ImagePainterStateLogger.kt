/*
 * Serves as a one-argument callback for image painter state changes and formats each state into a
 * labelled string.
 */
package com.app.wrench.smartproject.dynamicForm.components

import coil.compose.AsyncImagePainter

internal object ImagePainterStateLogger : Function1<AsyncImagePainter.State, Unit> {
    override fun invoke(it: AsyncImagePainter.State) {
        "ImageUploadElement: $it"
    }
}
