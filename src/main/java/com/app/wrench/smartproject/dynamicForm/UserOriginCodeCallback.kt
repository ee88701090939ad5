/*
 * Resumes a suspended coroutine with the origin code taken from a user-details response that
 * arrives through a Consumer callback.
 */
package com.app.wrench.smartproject.dynamicForm

import com.app.wrench.smartproject.model.Utilities.UserDetailsResponseApiResponse
import java.util.function.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class UserOriginCodeCallback(
    private val continuation: Continuation<String?>
) : Consumer<UserDetailsResponseApiResponse> {
    override fun accept(response: UserDetailsResponseApiResponse) {
        // Only the first entry is read; an empty list resumes with null, and so does a first entry
        // whose originCode is null.
        continuation.resume(
            response.userDetailsListResponse.firstOrNull()?.originCode
        )
    }
}
