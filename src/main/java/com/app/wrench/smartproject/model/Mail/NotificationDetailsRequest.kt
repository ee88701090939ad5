/*
 * Request that names a mail, its operation and the object it concerns, built on BaseRequest.
 */
package com.app.wrench.smartproject.model.Mail

import com.app.wrench.smartproject.model.Utilities.BaseRequest

data class NotificationDetailsRequest (

    var MailOperationId: Int,
    var ObjectType: Int,
    var MailId: Int,
    var ObjectId: Int

) : BaseRequest()
