/*
 * The reference lookup delegates to the repository's getJmsList, so the result is whatever that
 * list call returns for the request.
 */
package com.app.wrench.smartproject.viewmodels

import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.model.DefectAndNcr.DataRequest
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse

suspend fun getJmsReferenceJmsNucleus(
    model: JmsCreateEditViewModel,
    request: DataRequest
): Resource<DataResponse> {
    return model.repository.getJmsList(request)
}
