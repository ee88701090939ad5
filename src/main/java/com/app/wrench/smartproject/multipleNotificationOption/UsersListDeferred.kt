/*
 * Suspend wrapper that fetches all users for the order ID in the response's first document
 * details.
 */
package com.app.wrench.smartproject.multipleNotificationOption

import com.app.wrench.smartproject.model.Documents.DocumentInfoResponse

internal class UsersListDeferred(
    private val model: MultipleNotifyViewModel,
    private val response: DocumentInfoResponse,
    private val integer: Int?
) {

    // Any failure yields null instead of a user array
    suspend operator fun invoke() = try {
        // An empty documentInfo list or a null integer also ends in null.
        model.fetchAllUsers(
            response.documentInfo[0].documentDetails.orderID,
            integer!!
        )
    } catch (e: Throwable) {
        null
    }

}
