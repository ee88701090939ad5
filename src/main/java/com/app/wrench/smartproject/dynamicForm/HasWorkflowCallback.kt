/*
 * Adapts a Consumer callback that carries a workflow-presence response into a Boolean result for a
 * suspended coroutine.
 */
package com.app.wrench.smartproject.dynamicForm

import java.util.function.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class HasWorkflowCallback(
    private val continuation: Continuation<Boolean>
) : Consumer<com.app.wrench.smartproject.model.WorkFlow.HasWFResponse?> {
    override fun accept(response: com.app.wrench.smartproject.model.WorkFlow.HasWFResponse?) {
        // A null response, or a null isHasWF, resumes with false.
        continuation.resume(response?.isHasWF ?: false)
    }
}
