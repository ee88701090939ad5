/*
 * Resumes a suspended coroutine with the template-id DataResponse, or null, delivered to this
 * Consumer; a second accept would fail.
 */
package com.app.wrench.smartproject.dynamicForm

import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse
import java.util.function.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class TemplateIdResponseConsumer(private val continuation: Continuation<DataResponse?>) : Consumer<DataResponse?> {
    override fun accept(t: DataResponse?) {
        continuation.resume(t)
    }
}
