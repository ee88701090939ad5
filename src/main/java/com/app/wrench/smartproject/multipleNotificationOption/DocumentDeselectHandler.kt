/*
 * Clears the working notification content of the document that is currently open when the user
 * deselects it. It first saves the entry's mail contents and recipients as a snapshot in
 * deletedDocument. It then blanks the live entry and the shared subject, message and recipient
 * states. Next it publishes the changed data through onAction and DocumentDataManager and flags
 * the row at index in detailList. DocumentSelectHandler later reads that snapshot back to restore
 * the subject and message.
 */
package com.app.wrench.smartproject.multipleNotificationOption

import androidx.compose.runtime.MutableState

import com.app.wrench.smartproject.TokenAutoComplete.Person
import com.app.wrench.smartproject.model.Mail.MailContentDetails

/**
 * Used as a plain (Int) -> Unit callback; index must be a valid position in detailList.value, or
 * the row updates at the end throw.
 */
class DocumentDeselectHandler(
    private val data: NotifyData,
    private val onAction: (NotifyActionActions) -> Unit,
    private val index: Int,
    private val currentDocument: MutableState<Int>,
    private val detailList: MutableState<List<com.app.wrench.smartproject.model.Documents.DocumentDetails>>,
    private val defaultUserList: MutableState<List<Person>>,
    private val subject: MutableState<String>,
    private val message: MutableState<String>,
) : (Int) -> Unit {
    override fun invoke(selectedId: Int) {
        // Only the open document can be deselected: with currentDocument at 5 and selectedId 7,
        // nothing changes and no action is sent.
        if (currentDocument.value == selectedId) {
            val changedTimeStamp = System.currentTimeMillis()
            val updatedData =
                data.copy(
                    documentDetails =
                        data.documentDetails.apply {
                            documentInfo.forEach { details ->
                                if (details.documentDetails.documentId == selectedId) {
                                    details.documentDetails.apply {
                                        // The snapshot is copied from the live entry's own
                                        // fields and marked not deleted, while the live entry
                                        // below is marked deleted.
                                        deletedDocument =
                                            com.app.wrench.smartproject.model.Documents.DocumentDetails()
                                                .apply {
                                                    deleted = false
                                                    documentId = details.documentDetails.documentId
                                                    documentNumber =
                                                        details.documentDetails.documentNumber
                                                    documentDescription =
                                                        details.documentDetails.documentDescription
                                                    setmailContents(
                                                        details.documentDetails.getmailContents()
                                                            ?.let { mail ->
                                                                MailContentDetails().apply {
                                                                    message = mail.message
                                                                    subject = mail.subject
                                                                }
                                                            },
                                                    )
                                                    // toList gives the snapshot its own list, so
                                                    // emptying the live userList below does not empty
                                                    // the saved recipients.
                                                    userList =
                                                        details.documentDetails.userList?.toList()
                                                }
                                        deleted = true

                                        setmailContents(
                                            MailContentDetails().apply {
                                                message = ""
                                                subject = ""
                                            },
                                        )
                                        userList = mutableListOf()
                                        // The shared editor states are cleared along with the
                                        // entry, so the open fields no longer hold the deselected
                                        // document's text or recipients.
                                        defaultUserList.value = mutableListOf()
                                        this@DocumentDeselectHandler.subject.value = ""
                                        this@DocumentDeselectHandler.message.value = ""
                                    }
                                }
                            }
                        },
                    timestamp = changedTimeStamp,
                )

            onAction(NotifyActionActions.OnDocumentDataChange(updatedData, selectedId))
            DocumentDataManager.setDocumentData(updatedData)
            // selectedId already equals currentDocument here, so this assignment keeps the same
            // value.
            currentDocument.value = selectedId
            // The row at index is flagged, not a row looked up by selectedId;
            // DocumentSelectHandler sets these two flags back to 0 and false.
            detailList.value[index].selectedforAtime = 1
            detailList.value[index].deleted = true
        }
    }
}
