/*
 * Callbacks through which the presenter reports an update's server response or error to its view.
 */
package com.app.wrench.smartproject.Tabs_Document

import com.app.wrench.smartproject.model.DefectAndNcr.ProcessResponse

interface EditCheckPointView {
    fun getUpdateTriggeredListDetailsResponse(processResponse: ProcessResponse)
    fun getUpdateTriggeredListDetailsResponseError(error: String?)
}
