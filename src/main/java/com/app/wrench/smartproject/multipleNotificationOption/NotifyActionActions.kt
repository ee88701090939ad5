/*
 * Sealed hierarchy of events for the notification options flow, so an exhaustive when over it must
 * cover every subclass. Most cases are data classes that carry their payload, while OnBackPressed
 * is a single object with none.
 */
package com.app.wrench.smartproject.multipleNotificationOption

import com.app.wrench.smartproject.TokenAutoComplete.Person

sealed class NotifyActionActions {
    data class OnNotifyTypeChanged(val type: NotifyData.NotifyType) : NotifyActionActions()
    /**
     * OnNotifyClick and OnErrorHandle each carry the selected NotifyType along with their own
     * data.
     */
    data class OnNotifyClick(
        val documentDetails: NotifyData, val showAgain: Boolean,
        val isCancel: Boolean, val selectedOption: NotifyData.NotifyType
    ) : NotifyActionActions()

    data class OnDocumentFetch(val collect: Boolean) : NotifyActionActions()

    data class OnDocumentDataChange(val docData: NotifyData, val docId: Int) :
        NotifyActionActions()


    data class OnContentsFetch(val contentType: Int) : NotifyActionActions()
    data class OnErrorHandle(val errors:List<ErrorInfo>,val selectedOption: NotifyData.NotifyType):NotifyActionActions()
    object OnBackPressed : NotifyActionActions()
    data class  OnuserChanges(val users: ArrayList<Person>, val currentDocument: Int):NotifyActionActions()

    data class OnUserFetch(val userIds: List<Int>): NotifyActionActions()
}
