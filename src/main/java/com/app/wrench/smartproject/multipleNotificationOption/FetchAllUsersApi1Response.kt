/*
 * Suspend wrapper for the view model's users-and-groups fetch; a null integer throws, and nothing
 * is caught.
 */
package com.app.wrench.smartproject.multipleNotificationOption

internal class FetchAllUsersApi1Response(
    private val model: MultipleNotifyViewModel,
    private val integer: Int?,
    private val position: Int
) {

    suspend operator fun invoke() = model.getUsersAndGroups(
        integer!!,
        position
    )
}
