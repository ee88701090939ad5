/*
 * Delegates numbering-block lookup for a JmsCreateEditViewModel to its repository, passing the
 * request and the Resource result straight through.
 */
package com.app.wrench.smartproject.viewmodels

import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.model.NumberGeneration.NumberingBlockRequest
import com.app.wrench.smartproject.model.NumberGeneration.NumberingBlocksResponse

/**
 * Suspending, so callers must run it inside a coroutine.
 */
suspend fun jmsNucleusNumberingBlocks(
    model: JmsCreateEditViewModel,
    request: NumberingBlockRequest
): Resource<NumberingBlocksResponse> = model.repository.getNumberingBlocks(request)
