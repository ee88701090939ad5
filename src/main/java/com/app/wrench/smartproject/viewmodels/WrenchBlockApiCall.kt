/*
 * Forwards a wrench values request to the repository and returns its result; being suspending, it
 * must run inside a coroutine.
 */
package com.app.wrench.smartproject.viewmodels

import com.app.wrench.smartproject.model.NumberGeneration.GetWrenchValuesRequest

suspend fun OnlineCreateDocumentViewModel.wrenchBlockApiCall(
    requestBody: GetWrenchValuesRequest
) = repository.getWrenchBlockValueRequest(requestBody)
