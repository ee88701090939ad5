/*
 * Wraps the compose area in a collapsible section titled "Compose" and keeps the WebView in step
 * with the message. Expansion is read from `expandedState`, and toggling goes through
 * `HtmlContentToggleHandler`, which gets the WebView and the message state. The section body is a
 * NotifyScreenComposeContent built from the same shared states.
 */
package com.app.wrench.smartproject.multipleNotificationOption

import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import com.app.wrench.smartproject.TokenAutoComplete.Person

internal class NotifyScreenSectionItem(
    private val messageState: MutableState<String>,
    private val expandedState: MutableState<Boolean>,
    private val webView: WebView,
    private val subjectState: MutableState<String>,
    private val selectedUsersState: MutableState<Array<Person?>>,
    private val userList: MutableState<List<Person>>,
    private val documentIdState: MutableState<Int?>,
    private val document: NotifyData,
    private val onAction: (NotifyActionActions) -> Unit
) {
    @Composable
    operator fun invoke() {
        // The effect is keyed on the message text. Each time `messageState` changes, including
        // edits made in the compose fields, it restarts and cancels any run still in progress.
        LaunchedEffect(
            key1 = messageState.value,
            block = NotifyScreenEffect(messageState, webView)
        )

        ExpandableSection(
            title = "Compose",
            expanded = expandedState.value,
            onExpandToggle = HtmlContentToggleHandler(expandedState, webView, messageState),
            content = {
                NotifyScreenComposeContent(
                    subjectState = subjectState,
                    messageState = messageState,
                    selectedUsersState = selectedUsersState,
                    userList = userList,
                    webView = webView,
                    documentIdState = documentIdState,
                    document = document,
                    onAction = onAction
                )()
            }
        )
    }
}
