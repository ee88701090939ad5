/*
 * Passes a lifecycle-status request straight to the view model's repository and returns the
 * resulting Resource as is, for use by fetchApiResponses.
 */
package com.app.wrench.smartproject.viewmodels

import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.model.Utilities.LifeCycleStatusListRequest
import com.app.wrench.smartproject.model.Utilities.LifeCycleStatusListResponse

internal suspend  fun OnlineCreateDocumentViewModel.fetchLifeCycleStatus(request: LifeCycleStatusListRequest): Resource<LifeCycleStatusListResponse> {
    return repository.getLcsRequest(request)
}
