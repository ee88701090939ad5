/*
 * Completes a coroutine waiting for a workflow resource response: the Consumer's accept resumes
 * the continuation with whatever it receives, null included, just once.
 */
package com.app.wrench.smartproject.dynamicForm

import com.app.wrench.smartproject.model.WorkFlow.WorkflowResourceResponse
import java.util.function.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class WorkflowResourceConsumer(private val continuation: Continuation<WorkflowResourceResponse?>) : Consumer<WorkflowResourceResponse?> {
    override fun accept(t: WorkflowResourceResponse?) {
        continuation.resume(t)
    }
}
