/*
 * Wraps one view model call that fetches genealogy resource users for a document, list and object
 * id, so a caller can run it as a suspend action.
 */
package com.app.wrench.smartproject.multipleNotificationOption

import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.model.Utilities.GenealogyResourcePool.UserDetailsResponse

internal class Api2ResponseAction(
    private val model: MultipleNotifyViewModel,
    private val docId: Int?,
    private val listId: Int,
    private val objectId: Int?
) {
    suspend fun run(): Resource<UserDetailsResponse> =
        model.getGenealogyResources(docId, listId, objectId)
}
