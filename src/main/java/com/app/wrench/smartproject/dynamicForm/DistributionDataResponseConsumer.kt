/*
 * Lets a Consumer callback finish a suspended coroutine: each DataResponse it accepts, even null,
 * resumes the continuation, so accept may run only once.
 */
package com.app.wrench.smartproject.dynamicForm

import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse
import java.util.function.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class DistributionDataResponseConsumer(private val continuation: Continuation<DataResponse?>) : Consumer<DataResponse?> {
    override fun accept(t: DataResponse?) {
        continuation.resume(t)
    }
}
