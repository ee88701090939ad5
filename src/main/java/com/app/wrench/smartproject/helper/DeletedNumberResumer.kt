/*
 * Bridges the deleted-number lambda to a coroutine by resuming a suspended continuation with an
 * ApiResponse that pairs the flag and the response.
 */
package com.app.wrench.smartproject.helper

import com.app.wrench.smartproject.helper.DefectNCRefercenceNumberGenerateHelper.ApiResponse
import com.app.wrench.smartproject.model.NumberGeneration.GetDeletedNumbersResponse
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class DeletedNumberResumer(
    private val continuation: CancellableContinuation<ApiResponse>
) : (Boolean, GetDeletedNumbersResponse) -> Unit {
    override fun invoke(success: Boolean, response: GetDeletedNumbersResponse) {
        // A continuation can be resumed only once; calling this a second time throws.
        continuation.resume(ApiResponse(success, response))
    }

}
