/*
 * Hands the DocumentTemplateRequest unchanged to repository.getDocumentTemplate and returns
 * whatever that call returns.
 */
package com.app.wrench.smartproject.viewmodels

import com.app.wrench.smartproject.model.Utilities.DocumentTemplateRequest

internal suspend fun OnlineCreateDocumentViewModel.manageDocGeneologyApiCalls(
    request: DocumentTemplateRequest
) = repository.getDocumentTemplate(request)
