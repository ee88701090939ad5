/*
 * Suspending extension that fetches default UI details for OnlineCreateDocumentViewModel by
 * passing a DataRequest straight to the repository.
 */
package com.app.wrench.smartproject.viewmodels

import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.model.DefectAndNcr.DataRequest
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse

/*                       Default UI Details Extension function          */

suspend fun OnlineCreateDocumentViewModel.fetchDefaultUIDetails(
    request : DataRequest
)  : Resource<DataResponse> {
    // Whatever Resource the repository yields reaches the caller unchanged.
    return repository.getDefaultUIDetails(request)
}
