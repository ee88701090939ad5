package com.app.wrench.smartproject.dynamicForm.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path

/**
 * Data class representing individual path data for drawing.
 */
internal data class PathData(
    val path: Path,
    val strokeWidth: Float,
    val color: Color,
)
