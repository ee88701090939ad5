/*
 * Both nested data classes here carry a single Int rather than a string.
 */
package com.app.wrench.smartproject.event

class JmsStatusUpdateRXBusEvent {
    data class MessageEvent(val message: Int)

    data class DataEvent(val status: Int)
}
