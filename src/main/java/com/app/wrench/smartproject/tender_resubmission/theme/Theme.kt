package com.app.wrench.smartproject.tender_resubmission.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

// The app's blue and the grey-blue of its person chips, with white text on them
private val lightScheme = lightColorScheme(
    primary = Color(0xFF1565C0),
    onPrimary = Color.White,
    primaryContainer = Color(0xFFE7F1FA),
    onPrimaryContainer = Color(0xFF0D3C73),
    secondary = Color(0xFF95A6C8),
    onSecondary = Color.White,
    outline = Color(0xFF95A6C8)
)

/**
 * The Material theme of the app's Compose screens and dialogs.
 */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = lightScheme, content = content)
}
