package com.app.wrench.smartproject.dynamicForm

import kotlinx.coroutines.flow.Flow

interface EventHandler {
    /**
     * This is the stream of form events that collectors observe.
     */
    fun events(): Flow<FormEvent>
    suspend fun emit(event: FormEvent)
}
