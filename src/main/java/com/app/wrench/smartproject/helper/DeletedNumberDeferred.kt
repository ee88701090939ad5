/*
 * Forwards a response code and block list to the helper's callDeletedNumberAsync, returning its
 * result unchanged.
 */
package com.app.wrench.smartproject.helper

import com.app.wrench.smartproject.model.NumberGeneration.BlockDetails

private suspend fun deletedNumberDeferred(
    helper: DefectNCRefercenceNumberGenerateHelper,
    responseCode: Int,
    blockDetailsList: List<BlockDetails>
) = helper.callDeletedNumberAsync(responseCode, blockDetailsList)
