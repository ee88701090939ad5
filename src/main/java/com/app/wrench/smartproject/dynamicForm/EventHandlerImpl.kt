/*
 * Backs the handler with a shared flow that has no replay or buffer, so emit waits for the current
 * collectors and an event with no collector is dropped.
 */
package com.app.wrench.smartproject.dynamicForm

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class EventHandlerImpl : EventHandler {
    private val _eventFlow = MutableSharedFlow<FormEvent>()
    override fun events(): SharedFlow<FormEvent> = _eventFlow

    override suspend fun emit(event: FormEvent) {
        _eventFlow.emit(event)
    }

}
