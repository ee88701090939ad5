/*
 * Lets a coroutine suspend until a user-details request answers, by bridging the Consumer callback
 * to a Continuation.
 */
package com.app.wrench.smartproject.dynamicForm

import com.app.wrench.smartproject.model.Utilities.UserDetailsResponseApiResponse
import java.util.function.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

// Only signals completion; the response itself is not used.
internal class UserGroupsCallback(
    private val continuation: Continuation<Unit>
) : Consumer<UserDetailsResponseApiResponse> {
    override fun accept(response: UserDetailsResponseApiResponse) {
        // A continuation can be resumed only once, so each instance serves a single callback.
        continuation.resume(Unit)
    }
}
