/*
 * Pairs a text-message payload with a data class carrying a single Boolean flag.
 */
package com.app.wrench.smartproject.event

class JmsListRefreshRXBusEvent {
    data class MessageEvent(val message: String)

    data class DataEvent(val jmsDataRefresh: Boolean)
}
