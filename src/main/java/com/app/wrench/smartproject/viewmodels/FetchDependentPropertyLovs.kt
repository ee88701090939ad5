/*
 * Suspending extension that loads dependent property LOVs through the repository's
 * getDependentPropertyLOVs and returns a CustomPropertyLOVResponse wrapped in Resource.
 */
package com.app.wrench.smartproject.viewmodels

import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.model.CustomProperties.ClassCharDependenciesValuesRequest
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOVResponse

/*                    Dependent Properties Extension Functions  */

suspend fun OnlineCreateDocumentViewModel.fetchDependentPropertyLovs(
    request:ClassCharDependenciesValuesRequest
) : Resource<CustomPropertyLOVResponse> {
    // It takes the same ClassCharDependenciesValuesRequest as fetchCustomPropertyDependentValues,
    // but calls a different repository method and yields a different response type.
    return repository.getDependentPropertyLOVs(request)
}
