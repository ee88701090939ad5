/*
 * Received-mail request carrying a page number, a page size and a filter given as plain text.
 */
package com.app.wrench.smartproject.model.Mail

import com.app.wrench.smartproject.model.Utilities.BaseRequest

data class ReceivedMailRequest(
    var Page:Int,
    var PageSize:Int,
    var filterCondition:String

) : BaseRequest()
