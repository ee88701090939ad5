/*
 * Passes a data request to the repository's view list call and returns its result as is.
 */
package com.app.wrench.smartproject.viewmodels

import com.app.wrench.smartproject.model.DefectAndNcr.DataRequest

suspend fun OnlineCreateDocumentViewModel.viewCollectionApiCall(
    requestBody: DataRequest
) = repository.getViewListRequest(requestBody)
