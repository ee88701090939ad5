/*
 * Prints a throwable's localized message to standard output, prefixed with ShowError.
 */
package com.app.wrench.smartproject

internal object BoqListErrorLogger : kotlin.jvm.functions.Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        println("ShowError" + e.localizedMessage)
    }
}
