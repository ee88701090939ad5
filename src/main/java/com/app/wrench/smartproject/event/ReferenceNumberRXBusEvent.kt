/*
 * Pairs a text-message payload with a data class carrying another plain String.
 */
package com.app.wrench.smartproject.event

class ReferenceNumberRXBusEvent {
    data class MessageEvent(val message: String)

    data class DataEvent(val jmsData: String)
}
