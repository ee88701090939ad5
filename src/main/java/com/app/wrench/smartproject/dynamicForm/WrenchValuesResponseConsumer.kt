/*
 * Adapts a callback-style Consumer to a suspended coroutine: accepting a result resumes the held
 * continuation with it, null included.
 */
package com.app.wrench.smartproject.dynamicForm

import com.app.wrench.smartproject.model.NumberGeneration.GetWrenchValuesResponse
import java.util.function.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class WrenchValuesResponseConsumer(
    private val continuation: Continuation<GetWrenchValuesResponse?>
) : Consumer<GetWrenchValuesResponse?> {
    override fun accept(result: GetWrenchValuesResponse?) {
        // A continuation can be resumed only once, so each instance must get a single accept call.
        continuation.resume(result)
    }
}
