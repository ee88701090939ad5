/*
 * Forwards a notification type change to onAction, then sends a second action that fetches mail
 * contents. The second action carries one of two EnumeratorValues.MailContent values, chosen by
 * whether the new type is Single.
 */
package com.app.wrench.smartproject.multipleNotificationOption

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues

class NotifyTypeChangeHandler(
    private val onAction: (NotifyActionActions) -> Unit,
) : (NotifyData.NotifyType) -> Unit {
    override fun invoke(notifyType: NotifyData.NotifyType) {
        // The type change is always passed to onAction before the contents request.
        onAction(NotifyActionActions.OnNotifyTypeChanged(notifyType))
        if (notifyType == NotifyData.NotifyType.Single) {
            onAction(
                NotifyActionActions.OnContentsFetch(
                    EnumeratorValues.MailContent.Batchmail.mailContent,
                ),
            )
        } else {
            onAction(
                NotifyActionActions.OnContentsFetch(
                    EnumeratorValues.MailContent.SingleMail.mailContent,
                ),
            )
        }
    }
}
