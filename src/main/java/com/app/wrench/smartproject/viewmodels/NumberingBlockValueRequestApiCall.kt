/*
 * Passes a numbering block value request to the repository and returns whatever it yields, with
 * the return type inferred from that call.
 */
package com.app.wrench.smartproject.viewmodels

import com.app.wrench.smartproject.model.NumberGeneration.GetNumberingBlockValueRequest

suspend fun OnlineCreateDocumentViewModel.numberingBlockValueRequestApiCall(
    requestBody: GetNumberingBlockValueRequest
) = repository.getNumberingBlockValueRequest(requestBody)
