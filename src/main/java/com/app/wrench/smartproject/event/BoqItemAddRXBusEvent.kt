/*
 * Pairs a text-message payload with a data class carrying a list of BoqItemsSelectionModel.
 */
package com.app.wrench.smartproject.event

import com.app.wrench.smartproject.model.BoqItemsSelectionModel

class BoqItemAddRXBusEvent {
    data class MessageEvent(val message: String)

    data class DataEvent(val jmsData: List<BoqItemsSelectionModel>)
}
