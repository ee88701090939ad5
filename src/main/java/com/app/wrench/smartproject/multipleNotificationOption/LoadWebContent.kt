package com.app.wrench.smartproject.multipleNotificationOption

import android.webkit.WebView
import androidx.compose.runtime.MutableState

/**
 * Turns on JavaScript and DOM storage on the given view and loads the content into it.
 */
internal fun loadWebContent(content: MutableState<CharSequence>, view: WebView) {
    val msg = content.value.toString().ifEmpty { "No content available" }
    view.settings.javaScriptEnabled = true
    view.settings.domStorageEnabled = true
    view.loadDataWithBaseURL(null, msg, "text/html", "UTF-8", null)
}
