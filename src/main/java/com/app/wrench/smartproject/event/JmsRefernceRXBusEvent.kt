/*
 * Pairs a text-message payload with a list of JmsListResponseModel plus an integer type.
 */
package com.app.wrench.smartproject.event

import com.app.wrench.smartproject.model.JmsListResponseModel

class JmsRefernceRXBusEvent {
    data class MessageEvent(val message: String)

    data class DataEvent(val jmsData: List<JmsListResponseModel>, val type: Int)
}
