/*
 * Passes a genealogy list request straight to the view model's repository and returns its result.
 */
package com.app.wrench.smartproject.viewmodels

import com.app.wrench.smartproject.model.Utilities.GenealogyListRequest

suspend fun OnlineCreateDocumentViewModel.geneologyRequestApiCall(
    requestBody: GenealogyListRequest
) = repository.getGeneologyRequest(requestBody)
