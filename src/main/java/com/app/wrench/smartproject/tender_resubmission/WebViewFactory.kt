/*
 * Returns the same supplied WebView on every call, first reloading htmlData into it. The Context
 * argument is ignored.
 */
package com.app.wrench.smartproject.tender_resubmission

import android.content.Context
import android.webkit.WebView

import kotlin.jvm.functions.Function1

internal class WebViewFactory(
    private val view: WebView,
    private val htmlData: String
) : Function1<Context, WebView> {
    override fun invoke(
        context: Context
    ): WebView {
        view.loadData(htmlData, null, null)
        return view
    }
}
