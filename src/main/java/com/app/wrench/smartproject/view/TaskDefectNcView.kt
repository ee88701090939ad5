package com.app.wrench.smartproject.view

import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse

/**
 * A Simple View Interface to communicate Between Activities / Fragments and their view-models
 *
 */
interface TaskDefectNcView {
    fun callDetailsBasedOnType(defectId:Int,defectType:Int)
    fun getItemDetailsResponse(dataResponse: DataResponse)
    /**
     * Failure counterpart of getItemDetailsResponse; the view receives only a message string.
     */
    fun getItemDetailsResponseError(message: String)
}
