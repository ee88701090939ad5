/*
 * Suspending extension on OnlineCreateDocumentViewModel that forwards an AreaListRequest to the
 * repository's getAreaCode.
 */
package com.app.wrench.smartproject.viewmodels

import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.model.Utilities.AreaListRequest
import com.app.wrench.smartproject.model.Utilities.AreaListResponse

/*Extension function for area*/

suspend fun OnlineCreateDocumentViewModel.fetchAreaList(
    getAreaListRequest: AreaListRequest
) : Resource<AreaListResponse> {
    // No mapping or error handling happens here; the Resource is returned as received.
    return repository.getAreaCode(getAreaListRequest)
}
