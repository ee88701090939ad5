/*
 * Groups a color, its content color and both container variants, marked @Immutable for Compose.
 */
package com.app.wrench.smartproject.tender_resubmission.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class ColorFamily(
    val color: Color,
    val onColor: Color,
    val colorContainer: Color,
    val onColorContainer: Color
)
