/*
 * Tests whether a person appears in the held list, matching on both user id and user name; an
 * empty list matches nobody.
 */
package com.app.wrench.smartproject.multipleNotificationOption

import com.app.wrench.smartproject.TokenAutoComplete.Person

internal class UserMatchPredicate(
    private val users: List<Person>,
) : (Person) -> Boolean {

    override fun invoke(user: Person): Boolean {
        return users.any {
            it.userId == user.userId && it.userName == user.userName
        }
    }
}
