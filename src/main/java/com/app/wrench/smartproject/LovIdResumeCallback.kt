/*
 * Resumes the waiting coroutine with the LOV ID, null included; invoke it only once, because a
 * second resume throws.
 */
package com.app.wrench.smartproject

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class LovIdResumeCallback(private val continuation: CancellableContinuation<String?>) : (String?) -> Unit {
    override fun invoke(lovId: String?) {
        continuation.resume(lovId)
    }
}
