/*
 * Callable that writes each new string into the held message state, usable wherever a
 * String-taking callback is expected.
 */
package com.app.wrench.smartproject.multipleNotificationOption

import androidx.compose.runtime.MutableState

internal class MessageUpdateAction(
    private val message: MutableState<String>,
) : (String) -> Unit {

    override fun invoke(newMessage: String) {
        message.value = newMessage
    }
}
