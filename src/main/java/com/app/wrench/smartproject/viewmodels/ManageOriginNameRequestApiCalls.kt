/*
 * Forwards the GetMasterDataRequest unchanged to repository.getOriginNameRequest and returns its
 * result as is.
 */
package com.app.wrench.smartproject.viewmodels

import com.app.wrench.smartproject.model.Masters.GetMasterDataRequest

internal suspend fun OnlineCreateDocumentViewModel.manageOriginNameRequestApiCalls(
        request: GetMasterDataRequest,
    ) = repository.getOriginNameRequest(request)
