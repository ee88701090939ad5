/*
 * Suspending extension on OnlineCreateDocumentViewModel that hands a
 * ClassCharDependenciesValuesRequest to the repository and returns its
 * ClassCharDependenciesValuesResponse wrapped in Resource.
 */
package com.app.wrench.smartproject.viewmodels

import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.model.CustomProperties.ClassCharDependenciesValuesRequest
import com.app.wrench.smartproject.model.CustomProperties.ClassCharDependenciesValuesResponse

suspend fun OnlineCreateDocumentViewModel.fetchCustomPropertyDependentValues(
    request : ClassCharDependenciesValuesRequest
) : Resource<ClassCharDependenciesValuesResponse> {
  // Must be called from a coroutine, and the Resource is not inspected here.
  return   repository.getCustomPropertyDependentValues(request)
}
