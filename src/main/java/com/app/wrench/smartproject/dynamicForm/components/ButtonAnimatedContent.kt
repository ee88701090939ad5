/*
 * Renders the inside of an upload button: a small spinner while loading, otherwise the upload icon
 * tinted with the colour held in the given state.
 */
package com.app.wrench.smartproject.dynamicForm.components

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.app.wrench.smartproject.R

internal class ButtonAnimatedContent( private val state: State<Color> ) {

    /**
     * As an extension on AnimatedContentScope, this can only be called from inside an
     * AnimatedContent content block.
     */
    @Composable
    operator fun AnimatedContentScope.invoke( isLoading: Boolean, ) {
        // Reading state.value during composition makes the icon recompose whenever the shared
        // colour changes.
        if ( isLoading )
            CircularProgressIndicator(
                modifier = Modifier.size( 22.dp ),
                strokeWidth = 3.dp
            )
        else Icon(
            painter = painterResource( id = R.drawable.ic_file_upload ),
            contentDescription = null,
            tint = state.value
        )
    }
}
