package com.app.wrench.smartproject.dynamicForm

import com.app.wrench.smartproject.model.WorkFlow.AssignWorkflowResponse

import java.util.function.Consumer

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Callback for assigning workflow to document.
 * 
 * @param continuation Continuation to resume with the response
 */
private class AssignWorkFlowConsumer(
    private val continuation: Continuation<AssignWorkflowResponse?>
) : Consumer<AssignWorkflowResponse?> {
    override fun accept(response: AssignWorkflowResponse?) {
        // This must be called once per continuation, since a second resume throws. A null response
        // passes through unchanged.
        continuation.resume(response)
    }
}
