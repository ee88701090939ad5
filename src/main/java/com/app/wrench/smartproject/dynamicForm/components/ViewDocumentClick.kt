/*
 * Turns a click into a coroutine that asks for a document to be viewed.
 */
package com.app.wrench.smartproject.dynamicForm.components

import com.app.wrench.smartproject.dynamicForm.EventHandlerImpl
import com.app.wrench.smartproject.dynamicForm.Value
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ViewDocumentClick(private val scope: CoroutineScope, private val eventHandler: EventHandlerImpl, private val value: Value) : () -> Unit {
    override fun invoke() {
        // The click returns at once, and the view request is sent from the coroutine.
        scope.launch {
            viewDocument(eventHandler, value)
        }
    }
}
