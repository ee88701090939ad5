/*
 * Writes the throwable's localized message to standard output after a ShowError prefix.
 */
package com.app.wrench.smartproject

internal object CVendorErrorLogger : kotlin.jvm.functions.Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        println("ShowError" + e.localizedMessage)
    }
}
