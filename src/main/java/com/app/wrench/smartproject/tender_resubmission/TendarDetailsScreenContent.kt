/*
 * Lays out a tender detail screen in Compose: a subject field at the top, an indented row showing
 * the message label in the theme's primary colour, then an embedded WebView spanning the full
 * width. The constructor supplies every input, and invoke must run inside a composition.
 */
package com.app.wrench.smartproject.tender_resubmission

import android.webkit.WebView

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.viewinterop.AndroidView

import com.app.wrench.smartproject.R

/**
 * stateValue is typed State<*>, so any state type is accepted; this class only passes it to
 * TenderSubjectHandler and uses it as a remember key.
 */
internal class TendarDetailsScreenContent(
    private val subjectValue: String,
    private val stateValue: State<*>,
    private val webViewValue: WebView,
    private val urlValue: String,
) {

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    operator fun invoke() {
        val state = stateValue

        val modifier = Modifier
        val arrangement = Arrangement
        val alignment = Alignment

        Column(
            modifier = modifier,
            verticalArrangement = arrangement.Top,
            horizontalAlignment = alignment.Start
        ) {
            val subjectLabel = stringResource(R.string.subject)
            // Keyed on state, the handler survives recompositions and is rebuilt only when a
            // different state object arrives.
            val handler = remember(state) { TenderSubjectHandler(state) }
            TextField(
                subjectValue,
                subjectLabel,
                handler
            )

            Column(
                modifier = modifier,
                verticalArrangement = arrangement.Top,
                horizontalAlignment = alignment.Start
            ) {
                Column(
                    modifier = modifier,
                    verticalArrangement = arrangement.Top,
                    horizontalAlignment = alignment.Start
                ) {
                    // With a single child, SpaceBetween leaves the label at the start, 12 dp in
                    // from the left edge.
                    val modifierFillWidth = modifier.fillMaxWidth()
                        .padding(start = Dp(12f))

                    Row(
                        modifier = modifierFillWidth,
                        horizontalArrangement = arrangement.SpaceBetween,
                        verticalAlignment = alignment.CenterVertically
                    ) {
                        val messageText = stringResource(R.string.message)
                        val color = MaterialTheme.colorScheme.primary
                        Text(
                            text = messageText,
                            color = color
                        )
                    }
                }
            }

            // AndroidView calls the factory only when it first creates its view, so the supplied
            // WebView and URL are used once even though a new WebViewFactory is built on every
            // recomposition.
            AndroidView(
                factory = WebViewFactory(webViewValue, urlValue)::invoke,
                modifier = modifier.fillMaxWidth()
            )
        }
    }
}
