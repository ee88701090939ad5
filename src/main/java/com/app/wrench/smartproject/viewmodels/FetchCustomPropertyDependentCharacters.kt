package com.app.wrench.smartproject.viewmodels

import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.model.Documents.ClassCharDependenciesListModel
import com.app.wrench.smartproject.model.Utilities.GetDocGenealogyPropertiesRequest

suspend fun OnlineCreateDocumentViewModel.fetchCustomPropertyDependentCharacters(
    request:GetDocGenealogyPropertiesRequest
) : Resource<ClassCharDependenciesListModel> {
    // The result is passed through untouched, so success and error both reach the caller.
    return repository.getCustomPropertyCharacters(request)
}
