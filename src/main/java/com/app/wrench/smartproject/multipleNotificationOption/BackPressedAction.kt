package com.app.wrench.smartproject.multipleNotificationOption

/** Handles a back press on the notification screen as [NotifyActionActions.OnBackPressed]. */
internal class BackPressedAction(
    private val onAction: (NotifyActionActions) -> Unit,
) : () -> Unit {

    /**
     * Every call sends OnBackPressed, so this object can be passed wherever a no-argument click
     * handler is expected.
     */
    override fun invoke() {
        onAction(NotifyActionActions.OnBackPressed)
    }
}
