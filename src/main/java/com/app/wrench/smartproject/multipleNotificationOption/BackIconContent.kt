/*
 * Draws a back-arrow button whose press calls onBack with NotifyActionActions.OnBackPressed
 * through a BackPressedAction wrapper.
 */
package com.app.wrench.smartproject.multipleNotificationOption

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/** Top-bar back navigation icon content of [NotifyScreen]; [onBack] runs on press. */
@Composable
internal fun BackIconContent(
    onBack: (NotifyActionActions) -> Unit,
) {
    // Keyed on onBack, so the wrapper is rebuilt only when the caller passes a different callback.
    IconButton(
        onClick = remember(onBack) { BackPressedAction(onBack) },
        content = { Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null) },
    )
}
