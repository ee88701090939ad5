/*
 * Flips the expanded flag, then asks the web view for its body HTML. The result arrives
 * asynchronously and is stored in message after processing, with a placeholder used when it is
 * empty.
 */
package com.app.wrench.smartproject.multipleNotificationOption

import android.webkit.WebView
import androidx.compose.runtime.MutableState

internal class ToggleMessageAction(
    private val expanded: MutableState<Boolean>,
    private val view: WebView,
    private val message: MutableState<CharSequence>,
) : () -> Unit {

    override fun invoke() {
        expanded.value = !expanded.value
        view.evaluateJavascript("(function() { return document.body.innerHTML; })();") { htmlContent ->
            message.value = createHtmlMessage(htmlContent)
                .ifEmpty { "No content available" }
        }
    }
}
