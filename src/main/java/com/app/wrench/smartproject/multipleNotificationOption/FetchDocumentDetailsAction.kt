/*
 * Gathers the mail content, the candidate users and, when exactly one id is selected, the default
 * recipients, then writes mail contents into each document's details. It publishes everything as a
 * NotifyData on the view model. The requests are started together on the caller's scope and
 * awaited only once all are launched. Batch mail shares one content across all documents, while
 * other content types match entries to documents by id. When the mail request fails, each document
 * gets a subject and message built by view model helpers.
 */
package com.app.wrench.smartproject.multipleNotificationOption

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.model.Documents.DocumentInfoResponse
import com.app.wrench.smartproject.model.Mail.MailContentDetails
import com.app.wrench.smartproject.model.Mail.MailContentDetailsResponse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class FetchDocumentDetailsAction(
    private val model: MultipleNotifyViewModel,
    private val contentType: Int,
    private val response: DocumentInfoResponse,
    private val userTypeId: Int?,
    private val optionId: Int?,
    private val actionId: Int,
    private val activity: SendNotificationToMultipleAactivity,
    private val listId: Int?
) {
    suspend fun run(scope: CoroutineScope) {
        // Each async starts at once on the given scope, so the three requests overlap instead of
        // running one after another.
        val mailDeferred = scope.async {
            MessageContentDeferred(userTypeId, model, optionId, contentType, actionId, activity)()
        }
        val usersDeferred = scope.async {
            UsersListDeferred(model, response, listId)()
        }
        // Default recipients are only fetched when a single document is selected
        val defaultUsersDeferred = if (model.idList?.size == 1) {
            scope.async {
                DefaultUsersDeferred(model, userTypeId, actionId, optionId)()
            }
        } else null

        val mailResponse = mailDeferred.await()
        val userResponse = usersDeferred.await()
        // If the id list does not hold exactly one entry, no default-user request was made and the
        // list falls back to empty.
        val defaultUserList = defaultUsersDeferred?.await() ?: emptyList()

        // Populate mail content
        if (contentType == EnumeratorValues.MailContent.Batchmail.mailContent) {
            // Batch mail: the first entry of the successful response is set on every document.
            if (mailResponse is Resource.Success) {
                response.documentInfo?.forEach { info ->
                    info.documentDetails!!.setmailContents(
                        mailResponse.value
                            .mailContentDetails[0]
                    )
                }
            } else {
                // When the mail request failed, each document gets a default subject from its
                // document number and a message formatted for the user type.
                response.documentInfo.forEach { info ->
                    info.documentDetails!!.setmailContents(
                        MailContentDetails().apply {
                            subject = model.getDefaultSubject(
                                actionId,
                                info.documentDetails?.documentNumber!!,
                                userTypeId
                            )
                            message = model.getFormattedMessage(userTypeId!!, info, activity)
                        }
                    )
                }
            }
        } else {
            if (mailResponse is Resource.Success) {
                response.documentInfo.forEach { info ->
                    mailResponse.value
                        .mailContentDetails.forEach { mail ->
                            if (info.documentDetails!!.documentId.equals(mail.objectIds[0])) {
                                info.documentDetails!!.setmailContents(mail)
                            }
                        }
                    info.documentDetails!!.setDeletedDocument(info.documentDetails)
                }
                // With a single document, attach the default recipients to it and mark it selected
                if (model.idList?.size == 1) {
                    // Each default recipient is tagged with the single document's id before the
                    // list is attached to that document.
                    defaultUserList.forEach { user ->
                        user.docId = response.documentInfo[0]?.documentDetails?.documentId!!
                    }
                    response.documentInfo[0]?.documentDetails?.setSelected(true)
                    response.documentInfo[0]?.documentDetails?.setSelectedforAtime(1)
                    response.documentInfo[0]?.documentDetails?.setUserList(defaultUserList)
                }
            } else {
                response.documentInfo.forEach { info ->
                    info.documentDetails!!.setmailContents(
                        MailContentDetails().apply {
                            subject = model.getDefaultSubject(
                                actionId,
                                info.documentDetails!!.documentNumber!!,
                                userTypeId
                            )
                            message = model.getFormattedMessage(userTypeId!!, info, activity)
                        }
                    )
                    info.documentDetails!!.setDeletedDocument(info.documentDetails)
                }
            }
        }

        // Pass data forward
        model._notifyData.value = NotifyData(
            documentDetails = response,
            users = userResponse,
            messageData = if (mailResponse is Resource.Success)
                mailResponse.value
            else MailContentDetailsResponse(),
            defultUserList = defaultUserList,
            notifyType = model._notifyData.value?.notifyType
                ?: if (response.documentInfo.size == 1)
                    NotifyData.NotifyType.Individual
                else NotifyData.NotifyType.Single
        )
        model._loadingState.value = false
    }
}
