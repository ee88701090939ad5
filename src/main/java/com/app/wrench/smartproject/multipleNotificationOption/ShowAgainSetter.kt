/*
 * Writes each Boolean it receives into the given Compose state, acting as a (Boolean) -> Unit
 * callback.
 */
package com.app.wrench.smartproject.multipleNotificationOption

import androidx.compose.runtime.MutableState

internal class ShowAgainSetter(private val state: MutableState<Boolean>) :
    Function1<Boolean, Unit> {
    public override operator fun invoke(it: Boolean) {
        state.value = it
    }
}
