/*
 * Passes the numbering template request straight to repository.getNumberingTemplateRequest and
 * returns its result, adding no logic.
 */
package com.app.wrench.smartproject.viewmodels

import com.app.wrench.smartproject.model.Documents.DocumentNumberingTemplateRequest

/**
 * Internal, so only code in the same module can call it.
 */
internal suspend fun OnlineCreateDocumentViewModel.manageDocumentNumberingTemplateApiCalls(
        request: DocumentNumberingTemplateRequest
    ) = repository.getNumberingTemplateRequest(request)
