/*
 * Adapts a callback that delivers workflow team stage properties into a coroutine result: accept
 * resumes the stored continuation with the response or null.
 */
package com.app.wrench.smartproject.dynamicForm

import com.app.wrench.smartproject.model.WorkFlow.WFTeamStagePropertiesResponse
import java.util.function.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class WorkFlowStagePropertiesConsumer(private val continuation: Continuation<WFTeamStagePropertiesResponse?>) : Consumer<WFTeamStagePropertiesResponse?> {
    override fun accept(t: WFTeamStagePropertiesResponse?) {
        continuation.resume(t)
    }
}
