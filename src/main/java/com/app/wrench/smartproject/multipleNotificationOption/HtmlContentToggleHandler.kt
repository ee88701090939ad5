/*
 * Flips a visibility flag at once, then asynchronously reads the WebView body HTML and stores its
 * createHtmlMessage text in currentMessage, or a fixed placeholder when that text is empty.
 */
package com.app.wrench.smartproject.multipleNotificationOption

import android.webkit.WebView

import androidx.compose.runtime.MutableState

class HtmlContentToggleHandler(
    private val visible: MutableState<Boolean>,
    private val webView: WebView,
    private val currentMessage: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        visible.value = !visible.value
        webView.evaluateJavascript(
            "(function() { return document.body.innerHTML; })();",
        ) { html ->
            val plainText = createHtmlMessage(html)
            if (plainText.isNotEmpty()) {
                currentMessage.value = plainText
            } else {
                currentMessage.value = "No content available"
            }
        }
    }
}
