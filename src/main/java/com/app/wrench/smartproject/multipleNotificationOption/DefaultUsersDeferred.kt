/*
 * Wraps one user fetch from the view model in a callable suspend object that never throws, passing
 * an empty string as the third argument.
 */
package com.app.wrench.smartproject.multipleNotificationOption

import com.app.wrench.smartproject.TokenAutoComplete.Person

internal class DefaultUsersDeferred(
    private val model: MultipleNotifyViewModel,
    private val integer: Int?,
    private val position: Int,
    private val groupId: Int?
) {

    // Any failure yields an empty user list
    suspend operator fun invoke() = try {
        // A null idList throws here, so it also ends in the empty list.
        model.fetchUsers(
            integer,
            model.idList!!,
            "", position, groupId
        )
    } catch (e: Throwable) {
        emptyList<Person>()
    }

}
