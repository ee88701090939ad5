/*
 * Provides the content of one lazy-list item: a radio group for the notification type, then an
 * expandable section with one notification card per document. It holds shared MutableState objects
 * for expansion, documents, selected id, message, and the pending and toggle states. It passes
 * those same holders into the action objects it attaches to each card, so the actions and this
 * composable work on common state. The number of documents affects the radio group and the
 * selection label given to each card.
 */
package com.app.wrench.smartproject.multipleNotificationOption

import android.content.Context
import android.webkit.WebView
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.app.wrench.smartproject.model.Documents.DocumentDetails

/**
 * Implements the composable function type so an instance can be handed directly to a lazy list as
 * item content; the scope argument is not read.
 */
internal class NotifyItemContent(
    private val data: NotifyData,
    private val onSelect: (NotifyData.NotifyType) -> Unit,
    private val title: String,
    private val expanded: MutableState<Boolean>,
    private val documents: MutableState<MutableList<DocumentDetails>>,
    private val view: WebView,
    private val message: MutableState<CharSequence>,
    private val notificationId: Int?,
    private val context: Context,
    private val selectedId: MutableState<Int>,
    private val pendingState: MutableState<Any?>,
    private val toggleState: MutableState<Any?>,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        RadioButtonGroup(
            notifyType = data.notifyType,
            onTypeSelected = remember(onSelect) { NotifyTypeChangeAction(onSelect) },
            documentsSize = notifyScreenDocuments(documents).size
        )
        // The toggle action and the card click action are constructed anew on every recomposition,
        // unlike the remembered long-click and detail callbacks below.
        ExpandableSection(
            title = title,
            isExpanded = expanded.value,
            onToggle = ExpandToggleAction(expanded, view, message)
        ) {
            notifyScreenDocuments(documents).forEachIndexed { index, item ->
                if (item.documentId != null && item.documentId == notifyScreenSelectedId(selectedId)) {
                    // Only a non-Single type with more than one document marks the matching card
                    // selected; a null document id never matches, and nothing here clears a
                    // previous selection.
                    if (data.notifyType != NotifyData.NotifyType.Single
                        && notifyScreenDocuments(documents).size > 1
                    ) {
                        item.setSelected(true)
                    }
                }
                NotificationCard(
                    notificationId = notificationId,
                    item = item,
                    onClick = NotifyCardClickAction(
                        view, data, onSelect, index, pendingState, selectedId, toggleState, documents
                    ),
                    onLongClick = remember(data, onSelect, documents, index) {
                        // The remember keys include the MutableState holders themselves, so
                        // putting a new list into documents does not rebuild this callback.
                        NotifyCardMessageAction(
                            data, onSelect, index, selectedId, pendingState, toggleState, message, documents
                        )
                    },
                    onDetailClick = remember(data, documents, index, onSelect) {
                        NotifyCardDetailAction(data, onSelect, index, selectedId, documents)
                    },
                    checkIsSelected = when {
                        // With a non-Single type, one document gives "Partial" and zero or several
                        // give "True"; a Single type always gives "False".
                        data.notifyType != NotifyData.NotifyType.Single
                                && notifyScreenDocuments(documents).size == 1 -> "Partial"
                        data.notifyType != NotifyData.NotifyType.Single
                                || (data.notifyType != NotifyData.NotifyType.Single
                                && notifyScreenDocuments(documents).size > 1) -> "True"
                        else -> "False"
                    },
                    context = context,
                    selectedId = notifyScreenSelectedId(selectedId)
                )
            }
        }
    }
}
