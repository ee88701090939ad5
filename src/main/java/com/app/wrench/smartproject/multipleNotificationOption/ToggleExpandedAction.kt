/*
 * Action that reads the flag through notificationCardExpanded and writes its negation back through
 * setNotificationCardExpanded.
 */
package com.app.wrench.smartproject.multipleNotificationOption

import androidx.compose.runtime.MutableState

internal class ToggleExpandedAction(
    private val state: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        setNotificationCardExpanded(state, !notificationCardExpanded(state))
    }
}
