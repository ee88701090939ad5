/*
 * Passes the NumberingBlockRequest straight to repository.getNumberingBlocksRequest and returns
 * whatever that suspend call returns.
 */
package com.app.wrench.smartproject.viewmodels

import com.app.wrench.smartproject.model.NumberGeneration.NumberingBlockRequest

internal suspend fun OnlineCreateDocumentViewModel.manageLoadNumberingBlocksApiCalls(
        request: NumberingBlockRequest
    ) = repository.getNumberingBlocksRequest(request)
