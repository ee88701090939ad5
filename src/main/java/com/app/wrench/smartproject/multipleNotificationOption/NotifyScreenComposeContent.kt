/*
 * Renders the compose area of the notify screen by passing the current subject, message and user
 * states into ComposeSection and routing its callbacks back to the same MutableState holders.
 * Because `invoke` reads `.value`, the composable recomposes whenever any of these states changes.
 */
package com.app.wrench.smartproject.multipleNotificationOption

import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.app.wrench.smartproject.TokenAutoComplete.Person

internal class NotifyScreenComposeContent(
    private val subjectState: MutableState<String>,
    private val messageState: MutableState<String>,
    private val selectedUsersState: MutableState<Array<Person?>>,
    private val userList: MutableState<List<Person>>,
    private val webView: WebView,
    private val documentIdState: MutableState<Int?>,
    private val document: NotifyData,
    private val onAction: (NotifyActionActions) -> Unit
) {
    @Composable
    operator fun invoke() {
        // An empty message is shown as placeholder text, but `messageState` itself stays empty.
        // `requireNoNulls` throws if any selected-user slot is null. The selection action is
        // rebuilt on every recomposition, unlike the remembered update actions.
        ComposeSection(
            subject = subjectState.value,
            onSubjectChanged = remember { SubjectUpdateAction(subjectState) },
            currentMessage = messageState.value.ifEmpty { "No content available" },
            onMessageChanged = remember { MessageUpdateAction(messageState) },
            users = selectedUsersState.value.requireNoNulls(),
            defaultUsers = userList.value.toList(),
            onUsersSelected = NotifyScreenSelectionAction(
                userList, webView, documentIdState, document, onAction, messageState, subjectState
            ),
            webView = webView
        )
    }
}
