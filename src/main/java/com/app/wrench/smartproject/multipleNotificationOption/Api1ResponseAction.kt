/*
 * Asks the view model for the users to notify about changes to a set of documents, passing the
 * stored user type, document ids and action type through, and returns its result unchanged.
 */
package com.app.wrench.smartproject.multipleNotificationOption

import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.model.Utilities.GenealogyResourcePool.UserDetailsResponse

internal class Api1ResponseAction(
    private val model: MultipleNotifyViewModel,
    private val userTypeId: Int?,
    private val documentIds: List<Int>,
    private val actionType: Int?
) {
    suspend fun run(): Resource<UserDetailsResponse> {
        return model.getUsersForDocumentModificationMail(userTypeId, documentIds, "", actionType)
    }
}
