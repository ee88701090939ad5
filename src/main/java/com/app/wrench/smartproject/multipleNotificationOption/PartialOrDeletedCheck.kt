/*
 * Click handler for a document whose status is exactly "Partial" or whose details hold a non-null
 * deletedDocument. In either case it passes index 1 to setNotificationCardSelectedIndex and true
 * to setNotificationCardDialogVisible; otherwise it does nothing.
 */
package com.app.wrench.smartproject.multipleNotificationOption

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import com.app.wrench.smartproject.model.Documents.DocumentDetails

internal class PartialOrDeletedCheck(
    private val status: String,
    private val details: DocumentDetails,
    private val selectedIndex: MutableIntState,
    private val dialogVisible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // The match is case-sensitive. Returning here stops the same calls from running twice for
        // a partial document that is also deleted.
        if (status == "Partial") {
            setNotificationCardSelectedIndex(selectedIndex, 1)
            setNotificationCardDialogVisible(dialogVisible, true)
            return
        }

        // A deleted document triggers the same behavior
        if (details.deletedDocument != null) {
            setNotificationCardSelectedIndex(selectedIndex, 1)
            setNotificationCardDialogVisible(dialogVisible, true)
        }
    }
}
