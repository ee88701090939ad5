/*
 * Suspending extension that sends a GetDocGenealogyPropertiesRequest to the repository's
 * getCustomPropertyCharacters and returns the ClassCharDependenciesListModel Resource unchanged.
 */
package com.app.wrench.smartproject.viewmodels

import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.model.Documents.ClassCharDependenciesListModel
import com.app.wrench.smartproject.model.Utilities.GetDocGenealogyPropertiesRequest

/**
 * It has the same request type, repository call and result type as
 * fetchCustomPropertyDependentCharacters.
 */
suspend fun OnlineCreateDocumentViewModel.fetchDependentCharacterStatusHistory(
    request:GetDocGenealogyPropertiesRequest
) : Resource<ClassCharDependenciesListModel> {
    return repository.getCustomPropertyCharacters(request)


}
