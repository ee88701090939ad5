/*
 * Holds the result of a mail notification details request as Serializable data: status, messages
 * and token, lists of mail details, recipients and attachments, and nested record types for a
 * mail, a recipient and an attachment.
 */
package com.app.wrench.smartproject.model.Mail

import com.app.wrench.smartproject.model.Notification.NotificationMailDetailsModel
import com.app.wrench.smartproject.model.Notification.NotificationMailRecepientsModel
import java.io.Serializable

/**
 * Serializing an instance also serializes every list element, so those element types must be
 * Serializable or writing fails.
 */
data class NotificationDetailsResponse (

    var ErrorMsg: List<String>,
    var OperationStatus: Int,
    var Token: String,
    var WarningMsg: String,
    var BasicMailDetails: List<NotificationMailDetailsModel>,
    var MailRecipients: List<NotificationMailRecepientsModel>,
    var MailAttachmentsData: List<NotificationMailAttachments>,
    var MailRecipientsExternal: List<NotificationMailRecepientsModel>

):Serializable {

    /**
     * Data class equality covers all eleven properties; DATE_SENT stays an unparsed String.
     */
    data class mailDetails (

        var MAIL_FROM: String,
        var USER_NAME: String,
        var MAIL_ID: Int,
        var SUBJECT: String,
        var OPERATION_ID: Int,
        var BATCH_MAIL_ID: Int,
        var OBJECT_TYPE: Int,
        var OBJECT_ID: Int,
        var PRIORITY: Int,
        var DATE_SENT: String,
        var MESSAGE: String

    ):Serializable


    /**
     * Recipient row tied to a mail through MAIL_ID; no field accepts null.
     */
    data class mailRecepients (
        var MAIL_ID: Int,
        var MAIL_TO: String,
        var MAIL_MODE: Int,
        var SL_NO: Int,
        var USER_NAME: String,
        var ExternalEmailId : String
    ):Serializable

    /**
     * MAIL_ID is a val, so only copy() can change it.
     */
    data class malAttachment(

        var FileIcon: String,
        var FILE_ID: Int,
        val MAIL_ID: Int,
        var ORIGINAL_F_NAME: String

    ):Serializable

}
