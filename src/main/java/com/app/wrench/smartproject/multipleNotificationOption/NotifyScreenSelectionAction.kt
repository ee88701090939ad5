/*
 * Handles a change to the user selection in the compose section. It ties users to the current
 * document, merges them into or removes them from the shared userList, and then writes the
 * message, subject and users back into the document data. The work runs in two stages. `invoke`
 * updates userList straight away. `onEvaluated` runs later from the WebView's JavaScript callback
 * and reads the state values as they are at that moment.
 */
package com.app.wrench.smartproject.multipleNotificationOption

import android.webkit.WebView
import androidx.compose.runtime.MutableState
import com.app.wrench.smartproject.TokenAutoComplete.Person
import com.app.wrench.smartproject.model.Mail.MailContentDetails

internal class NotifyScreenSelectionAction(
    private val userList: MutableState<List<Person>>,
    private val webView: WebView,
    private val documentIdState: MutableState<Int?>,
    private val document: NotifyData,
    private val onAction: (NotifyActionActions) -> Unit,
    private val messageState: MutableState<String>,
    private val subjectState: MutableState<String>
) : Function2<List<Person>, Boolean, Unit> {
    override fun invoke(selectedUsers: List<Person>, isChecked: Boolean) {
        // Read once here and passed to `onEvaluated`, which works on this object instead of
        // reading the manager again.
        val documentData = DocumentDataManager.getDocumentData()

        // Users not yet tied to a document are assigned to the current one
        selectedUsers.forEach { newUser ->
            if (newUser.docId == 0) {
                // This changes the caller's Person objects, so the matching below uses the newly
                // assigned id.
                newUser.docId = getCurrentDocumentId(documentIdState)
            }
        }

        // Every selected document entry on the shared object gets `selectedforAtime = 1` before
        // any user change is applied.
        documentData?.documentDetails?.documentInfo?.forEach { info ->
            info.documentDetails?.takeIf { it.isSelected }?.selectedforAtime = 1
        }

        val currentList = (userList.value ?: ArrayList()).toMutableList()
        // Users that match an existing entry on both userName and docId are dropped. For example,
        // if userList holds (ann, 5), selecting (ann, 5) and (bob, 5) leaves only (bob, 5).
        val changedUsers = selectedUsers.filterNot { newUser ->
            currentList.any {
                it.userName == newUser.userName &&
                        it.docId == newUser.docId
            }
        }

        if (isChecked) {
            changedUsers.forEach { changedUser ->
                if (currentList.none {
                        it.userName == changedUser.userName &&
                                it.docId == changedUser.docId
                    }) {
                    // The check runs against the list as it grows, so a user repeated within
                    // selectedUsers is added only once.
                    currentList.add(changedUser)
                }
            }
        } else {
            // Removal matches against selectedUsers, not changedUsers. Users already in the list
            // are exactly the ones changedUsers left out.
            currentList.removeAll { existing ->
                selectedUsers.any {
                    existing.userName == it.userName &&
                            existing.docId == it.docId
                }
            }
        }

        userList.value = currentList.toList()

        // The returned HTML is not used; the callback only drives the document update
        webView.evaluateJavascript("(function() { return document.body.innerHTML; })();") { html ->
            onEvaluated(
                documentData,
                document,
                onAction,
                userList,
                documentIdState,
                messageState,
                subjectState,
                html
            )
        }
    }

    private fun onEvaluated(
        documentData: NotifyData?,
        document: NotifyData,
        onAction: (NotifyActionActions) -> Unit,
        defaultUserList: MutableState<List<Person>>,
        documentIdState: MutableState<Int?>,
        messageState: MutableState<String>,
        subjectState: MutableState<String>,
        html: String?
    ) {
        val updatedDocumentData = documentData?.copy(
            timestamp = System.currentTimeMillis(),
            documentDetails = documentData.documentDetails.apply {
                documentInfo.forEach { info ->
                    if (info.documentDetails.documentId == getCurrentDocumentId(documentIdState) || document.notifyType == NotifyData.NotifyType.Single) {
                        info.documentDetails.apply {
                            setmailContents(MailContentDetails().apply {
                                message = messageState.value
                                subject = subjectState.value
                            })
                            userList = defaultUserList.value.toList()
                            // `deleted` is cleared once the entry has users again. It is never set
                            // to true here.
                            if (deleted && defaultUserList.value.isNotEmpty()) deleted =
                                false else deleted = deleted;
                        }
                    }
                }
            }
        )

        // Single notifications are neither stored nor reported. Even so, `apply` has already
        // changed their entries in place on the shared documentDetails.
        if (document.notifyType != NotifyData.NotifyType.Single && updatedDocumentData != null) {
            DocumentDataManager.setDocumentData(updatedDocumentData)
            if (updatedDocumentData?.documentDetails?.documentInfo?.isNotEmpty() == true) {
                onAction(
                    NotifyActionActions.OnDocumentDataChange(
                        updatedDocumentData, getCurrentDocumentId(documentIdState)
                    )
                )
            }
        }
    }
}
