/*
 * Draws the filled down-arrow icon rotated by the angle notificationCardRotation gives for the
 * float state. The rotation is applied through an ExpandIconRotation graphics-layer block.
 */
package com.app.wrench.smartproject.multipleNotificationOption

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

internal class ExpandIconContent(
    private val state: State<Float>
) {
    @Composable
    operator fun invoke() {
        val keyboardArrowDown = Icons.Filled.KeyboardArrowDown
        // Keyed on state, so a new block is built only when a different State object is passed in.
        // The state itself is read inside that block, not here.
        val rotation = remember(state) { ExpandIconRotation(state) }
        Icon(
            imageVector = keyboardArrowDown,
            contentDescription = "Expand/Collapse",
            modifier = Modifier.graphicsLayer(rotation)
        )
    }
}
