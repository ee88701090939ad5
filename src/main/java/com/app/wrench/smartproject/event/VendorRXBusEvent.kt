/*
 * Pairs a text-message payload with a data class carrying one UserList instance.
 */
package com.app.wrench.smartproject.event

import com.app.wrench.smartproject.customDataClasses.Correspondencepage.UserList

class VendorRXBusEvent {
    data class MessageEvent(val message: String)

    data class DataEvent(val jmsData: UserList)
}
