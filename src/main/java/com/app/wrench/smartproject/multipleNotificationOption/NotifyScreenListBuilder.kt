/*
 * Fills the notify screen's lazy list from a LazyListScope. It adds either a document-details item
 * or a fallback item, and then always adds the compose section. The builder holds the shared
 * MutableState objects for message, subject, users, document id and expansion. It hands the same
 * instances to both items, so edits made in one item are seen by the other when it recomposes.
 */
package com.app.wrench.smartproject.multipleNotificationOption

import android.content.Context
import android.webkit.WebView
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.app.wrench.smartproject.TokenAutoComplete.Person

internal class NotifyScreenListBuilder(
    private val documents: MutableState<List<NotifyData>>,
    private val document: NotifyData,
    private val onAction: (NotifyActionActions) -> Unit,
    private val title: String,
    private val selectionState: MutableState<String>,
    private val webView: WebView,
    private val messageState: MutableState<String>,
    private val docId: Int?,
    private val context: Context,
    private val documentIdState: MutableState<Int?>,
    private val userList: MutableState<List<Person>>,
    private val subjectState: MutableState<String>,
    private val expandedState: MutableState<Boolean>,
    private val selectedUsersState: MutableState<Array<Person?>>
) : Function1<LazyListScope, Unit> {
    /**
     * Each item has a fixed key. When the document list empties or refills, the details and
     * fallback entries swap by key. The compose item keeps the same key either way.
     */
    override fun invoke(LazyColumn: LazyListScope) {
        if (documentItems(documents).isNotEmpty()) {
            // The details item gets the document, selection, message, subject, user and id states.
            // Changes it makes to these reach the compose section below through the shared
            // holders.
            LazyColumn.item(key = "documentDetails", content = NotifyScreenDocumentItem(
                document = document,
                onAction = onAction,
                title = title,
                selectionState = selectionState,
                documents = documents,
                webView = webView,
                messageState = messageState,
                docId = docId,
                context = context,
                documentIdState = documentIdState,
                userList = userList,
                subjectState = subjectState
            ))
        } else {
            // This is used when `documentItems` returns an empty list. Its content is a fixed
            // lambda with no access to this builder's state.
            LazyColumn.item(
                key = "noDocuments",
                content = ComposableSingletons.NotifyScreenKt.lambda_3
            )
        }

        // The compose item is added in both branches. It always follows whichever entry was added
        // above.
        LazyColumn.item(
            key = "composeSection",
            content = {
                NotifyScreenSectionItem(
                    messageState = messageState,
                    expandedState = expandedState,
                    webView = webView,
                    subjectState = subjectState,
                    selectedUsersState = selectedUsersState,
                    userList = userList,
                    documentIdState = documentIdState,
                    document = document,
                    onAction = onAction
                )()
            }
        )
    }
}
