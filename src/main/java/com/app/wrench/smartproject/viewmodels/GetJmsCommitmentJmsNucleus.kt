/*
 * Fetches commitment data by delegating to the repository's getJmsCommitments; because it is a
 * suspend function, it must run inside a coroutine.
 */
package com.app.wrench.smartproject.viewmodels

import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.model.DefectAndNcr.DataRequest
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse

suspend fun getJmsCommitmentJmsNucleus(
    model: JmsCreateEditViewModel,
    request: DataRequest
): Resource<DataResponse> {
    return model.repository.getJmsCommitments(request)
}
