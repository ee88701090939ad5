/*
 * Passes a GenerateNumberRequest to the view model's repository and returns the repository's
 * Resource unchanged, adding no wrapping or error handling of its own.
 */
package com.app.wrench.smartproject.viewmodels

import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.model.NumberGeneration.GenerateNumberRequest
import com.app.wrench.smartproject.model.NumberGeneration.GeneratedNumberResponse

suspend fun generateRefNoJmsNucleus(
    model: JmsCreateEditViewModel,
    request: GenerateNumberRequest
): Resource<GeneratedNumberResponse> {
    return model.repository.generateRefNo(request)
}
