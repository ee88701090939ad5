/*
 * A closed hierarchy of notification view items, whose only case holds an id, a name, an avatar
 * and a movie count.
 */
package com.app.wrench.smartproject.vieitems

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
sealed class NotificationViewItem {

    @StabilityInferred(parameters = 1)
    class NotificationList(
        val id: Int,
        val name: String,
        val avatar: String,
        val movie_count: Int
    ) : NotificationViewItem()
}
