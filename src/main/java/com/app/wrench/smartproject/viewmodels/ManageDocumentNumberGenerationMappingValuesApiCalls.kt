/*
 * Forwards the request unchanged to repository.getNumberingTemplateMappingValuesRequest; the
 * return type is inferred from that repository method.
 */
package com.app.wrench.smartproject.viewmodels

import com.app.wrench.smartproject.model.Documents.DocumentNumberGenerationFieldsRequest

/**
 * Being suspend, it can only be called from a coroutine or another suspend function.
 */
internal suspend fun OnlineCreateDocumentViewModel.manageDocumentNumberGenerationMappingValuesApiCalls(
        request: DocumentNumberGenerationFieldsRequest
    ) = repository.getNumberingTemplateMappingValuesRequest(request)
