/*
 * Loads details by passing the DataRequest straight to model.repository.getJmsDetails and
 * returning whatever Resource that call yields.
 */
package com.app.wrench.smartproject.viewmodels

import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.model.DefectAndNcr.DataRequest
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse

suspend fun getJmsDetailsJmsNucleus(
    model: JmsCreateEditViewModel,
    request: DataRequest
): Resource<DataResponse> {
    return model.repository.getJmsDetails(request)
}
