/*
 * Draws an up arrow turned by the angle held in state; because state.value is read during
 * composition, the icon redraws whenever the angle changes.
 */
package com.app.wrench.smartproject.defectMultipleItemClose

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.ui.draw.rotate

// Arrow icon rotated by the animated angle held in the state
class IssueCardArrowIcon(
    private val state: androidx.compose.runtime.State<Float>
) {
    @Composable
    operator fun invoke() {
        // At 0 degrees the arrow points up, and at 180 it points down.
        androidx.compose.material3.Icon(
            imageVector = Icons.Filled.KeyboardArrowUp,
            contentDescription = null,
            modifier = androidx.compose.ui.Modifier.rotate(
                degrees = state.value
            )
        )
    }
}
