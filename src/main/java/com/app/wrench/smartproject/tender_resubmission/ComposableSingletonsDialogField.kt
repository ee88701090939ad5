/*
 * Builds reusable composable lambdas: two icons, and two previews, each a zero-padding, top-start
 * Column shown inside a Surface. lambda3 hosts lambda2's TextField sample, and lambda6 hosts
 * lambda5's StaticTextField sample, which takes lambda4 as its slot. As vals of an object, each
 * lambda is created once and the same instance is reused wherever it is referenced.
 */
package com.app.wrench.smartproject.tender_resubmission

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableSingletonsDialogField {
    // Shared composable lambdas and previews for the DialogField composables
    internal val lambda1: @Composable () -> Unit = {
        Icon(imageVector = Icons.Default.Close, contentDescription = null)
    }

    /**
     * Fixed sample strings and an empty callback keep this preview static, so any input it
     * receives is discarded.
     */
    internal val lambda2: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The package's own TextField from DialogField.kt
            TextField("Aa", "Preview", {})
        }
    }

    internal val lambda3: @Composable () -> Unit = {
        Surface(content = lambda2)
    }

    /**
     * A null contentDescription marks the icon as decorative, so accessibility services skip it.
     */
    internal val lambda4: @Composable () -> Unit = {
        Icon(imageVector = Icons.Default.Refresh, contentDescription = null)
    }

    internal val lambda5: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // StaticTextField takes lambda4's refresh icon as its content slot, so changing
            // lambda4 also changes this preview.
            StaticTextField(
                value = "Preview",
                label = "Aa",
                content = lambda4
            )
        }
    }

    /**
     * Only the Surface sets the background behind lambda5's column.
     */
    internal val lambda6: @Composable () -> Unit = {
        Surface(content = lambda5)
    }
}
