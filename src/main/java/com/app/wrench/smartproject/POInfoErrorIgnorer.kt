/*
 * Error callback that discards any throwable, including null, without logging it.
 */
package com.app.wrench.smartproject

internal object POInfoErrorIgnorer : kotlin.jvm.functions.Function1<Throwable?, Unit> {
    override fun invoke(@Suppress("UNUSED_PARAMETER") e: Throwable?) {}
}
