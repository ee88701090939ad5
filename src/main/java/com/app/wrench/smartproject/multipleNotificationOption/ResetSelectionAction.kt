/*
 * Action that always passes index 0 to setNotificationCardSelectedIndex and true to
 * setNotificationCardDialogVisible, whereas PartialOrDeletedCheck passes index 1.
 */
package com.app.wrench.smartproject.multipleNotificationOption

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class ResetSelectionAction(
    private val selectedIndex: MutableIntState,
    private val dialogVisible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        setNotificationCardSelectedIndex(selectedIndex, 0)
        setNotificationCardDialogVisible(dialogVisible, true)
    }
}
