/*
 * Graphics-layer block that sets rotationZ, in degrees, to the value notificationCardRotation
 * returns for the held state.
 */
package com.app.wrench.smartproject.multipleNotificationOption

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

internal class ExpandIconRotation(
    private val state: State<Float>
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.rotationZ = notificationCardRotation(state)
    }
}
