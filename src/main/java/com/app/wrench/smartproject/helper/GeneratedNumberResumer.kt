/*
 * Resumes a suspended coroutine when the generated-number lambda fires, wrapping the flag and the
 * response in one ApiResponse.
 */
package com.app.wrench.smartproject.helper

import com.app.wrench.smartproject.helper.DefectNCRefercenceNumberGenerateHelper.ApiResponse
import com.app.wrench.smartproject.model.NumberGeneration.GeneratedNumberResponse
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class GeneratedNumberResumer(
    private val continuation: CancellableContinuation<ApiResponse>
) : (Boolean, GeneratedNumberResponse) -> Unit {
    override fun invoke(success: Boolean, response: GeneratedNumberResponse) {
        // Resuming twice throws, so this lambda must be called only once.
        continuation.resume(ApiResponse(success, response))
    }

}
