/*
 * Models a mail-list reply: status, token, error and warning fields, plus a list of per-mail
 * notification rows.
 */
package com.app.wrench.smartproject.model.Mail

import java.io.Serializable

data class ReceivedMailResponse(
    var ErrorMsg: List<String>,
    var OperationStatus: Int,
    var Token: String,
    var WarningMsg: String,
    var UserNotificationList: List<UserNotification>
) {
    /**
     * One mail row; only this nested class is Serializable, so a single row can be serialized
     * without its enclosing response.
     */
    data class UserNotification(
        var ROWNUM: Int,
        var MAIL_ID: Int,
        var SUBJECT: String,
        var MESSAGE: String,
        var DATE_SENT: String,
        var PRIORITY: Int,
        var OBJECT_ID: Int,
        var OBJECT_TYPE: Int,
        var HAS_ATTACHMENT: Int,
        var OPERATION_ID: Int,
        var MAIL_FROM: String,
        var MAIL_FROM_USER_NAME: String,
        var READ_UNREAD_STATUS: Int,
        var MESSAGE_FILE_ID: Int,
        var SL_NO: Int
    ):Serializable
}
