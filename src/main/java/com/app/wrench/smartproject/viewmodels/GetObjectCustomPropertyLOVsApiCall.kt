/*
 * Suspending extension that hands a custom property LOV id request to the repository and returns
 * its result, so it must be called from a coroutine.
 */
package com.app.wrench.smartproject.viewmodels

import com.app.wrench.smartproject.model.CustomProperties.ObjectCustomPropertyLovIdRequest

suspend fun OnlineCreateDocumentViewModel.getObjectCustomPropertyLOVsApiCall(
    requestBody: ObjectCustomPropertyLovIdRequest
) = repository.getGetObjectCustomPropertyLOVsRequest(requestBody)
