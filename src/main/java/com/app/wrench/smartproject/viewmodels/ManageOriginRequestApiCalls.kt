/*
 * Passes a BaseRequest straight to repository.getOriginRequest and returns that call's result.
 */
package com.app.wrench.smartproject.viewmodels

import com.app.wrench.smartproject.model.Utilities.BaseRequest

internal suspend fun OnlineCreateDocumentViewModel.manageOriginRequestApiCalls(
    request: BaseRequest,
) = repository.getOriginRequest(request)
