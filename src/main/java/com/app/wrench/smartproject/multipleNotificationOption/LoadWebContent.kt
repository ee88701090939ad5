package com.app.wrench.smartproject.multipleNotificationOption

import android.webkit.WebView
import androidx.compose.runtime.MutableState

/**
 * Turns on JavaScript and DOM storage on the given view.
 */
internal fun loadWebContent(content: MutableState<CharSequence>, view: WebView) {
    val msg = content.value.toString().ifEmpty { "No content available" }
    view.settings.javaScriptEnabled = true
    view.settings.domStorageEnabled = true
}
