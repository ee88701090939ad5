/*
 * Reopens a document's notification content when the user selects it. If the matching entry is
 * already selected, it is undeleted, its subject and message are restored from its deletedDocument
 * snapshot, and its recipient list is emptied. The open document and the row at index are then
 * updated, and the data is published through onAction and DocumentDataManager.
 */
package com.app.wrench.smartproject.multipleNotificationOption

import androidx.compose.runtime.MutableState

import com.app.wrench.smartproject.model.Mail.MailContentDetails

class DocumentSelectHandler(
    private val data: NotifyData,
    private val onAction: (NotifyActionActions) -> Unit,
    private val index: Int,
    private val currentDocument: MutableState<Int>,
    private val detailList: MutableState<List<com.app.wrench.smartproject.model.Documents.DocumentDetails>>,
) : (Int) -> Unit {
    override fun invoke(selectedId: Int) {
        val changedTimeStamp = System.currentTimeMillis()
        val updatedData =
            data.copy(
                documentDetails =
                    data.documentDetails.apply {
                        documentInfo.forEach { details ->
                            if (details.documentDetails.documentId == selectedId) {
                                // An entry that is not selected keeps its contents; for it, only
                                // the open document and the row flags change below.
                                if (details.documentDetails.isSelected) {
                                    details.documentDetails.apply {
                                        deleted = false
                                        setmailContents(
                                            MailContentDetails().apply {
                                                // Without a snapshot, both message and subject
                                                // become null rather than empty.
                                                message = deletedDocument?.getmailContents()?.message
                                                subject = deletedDocument?.getmailContents()?.subject
                                            },
                                        )
                                        userList = mutableListOf()
                                    }
                                }
                                currentDocument.value = selectedId
                                detailList.value[index].selectedforAtime = 0
                                detailList.value[index].deleted = false
                            }
                        }
                    },
                timestamp = changedTimeStamp,
            )
        // currentDocument is read after the loop, so if no entry matched selectedId, the previous
        // open document is reported.
        onAction(NotifyActionActions.OnDocumentDataChange(updatedData, currentDocument.value))
        DocumentDataManager.setDocumentData(updatedData)
    }
}
