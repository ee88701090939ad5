/*
 * Pairs a text-message payload with a data class carrying one JmsCommitmentResponseModel.
 */
package com.app.wrench.smartproject.event

import com.app.wrench.smartproject.model.JmsCommitmentResponseModel

class CommitmentRXBusEvent {
    data class MessageEvent(val message: String)

    data class DataEvent(val jmsData: JmsCommitmentResponseModel)
}
