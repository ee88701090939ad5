/*
 * Connects a routing-messages callback to a suspended coroutine; the single accept call resumes it
 * with the RoutingMessages value or null.
 */
package com.app.wrench.smartproject.dynamicForm

import com.app.wrench.smartproject.model.WorkFlow.RoutingMessages
import java.util.function.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class RoutingMessageConsumer(private val continuation: Continuation<RoutingMessages?>) : Consumer<RoutingMessages?> {
    override fun accept(t: RoutingMessages?) {
        continuation.resume(t)
    }
}
