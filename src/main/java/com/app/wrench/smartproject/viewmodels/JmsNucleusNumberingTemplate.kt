/*
 * Delegates numbering-template lookup for a JmsCreateEditViewModel to its repository's
 * getTemplates, passing the request and result straight through.
 */
package com.app.wrench.smartproject.viewmodels

import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.model.NumberGeneration.NumberingTemplateRequest
import com.app.wrench.smartproject.model.NumberGeneration.NumberingTemplateResponse

/**
 * Adds no mapping or error handling of its own.
 */
suspend fun jmsNucleusNumberingTemplate(
    model: JmsCreateEditViewModel,
    request: NumberingTemplateRequest
): Resource<NumberingTemplateResponse> = model.repository.getTemplates(request)
