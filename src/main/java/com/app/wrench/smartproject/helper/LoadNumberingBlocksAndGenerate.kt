/*
 * Normalizes the blocks, then runs the helper's deleted-number check and number generation on the
 * result.
 */
package com.app.wrench.smartproject.helper

import com.app.wrench.smartproject.model.NumberGeneration.BlockDetails

internal suspend fun DefectNCRefercenceNumberGenerateHelper.loadNumberingBlocksAndGenerate(
    blocks: List<BlockDetails>?,
    number: Int
) {
    // A null block list becomes empty.
    val normalized = handleWrenchBlocksProperty(blocks.orEmpty())
    // then call deleted check flow
    handleDeletedAndGenerateNumber(number, normalized)
}
