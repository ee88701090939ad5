/*
 * Bundles one notification's document details, message content, recipient lists and send mode into
 * a single value.
 */
package com.app.wrench.smartproject.multipleNotificationOption

import androidx.compose.runtime.Immutable
import com.app.wrench.smartproject.TokenAutoComplete.Person
import com.app.wrench.smartproject.model.Documents.DocumentInfoResponse
import com.app.wrench.smartproject.model.Mail.MailContentDetailsResponse

/**
 * The generated equals compares users by array reference, not by contents, and includes timestamp,
 * which defaults to the time of construction.
 */
@Immutable
data class NotifyData(
    var documentDetails: DocumentInfoResponse,
    val users: Array<Person>?,
    val messageData: MailContentDetailsResponse,
    val defultUserList: List<Person>,
    val timestamp: Long = System.currentTimeMillis(),
    val notifyType: NotifyType
) {
    enum class NotifyType {
        Single, Individual
    }
}
