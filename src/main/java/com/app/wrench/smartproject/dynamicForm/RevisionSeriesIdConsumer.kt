/*
 * Turns a Consumer callback into a coroutine result: accepting a LifeCycleStatusListResponse, or
 * null, resumes the waiting continuation, which can happen only once.
 */
package com.app.wrench.smartproject.dynamicForm

import com.app.wrench.smartproject.model.Utilities.LifeCycleStatusListResponse
import java.util.function.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class RevisionSeriesIdConsumer(private val continuation: Continuation<LifeCycleStatusListResponse?>) : Consumer<LifeCycleStatusListResponse?> {
    override fun accept(t: LifeCycleStatusListResponse?) {
        continuation.resume(t)
    }
}
