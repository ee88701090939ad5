package com.app.wrench.smartproject.tender_resubmission

import android.webkit.WebView

import androidx.compose.runtime.State

internal class TenderDetailsHtmlSend(
    private val webView: WebView,
    private val messageChange: State<(String) -> Unit>,
    private val onSend: State<() -> Unit>
) : () -> Unit {
    override fun invoke() {
        // Reads the page body HTML, passes it on as the message, then sends it
        webView.evaluateJavascript("(function(){return window.document.body.outerHTML})();") {
            // A null result becomes an empty message. WebView returns the HTML JSON-encoded,
            // quotes included.
            tenderDetailsMessageChange(messageChange).invoke(it ?: "")
            // Runs after the message is set, so the send carries this HTML.
            tenderDetailsOnSend(onSend).invoke()
        }
    }
}
