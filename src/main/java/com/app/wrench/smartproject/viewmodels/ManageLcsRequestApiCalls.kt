/*
 * Forwards the LifeCycleStatusListRequest unchanged to repository.getLcsRequest and returns that
 * call's result.
 */
package com.app.wrench.smartproject.viewmodels

import com.app.wrench.smartproject.model.Utilities.LifeCycleStatusListRequest

internal suspend fun OnlineCreateDocumentViewModel.manageLcsRequestApiCalls(
        request: LifeCycleStatusListRequest
    ) = repository.getLcsRequest(request)
