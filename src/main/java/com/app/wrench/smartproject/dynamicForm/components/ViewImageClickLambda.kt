/*
 * Opens an image for viewing by storing its bytes in the shared preview state and then emitting a
 * ViewImage event from a coroutine.
 */
package com.app.wrench.smartproject.dynamicForm.components

import com.app.wrench.smartproject.dynamicForm.FormEvent
import kotlinx.coroutines.launch

internal class ViewImageClickLambda(private val bytes: kotlin.ByteArray, private val scope: kotlinx.coroutines.CoroutineScope, private val state: androidx.compose.runtime.MutableState<kotlin.ByteArray?>, private val impl: com.app.wrench.smartproject.dynamicForm.EventHandlerImpl) : kotlin.Function0<kotlin.Unit> {
    public override fun invoke() {
        // The bytes are assigned synchronously, before the emitting coroutine runs.
        state.value = bytes

        scope.launch {
            impl.emit(FormEvent.ViewImage)
        }
    }
}
