/*
 * Suspending extension on OnlineCreateDocumentViewModel that asks the repository for deleted
 * numbers and returns the GetDeletedNumbersResponse inside a Resource.
 */
package com.app.wrench.smartproject.viewmodels

import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.model.NumberGeneration.GetDeletedNumbersRequest
import com.app.wrench.smartproject.model.NumberGeneration.GetDeletedNumbersResponse

/*                   Extension function for deleted numbers          */

suspend fun OnlineCreateDocumentViewModel.fetchDeletedNumbers(
    request:GetDeletedNumbersRequest
) : Resource<GetDeletedNumbersResponse> {
    // No view model state is read or written; only the repository is used.
    return repository.getDeletedNumbersRequest(request)
}
