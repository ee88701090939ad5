/*
 * Saves the editor's current text, subject and recipients into the entry of the open document. It
 * reads the WebView body HTML asynchronously and turns it into a message with createHtmlMessage.
 * That message, the subject state and a copy of defaultUserList are written into the matching
 * entry. The entry's deletedDocument is replaced with a deleted-flagged copy of its earlier
 * snapshot. The data is stored in DocumentDataManager before onAction is told, and only then is
 * the row at index marked selected and possibly made the open document.
 */
package com.app.wrench.smartproject.multipleNotificationOption

import android.webkit.WebView

import androidx.compose.runtime.MutableState

import com.app.wrench.smartproject.TokenAutoComplete.Person
import com.app.wrench.smartproject.model.Mail.MailContentDetails

class DocumentSubjectUpdater(
    private val webView: WebView,
    private val data: NotifyData,
    private val onAction: (NotifyActionActions) -> Unit,
    private val index: Int,
    private val defaultUserList: MutableState<List<Person>>,
    private val currentDocument: MutableState<Int>,
    private val subject: MutableState<String>,
    private val detailList: MutableState<List<com.app.wrench.smartproject.model.Documents.DocumentDetails>>,
) : () -> Unit {
    override fun invoke() {
        // The callback runs later on the UI thread, so it reads the states as they are when the
        // script returns, not as they were when invoke was called.
        webView.evaluateJavascript("(function() { return document.body.innerHTML; })();") { html ->
            val plainText = createHtmlMessage(html)
            val changedTimeStamp = System.currentTimeMillis()
            val updatedData =
                data.copy(
                    documentDetails = data.documentDetails.apply {
                        documentInfo.forEach { details ->
                            if (details.documentDetails.documentId == currentDocument.value) {
                                details.documentDetails.apply {
                                    // Keep a copy of the previous state before overwriting it
                                    deletedDocument =
                                        com.app.wrench.smartproject.model.Documents.DocumentDetails().apply {
                                            deleted = true
                                            // These fields come from the older snapshot, not the
                                            // live entry, so with no earlier snapshot the id,
                                            // number, description, mail contents and user list are
                                            // all null.
                                            documentId = details.documentDetails.deletedDocument?.documentId
                                            documentNumber = details.documentDetails.deletedDocument?.documentNumber
                                            documentDescription =
                                                details.documentDetails.deletedDocument?.documentDescription
                                            setmailContents(
                                                details.documentDetails.deletedDocument?.getmailContents()
                                                    ?.let { mailContent ->
                                                        MailContentDetails().apply {
                                                            message = mailContent.message
                                                            subject = mailContent.subject
                                                        }
                                                    },
                                            )
                                            userList = details.documentDetails.deletedDocument?.userList?.toList()
                                        }
                                    // The entry's isSelected is set false here while the
                                    // detailList row's is set true below; DocumentSelectHandler
                                    // restores contents only for entries whose isSelected is true.
                                    isSelected = false
                                    setmailContents(
                                        MailContentDetails().apply {
                                            message = plainText
                                            subject = this@DocumentSubjectUpdater.subject.value
                                        },
                                    )
                                    // toList stores a separate list, so the saved recipients stay
                                    // apart from the list held in the state.
                                    userList = defaultUserList.value.toList()
                                    deleted = deleted
                                }
                            }
                        }
                    },
                    timestamp = changedTimeStamp,
                )
            DocumentDataManager.setDocumentData(updatedData)
            onAction(NotifyActionActions.OnDocumentDataChange(updatedData, currentDocument.value))
            detailList.value[index].isSelected = true
            // With currentDocument at 3 and the row's documentId at 8, the open document becomes
            // 8; if the two are equal, it stays the same. A null documentId on that row throws.
            currentDocument.value =
                if (currentDocument.value == detailList.value[index].documentId) {
                    currentDocument.value
                } else {
                    detailList.value[index].documentId!!
                }
        }
    }
}
