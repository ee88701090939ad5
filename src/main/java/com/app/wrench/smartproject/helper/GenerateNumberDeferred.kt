package com.app.wrench.smartproject.helper

import com.app.wrench.smartproject.model.NumberGeneration.BlockDetails

// ---------------------------
// File-level convenience helper functions to delegate to the handler
// ---------------------------
internal suspend fun DefectNCRefercenceNumberGenerateHelper.generateNumberDeferred(
    number: Int,
    blocks: List<BlockDetails>
): DefectNCRefercenceNumberGenerateHelper.ApiResponse {
    // delegate to existing method
    return callGenerateNumberAsync(number, blocks)
}
