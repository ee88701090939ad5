package com.app.wrench.smartproject.dynamicForm.components

import android.util.Patterns
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle

/**
 * Splits text by space and detects web URLs.
 * Returns an AnnotatedString where URL segments are clickable links.
 */
fun buildUrlAnnotatedString(text: String, linkColor: Color): AnnotatedString {
    val tokens = text.split(" ")
    return buildAnnotatedString {
        tokens.forEachIndexed { index, token ->
            val cleanToken = token.trim()
            if (Patterns.WEB_URL.matcher(cleanToken).matches()) {
                val fullUrl = if (cleanToken.startsWith("http")) cleanToken else "http://$cleanToken"
                // Find the URL substring within the original token (preserving surrounding chars)
                val start = token.indexOf(cleanToken)
                val end = start + cleanToken.length
                // Append text before the URL
                append(token.substring(0, start))
                // Append the URL as a clickable link
                pushLink(LinkAnnotation.Url(fullUrl))
                withStyle(SpanStyle(color = linkColor, textDecoration = TextDecoration.Underline)) {
                    append(cleanToken)
                }
                pop()
                // Append text after the URL
                append(token.substring(end))
            } else {
                append(token)
            }
            // Re-add the space separator (except after last token)
            if (index != tokens.lastIndex) append(" ")
        }
    }
}

/**
 * Returns true if the text contains at least one web URL.
 */
fun isUrl(text: String): Boolean {
    for (token in text.split(" ")) {
        val cleanToken = token.trim()
        if (Patterns.WEB_URL.matcher(cleanToken).matches()) {
            return true
        }
    }
    return false
}

/**
 * Shows text with its web URLs as links in the colour of [spanStyle].
 */
@Composable
fun ClickableTextElement(maxLines: Int, text: String, spanStyle: SpanStyle) {
    Text(text = buildUrlAnnotatedString(text, spanStyle.color), maxLines = maxLines)
}
