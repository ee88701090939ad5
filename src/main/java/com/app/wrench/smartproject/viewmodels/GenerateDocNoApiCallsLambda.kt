/*
 * Forwards a number-generation request to the view model's repository, suspends until it returns,
 * and hands back its Resource result unchanged.
 */
package com.app.wrench.smartproject.viewmodels

import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.model.NumberGeneration.GenerateNumberRequest
import com.app.wrench.smartproject.model.NumberGeneration.GeneratedNumberResponse

public suspend fun generateDocNoApiCallsLambda(model: OnlineCreateDocumentViewModel, request: GenerateNumberRequest): Resource<GeneratedNumberResponse> =
        model.repository.getDocNoGenerateRequest(request)
