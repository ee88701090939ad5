package com.app.wrench.smartproject.viewmodels

import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.model.Documents.ClassCharDependenciesListModel
import com.app.wrench.smartproject.model.Utilities.GetDocGenealogyPropertiesRequest

suspend fun OnlineCreateDocumentViewModel.fetchCustomPropertyDependentCharacters(
    request:GetDocGenealogyPropertiesRequest
) : Resource<out ClassCharDependenciesListModel?> {
    // The result is passed through untouched, so success, error and a null payload all reach the
    // caller.
    return repository.getCustomPropertyCharacters(request)
}
