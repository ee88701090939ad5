/*
 * Renders a form element's label as underlined text in the theme's primary colour. When the
 * element is enabled and the text is tapped, it reports a hyperlink event to the form's event
 * handler and opens the element's first value as a URI through a view intent. The handler and
 * context come from composition locals. The emit runs on a scope tied to this composable.
 */
package com.app.wrench.smartproject.dynamicForm.components

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import com.app.wrench.smartproject.dynamicForm.FormElement
import com.app.wrench.smartproject.dynamicForm.FormEvent
import com.app.wrench.smartproject.dynamicForm.LocalEventHandler
import com.app.wrench.smartproject.dynamicForm.enabled
import com.app.wrench.smartproject.dynamicForm.label
import com.app.wrench.smartproject.tender_resubmission.theme.AppTheme
import kotlinx.coroutines.launch

@Composable
fun HyperLinkElement(element: FormElement) {
    val context = LocalContext.current
    // The scope is bound to this composable, so a pending emit is cancelled if the element leaves
    // composition.
    val coroutineScope = rememberCoroutineScope()
    val eventHandler = LocalEventHandler.current

    val label = element.label
    val modifier = Modifier
        .clickable(
            enabled = element.enabled,
            onClick = {
                // Failures (e.g. no values or no activity to open the link) are ignored
                runCatching {
                    coroutineScope.launch {
                        eventHandler.emit(
                            event = FormEvent.HyperLinkEvent(
                                field = element,
                            ),
                        )
                    }
                    // The launch above only queues the emit, so the event is still sent when this
                    // line throws. The URI is the text of the first value.
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(element.values.first().text)))
                }
            },
        )
    Text(
        text = label,
        modifier = modifier,
        style = LocalTextStyle.current.copy(
            color = MaterialTheme.colorScheme.primary,
            textDecoration = TextDecoration.Underline,
        ),
    )
}

@Preview
@Composable
private fun HyperLinkPreview() {
    AppTheme {
    }
}
